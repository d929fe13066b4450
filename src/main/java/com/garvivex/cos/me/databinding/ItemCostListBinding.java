/*
 * Keeps references to the three text views of the item_cost_list layout and gives static ways to
 * inflate that layout or bind to a view already inflated from it. Nothing is bound from data here:
 * callers write the text views themselves, and the overloads without a component supply the
 * library's default component.
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.me.R;

public abstract class ItemCostListBinding extends ViewDataBinding {
  @NonNull
  public final TextView feeInfo;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView txtStatus;

  protected ItemCostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView feeInfo, TextView remark, TextView txtStatus) {
    // The three views are stored once in final fields, so they cannot be swapped after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.feeInfo = feeInfo;
    this.remark = remark;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static ItemCostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. The binding is returned in both
    // cases.
    return (ItemCostListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cost_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent, so its XML layout parameters take effect only once it
    // is attached.
    return (ItemCostListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cost_list, null, false, component);
  }

  public static ItemCostListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCostListBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view came from item_cost_list, because the returned binding is cast to this
    // type.
    return (ItemCostListBinding)bind(component, view, R.layout.item_cost_list);
  }
}
