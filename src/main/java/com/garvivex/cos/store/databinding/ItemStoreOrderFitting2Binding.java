/*
 * Holds typed references to the views of the item_store_order_fitting_2 layout and a bindable
 * StorePartRepairEntity that feeds them. Callers get an instance from one of the static inflate or
 * bind factories, which all delegate to the data binding library with this layout's resource id.
 * The concrete subclass implements setBean and decides how the entity reaches the views. The views
 * cover scan icons, entry text fields, guarantee and repair radio groups, picture lists and add
 * and delete controls, and they are reached only through these fields.
 */
package com.garvivex.cos.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.garvivex.cos.api.entity.StorePartRepairEntity;
import com.garvivex.cos.store.R;

/**
 * Abstract, so instances come only from the data binding library through the factories below,
 * which return the concrete implementation for this layout.
 */
public abstract class ItemStoreOrderFitting2Binding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it points at the same view for
   * the whole life of the binding. NonNull marks it as expected present, but the constructor does
   * not check that.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final ShadowLayout batteryCodeSearch;

  @NonNull
  public final ImageView batteryOldSerialScan;

  @NonNull
  public final ImageView batterySerialScan;

  @NonNull
  public final ImageView bindCodeScan;

  @NonNull
  public final AppCompatTextView bindCodeTag;

  @NonNull
  public final ImageView checkoutCodeScan;

  @NonNull
  public final ShadowLayout checkoutCodeSearch;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final TextView editBatterySerial;

  @NonNull
  public final TextView editBindCode;

  @NonNull
  public final TextView editFittingCheckout;

  @NonNull
  public final TextView editOldBatterySerial;

  @NonNull
  public final TextView editPrice;

  @NonNull
  public final TextView editQuantity;

  @NonNull
  public final AppCompatEditText edtRemark;

  /**
   * The effective and invalid buttons are separate fields from guaranteeGroup, so reading the
   * selected choice can go through either the group or each button's checked state.
   */
  @NonNull
  public final AppCompatRadioButton effective;

  @NonNull
  public final TextView faultDescribe;

  @NonNull
  public final AppCompatTextView faultDescribeTag;

  @NonNull
  public final TextView fittingName;

  @NonNull
  public final AppCompatTextView fittingNameTag;

  /**
   * The two RadioGroup fields hold the choice state that the individual AppCompatRadioButton
   * fields belong to, effective and invalid for guarantee, and repair and replace for repair.
   */
  @NonNull
  public final RadioGroup guaranteeGroup;

  @NonNull
  public final AppCompatTextView guaranteeTag;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatRadioButton invalid;

  @NonNull
  public final AppCompatTextView itemAdd;

  @NonNull
  public final AppCompatTextView itemDelete;

  @NonNull
  public final ShadowLayout layoutAdd;

  @NonNull
  public final LinearLayout layoutBatterySerial;

  @NonNull
  public final LinearLayout layoutBindCode;

  @NonNull
  public final ShadowLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutFaultDescribe;

  @NonNull
  public final LinearLayout layoutFittingCheckout;

  @NonNull
  public final LinearLayout layoutFittingName;

  @NonNull
  public final LinearLayout layoutGuarantee;

  @NonNull
  public final LinearLayout layoutOldBatterySerial;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutQuantity;

  @NonNull
  public final LinearLayout layoutRepair;

  @NonNull
  public final LinearLayout layoutWhName;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayout llBatterInfo;

  @NonNull
  public final LinearLayout llBatteryCode;

  @NonNull
  public final LinearLayout llBatteryCodeOld;

  @NonNull
  public final LinearLayout llBatteryName;

  @NonNull
  public final LinearLayout llBatteryNummber;

  @NonNull
  public final LinearLayout llBatteryPhoto;

  @NonNull
  public final ConstraintLayout manualAdd;

  @NonNull
  public final AppCompatTextView oldBatterySerialTag;

  @NonNull
  public final AppCompatTextView quantityTag;

  /**
   * Two separate RecyclerView fields let battery photos and general photos be filled by different
   * adapters without sharing a list.
   */
  @NonNull
  public final RecyclerView rcvAddBatteryPic;

  @NonNull
  public final RecyclerView rcvAddPic;

  @NonNull
  public final AppCompatRadioButton repair;

  @NonNull
  public final RadioGroup repairGroup;

  @NonNull
  public final AppCompatTextView repairTag;

  @NonNull
  public final AppCompatRadioButton replace;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final AppCompatTextView titleRemark;

  @NonNull
  public final AppCompatTextView tvAddTitle;

  @NonNull
  public final TextView tvBatteryCode;

  @NonNull
  public final TextView tvBatteryName;

  @NonNull
  public final TextView tvBatteryNumber;

  @NonNull
  public final TextView tvBatteryOldCode;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView whName;

  /**
   * Read by getBean; only setBean in the subclass is expected to write it, and it stays null until
   * then because the constructor never assigns it.
   */
  @Bindable
  protected StorePartRepairEntity mBean;

  /**
   * Takes one view per field in declaration order, so a caller that passes two views of the same
   * type in swapped positions compiles fine but binds the wrong views.
   */
  protected ItemStoreOrderFitting2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView, ShadowLayout batteryCodeSearch,
      ImageView batteryOldSerialScan, ImageView batterySerialScan, ImageView bindCodeScan,
      AppCompatTextView bindCodeTag, ImageView checkoutCodeScan, ShadowLayout checkoutCodeSearch,
      ConstraintLayout clAdd, TextView editBatterySerial, TextView editBindCode,
      TextView editFittingCheckout, TextView editOldBatterySerial, TextView editPrice,
      TextView editQuantity, AppCompatEditText edtRemark, AppCompatRadioButton effective,
      TextView faultDescribe, AppCompatTextView faultDescribeTag, TextView fittingName,
      AppCompatTextView fittingNameTag, RadioGroup guaranteeGroup, AppCompatTextView guaranteeTag,
      ImageView imageView, AppCompatRadioButton invalid, AppCompatTextView itemAdd,
      AppCompatTextView itemDelete, ShadowLayout layoutAdd, LinearLayout layoutBatterySerial,
      LinearLayout layoutBindCode, ShadowLayout layoutDelete, LinearLayout layoutFaultDescribe,
      LinearLayout layoutFittingCheckout, LinearLayout layoutFittingName,
      LinearLayout layoutGuarantee, LinearLayout layoutOldBatterySerial, LinearLayout layoutPrice,
      LinearLayout layoutQuantity, LinearLayout layoutRepair, LinearLayout layoutWhName, View line1,
      View line2, View line3, LinearLayoutCompat linearLayoutCompat, LinearLayout llBatterInfo,
      LinearLayout llBatteryCode, LinearLayout llBatteryCodeOld, LinearLayout llBatteryName,
      LinearLayout llBatteryNummber, LinearLayout llBatteryPhoto, ConstraintLayout manualAdd,
      AppCompatTextView oldBatterySerialTag, AppCompatTextView quantityTag,
      RecyclerView rcvAddBatteryPic, RecyclerView rcvAddPic, AppCompatRadioButton repair,
      RadioGroup repairGroup, AppCompatTextView repairTag, AppCompatRadioButton replace,
      TextView textView, TextView textView3, AppCompatTextView titleRemark,
      AppCompatTextView tvAddTitle, TextView tvBatteryCode, TextView tvBatteryName,
      TextView tvBatteryNumber, TextView tvBatteryOldCode, AppCompatTextView tvSubTitle,
      AppCompatTextView tvTitle, TextView whName) {
    // The base class keeps the binding component and root view, and uses _localFieldCount to size
    // its tracking of observed fields, so this must run before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain field stores with no lookup or validation; any null passed in is stored as is.
    this.appCompatTextView = appCompatTextView;
    this.batteryCodeSearch = batteryCodeSearch;
    this.batteryOldSerialScan = batteryOldSerialScan;
    this.batterySerialScan = batterySerialScan;
    this.bindCodeScan = bindCodeScan;
    this.bindCodeTag = bindCodeTag;
    this.checkoutCodeScan = checkoutCodeScan;
    this.checkoutCodeSearch = checkoutCodeSearch;
    this.clAdd = clAdd;
    this.editBatterySerial = editBatterySerial;
    this.editBindCode = editBindCode;
    this.editFittingCheckout = editFittingCheckout;
    this.editOldBatterySerial = editOldBatterySerial;
    this.editPrice = editPrice;
    this.editQuantity = editQuantity;
    this.edtRemark = edtRemark;
    this.effective = effective;
    this.faultDescribe = faultDescribe;
    this.faultDescribeTag = faultDescribeTag;
    this.fittingName = fittingName;
    this.fittingNameTag = fittingNameTag;
    this.guaranteeGroup = guaranteeGroup;
    this.guaranteeTag = guaranteeTag;
    this.imageView = imageView;
    this.invalid = invalid;
    this.itemAdd = itemAdd;
    this.itemDelete = itemDelete;
    this.layoutAdd = layoutAdd;
    this.layoutBatterySerial = layoutBatterySerial;
    this.layoutBindCode = layoutBindCode;
    this.layoutDelete = layoutDelete;
    this.layoutFaultDescribe = layoutFaultDescribe;
    this.layoutFittingCheckout = layoutFittingCheckout;
    this.layoutFittingName = layoutFittingName;
    this.layoutGuarantee = layoutGuarantee;
    this.layoutOldBatterySerial = layoutOldBatterySerial;
    this.layoutPrice = layoutPrice;
    this.layoutQuantity = layoutQuantity;
    this.layoutRepair = layoutRepair;
    this.layoutWhName = layoutWhName;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.linearLayoutCompat = linearLayoutCompat;
    this.llBatterInfo = llBatterInfo;
    this.llBatteryCode = llBatteryCode;
    this.llBatteryCodeOld = llBatteryCodeOld;
    this.llBatteryName = llBatteryName;
    this.llBatteryNummber = llBatteryNummber;
    this.llBatteryPhoto = llBatteryPhoto;
    this.manualAdd = manualAdd;
    this.oldBatterySerialTag = oldBatterySerialTag;
    this.quantityTag = quantityTag;
    this.rcvAddBatteryPic = rcvAddBatteryPic;
    this.rcvAddPic = rcvAddPic;
    this.repair = repair;
    this.repairGroup = repairGroup;
    this.repairTag = repairTag;
    this.replace = replace;
    this.textView = textView;
    this.textView3 = textView3;
    this.titleRemark = titleRemark;
    this.tvAddTitle = tvAddTitle;
    this.tvBatteryCode = tvBatteryCode;
    this.tvBatteryName = tvBatteryName;
    this.tvBatteryNumber = tvBatteryNumber;
    this.tvBatteryOldCode = tvBatteryOldCode;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.whName = whName;
  }

  /**
   * Left to the subclass, so any view refresh or change notification after a new bean depends on
   * that implementation, and a null bean is accepted by the signature.
   */
  public abstract void setBean(@Nullable StorePartRepairEntity bean);

  /**
   * Returns the last bean stored in mBean, or null when setBean has not run or was given null.
   */
  @Nullable
  public StorePartRepairEntity getBean() {
    return mBean;
  }

  /**
   * Uses the app-wide default binding component, which is null unless one was registered with
   * DataBindingUtil. With attachToRoot false, root only supplies layout parameters, the usual
   * choice for list items.
   */
  @NonNull
  public static ItemStoreOrderFitting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so the layout id and inflation path live in one
    // place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass an explicit binding component instead of the default; kept for
   * compatibility and marked Deprecated.
   */
  @NonNull
  @Deprecated
  public static ItemStoreOrderFitting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns the
    // typed binding for it.
    return ViewDataBinding.<ItemStoreOrderFitting2Binding>inflateInternal(inflater, R.layout.item_store_order_fitting_2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static ItemStoreOrderFitting2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on so the no-parent path still goes through the single
    // inflateInternal call below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreOrderFitting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach mean the returned root view is detached and the caller must add
    // it to a parent.
    return ViewDataBinding.<ItemStoreOrderFitting2Binding>inflateInternal(inflater, R.layout.item_store_order_fitting_2, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, again using the
   * default component.
   */
  public static ItemStoreOrderFitting2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreOrderFitting2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is tied to this layout's id, and the result is cast because that call
    // returns the general ViewDataBinding type.
    return (ItemStoreOrderFitting2Binding)bind(component, view, R.layout.item_store_order_fitting_2);
  }
}
