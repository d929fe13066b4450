/*
 * Declares the typed view holder for the item_store_order_fitting layout: one final reference per
 * view with an id, plus the StorePartRepairEntity variable the layout displays.
 * ItemStoreOrderFittingBindingImpl subclasses it, fills these fields from the views the data
 * binding library finds when the layout is inflated, and writes the bean's values into the text
 * views. Callers obtain an instance through the static inflate or bind methods, then call setBean;
 * text is copied on the next rebind. Views that show no bean value are exposed only so callers can
 * attach listeners or toggle visibility.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.garvivex.cos.api.entity.StorePartRepairEntity;
import com.garvivex.cos.store.R;

/**
 * Abstract so that callers depend only on the fields and setBean; the concrete subclass decides
 * how bean values reach the views.
 */
public abstract class ItemStoreOrderFittingBinding extends ViewDataBinding {
  /**
   * Scan icons such as this one have no bound value; any click handling is attached by the code
   * that owns the binding.
   */
  @NonNull
  public final ImageView batteryCodeScan;

  @NonNull
  public final AppCompatTextView batteryCodeTag;

  @NonNull
  public final AppCompatTextView batteryDateTag;

  @NonNull
  public final ImageView batteryOldCodeScan;

  @NonNull
  public final ImageView batteryOldSerialScan;

  @NonNull
  public final ImageView batterySerialScan;

  @NonNull
  public final AppCompatTextView batterySerialTag;

  @NonNull
  public final ImageView bindCodeScan;

  @NonNull
  public final AppCompatTextView bindCodeTag;

  @NonNull
  public final ImageView checkoutCodeScan;

  @NonNull
  public final ShadowLayout checkoutCodeSearch;

  @NonNull
  public final TextView checkoutModel;

  @NonNull
  public final TextView checkoutName;

  /**
   * The edit* TextViews receive bean values in executeBindings, so their text is replaced on every
   * rebind in which the bound value differs from what is shown.
   */
  @NonNull
  public final TextView editBatteryCode;

  /**
   * Shows only the first ten characters of bean.getBSdate(), or an empty string when that value is
   * empty or null.
   */
  @NonNull
  public final TextView editBatteryDate;

  @NonNull
  public final TextView editBatterySerial;

  @NonNull
  public final TextView editBindCode;

  @NonNull
  public final TextView editFittingCheckout;

  @NonNull
  public final TextView editOldBatteryCode;

  @NonNull
  public final TextView editOldBatterySerial;

  @NonNull
  public final TextView editPrice;

  @NonNull
  public final TextView editQuantity;

  /**
   * effective and invalid are radio buttons with no bound value; their checked state is left
   * entirely to the calling code.
   */
  @NonNull
  public final AppCompatRadioButton effective;

  /**
   * Despite its name, shows bean.getPartsType(), not a fault description.
   */
  @NonNull
  public final TextView faultDescribe;

  @NonNull
  public final AppCompatTextView faultDescribeTag;

  @NonNull
  public final TextView fittingName;

  @NonNull
  public final AppCompatTextView fittingNameTag;

  @NonNull
  public final RadioGroup guaranteeGroup;

  @NonNull
  public final AppCompatTextView guaranteeTag;

  @NonNull
  public final AppCompatRadioButton invalid;

  @NonNull
  public final AppCompatTextView itemAdd;

  @NonNull
  public final AppCompatTextView itemDelete;

  /**
   * layoutAdd and layoutDelete wrap itemAdd and itemDelete; none of the four receives data, so
   * they are exposed for listeners.
   */
  @NonNull
  public final ShadowLayout layoutAdd;

  @NonNull
  public final LinearLayout layoutBatteryCode;

  @NonNull
  public final LinearLayout layoutBatteryDate;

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
  public final ConstraintLayout layoutFittingCheckoutInfo;

  @NonNull
  public final LinearLayout layoutFittingName;

  @NonNull
  public final LinearLayout layoutGuarantee;

  @NonNull
  public final LinearLayout layoutOldBatteryCode;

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
  public final ConstraintLayout manualAdd;

  @NonNull
  public final AppCompatTextView oldBatteryCodeTag;

  @NonNull
  public final AppCompatTextView oldBatterySerialTag;

  @NonNull
  public final AppCompatTextView quantityTag;

  @NonNull
  public final AppCompatRadioButton repair;

  @NonNull
  public final RadioGroup repairGroup;

  @NonNull
  public final AppCompatTextView repairTag;

  @NonNull
  public final AppCompatRadioButton replace;

  /**
   * Shows bean.getSaleEntity().getStockNum(); it stays empty when the sale entity is null.
   */
  @NonNull
  public final TextView stockQuantity;

  @NonNull
  public final TextView titleStock;

  /**
   * Shows the name of bean.getCurrentWarehouse(), or an empty string when there is no current
   * warehouse.
   */
  @NonNull
  public final TextView whName;

  @Bindable
  protected StorePartRepairEntity mBean;

  /**
   * The subclass passes the views already located in the inflated layout, in this parameter order;
   * swapping two arguments of the same type would compile but wire the wrong view to a field.
   */
  protected ItemStoreOrderFittingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView batteryCodeScan, AppCompatTextView batteryCodeTag, AppCompatTextView batteryDateTag,
      ImageView batteryOldCodeScan, ImageView batteryOldSerialScan, ImageView batterySerialScan,
      AppCompatTextView batterySerialTag, ImageView bindCodeScan, AppCompatTextView bindCodeTag,
      ImageView checkoutCodeScan, ShadowLayout checkoutCodeSearch, TextView checkoutModel,
      TextView checkoutName, TextView editBatteryCode, TextView editBatteryDate,
      TextView editBatterySerial, TextView editBindCode, TextView editFittingCheckout,
      TextView editOldBatteryCode, TextView editOldBatterySerial, TextView editPrice,
      TextView editQuantity, AppCompatRadioButton effective, TextView faultDescribe,
      AppCompatTextView faultDescribeTag, TextView fittingName, AppCompatTextView fittingNameTag,
      RadioGroup guaranteeGroup, AppCompatTextView guaranteeTag, AppCompatRadioButton invalid,
      AppCompatTextView itemAdd, AppCompatTextView itemDelete, ShadowLayout layoutAdd,
      LinearLayout layoutBatteryCode, LinearLayout layoutBatteryDate,
      LinearLayout layoutBatterySerial, LinearLayout layoutBindCode, ShadowLayout layoutDelete,
      LinearLayout layoutFaultDescribe, LinearLayout layoutFittingCheckout,
      ConstraintLayout layoutFittingCheckoutInfo, LinearLayout layoutFittingName,
      LinearLayout layoutGuarantee, LinearLayout layoutOldBatteryCode,
      LinearLayout layoutOldBatterySerial, LinearLayout layoutPrice, LinearLayout layoutQuantity,
      LinearLayout layoutRepair, LinearLayout layoutWhName, ConstraintLayout manualAdd,
      AppCompatTextView oldBatteryCodeTag, AppCompatTextView oldBatterySerialTag,
      AppCompatTextView quantityTag, AppCompatRadioButton repair, RadioGroup repairGroup,
      AppCompatTextView repairTag, AppCompatRadioButton replace, TextView stockQuantity,
      TextView titleStock, TextView whName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryCodeScan = batteryCodeScan;
    this.batteryCodeTag = batteryCodeTag;
    this.batteryDateTag = batteryDateTag;
    this.batteryOldCodeScan = batteryOldCodeScan;
    this.batteryOldSerialScan = batteryOldSerialScan;
    this.batterySerialScan = batterySerialScan;
    this.batterySerialTag = batterySerialTag;
    this.bindCodeScan = bindCodeScan;
    this.bindCodeTag = bindCodeTag;
    this.checkoutCodeScan = checkoutCodeScan;
    this.checkoutCodeSearch = checkoutCodeSearch;
    this.checkoutModel = checkoutModel;
    this.checkoutName = checkoutName;
    this.editBatteryCode = editBatteryCode;
    this.editBatteryDate = editBatteryDate;
    this.editBatterySerial = editBatterySerial;
    this.editBindCode = editBindCode;
    this.editFittingCheckout = editFittingCheckout;
    this.editOldBatteryCode = editOldBatteryCode;
    this.editOldBatterySerial = editOldBatterySerial;
    this.editPrice = editPrice;
    this.editQuantity = editQuantity;
    this.effective = effective;
    this.faultDescribe = faultDescribe;
    this.faultDescribeTag = faultDescribeTag;
    this.fittingName = fittingName;
    this.fittingNameTag = fittingNameTag;
    this.guaranteeGroup = guaranteeGroup;
    this.guaranteeTag = guaranteeTag;
    this.invalid = invalid;
    this.itemAdd = itemAdd;
    this.itemDelete = itemDelete;
    this.layoutAdd = layoutAdd;
    this.layoutBatteryCode = layoutBatteryCode;
    this.layoutBatteryDate = layoutBatteryDate;
    this.layoutBatterySerial = layoutBatterySerial;
    this.layoutBindCode = layoutBindCode;
    this.layoutDelete = layoutDelete;
    this.layoutFaultDescribe = layoutFaultDescribe;
    this.layoutFittingCheckout = layoutFittingCheckout;
    this.layoutFittingCheckoutInfo = layoutFittingCheckoutInfo;
    this.layoutFittingName = layoutFittingName;
    this.layoutGuarantee = layoutGuarantee;
    this.layoutOldBatteryCode = layoutOldBatteryCode;
    this.layoutOldBatterySerial = layoutOldBatterySerial;
    this.layoutPrice = layoutPrice;
    this.layoutQuantity = layoutQuantity;
    this.layoutRepair = layoutRepair;
    this.layoutWhName = layoutWhName;
    this.manualAdd = manualAdd;
    this.oldBatteryCodeTag = oldBatteryCodeTag;
    this.oldBatterySerialTag = oldBatterySerialTag;
    this.quantityTag = quantityTag;
    this.repair = repair;
    this.repairGroup = repairGroup;
    this.repairTag = repairTag;
    this.replace = replace;
    this.stockQuantity = stockQuantity;
    this.titleStock = titleStock;
    this.whName = whName;
  }

  /**
   * Stores the bean and schedules a rebind rather than updating views at once; null is accepted
   * and results in empty text in every bound view.
   */
  public abstract void setBean(@Nullable StorePartRepairEntity bean);

  /**
   * Returns the last value given to setBean, or null before the first call.
   */
  @Nullable
  public StorePartRepairEntity getBean() {
    return mBean;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is false, root is used only to
   * build layout params.
   */
  @NonNull
  public static ItemStoreOrderFittingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own binding component; the layout id fixes which layout is
   * inflated.
   */
  @NonNull
  @Deprecated
  public static ItemStoreOrderFittingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreOrderFittingBinding>inflateInternal(inflater, R.layout.item_store_order_fitting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root view gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemStoreOrderFittingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreOrderFittingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStoreOrderFittingBinding>inflateInternal(inflater, R.layout.item_store_order_fitting, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_store_order_fitting instead of inflating a
   * new one.
   */
  public static ItemStoreOrderFittingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreOrderFittingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoreOrderFittingBinding)bind(component, view, R.layout.item_store_order_fitting);
  }
}
