/*
 * Declares the typed binding for the activity_vehicle_check layout. It exposes no view fields and
 * only keeps a bindable ToolViewModel reference. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through bind, both with
 * R.layout.activity_vehicle_check. When no component is supplied they fall back to
 * DataBindingUtil's default component, and ActivityVehicleCheckBindingImpl provides setViewModel.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.ToolViewModel;

public abstract class ActivityVehicleCheckBinding extends ViewDataBinding {
  /**
   * Null until setViewModel stores a value; getViewModel returns it as stored.
   */
  @Bindable
  protected ToolViewModel mViewModel;

  /**
   * Takes no view arguments, so callers reach the layout only through getRoot.
   */
  protected ActivityVehicleCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * This is abstract, so the implementing class decides what storing the view model triggers.
   */
  public abstract void setViewModel(@Nullable ToolViewModel viewModel);

  @Nullable
  public ToolViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVehicleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ActivityVehicleCheckBinding>inflateInternal(inflater, R.layout.activity_vehicle_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the returned root is detached and the caller must attach it.
    return ViewDataBinding.<ActivityVehicleCheckBinding>inflateInternal(inflater, R.layout.activity_vehicle_check, null, false, component);
  }

  public static ActivityVehicleCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_vehicle_check.
    return (ActivityVehicleCheckBinding)bind(component, view, R.layout.activity_vehicle_check);
  }
}
