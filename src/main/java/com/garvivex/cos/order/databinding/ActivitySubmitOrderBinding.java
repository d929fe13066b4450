/*
 * Gives typed access to the views of the activity_submit_order layout and holds an
 * OrderSubmitViewModel for it. The static inflate methods build a new tree from that layout, and
 * bind wraps a tree already inflated. Each path goes through the base class, which creates a
 * subclass that passes every view to the protected constructor, where it is kept in a final field.
 * The fields mix platform widgets, AppCompat widgets, RecyclerViews, RadioGroups,
 * ShapeableImageViews and ShadowLayout containers, so callers reach each by its declared type
 * without casts. The subclass's setViewModel writes the view model, and getViewModel reads it.
 */
package com.garvivex.cos.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;
import com.garvivex.cos.order.R;
import com.garvivex.cos.order.mvvm.viewmodel.OrderSubmitViewModel;

/**
 * Abstract: only a subclass can supply the views, since the constructor is protected and
 * setViewModel has no body here.
 */
public abstract class ActivitySubmitOrderBinding extends ViewDataBinding {
  /**
   * The one field in the appCompatImageView group that is actually typed as AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView1;

  /**
   * Declared as AppCompatTextView even though the name says image view; the type, not the name,
   * decides which methods callers can use. The same holds for the other appCompatImageView fields
   * from 11 to 29.
   */
  @NonNull
  public final AppCompatTextView appCompatImageView11;

  @NonNull
  public final AppCompatTextView appCompatImageView13;

  @NonNull
  public final AppCompatTextView appCompatImageView15;

  @NonNull
  public final AppCompatTextView appCompatImageView16;

  @NonNull
  public final AppCompatTextView appCompatImageView17;

  @NonNull
  public final AppCompatTextView appCompatImageView18;

  @NonNull
  public final AppCompatTextView appCompatImageView19;

  @NonNull
  public final AppCompatTextView appCompatImageView20;

  @NonNull
  public final AppCompatTextView appCompatImageView22;

  @NonNull
  public final AppCompatTextView appCompatImageView24;

  @NonNull
  public final AppCompatTextView appCompatImageView26;

  @NonNull
  public final AppCompatTextView appCompatImageView28;

  @NonNull
  public final AppCompatTextView appCompatImageView29;

  /**
   * ShadowLayout from com.lihang; back, purchaseTimeTag, submit, vinSearch and vip all share this
   * type.
   */
  @NonNull
  public final ShadowLayout back;

  /**
   * Plain platform TextView, unlike the AppCompat text views around it, so only TextView methods
   * are available.
   */
  @NonNull
  public final TextView brand;

  @NonNull
  public final ConstraintLayout btnGroup;

  /**
   * EditText, as are edtCut, relatedMoneyEdt, vinEdt and workingMoneyEdt. getText returns the
   * user's current text as an Editable, so any numeric use needs parsing by the caller.
   */
  @NonNull
  public final EditText discountEdt;

  @NonNull
  public final TextView discountRate;

  @NonNull
  public final EditText edtCut;

  @NonNull
  public final LinearLayout layoutOutbound;

  /**
   * LinearLayoutCompat, while layoutOutbound above is a platform LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat layoutTricycle;

  /**
   * Typed as plain View, so only View methods, such as visibility changes, apply without a cast.
   */
  @NonNull
  public final View linePrice;

  @NonNull
  public final AppCompatTextView maintainItem;

  @NonNull
  public final AppCompatTextView maintainNext;

  @NonNull
  public final AppCompatTextView maintainPart;

  /**
   * One of four RecyclerViews here; each needs its own adapter and layout manager before it shows
   * items.
   */
  @NonNull
  public final RecyclerView maintainPartList;

  @NonNull
  public final AppCompatTextView maintainTime;

  @NonNull
  public final RecyclerView orderSubmitPartRv;

  @NonNull
  public final TextView outboundDate;

  @NonNull
  public final AppCompatTextView partMoneyTv;

  @NonNull
  public final ShadowLayout purchaseTimeTag;

  /**
   * Platform RadioButton, whereas tricycleCommon and tricycleTransport use AppCompatRadioButton.
   */
  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final EditText relatedMoneyEdt;

  @NonNull
  public final RecyclerView repairPictureList;

  @NonNull
  public final RecyclerView repairTypeList;

  /**
   * A RadioGroup keeps at most one checked RadioButton among its direct children;
   * getCheckedRadioButtonId returns -1 when none is checked.
   */
  @NonNull
  public final RadioGroup rgIsBatteryNew;

  /**
   * ShapeableImageView from the Material library; sivBg2 is the second one.
   */
  @NonNull
  public final ShapeableImageView sivBg1;

  @NonNull
  public final ShapeableImageView sivBg2;

  @NonNull
  public final ShadowLayout submit;

  @NonNull
  public final AppCompatTextView totalMoneyTv;

  @NonNull
  public final AppCompatRadioButton tricycleCommon;

  @NonNull
  public final AppCompatRadioButton tricycleTransport;

  @NonNull
  public final AppCompatTextView tricycleType;

  /**
   * The layout's second RadioGroup, with the same single-choice rule as rgIsBatteryNew.
   */
  @NonNull
  public final RadioGroup tricycleTypeGroup;

  @NonNull
  public final AppCompatTextView tvBattery;

  @NonNull
  public final AppCompatTextView tvBatteryStatus1;

  @NonNull
  public final AppCompatTextView tvBatteryStatus2;

  @NonNull
  public final AppCompatTextView tvIsBatteryNew;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceAllCut;

  @NonNull
  public final AppCompatTextView tvPriceContent;

  @NonNull
  public final AppCompatTextView tvPriceDetail;

  @NonNull
  public final AppCompatTextView tvPriceUnit;

  @NonNull
  public final TextView txtAction;

  @NonNull
  public final EditText vinEdt;

  @NonNull
  public final ShadowLayout vinSearch;

  @NonNull
  public final ShadowLayout vip;

  @NonNull
  public final EditText workingMoneyEdt;

  /**
   * Null until the subclass's setViewModel stores one.
   */
  @Bindable
  protected OrderSubmitViewModel mViewModel;

  /**
   * Parameters are in alphabetical order of field name, and the subclass must pass views in that
   * exact order. Thirteen of them in a row are AppCompatTextView, so a swap among them compiles
   * yet attaches the wrong view. _localFieldCount goes to the base class unchanged.
   */
  protected ActivitySubmitOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView1, AppCompatTextView appCompatImageView11,
      AppCompatTextView appCompatImageView13, AppCompatTextView appCompatImageView15,
      AppCompatTextView appCompatImageView16, AppCompatTextView appCompatImageView17,
      AppCompatTextView appCompatImageView18, AppCompatTextView appCompatImageView19,
      AppCompatTextView appCompatImageView20, AppCompatTextView appCompatImageView22,
      AppCompatTextView appCompatImageView24, AppCompatTextView appCompatImageView26,
      AppCompatTextView appCompatImageView28, AppCompatTextView appCompatImageView29,
      ShadowLayout back, TextView brand, ConstraintLayout btnGroup, EditText discountEdt,
      TextView discountRate, EditText edtCut, LinearLayout layoutOutbound,
      LinearLayoutCompat layoutTricycle, View linePrice, AppCompatTextView maintainItem,
      AppCompatTextView maintainNext, AppCompatTextView maintainPart, RecyclerView maintainPartList,
      AppCompatTextView maintainTime, RecyclerView orderSubmitPartRv, TextView outboundDate,
      AppCompatTextView partMoneyTv, ShadowLayout purchaseTimeTag, RadioButton rbNo,
      RadioButton rbYes, EditText relatedMoneyEdt, RecyclerView repairPictureList,
      RecyclerView repairTypeList, RadioGroup rgIsBatteryNew, ShapeableImageView sivBg1,
      ShapeableImageView sivBg2, ShadowLayout submit, AppCompatTextView totalMoneyTv,
      AppCompatRadioButton tricycleCommon, AppCompatRadioButton tricycleTransport,
      AppCompatTextView tricycleType, RadioGroup tricycleTypeGroup, AppCompatTextView tvBattery,
      AppCompatTextView tvBatteryStatus1, AppCompatTextView tvBatteryStatus2,
      AppCompatTextView tvIsBatteryNew, AppCompatTextView tvPrice, AppCompatTextView tvPriceAllCut,
      AppCompatTextView tvPriceContent, AppCompatTextView tvPriceDetail, AppCompatTextView tvPriceUnit,
      TextView txtAction, EditText vinEdt, ShadowLayout vinSearch, ShadowLayout vip,
      EditText workingMoneyEdt) {
    // The base class receives the component and root first; every view below is stored unchanged
    // in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView1 = appCompatImageView1;
    this.appCompatImageView11 = appCompatImageView11;
    this.appCompatImageView13 = appCompatImageView13;
    this.appCompatImageView15 = appCompatImageView15;
    this.appCompatImageView16 = appCompatImageView16;
    this.appCompatImageView17 = appCompatImageView17;
    this.appCompatImageView18 = appCompatImageView18;
    this.appCompatImageView19 = appCompatImageView19;
    this.appCompatImageView20 = appCompatImageView20;
    this.appCompatImageView22 = appCompatImageView22;
    this.appCompatImageView24 = appCompatImageView24;
    this.appCompatImageView26 = appCompatImageView26;
    this.appCompatImageView28 = appCompatImageView28;
    this.appCompatImageView29 = appCompatImageView29;
    this.back = back;
    this.brand = brand;
    this.btnGroup = btnGroup;
    this.discountEdt = discountEdt;
    this.discountRate = discountRate;
    this.edtCut = edtCut;
    this.layoutOutbound = layoutOutbound;
    this.layoutTricycle = layoutTricycle;
    this.linePrice = linePrice;
    this.maintainItem = maintainItem;
    this.maintainNext = maintainNext;
    this.maintainPart = maintainPart;
    this.maintainPartList = maintainPartList;
    this.maintainTime = maintainTime;
    this.orderSubmitPartRv = orderSubmitPartRv;
    this.outboundDate = outboundDate;
    this.partMoneyTv = partMoneyTv;
    this.purchaseTimeTag = purchaseTimeTag;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.relatedMoneyEdt = relatedMoneyEdt;
    this.repairPictureList = repairPictureList;
    this.repairTypeList = repairTypeList;
    this.rgIsBatteryNew = rgIsBatteryNew;
    this.sivBg1 = sivBg1;
    this.sivBg2 = sivBg2;
    this.submit = submit;
    this.totalMoneyTv = totalMoneyTv;
    this.tricycleCommon = tricycleCommon;
    this.tricycleTransport = tricycleTransport;
    this.tricycleType = tricycleType;
    this.tricycleTypeGroup = tricycleTypeGroup;
    this.tvBattery = tvBattery;
    this.tvBatteryStatus1 = tvBatteryStatus1;
    this.tvBatteryStatus2 = tvBatteryStatus2;
    this.tvIsBatteryNew = tvIsBatteryNew;
    this.tvPrice = tvPrice;
    this.tvPriceAllCut = tvPriceAllCut;
    this.tvPriceContent = tvPriceContent;
    this.tvPriceDetail = tvPriceDetail;
    this.tvPriceUnit = tvPriceUnit;
    this.txtAction = txtAction;
    this.vinEdt = vinEdt;
    this.vinSearch = vinSearch;
    this.vip = vip;
    this.workingMoneyEdt = workingMoneyEdt;
  }

  public abstract void setViewModel(@Nullable OrderSubmitViewModel viewModel);

  @Nullable
  public OrderSubmitViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the root of the new tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_submit_order through the base class, which also builds and returns the
    // matching binding subclass.
    return ViewDataBinding.<ActivitySubmitOrderBinding>inflateInternal(inflater, R.layout.activity_submit_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach, so the returned root is detached and the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitOrderBinding>inflateInternal(inflater, R.layout.activity_submit_order, null, false, component);
  }

  public static ActivitySubmitOrderBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySubmitOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for the binding of this layout id on the given view and narrows it to
    // this type.
    return (ActivitySubmitOrderBinding)bind(component, view, R.layout.activity_submit_order);
  }
}
