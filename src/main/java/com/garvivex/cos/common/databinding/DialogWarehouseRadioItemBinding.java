/*
 * Gives typed access to the one text view of the dialog_warehouse_radio_item layout. The binding
 * is made either by inflating that layout or by wrapping a view that already holds it. Each
 * shorter overload adds DataBindingUtil's default component and calls a longer one. Inflation
 * therefore always ends in inflateInternal with this layout id, and wrapping ends in the base bind
 * with the same id.
 */
package com.garvivex.cos.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.common.R;

/**
 * A concrete subclass finds the text view in the layout and hands it in through the protected
 * constructor.
 */
public abstract class DialogWarehouseRadioItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWhItem;

  /**
   * _localFieldCount goes to the base class as the number of observable fields it tracks.
   */
  protected DialogWarehouseRadioItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvWhItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWhItem = tvWhItem;
  }

  @NonNull
  public static DialogWarehouseRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root. With false, the caller adds it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_warehouse_radio_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogWarehouseRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result type, so the layout id must be one bound to this class.
    return ViewDataBinding.<DialogWarehouseRadioItemBinding>inflateInternal(inflater, R.layout.dialog_warehouse_radio_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWarehouseRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view's layout_ attributes have nothing to resolve against until it
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_warehouse_radio_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogWarehouseRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogWarehouseRadioItemBinding>inflateInternal(inflater, R.layout.dialog_warehouse_radio_item, null, false, component);
  }

  public static DialogWarehouseRadioItemBinding bind(@NonNull View view) {
    // The view must be the top view of an inflated dialog_warehouse_radio_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogWarehouseRadioItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for this layout id being of this type.
    return (DialogWarehouseRadioItemBinding)bind(component, view, R.layout.dialog_warehouse_radio_item);
  }
}
