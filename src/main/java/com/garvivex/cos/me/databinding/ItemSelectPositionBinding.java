/*
 * Describes the data binding for item_select_position: six views, two of them the plain header and
 * footer views, exposed as public final fields. The inflate overloads call
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads call the base bind.
 * Those base methods produce the concrete binding that maps the views and passes them to the
 * protected constructor. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.me.R;

public abstract class ItemSelectPositionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView detailName;

  /**
   * footer and header are typed only as View, so callers get no widget-specific methods on them.
   */
  @NonNull
  public final View footer;

  @NonNull
  public final View header;

  @NonNull
  public final ImageView icLocation;

  @NonNull
  public final TextView locationName;

  /**
   * The concrete subclass supplies every view after mapping the layout, and the arguments must
   * follow this parameter order, not the layout's order.
   */
  protected ItemSelectPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout content, TextView detailName, View footer,
      View header, ImageView icLocation, TextView locationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.detailName = detailName;
    this.footer = footer;
    this.header = header;
    this.icLocation = icLocation;
    this.locationName = locationName;
  }

  @NonNull
  public static ItemSelectPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The view is added to parent only when attachToParent is true; otherwise it is just inflated
    // using parent for layout params.
    return ViewDataBinding.<ItemSelectPositionBinding>inflateInternal(inflater, R.layout.item_select_position, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSelectPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With parent null and attach false, the returned root is detached and has no container layout
    // params.
    return ViewDataBinding.<ItemSelectPositionBinding>inflateInternal(inflater, R.layout.item_select_position, null, false, component);
  }

  public static ItemSelectPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_select_position, so the base bind returns
    // this binding type.
    return (ItemSelectPositionBinding)bind(component, view, R.layout.item_select_position);
  }
}
