/*
 * Gives typed access to the part-name row layout. The abstract class holds the two id'd
 * ShadowLayouts and the bound PartRepairEntity, and its static inflate and bind methods create or
 * attach the concrete binding for that layout, through DataBindingUtil's default component unless
 * one is passed. Storing the entity and refreshing the views is left to the subclass.
 */
package com.garvivex.cos.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.lihang.ShadowLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.api.entity.PartRepairEntity;
import com.garvivex.cos.common.R;

/**
 * Typed handle to the id'd views of R.layout.adapter_part_name_item.
 */
public abstract class AdapterPartNameItemBinding extends ViewDataBinding {
  /**
   * The view with the shadowLayout1 id, assigned once in the constructor and never replaced.
   */
  @NonNull
  public final ShadowLayout shadowLayout1;

  /**
   * The view with the shadowLayout2 id, assigned once in the constructor and never replaced.
   */
  @NonNull
  public final ShadowLayout shadowLayout2;

  /**
   * Marked bindable so notifyPropertyChanged with BR.entity reaches listeners of this property.
   */
  @Bindable
  protected PartRepairEntity mEntity;

  /**
   * The ShadowLayouts arrive already found in the inflated tree; _localFieldCount is the number of
   * observable fields tracked.
   */
  protected AdapterPartNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowLayout shadowLayout1, ShadowLayout shadowLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout1 = shadowLayout1;
    this.shadowLayout2 = shadowLayout2;
  }

  /**
   * AdapterPartNameItemBindingImpl stores the entity and schedules a rebind; null is accepted and
   * empties both texts.
   */
  public abstract void setEntity(@Nullable PartRepairEntity entity);

  @Nullable
  public PartRepairEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static AdapterPartNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPartNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root; false only uses root for layout parameters,
    // as RecyclerView rows need.
    return ViewDataBinding.<AdapterPartNameItemBinding>inflateInternal(inflater, R.layout.adapter_part_name_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPartNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPartNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<AdapterPartNameItemBinding>inflateInternal(inflater, R.layout.adapter_part_name_item, null, false, component);
  }

  public static AdapterPartNameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPartNameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated adapter_part_name_item layout.
    return (AdapterPartNameItemBinding)bind(component, view, R.layout.adapter_part_name_item);
  }
}
