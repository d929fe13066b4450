/*
 * Gives typed access to the views of the adapter_order_submit_part layout, which shows one part
 * row on an order-submit screen, and links that row to a MeOrderPartEntity. The static inflate and
 * bind methods create the binding; each one ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The data binding base class then calls the
 * protected constructor, which keeps one final reference per view. The row's data goes in through
 * the abstract setBean, which a concrete subclass implements, and comes back out of mBean through
 * getBean.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.garvivex.cos.api.entity.MeOrderPartEntity;
import com.garvivex.cos.order.R;

/**
 * Abstract because the code that pushes the bean's values into these views lives in a subclass's
 * setBean. This class only holds the view references and the factory methods that reach that
 * subclass.
 */
public abstract class AdapterOrderSubmitPartBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null. Each is set once in the constructor from a view
   * found in the inflated layout, so a view that is not in the layout has no field here.
   */
  @NonNull
  public final AppCompatTextView addPartTv;

  /**
   * Declared as a LinearLayout, so only LinearLayout methods are available on it without a cast.
   */
  @NonNull
  public final LinearLayout appCompatTextView11;

  @NonNull
  public final AppCompatTextView appCompatTextView13;

  @NonNull
  public final AppCompatTextView appCompatTextView16;

  @NonNull
  public final LinearLayout appCompatTextView3;

  @NonNull
  public final LinearLayout appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final AppCompatTextView appCompatTextView9;

  @NonNull
  public final AppCompatTextView batteryCodeTitle;

  @NonNull
  public final TextView batteryDate;

  @NonNull
  public final AppCompatTextView batteryDateTitle;

  @NonNull
  public final TextView batteryScan;

  @NonNull
  public final TextView batterySerialScan;

  @NonNull
  public final AppCompatTextView batterySerialTitle;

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

  @NonNull
  public final LinearLayoutCompat constraintLayout;

  @NonNull
  public final AppCompatTextView deletePartTv;

  @NonNull
  public final TextView editFittingCheckout;

  @NonNull
  public final AppCompatTextView errorNameTv;

  @NonNull
  public final AppCompatImageView icBatteryCodeScan;

  @NonNull
  public final AppCompatImageView icBatterySerialScan;

  @NonNull
  public final AppCompatImageView icOldBatteryCodeScan;

  @NonNull
  public final AppCompatImageView icOldBatterySerialScan;

  @NonNull
  public final LinearLayoutCompat layoutBatteryCode;

  @NonNull
  public final LinearLayoutCompat layoutBatteryDate;

  @NonNull
  public final LinearLayoutCompat layoutBatterySerial;

  @NonNull
  public final LinearLayout layoutFittingCheckout;

  @NonNull
  public final ConstraintLayout layoutFittingCheckoutInfo;

  @NonNull
  public final LinearLayoutCompat layoutOldBatteryCode;

  @NonNull
  public final LinearLayoutCompat layoutOldBatterySerial;

  @NonNull
  public final LinearLayoutCompat layoutWarehouse;

  @NonNull
  public final LinearLayoutCompat linearLayout1;

  @NonNull
  public final LinearLayoutCompat linearLayout2;

  @NonNull
  public final ConstraintLayout manualAdd;

  @NonNull
  public final AppCompatTextView numTv;

  @NonNull
  public final AppCompatTextView oldBatteryCodeTitle;

  @NonNull
  public final TextView oldBatteryScan;

  @NonNull
  public final TextView oldBatterySerialScan;

  @NonNull
  public final AppCompatTextView oldBatterySerialTitle;

  @NonNull
  public final AppCompatTextView partNameTv;

  @NonNull
  public final AppCompatTextView priceTv;

  @NonNull
  public final AppCompatRadioButton radio11;

  @NonNull
  public final AppCompatRadioButton radio12;

  @NonNull
  public final AppCompatRadioButton radio21;

  @NonNull
  public final AppCompatRadioButton radio22;

  /**
   * Controls the RadioButtons radio11 and radio12, while radioGroup2 controls radio21 and radio22.
   * Any change to the checked state goes through these group fields.
   */
  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final AppCompatImageView scanIv;

  @NonNull
  public final AppCompatTextView scanTv;

  @NonNull
  public final TextView stockQuantity;

  @NonNull
  public final TextView titleStock;

  @Bindable
  protected MeOrderPartEntity mBean;

  /**
   * Takes the views in the same order as the fields and assigns each one to its field.
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding and are not used
   * anywhere else in this class.
   */
  protected AdapterOrderSubmitPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addPartTv, LinearLayout appCompatTextView11,
      AppCompatTextView appCompatTextView13, AppCompatTextView appCompatTextView16,
      LinearLayout appCompatTextView3, LinearLayout appCompatTextView5,
      AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView9,
      AppCompatTextView batteryCodeTitle, TextView batteryDate, AppCompatTextView batteryDateTitle,
      TextView batteryScan, TextView batterySerialScan, AppCompatTextView batterySerialTitle,
      AppCompatTextView bindCodeTag, ImageView checkoutCodeScan,
      ShadowLayout checkoutCodeSearch, TextView checkoutModel, TextView checkoutName,
      LinearLayoutCompat constraintLayout, AppCompatTextView deletePartTv, TextView editFittingCheckout,
      AppCompatTextView errorNameTv, AppCompatImageView icBatteryCodeScan,
      AppCompatImageView icBatterySerialScan, AppCompatImageView icOldBatteryCodeScan,
      AppCompatImageView icOldBatterySerialScan, LinearLayoutCompat layoutBatteryCode,
      LinearLayoutCompat layoutBatteryDate, LinearLayoutCompat layoutBatterySerial,
      LinearLayout layoutFittingCheckout, ConstraintLayout layoutFittingCheckoutInfo,
      LinearLayoutCompat layoutOldBatteryCode, LinearLayoutCompat layoutOldBatterySerial,
      LinearLayoutCompat layoutWarehouse, LinearLayoutCompat linearLayout1,
      LinearLayoutCompat linearLayout2, ConstraintLayout manualAdd, AppCompatTextView numTv,
      AppCompatTextView oldBatteryCodeTitle, TextView oldBatteryScan,
      TextView oldBatterySerialScan, AppCompatTextView oldBatterySerialTitle,
      AppCompatTextView partNameTv, AppCompatTextView priceTv, AppCompatRadioButton radio11,
      AppCompatRadioButton radio12, AppCompatRadioButton radio21, AppCompatRadioButton radio22,
      RadioGroup radioGroup1, RadioGroup radioGroup2, AppCompatImageView scanIv,
      AppCompatTextView scanTv, TextView stockQuantity, TextView titleStock) {
    // Java requires the superclass constructor to run before any field is assigned. It also
    // registers the root view and the field count with the binding base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPartTv = addPartTv;
    this.appCompatTextView11 = appCompatTextView11;
    this.appCompatTextView13 = appCompatTextView13;
    this.appCompatTextView16 = appCompatTextView16;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView7 = appCompatTextView7;
    this.appCompatTextView9 = appCompatTextView9;
    this.batteryCodeTitle = batteryCodeTitle;
    this.batteryDate = batteryDate;
    this.batteryDateTitle = batteryDateTitle;
    this.batteryScan = batteryScan;
    this.batterySerialScan = batterySerialScan;
    this.batterySerialTitle = batterySerialTitle;
    this.bindCodeTag = bindCodeTag;
    this.checkoutCodeScan = checkoutCodeScan;
    this.checkoutCodeSearch = checkoutCodeSearch;
    this.checkoutModel = checkoutModel;
    this.checkoutName = checkoutName;
    this.constraintLayout = constraintLayout;
    this.deletePartTv = deletePartTv;
    this.editFittingCheckout = editFittingCheckout;
    this.errorNameTv = errorNameTv;
    this.icBatteryCodeScan = icBatteryCodeScan;
    this.icBatterySerialScan = icBatterySerialScan;
    this.icOldBatteryCodeScan = icOldBatteryCodeScan;
    this.icOldBatterySerialScan = icOldBatterySerialScan;
    this.layoutBatteryCode = layoutBatteryCode;
    this.layoutBatteryDate = layoutBatteryDate;
    this.layoutBatterySerial = layoutBatterySerial;
    this.layoutFittingCheckout = layoutFittingCheckout;
    this.layoutFittingCheckoutInfo = layoutFittingCheckoutInfo;
    this.layoutOldBatteryCode = layoutOldBatteryCode;
    this.layoutOldBatterySerial = layoutOldBatterySerial;
    this.layoutWarehouse = layoutWarehouse;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.manualAdd = manualAdd;
    this.numTv = numTv;
    this.oldBatteryCodeTitle = oldBatteryCodeTitle;
    this.oldBatteryScan = oldBatteryScan;
    this.oldBatterySerialScan = oldBatterySerialScan;
    this.oldBatterySerialTitle = oldBatterySerialTitle;
    this.partNameTv = partNameTv;
    this.priceTv = priceTv;
    this.radio11 = radio11;
    this.radio12 = radio12;
    this.radio21 = radio21;
    this.radio22 = radio22;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.scanIv = scanIv;
    this.scanTv = scanTv;
    this.stockQuantity = stockQuantity;
    this.titleStock = titleStock;
  }

  /**
   * Stores the row's part data for display. It is abstract, so the effect of a null bean and the
   * time the views are refreshed both depend on the subclass.
   */
  public abstract void setBean(@Nullable MeOrderPartEntity bean);

  @Nullable
  public MeOrderPartEntity getBean() {
    // Returns whatever setBean last stored in mBean, or null if nothing has been stored.
    return mBean;
  }

  @NonNull
  public static AdapterOrderSubmitPartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component from DataBindingUtil. It then delegates to
    // the two-argument overload, so both paths inflate the same layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderSubmitPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false. The returned row view has no parent, and
    // the caller, for example a list adapter, must add it to a container.
    return ViewDataBinding.<AdapterOrderSubmitPartBinding>inflateInternal(inflater, R.layout.adapter_order_submit_part, null, false, component);
  }

  @NonNull
  public static AdapterOrderSubmitPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the overload a list adapter usually calls with its parent ViewGroup and false. It
    // passes the default component to the four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderSubmitPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root as part of this call. If it is
    // false, root is only passed along to the inflater as the parent and the view is not added.
    return ViewDataBinding.<AdapterOrderSubmitPartBinding>inflateInternal(inflater, R.layout.adapter_order_submit_part, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOrderSubmitPartBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one. The view must come from
    // adapter_order_submit_part, because the next overload looks the binding up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOrderSubmitPartBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static ViewDataBinding.bind with this layout id and casts the result. The cast
    // works only when the id resolves to an AdapterOrderSubmitPartBinding subclass, which is why a
    // view from another layout cannot be passed.
    return (AdapterOrderSubmitPartBinding)bind(component, view, R.layout.adapter_order_submit_part);
  }
}
