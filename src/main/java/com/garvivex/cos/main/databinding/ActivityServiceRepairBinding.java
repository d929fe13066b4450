/*
 * Abstract binding for activity_service_repair holding the ServiceRepairViewModel variable; the
 * layout has no views with ids, so it has no view fields. Its static inflate and bind overloads
 * work like those of the main binding: the ones without a component pass DataBindingUtil's
 * default, and all end in inflateInternal or bind with R.layout.activity_service_repair, which
 * returns the concrete subclass.
 */
package com.garvivex.cos.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.main.R;
import com.garvivex.cos.main.mvvm.viewmodel.ServiceRepairViewModel;

/**
 * Binding for activity_service_repair (服务报修页面).
 */
public abstract class ActivityServiceRepairBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel, which also marks it dirty and notifies BR.viewModel; read
   * by getViewModel.
   */
  @Bindable
  protected ServiceRepairViewModel mViewModel;

  /**
   * The local field count comes from the subclass; for this layout it is 1, the observed advFile
   * field.
   */
  protected ActivityServiceRepairBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ServiceRepairViewModel viewModel);

  @Nullable
  public ServiceRepairViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityServiceRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; the binding is returned either way.
    return ViewDataBinding.<ActivityServiceRepairBinding>inflateInternal(inflater, R.layout.activity_service_repair, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceRepairBinding>inflateInternal(inflater, R.layout.activity_service_repair, null, false, component);
  }

  public static ActivityServiceRepairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceRepairBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityServiceRepairBinding)bind(component, view, R.layout.activity_service_repair);
  }
}
