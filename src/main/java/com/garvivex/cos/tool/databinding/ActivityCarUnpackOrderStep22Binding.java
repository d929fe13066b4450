/*
 * Declares the binding type for the activity_car_unpack_order_step_2_2 layout: it exposes the
 * views bottomLayout, rv and shadowLayout and holds an UnpackOrderCarAttachementViewModel.
 * Subclasses must implement setViewModel and keep mViewModel up to date. The inflate and bind
 * factories without a component argument fall back to DataBindingUtil's default component and
 * delegate to the deprecated overloads or to inflateInternal.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderCarAttachementViewModel;

public abstract class ActivityCarUnpackOrderStep22Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a view model
   * is set.
   */
  @Bindable
  protected UnpackOrderCarAttachementViewModel mViewModel;

  /**
   * The views are supplied by the implementing subclass from its mapped view array, and
   * _localFieldCount is the number of observable slots it tracks.
   */
  protected ActivityCarUnpackOrderStep22Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat bottomLayout, RecyclerView rv,
      ShadowLayout shadowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.rv = rv;
    this.shadowLayout = shadowLayout;
  }

  public abstract void setViewModel(
      @Nullable UnpackOrderCarAttachementViewModel viewModel);

  @Nullable
  public UnpackOrderCarAttachementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCarUnpackOrderStep22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarUnpackOrderStep22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarUnpackOrderStep22Binding>inflateInternal(inflater, R.layout.activity_car_unpack_order_step_2_2, root, attachToRoot, component);
  }

  /**
   * With no parent, inflation uses a null root and attachToRoot false, so the caller must attach
   * the returned root view itself.
   */
  @NonNull
  public static ActivityCarUnpackOrderStep22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarUnpackOrderStep22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCarUnpackOrderStep22Binding>inflateInternal(inflater, R.layout.activity_car_unpack_order_step_2_2, null, false, component);
  }

  public static ActivityCarUnpackOrderStep22Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarUnpackOrderStep22Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityCarUnpackOrderStep22Binding)bind(component, view, R.layout.activity_car_unpack_order_step_2_2);
  }
}
