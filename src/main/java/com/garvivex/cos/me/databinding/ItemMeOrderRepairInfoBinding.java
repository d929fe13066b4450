/*
 * Binds the item_me_order_repair_info layout through the data binding library and exposes its
 * single text view as content. Each inflate and bind overload ends in a ViewDataBinding static
 * helper, which picks the concrete subclass for this layout id. The overloads without a component
 * only fill in DataBindingUtil's default component.
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.me.R;

public abstract class ItemMeOrderRepairInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView content;

  /**
   * Subclasses pass in the view they found for content, and the local field count goes unchanged
   * to ViewDataBinding.
   */
  protected ItemMeOrderRepairInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static ItemMeOrderRepairInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeOrderRepairInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout against parent and adds it to parent only when
    // attachToParent is true.
    return ViewDataBinding.<ItemMeOrderRepairInfoBinding>inflateInternal(inflater, R.layout.item_me_order_repair_info, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMeOrderRepairInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeOrderRepairInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached to one.
    return ViewDataBinding.<ItemMeOrderRepairInfoBinding>inflateInternal(inflater, R.layout.item_me_order_repair_info, null, false, component);
  }

  public static ItemMeOrderRepairInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeOrderRepairInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast assumes the view really
    // was inflated from item_me_order_repair_info.
    return (ItemMeOrderRepairInfoBinding)bind(component, view, R.layout.item_me_order_repair_info);
  }
}
