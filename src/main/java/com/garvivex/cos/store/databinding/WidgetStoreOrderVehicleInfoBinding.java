/*
 * Exposes the views of the widget_store_order_vehicle_info layout as final typed fields: text
 * labels, two editable inputs, row containers, an image, three ShadowLayout containers and a radio
 * group with two radio buttons. Callers get an instance in one of two ways: the inflate overloads
 * inflate the layout and create the binding in one step, while bind wraps a view already inflated
 * from this layout. Overloads without a component argument pass DataBindingUtil's default
 * component to the overload that takes one. The concrete subclass passes every view to the
 * constructor.
 */
package com.garvivex.cos.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.garvivex.cos.store.R;

public abstract class WidgetStoreOrderVehicleInfoBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once, in the constructor. The class adds no listeners or
   * state of its own, so callers wire all behaviour onto these views.
   */
  @NonNull
  public final TextView brand;

  @NonNull
  public final EditText editVin;

  @NonNull
  public final TextView exFactory;

  @NonNull
  public final LinearLayout layoutBrand;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutExFactory;

  @NonNull
  public final LinearLayout layoutOutbound;

  @NonNull
  public final LinearLayout layoutRepairman;

  /**
   * This field is a LinearLayoutCompat, unlike the other row containers, and that class does not
   * extend LinearLayout. Code that treats every row as a LinearLayout must handle this one
   * separately.
   */
  @NonNull
  public final LinearLayoutCompat layoutTricycle;

  @NonNull
  public final LinearLayout layoutVehicleType;

  @NonNull
  public final LinearLayout layoutVinNo;

  @NonNull
  public final TextView outboundDate;

  @NonNull
  public final TextView purchaseDate;

  @NonNull
  public final TextView repairman;

  @NonNull
  public final ImageView scanVin;

  /**
   * Three fields share the ShadowLayout type (tagOnline, tvTagYunxiaotong and vinSearch), so they
   * are easy to swap by mistake in the constructor call.
   */
  @NonNull
  public final ShadowLayout tagOnline;

  /**
   * These two radio buttons are exposed separately from tricycleTypeGroup. A caller can check one
   * button directly or read the group's checked id.
   */
  @NonNull
  public final AppCompatRadioButton tricycleCommon;

  @NonNull
  public final AppCompatRadioButton tricycleTransport;

  @NonNull
  public final AppCompatTextView tricycleType;

  @NonNull
  public final RadioGroup tricycleTypeGroup;

  @NonNull
  public final AppCompatTextView tvRequireVin;

  @NonNull
  public final ShadowLayout tvTagYunxiaotong;

  @NonNull
  public final EditText vehicleType;

  @NonNull
  public final ShadowLayout vinSearch;

  /**
   * Parameters follow the alphabetical order of the fields. Seven LinearLayout, five TextView, two
   * EditText and three ShadowLayout parameters share types, so an argument swapped for another of
   * the same type compiles but binds the wrong view.
   */
  protected WidgetStoreOrderVehicleInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView brand, EditText editVin, TextView exFactory,
      LinearLayout layoutBrand, LinearLayout layoutDate, LinearLayout layoutExFactory,
      LinearLayout layoutOutbound, LinearLayout layoutRepairman,
      LinearLayoutCompat layoutTricycle, LinearLayout layoutVehicleType,
      LinearLayout layoutVinNo, TextView outboundDate, TextView purchaseDate, TextView repairman,
      ImageView scanVin, ShadowLayout tagOnline, AppCompatRadioButton tricycleCommon,
      AppCompatRadioButton tricycleTransport, AppCompatTextView tricycleType,
      RadioGroup tricycleTypeGroup, AppCompatTextView tvRequireVin,
      ShadowLayout tvTagYunxiaotong, EditText vehicleType, ShadowLayout vinSearch) {
    // The base constructor stores the binding component, the root and the observable field count
    // before the fields below are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.brand = brand;
    this.editVin = editVin;
    this.exFactory = exFactory;
    this.layoutBrand = layoutBrand;
    this.layoutDate = layoutDate;
    this.layoutExFactory = layoutExFactory;
    this.layoutOutbound = layoutOutbound;
    this.layoutRepairman = layoutRepairman;
    this.layoutTricycle = layoutTricycle;
    this.layoutVehicleType = layoutVehicleType;
    this.layoutVinNo = layoutVinNo;
    this.outboundDate = outboundDate;
    this.purchaseDate = purchaseDate;
    this.repairman = repairman;
    this.scanVin = scanVin;
    this.tagOnline = tagOnline;
    this.tricycleCommon = tricycleCommon;
    this.tricycleTransport = tricycleTransport;
    this.tricycleType = tricycleType;
    this.tricycleTypeGroup = tricycleTypeGroup;
    this.tvRequireVin = tvRequireVin;
    this.tvTagYunxiaotong = tvTagYunxiaotong;
    this.vehicleType = vehicleType;
    this.vinSearch = vinSearch;
  }

  @NonNull
  public static WidgetStoreOrderVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params to the inflated root. With attachToRoot true, the view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetStoreOrderVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, typed by the
    // type argument.
    return ViewDataBinding.<WidgetStoreOrderVehicleInfoBinding>inflateInternal(inflater, R.layout.widget_store_order_vehicle_info, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetStoreOrderVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetStoreOrderVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached, and the layout_
    // attributes on its root element have no parent to apply to.
    return ViewDataBinding.<WidgetStoreOrderVehicleInfoBinding>inflateInternal(inflater, R.layout.widget_store_order_vehicle_info, null, false, component);
  }

  public static WidgetStoreOrderVehicleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetStoreOrderVehicleInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from widget_store_order_vehicle_info.
    return (WidgetStoreOrderVehicleInfoBinding)bind(component, view, R.layout.widget_store_order_vehicle_info);
  }
}
