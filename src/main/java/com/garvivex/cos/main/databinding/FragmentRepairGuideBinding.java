/*
 * Exposes the WebView of the fragment_repair_guide layout and a RepairGuideViewModel variable, and
 * offers static inflate and bind methods. Each of these ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_repair_guide; the overloads without a component substitute
 * DataBindingUtil's default component. The concrete subclass supplies the view through the
 * protected constructor.
 */
package com.garvivex.cos.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.main.R;
import com.garvivex.cos.main.mvvm.viewmodel.RepairGuideViewModel;

/**
 * Binding for fragment_repair_guide: the guide web page.
 */
public abstract class FragmentRepairGuideBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * Stored by the subclass's setViewModel and returned by getViewModel; it stays null until set.
   */
  @Bindable
  protected RepairGuideViewModel mViewModel;

  protected FragmentRepairGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    // The implementation for this layout passes 0 here, because it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable RepairGuideViewModel viewModel);

  @Nullable
  public RepairGuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRepairGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; the inflated page is also added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRepairGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRepairGuideBinding>inflateInternal(inflater, R.layout.fragment_repair_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRepairGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRepairGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRepairGuideBinding>inflateInternal(inflater, R.layout.fragment_repair_guide, null, false, component);
  }

  public static FragmentRepairGuideBinding bind(@NonNull View view) {
    // Wraps a view that already holds a fragment_repair_guide hierarchy instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRepairGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRepairGuideBinding)bind(component, view, R.layout.fragment_repair_guide);
  }
}
