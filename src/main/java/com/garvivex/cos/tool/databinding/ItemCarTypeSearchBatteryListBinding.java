/*
 * Declares the battery search list item's image view and its bean holder, along with the static
 * ways to obtain the binding. The inflate overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one. Those overloads inflate
 * R.layout.item_car_type_search_battery_list through inflateInternal. bind wraps a view already
 * inflated from that layout, and a subclass supplies setBean and the rebinding.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.api.entity.BatteryEntity;
import com.garvivex.cos.tool.R;

public abstract class ItemCarTypeSearchBatteryListBinding extends ViewDataBinding {
  @Bindable
  protected BatteryEntity mBean;

  public final ImageView ivBatteryPic;

  protected ItemCarTypeSearchBatteryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBatteryPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBatteryPic = ivBatteryPic;
  }

  public abstract void setBean(@Nullable BatteryEntity bean);

  @Nullable
  public BatteryEntity getBean() {
    return mBean;
  }

  @NonNull
  public static ItemCarTypeSearchBatteryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarTypeSearchBatteryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to size the inflated view and the view is not
    // added to it.
    return ViewDataBinding.<ItemCarTypeSearchBatteryListBinding>inflateInternal(inflater, R.layout.item_car_type_search_battery_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarTypeSearchBatteryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarTypeSearchBatteryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<ItemCarTypeSearchBatteryListBinding>inflateInternal(inflater, R.layout.item_car_type_search_battery_list, null, false, component);
  }

  public static ItemCarTypeSearchBatteryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarTypeSearchBatteryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view was inflated from this layout.
    return (ItemCarTypeSearchBatteryListBinding)bind(component, view, R.layout.item_car_type_search_battery_list);
  }
}
