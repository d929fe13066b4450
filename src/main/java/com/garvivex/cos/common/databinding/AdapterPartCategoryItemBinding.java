/*
 * Gives typed access to the part-category row layout. The abstract class holds the id'd
 * LinearLayout and the bound PartEntity, and its static inflate and bind methods create or attach
 * the concrete binding for that layout, through DataBindingUtil's default component unless one is
 * passed. Storing the entity and refreshing the views is left to the subclass.
 */
package com.garvivex.cos.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.api.entity.PartEntity;
import com.garvivex.cos.common.R;

/**
 * Typed handle to the id'd views of R.layout.adapter_part_category_item.
 */
public abstract class AdapterPartCategoryItemBinding extends ViewDataBinding {
  /**
   * The view carrying the linearLayout id in the row layout, set once in the constructor.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Marked bindable so notifyPropertyChanged with BR.entity reaches listeners of this property.
   */
  @Bindable
  protected PartEntity mEntity;

  /**
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected AdapterPartCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
  }

  /**
   * AdapterPartCategoryItemBindingImpl stores the entity and schedules a rebind; null is accepted
   * and empties the row's text.
   */
  public abstract void setEntity(@Nullable PartEntity entity);

  @Nullable
  public PartEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static AdapterPartCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPartCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root; false only uses root for layout parameters,
    // as RecyclerView rows need.
    return ViewDataBinding.<AdapterPartCategoryItemBinding>inflateInternal(inflater, R.layout.adapter_part_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPartCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPartCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<AdapterPartCategoryItemBinding>inflateInternal(inflater, R.layout.adapter_part_category_item, null, false, component);
  }

  public static AdapterPartCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPartCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated adapter_part_category_item layout.
    return (AdapterPartCategoryItemBinding)bind(component, view, R.layout.adapter_part_category_item);
  }
}
