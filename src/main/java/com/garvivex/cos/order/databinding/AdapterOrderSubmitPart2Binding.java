/*
 * Declares the binding for the adapter_order_submit_part_2 layout: a ViewDataBinding subclass that
 * holds one final reference per view with an id and a single bindable MeOrderPartEntity. Instances
 * come from the static inflate overloads, which inflate R.layout.adapter_order_submit_part_2, or
 * from bind, which attaches to a view already inflated from that layout. All routes pass a data
 * binding component to the base class. Callers assign the entity through the abstract setBean,
 * then work on the views, such as the radio groups, image lists and ImageView fields, through the
 * public fields. Unlike AdapterOrderBinding, it has no view model variable.
 */
package com.garvivex.cos.order.databinding;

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
import com.garvivex.cos.api.entity.MeOrderPartEntity;
import com.garvivex.cos.order.R;

/**
 * Abstract, like AdapterOrderBinding: only a subclass that implements setBean can be created, and
 * the static factories return this supertype.
 */
public abstract class AdapterOrderSubmitPart2Binding extends ViewDataBinding {
  /**
   * ShadowLayout comes from the com.lihang library; this class only keeps the reference and sets
   * no shadow attributes.
   */
  @NonNull
  public final ShadowLayout batteryCodeSearch;

  /**
   * The constructor only stores references, so it sets no click listeners on the ImageView fields;
   * any handling must be attached by the code that holds the binding.
   */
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

  /**
   * The edit fields are typed TextView, not EditText, so code using them gets only the TextView
   * API; edtRemark is the only field here typed as an EditText.
   */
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

  /**
   * getText on an EditText returns an Editable, not a String, so callers convert it with toString
   * before storing or comparing.
   */
  @NonNull
  public final AppCompatEditText edtRemark;

  /**
   * effective, invalid, repair and replace are AppCompatRadioButton; which RadioGroup each belongs
   * to is fixed by the layout, not by this class.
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
   * Read the choice with RadioGroup.getCheckedRadioButtonId, which returns -1 when nothing is
   * checked, so an item with no selection yet must be handled.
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

  /**
   * line1 to line3 are declared as plain View, so only View methods such as setVisibility are
   * available on them without a cast.
   */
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
   * This class attaches no adapter or layout manager to either RecyclerView; a RecyclerView lays
   * out no items until both are set.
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
  public final AppCompatTextView tvAddInfo;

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

  @Bindable
  protected MeOrderPartEntity mBean;

  /**
   * Parameters are the field names in alphabetical order, assigned one to one. Many neighbours
   * share a type; for example, editBatterySerial, editBindCode and editFittingCheckout are all
   * TextView. A misordered argument therefore compiles and binds the wrong view, so callers
   * passing views positionally must follow this order exactly.
   */
  protected AdapterOrderSubmitPart2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout batteryCodeSearch, ImageView batteryOldSerialScan,
      ImageView batterySerialScan, ImageView bindCodeScan, AppCompatTextView bindCodeTag,
      ImageView checkoutCodeScan, ShadowLayout checkoutCodeSearch, ConstraintLayout clAdd,
      TextView editBatterySerial, TextView editBindCode, TextView editFittingCheckout,
      TextView editOldBatterySerial, TextView editPrice, TextView editQuantity,
      AppCompatEditText edtRemark, AppCompatRadioButton effective, TextView faultDescribe,
      AppCompatTextView faultDescribeTag, TextView fittingName, AppCompatTextView fittingNameTag,
      RadioGroup guaranteeGroup, AppCompatTextView guaranteeTag, ImageView imageView,
      AppCompatRadioButton invalid, AppCompatTextView itemAdd, AppCompatTextView itemDelete,
      ShadowLayout layoutAdd, LinearLayout layoutBatterySerial, LinearLayout layoutBindCode,
      ShadowLayout layoutDelete, LinearLayout layoutFaultDescribe,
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
      AppCompatTextView tvAddInfo, AppCompatTextView tvAddTitle, TextView tvBatteryCode,
      TextView tvBatteryName, TextView tvBatteryNumber, TextView tvBatteryOldCode,
      AppCompatTextView tvSubTitle, AppCompatTextView tvTitle, TextView whName) {
    // _localFieldCount tells the base class how many observable local fields to track; Java
    // requires super to run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.tvAddInfo = tvAddInfo;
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
   * Accepts null; what assignment does beyond storing the entity is decided by the implementing
   * subclass.
   */
  public abstract void setBean(@Nullable MeOrderPartEntity bean);

  @Nullable
  public MeOrderPartEntity getBean() {
    return mBean;
  }

  /**
   * Uses the default component and defers to the two-argument overload, which inflates with a null
   * root, so root layout params from the XML are not resolved against a parent.
   */
  @NonNull
  public static AdapterOrderSubmitPart2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, layout params resolve against that parent; attachToRoot true also adds
   * the inflated view to it, so a caller that adds the view itself passes false.
   */
  @NonNull
  public static AdapterOrderSubmitPart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderSubmitPart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload where the layout id is fixed to R.layout.adapter_order_submit_part_2; marked
    // deprecated and takes the component explicitly.
    return ViewDataBinding.<AdapterOrderSubmitPart2Binding>inflateInternal(inflater, R.layout.adapter_order_submit_part_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterOrderSubmitPart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, so the returned view
    // has no parent.
    return ViewDataBinding.<AdapterOrderSubmitPart2Binding>inflateInternal(inflater, R.layout.adapter_order_submit_part_2, null, false, component);
  }

  /**
   * For a view already inflated from adapter_order_submit_part_2; uses the default component.
   */
  public static AdapterOrderSubmitPart2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOrderSubmitPart2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the base bind returns a binding of another type; a
    // null result passes the cast unchanged and reaches the caller as null.
    return (AdapterOrderSubmitPart2Binding)bind(component, view, R.layout.adapter_order_submit_part_2);
  }
}
