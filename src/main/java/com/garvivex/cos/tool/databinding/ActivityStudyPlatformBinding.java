/*
 * Declares the binding for the activity_study_platform layout. Seven views (a LinearLayout, an
 * AppCompatImageView, a ProgressBar, two AppCompatTextViews, a plain View and a WebView) are
 * exposed as public fields, beside a HuayuBatteryReturnViewModel variable. The inflate overloads
 * create the view tree from this layout, and the bind overloads wrap an existing root. Each one
 * goes through ViewDataBinding with the same layout id, and a subclass supplies the field values
 * and setViewModel.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.HuayuBatteryReturnViewModel;

public abstract class ActivityStudyPlatformBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clHead;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final AppCompatTextView progressTv;

  /**
   * Typed only as View, so any subclass method needs a cast.
   */
  @NonNull
  public final View starbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Read through getViewModel; the abstract setViewModel is where a subclass writes it.
   */
  @Bindable
  protected HuayuBatteryReturnViewModel mViewModel;

  protected ActivityStudyPlatformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clHead,
      AppCompatImageView ivBack,
      ProgressBar pb,
      AppCompatTextView progressTv,
      View starbar,
      AppCompatTextView tvTitle,
      WebView webView) {
    // The base class uses the local field count to size its table of observable listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.ivBack = ivBack;
    this.pb = pb;
    this.progressTv = progressTv;
    this.starbar = starbar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable HuayuBatteryReturnViewModel viewModel);

  @Nullable
  public HuayuBatteryReturnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStudyPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the new view is not added to it.
    return ViewDataBinding.<ActivityStudyPlatformBinding>inflateInternal(inflater, R.layout.activity_study_platform, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudyPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is detached and has no parent layout params.
    return ViewDataBinding.<ActivityStudyPlatformBinding>inflateInternal(inflater, R.layout.activity_study_platform, null, false, component);
  }

  public static ActivityStudyPlatformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyPlatformBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result and holds only when view is the root of
    // this layout.
    return (ActivityStudyPlatformBinding)bind(component, view, R.layout.activity_study_platform);
  }
}
