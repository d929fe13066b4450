/*
 * Declares the binding type for the search result row layout. It exposes the one view that has an
 * id only, shadowLayout, holds the DamagedOrderEntity variable in mBean, and offers static inflate
 * and bind factories that all use R.layout.adapter_unpack_order_search_item. Subclasses supply
 * setBean, which stores the bean and schedules the view updates.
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

import com.lihang.ShadowLayout;
import com.garvivex.cos.api.entity.DamagedOrderEntity;
import com.garvivex.cos.tool.R;

public abstract class AdapterUnpackOrderSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowLayout;

  @Bindable
  protected DamagedOrderEntity mBean;

  protected AdapterUnpackOrderSearchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout shadowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = shadowLayout;
  }

  public abstract void setBean(@Nullable DamagedOrderEntity bean);

  @Nullable
  public DamagedOrderEntity getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterUnpackOrderSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent; the overload taking a component does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUnpackOrderSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterUnpackOrderSearchItemBinding>inflateInternal(inflater, R.layout.adapter_unpack_order_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterUnpackOrderSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUnpackOrderSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is detached and gets no parent layout params.
    return ViewDataBinding.<AdapterUnpackOrderSearchItemBinding>inflateInternal(inflater, R.layout.adapter_unpack_order_search_item, null, false, component);
  }

  public static AdapterUnpackOrderSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterUnpackOrderSearchItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_unpack_order_search_item.
    return (AdapterUnpackOrderSearchItemBinding)bind(component, view, R.layout.adapter_unpack_order_search_item);
  }
}
