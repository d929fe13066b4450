/*
 * Gives typed access to the header container, back icon, and WebView of the
 * activity_huayu_battery_return layout, and holds a HuayuBatteryReturnViewModel. The static
 * factories either inflate the layout or attach to an inflated view. The component-free overloads
 * fill in DataBindingUtil's default component and then delegate to the deprecated overloads, which
 * pass the layout id to ViewDataBinding. Subclasses implement setViewModel to store into
 * mViewModel, and getViewModel returns it.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.HuayuBatteryReturnViewModel;

public abstract class ActivityHuayuBatteryReturnBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * The WebView is exposed directly, so callers configure and load it themselves through this
   * reference.
   */
  @NonNull
  public final WebView webView;

  /**
   * Null until setViewModel is called on the subclass.
   */
  @Bindable
  protected HuayuBatteryReturnViewModel mViewModel;

  /**
   * The three views arrive already located and are stored in final fields, so they stay fixed for
   * the life of the binding.
   */
  protected ActivityHuayuBatteryReturnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHead, AppCompatImageView ivBack, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.ivBack = ivBack;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable HuayuBatteryReturnViewModel viewModel);

  @Nullable
  public HuayuBatteryReturnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHuayuBatteryReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHuayuBatteryReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false provides layout params only and leaves the tree
    // detached.
    return ViewDataBinding.<ActivityHuayuBatteryReturnBinding>inflateInternal(inflater, R.layout.activity_huayu_battery_return, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHuayuBatteryReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHuayuBatteryReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree gets no layout params from one.
    return ViewDataBinding.<ActivityHuayuBatteryReturnBinding>inflateInternal(inflater, R.layout.activity_huayu_battery_return, null, false, component);
  }

  public static ActivityHuayuBatteryReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHuayuBatteryReturnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from activity_huayu_battery_return, whose layout id
    // is passed here.
    return (ActivityHuayuBatteryReturnBinding)bind(component, view, R.layout.activity_huayu_battery_return);
  }
}
