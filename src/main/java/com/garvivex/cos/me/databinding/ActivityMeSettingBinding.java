/*
 * Declares the binding surface for the activity_me_setting layout: two TextView handles supplied
 * by a subclass constructor, a bindable SettingViewModel slot, and static factories. Each factory
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to its deprecated twin. That twin hands R.layout.activity_me_setting to ViewDataBinding, so the
 * layout resource and this type stay paired. The view model is written only through the abstract
 * setViewModel, and getViewModel just reads it back.
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.me.R;
import com.garvivex.cos.me.mvvm.viewmodel.SettingViewModel;

public abstract class ActivityMeSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAppRecordNumber;

  @NonNull
  public final TextView tvLogout;

  @Bindable
  protected SettingViewModel mViewModel;

  protected ActivityMeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAppRecordNumber,
      TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAppRecordNumber = tvAppRecordNumber;
    this.tvLogout = tvLogout;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root as
    // LayoutInflater does; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityMeSettingBinding>inflateInternal(inflater, R.layout.activity_me_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityMeSettingBinding>inflateInternal(inflater, R.layout.activity_me_setting, null, false, component);
  }

  public static ActivityMeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from activity_me_setting; the result is cast to this type.
    return (ActivityMeSettingBinding)bind(component, view, R.layout.activity_me_setting);
  }
}
