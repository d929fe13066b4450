/*
 * Exposes the views of the widget_store_order_collection_info layout as final typed fields, so
 * callers can reach its inputs, labels and row containers directly. Callers get an instance in one
 * of two ways: the static inflate overloads inflate the layout and build the binding together,
 * while bind wraps a view already inflated from that layout. Each overload without a component
 * argument passes DataBindingUtil's default component on to the overload that takes one. A
 * concrete subclass finds the views and hands them to the protected constructor.
 */
package com.garvivex.cos.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.garvivex.cos.store.R;

public abstract class WidgetStoreOrderCollectionInfoBinding extends ViewDataBinding {
  /**
   * Each view field is final and set exactly once, in the constructor, from whatever the subclass
   * passes. Callers may read the fields at any time after construction.
   */
  @NonNull
  public final EditText derivative;

  @NonNull
  public final EditText discount;

  @NonNull
  public final TextView discountRate;

  @NonNull
  public final EditText edtCutPrice;

  @NonNull
  public final TextView fittingFee;

  @NonNull
  public final LinearLayout layoutAmountReceivable;

  @NonNull
  public final LinearLayout layoutCutPrice;

  @NonNull
  public final LinearLayout layoutDerivative;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final LinearLayout layoutFittingFee;

  @NonNull
  public final LinearLayout layoutManHourFee;

  @NonNull
  public final EditText manHourFee;

  @NonNull
  public final TextView receivable;

  @NonNull
  public final TextView unitReceivable;

  @NonNull
  public final ShadowLayout vip;

  /**
   * Views arrive by position, in the alphabetical order of the fields. Four EditText, four
   * TextView and six LinearLayout parameters share types, so a swapped argument still compiles but
   * wires the wrong view.
   */
  protected WidgetStoreOrderCollectionInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText derivative, EditText discount, TextView discountRate,
      EditText edtCutPrice, TextView fittingFee, LinearLayout layoutAmountReceivable,
      LinearLayout layoutCutPrice, LinearLayout layoutDerivative, LinearLayout layoutDiscount,
      LinearLayout layoutFittingFee, LinearLayout layoutManHourFee, EditText manHourFee,
      TextView receivable, TextView unitReceivable, ShadowLayout vip) {
    // The base constructor stores the binding component, the root view and the count of watched
    // observable fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.derivative = derivative;
    this.discount = discount;
    this.discountRate = discountRate;
    this.edtCutPrice = edtCutPrice;
    this.fittingFee = fittingFee;
    this.layoutAmountReceivable = layoutAmountReceivable;
    this.layoutCutPrice = layoutCutPrice;
    this.layoutDerivative = layoutDerivative;
    this.layoutDiscount = layoutDiscount;
    this.layoutFittingFee = layoutFittingFee;
    this.layoutManHourFee = layoutManHourFee;
    this.manHourFee = manHourFee;
    this.receivable = receivable;
    this.unitReceivable = unitReceivable;
    this.vip = vip;
  }

  @NonNull
  public static WidgetStoreOrderCollectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params to the inflated root. With attachToRoot true, the new view
    // is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetStoreOrderCollectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<WidgetStoreOrderCollectionInfoBinding>inflateInternal(inflater, R.layout.widget_store_order_collection_info, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetStoreOrderCollectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetStoreOrderCollectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the view comes back detached, and the
    // layout_ attributes on its root element have no parent to apply to.
    return ViewDataBinding.<WidgetStoreOrderCollectionInfoBinding>inflateInternal(inflater, R.layout.widget_store_order_collection_info, null, false, component);
  }

  public static WidgetStoreOrderCollectionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetStoreOrderCollectionInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding by layout id. The cast holds only when the view was
    // inflated from widget_store_order_collection_info.
    return (WidgetStoreOrderCollectionInfoBinding)bind(component, view, R.layout.widget_store_order_collection_info);
  }
}
