/*
 * Gives typed access to the views of the repair-order-detail screen layout and holds the
 * RepairOrderDetailViewModel that the layout's bound expressions read. Every static inflate and
 * bind method ends in a ViewDataBinding call that uses R.layout.activity_repair_order_detail. When
 * the caller gives no binding component, DataBindingUtil's default component is used. The
 * resulting instance has one final field for each view passed to the constructor. The view model
 * is kept in mViewModel: getViewModel reads it, while storing it is left to the abstract
 * setViewModel of a concrete subclass. Callers get an instance from inflate (a new view tree) or
 * bind (a view already on screen), then set the view model.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.RepairOrderDetailViewModel;

/**
 * Abstract because setViewModel has no body here. The instance actually returned by inflate or
 * bind is a concrete subclass supplied through the data binding library.
 */
public abstract class ActivityRepairOrderDetailBinding extends ViewDataBinding {
  /**
   * This field and the next four are all declared as AppCompatTextView. Their names stay as
   * written, so cast or call them as text views.
   */
  @NonNull
  public final AppCompatTextView appCompatImageView22;

  @NonNull
  public final AppCompatTextView appCompatImageView24;

  @NonNull
  public final AppCompatTextView appCompatImageView26;

  @NonNull
  public final AppCompatTextView appCompatImageView28;

  @NonNull
  public final AppCompatTextView appCompatImageView30;

  /**
   * The seven ConstraintLayout fields from here to clUserInfo hold the section containers of the
   * screen. Showing or hiding one of them affects everything laid out inside it.
   */
  @NonNull
  public final ConstraintLayout clBasicInformation;

  @NonNull
  public final ConstraintLayout clBatteryInfo;

  @NonNull
  public final ConstraintLayout clCarInfo;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clKeepInfo;

  @NonNull
  public final ConstraintLayout clServiceInfo;

  @NonNull
  public final ConstraintLayout clUserInfo;

  /**
   * A text view like most fields below. Only its name tells it apart from the tv-prefixed ones.
   */
  @NonNull
  public final AppCompatTextView cost;

  /**
   * ivBack, ivTab and ivTab2 are plain AppCompatImageView references. Click handling or images for
   * them are not set anywhere in this class.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivTab;

  @NonNull
  public final AppCompatImageView ivTab2;

  /**
   * ShadowLayout from the com.lihang library, the only field of that type.
   */
  @NonNull
  public final ShadowLayout layoutPrice;

  /**
   * line to line4, like view5 further down, are typed only as View. Only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * The single LinearLayout in the binding. Any children are reached through this reference or the
   * layout itself, because they have no fields of their own.
   */
  @NonNull
  public final LinearLayout llRepairerInfo;

  @NonNull
  public final AppCompatTextView orderStatusTv;

  /**
   * This and the next two RecyclerViews are only references. The binding sets no adapter or layout
   * manager, so a caller must provide both before any items appear.
   */
  @NonNull
  public final RecyclerView rcvImg;

  @NonNull
  public final RecyclerView rcvPairType;

  @NonNull
  public final RecyclerView rcvPart;

  /**
   * Material ShapeableImageView, which supports shaped corners through its shape appearance model.
   */
  @NonNull
  public final ShapeableImageView shapeableImageView11;

  /**
   * The text views from here to tvUserPhoneContent mostly come in pairs. A label field such as
   * tvBrand sits next to a matching Content field such as tvBrandContent, which holds the value
   * shown for that label.
   */
  @NonNull
  public final AppCompatTextView tvAllCutPrice;

  @NonNull
  public final AppCompatTextView tvBasicInformation;

  @NonNull
  public final AppCompatTextView tvBatteryTitle;

  @NonNull
  public final AppCompatTextView tvBrand;

  @NonNull
  public final AppCompatTextView tvBrandContent;

  @NonNull
  public final AppCompatTextView tvBuyTime;

  @NonNull
  public final AppCompatTextView tvBuyTimeContent;

  @NonNull
  public final AppCompatTextView tvCallOutMoney;

  @NonNull
  public final AppCompatTextView tvCarInfo;

  @NonNull
  public final AppCompatTextView tvCarType;

  @NonNull
  public final AppCompatTextView tvCarTypeContent;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvCreateTimeContent;

  @NonNull
  public final AppCompatTextView tvCycle;

  @NonNull
  public final AppCompatTextView tvCycleContent;

  @NonNull
  public final AppCompatTextView tvDiscountMoney;

  @NonNull
  public final AppCompatTextView tvErrorDes;

  @NonNull
  public final AppCompatTextView tvErrorDesContent;

  @NonNull
  public final AppCompatTextView tvFrameNumber;

  @NonNull
  public final AppCompatTextView tvFrameNumberContent;

  @NonNull
  public final AppCompatTextView tvIsTrail;

  @NonNull
  public final AppCompatTextView tvIsTrailContent;

  @NonNull
  public final AppCompatTextView tvNextCycle;

  @NonNull
  public final AppCompatTextView tvNextCycleContent;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvOrderNumberContent;

  @NonNull
  public final AppCompatTextView tvOtherPrice;

  @NonNull
  public final AppCompatTextView tvOtherPriceContent;

  @NonNull
  public final AppCompatTextView tvOtherRemark;

  @NonNull
  public final AppCompatTextView tvOtherRemarkContent;

  @NonNull
  public final AppCompatTextView tvOutBrandTime;

  @NonNull
  public final AppCompatTextView tvOutBrandTimeContent;

  @NonNull
  public final AppCompatTextView tvPartMoney;

  @NonNull
  public final AppCompatTextView tvPriceTime;

  @NonNull
  public final AppCompatTextView tvPriceTimeContent;

  @NonNull
  public final AppCompatTextView tvProductiveTime;

  @NonNull
  public final AppCompatTextView tvProductiveTimeContent;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvRemarkContent;

  @NonNull
  public final AppCompatTextView tvRepairName;

  @NonNull
  public final AppCompatTextView tvRescueAddress;

  @NonNull
  public final AppCompatTextView tvRescueAddressContent;

  @NonNull
  public final AppCompatTextView tvServiceInfo;

  @NonNull
  public final AppCompatTextView tvServiceStore;

  @NonNull
  public final AppCompatTextView tvServiceStoreContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalMoney;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvTypeBattery;

  @NonNull
  public final AppCompatTextView tvTypeBatteryContent;

  @NonNull
  public final AppCompatTextView tvTypeContent;

  @NonNull
  public final AppCompatTextView tvUploadImg;

  @NonNull
  public final AppCompatTextView tvUserInfo;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvUserNameContent;

  @NonNull
  public final AppCompatTextView tvUserPhone;

  @NonNull
  public final AppCompatTextView tvUserPhoneContent;

  @NonNull
  public final View view5;

  @Bindable
  protected RepairOrderDetailViewModel mViewModel;

  /**
   * The view references arrive already resolved. Because they are positional, the argument order
   * must match this parameter list exactly, or views end up in the wrong fields with no compile
   * error where the types agree.
   */
  protected ActivityRepairOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatImageView22,
      AppCompatTextView appCompatImageView24, AppCompatTextView appCompatImageView26,
      AppCompatTextView appCompatImageView28, AppCompatTextView appCompatImageView30,
      ConstraintLayout clBasicInformation, ConstraintLayout clBatteryInfo,
      ConstraintLayout clCarInfo, ConstraintLayout clHead, ConstraintLayout clKeepInfo,
      ConstraintLayout clServiceInfo, ConstraintLayout clUserInfo, AppCompatTextView cost,
      AppCompatImageView ivBack, AppCompatImageView ivTab, AppCompatImageView ivTab2,
      ShadowLayout layoutPrice, View line, View line2, View line3, View line4,
      LinearLayout llRepairerInfo, AppCompatTextView orderStatusTv, RecyclerView rcvImg,
      RecyclerView rcvPairType, RecyclerView rcvPart, ShapeableImageView shapeableImageView11,
      AppCompatTextView tvAllCutPrice, AppCompatTextView tvBasicInformation,
      AppCompatTextView tvBatteryTitle, AppCompatTextView tvBrand,
      AppCompatTextView tvBrandContent, AppCompatTextView tvBuyTime,
      AppCompatTextView tvBuyTimeContent, AppCompatTextView tvCallOutMoney,
      AppCompatTextView tvCarInfo, AppCompatTextView tvCarType,
      AppCompatTextView tvCarTypeContent, AppCompatTextView tvCreateTime,
      AppCompatTextView tvCreateTimeContent, AppCompatTextView tvCycle,
      AppCompatTextView tvCycleContent, AppCompatTextView tvDiscountMoney,
      AppCompatTextView tvErrorDes, AppCompatTextView tvErrorDesContent,
      AppCompatTextView tvFrameNumber, AppCompatTextView tvFrameNumberContent,
      AppCompatTextView tvIsTrail, AppCompatTextView tvIsTrailContent,
      AppCompatTextView tvNextCycle, AppCompatTextView tvNextCycleContent,
      AppCompatTextView tvOrderNumber, AppCompatTextView tvOrderNumberContent,
      AppCompatTextView tvOtherPrice, AppCompatTextView tvOtherPriceContent,
      AppCompatTextView tvOtherRemark, AppCompatTextView tvOtherRemarkContent,
      AppCompatTextView tvOutBrandTime, AppCompatTextView tvOutBrandTimeContent,
      AppCompatTextView tvPartMoney, AppCompatTextView tvPriceTime,
      AppCompatTextView tvPriceTimeContent, AppCompatTextView tvProductiveTime,
      AppCompatTextView tvProductiveTimeContent, AppCompatTextView tvRemark,
      AppCompatTextView tvRemarkContent, AppCompatTextView tvRepairName,
      AppCompatTextView tvRescueAddress, AppCompatTextView tvRescueAddressContent,
      AppCompatTextView tvServiceInfo, AppCompatTextView tvServiceStore,
      AppCompatTextView tvServiceStoreContent, AppCompatTextView tvTitle,
      AppCompatTextView tvTotalMoney, AppCompatTextView tvType, AppCompatTextView tvTypeBattery,
      AppCompatTextView tvTypeBatteryContent, AppCompatTextView tvTypeContent,
      AppCompatTextView tvUploadImg, AppCompatTextView tvUserInfo, AppCompatTextView tvUserName,
      AppCompatTextView tvUserNameContent, AppCompatTextView tvUserPhone,
      AppCompatTextView tvUserPhoneContent, View view5) {
    // Hands the binding component, the root view and _localFieldCount (the number of observed
    // local fields) to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment only copies a reference into a final field. Nothing here checks for null,
    // even though the fields are annotated @NonNull.
    this.appCompatImageView22 = appCompatImageView22;
    this.appCompatImageView24 = appCompatImageView24;
    this.appCompatImageView26 = appCompatImageView26;
    this.appCompatImageView28 = appCompatImageView28;
    this.appCompatImageView30 = appCompatImageView30;
    this.clBasicInformation = clBasicInformation;
    this.clBatteryInfo = clBatteryInfo;
    this.clCarInfo = clCarInfo;
    this.clHead = clHead;
    this.clKeepInfo = clKeepInfo;
    this.clServiceInfo = clServiceInfo;
    this.clUserInfo = clUserInfo;
    this.cost = cost;
    this.ivBack = ivBack;
    this.ivTab = ivTab;
    this.ivTab2 = ivTab2;
    this.layoutPrice = layoutPrice;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.llRepairerInfo = llRepairerInfo;
    this.orderStatusTv = orderStatusTv;
    this.rcvImg = rcvImg;
    this.rcvPairType = rcvPairType;
    this.rcvPart = rcvPart;
    this.shapeableImageView11 = shapeableImageView11;
    this.tvAllCutPrice = tvAllCutPrice;
    this.tvBasicInformation = tvBasicInformation;
    this.tvBatteryTitle = tvBatteryTitle;
    this.tvBrand = tvBrand;
    this.tvBrandContent = tvBrandContent;
    this.tvBuyTime = tvBuyTime;
    this.tvBuyTimeContent = tvBuyTimeContent;
    this.tvCallOutMoney = tvCallOutMoney;
    this.tvCarInfo = tvCarInfo;
    this.tvCarType = tvCarType;
    this.tvCarTypeContent = tvCarTypeContent;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeContent = tvCreateTimeContent;
    this.tvCycle = tvCycle;
    this.tvCycleContent = tvCycleContent;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvErrorDes = tvErrorDes;
    this.tvErrorDesContent = tvErrorDesContent;
    this.tvFrameNumber = tvFrameNumber;
    this.tvFrameNumberContent = tvFrameNumberContent;
    this.tvIsTrail = tvIsTrail;
    this.tvIsTrailContent = tvIsTrailContent;
    this.tvNextCycle = tvNextCycle;
    this.tvNextCycleContent = tvNextCycleContent;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberContent = tvOrderNumberContent;
    this.tvOtherPrice = tvOtherPrice;
    this.tvOtherPriceContent = tvOtherPriceContent;
    this.tvOtherRemark = tvOtherRemark;
    this.tvOtherRemarkContent = tvOtherRemarkContent;
    this.tvOutBrandTime = tvOutBrandTime;
    this.tvOutBrandTimeContent = tvOutBrandTimeContent;
    this.tvPartMoney = tvPartMoney;
    this.tvPriceTime = tvPriceTime;
    this.tvPriceTimeContent = tvPriceTimeContent;
    this.tvProductiveTime = tvProductiveTime;
    this.tvProductiveTimeContent = tvProductiveTimeContent;
    this.tvRemark = tvRemark;
    this.tvRemarkContent = tvRemarkContent;
    this.tvRepairName = tvRepairName;
    this.tvRescueAddress = tvRescueAddress;
    this.tvRescueAddressContent = tvRescueAddressContent;
    this.tvServiceInfo = tvServiceInfo;
    this.tvServiceStore = tvServiceStore;
    this.tvServiceStoreContent = tvServiceStoreContent;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.tvType = tvType;
    this.tvTypeBattery = tvTypeBattery;
    this.tvTypeBatteryContent = tvTypeBatteryContent;
    this.tvTypeContent = tvTypeContent;
    this.tvUploadImg = tvUploadImg;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
    this.tvUserNameContent = tvUserNameContent;
    this.tvUserPhone = tvUserPhone;
    this.tvUserPhoneContent = tvUserPhoneContent;
    this.view5 = view5;
  }

  public abstract void setViewModel(@Nullable RepairOrderDetailViewModel viewModel);

  /**
   * Holds whatever the subclass last stored.
   */
  @Nullable
  public RepairOrderDetailViewModel getViewModel() {
    // Returns null until setViewModel has stored a value.
    return mViewModel;
  }

  /**
   * The simplest entry point, for use in an Activity's onCreate.
   */
  @NonNull
  public static ActivityRepairOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument overload with the default component. The inflated tree has no
    // parent and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when the layout needs layout params from a container, for example inside an adapter
   * or fragment.
   */
  @NonNull
  public static ActivityRepairOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Adds the default component and passes root and attachToParent on unchanged.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated only because it takes an explicit binding component. The non-deprecated overloads
   * call it with the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityRepairOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object _bindingComponent) {
    // inflateInternal inflates the layout and binds it. If attachToParent is true the new tree is
    // added to root. If false, root only supplies layout params. The cast narrows the generic
    // result to this type.
    return (ActivityRepairOrderDetailBinding)ViewDataBinding.<ActivityRepairOrderDetailBinding>inflateInternal(inflater, R.layout.activity_repair_order_detail, root, attachToParent, _bindingComponent);
  }

  /**
   * Inflates with no parent context at all.
   */
  @NonNull
  @Deprecated
  public static ActivityRepairOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null root with false means no parent layout params are applied. The root view's own
    // layout_ attributes may therefore be ignored until a parent measures it.
    return (ActivityRepairOrderDetailBinding)ViewDataBinding.<ActivityRepairOrderDetailBinding>inflateInternal(inflater, R.layout.activity_repair_order_detail, null, false, _bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout, for example one set by
   * setContentView, instead of creating a new tree.
   */
  @NonNull
  public static ActivityRepairOrderDetailBinding bind(@NonNull View view) {
    // Same default-component pattern as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated for the same reason as the component-taking inflate overloads.
   */
  @NonNull
  @Deprecated
  public static ActivityRepairOrderDetailBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Passing the layout id lets ViewDataBinding map the given view to this layout's binding. The
    // cast assumes the result really is an ActivityRepairOrderDetailBinding.
    return (ActivityRepairOrderDetailBinding)bind(_bindingComponent, view, R.layout.activity_repair_order_detail);
  }
}
