/*
 * Declares typed references to each view of the activity_me_order_detail layout and a bindable
 * MeOrderDetailViewModel slot, plus static factories that inflate that layout or wrap an already
 * inflated view. The protected constructor receives every view already located and stores each in
 * a public final field, so callers reach views through the binding without lookups. Pushing model
 * values into views is left to a concrete subclass through the abstract setViewModel. All
 * factories go through ViewDataBinding with the layout id, which builds the binding for that
 * layout.
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.mvvm.viewmodel.MeOrderDetailViewModel;

/**
 * Every view field is final and assigned once in the constructor; mViewModel is the only field
 * that can change afterwards.
 */
public abstract class ActivityMeOrderDetailBinding extends ViewDataBinding {
  /**
   * Declared as AppCompatTextView despite its name, so code using it gets text view methods.
   */
  @NonNull
  public final AppCompatTextView appCompatImageView;

  /**
   * This one is an AppCompatImageView; the other appCompatImageView-named fields, apart from 17,
   * are AppCompatTextView.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView1;

  @NonNull
  public final AppCompatTextView appCompatImageView10;

  @NonNull
  public final AppCompatTextView appCompatImageView100;

  @NonNull
  public final AppCompatTextView appCompatImageView101;

  @NonNull
  public final AppCompatTextView appCompatImageView102;

  @NonNull
  public final AppCompatTextView appCompatImageView103;

  @NonNull
  public final AppCompatTextView appCompatImageView11;

  @NonNull
  public final AppCompatTextView appCompatImageView13;

  @NonNull
  public final AppCompatTextView appCompatImageView14;

  @NonNull
  public final AppCompatTextView appCompatImageView15;

  @NonNull
  public final AppCompatTextView appCompatImageView16;

  /**
   * A LinearLayoutCompat, the only container among the appCompatImageView-named fields.
   */
  @NonNull
  public final LinearLayoutCompat appCompatImageView17;

  @NonNull
  public final AppCompatTextView appCompatImageView18;

  @NonNull
  public final AppCompatTextView appCompatImageView19;

  @NonNull
  public final AppCompatTextView appCompatImageView2;

  @NonNull
  public final AppCompatTextView appCompatImageView20;

  @NonNull
  public final AppCompatTextView appCompatImageView200;

  @NonNull
  public final AppCompatTextView appCompatImageView201;

  @NonNull
  public final AppCompatTextView appCompatImageView22;

  @NonNull
  public final AppCompatTextView appCompatImageView23;

  @NonNull
  public final AppCompatTextView appCompatImageView24;

  @NonNull
  public final AppCompatTextView appCompatImageView25;

  @NonNull
  public final AppCompatTextView appCompatImageView26;

  @NonNull
  public final AppCompatTextView appCompatImageView27;

  @NonNull
  public final AppCompatTextView appCompatImageView28;

  @NonNull
  public final AppCompatTextView appCompatImageView29;

  @NonNull
  public final AppCompatTextView appCompatImageView3;

  @NonNull
  public final AppCompatTextView appCompatImageView30;

  @NonNull
  public final AppCompatTextView appCompatImageView301;

  @NonNull
  public final AppCompatTextView appCompatImageView302;

  @NonNull
  public final AppCompatTextView appCompatImageView303;

  @NonNull
  public final AppCompatTextView appCompatImageView304;

  @NonNull
  public final AppCompatTextView appCompatImageView305;

  @NonNull
  public final AppCompatTextView appCompatImageView306;

  @NonNull
  public final AppCompatTextView appCompatImageView307;

  @NonNull
  public final AppCompatTextView appCompatImageView31;

  @NonNull
  public final AppCompatTextView appCompatImageView310;

  @NonNull
  public final AppCompatTextView appCompatImageView4;

  @NonNull
  public final AppCompatTextView appCompatImageView5;

  @NonNull
  public final AppCompatTextView appCompatImageView6;

  @NonNull
  public final AppCompatTextView appCompatImageView9;

  /**
   * Four AppCompatRatingBar fields follow, numbered 1 to 4.
   */
  @NonNull
  public final AppCompatRatingBar appCompatRatingBar1;

  @NonNull
  public final AppCompatRatingBar appCompatRatingBar2;

  @NonNull
  public final AppCompatRatingBar appCompatRatingBar3;

  @NonNull
  public final AppCompatRatingBar appCompatRatingBar4;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView car;

  /**
   * One of two ConstraintLayout fields, the other being clKeepInfo.
   */
  @NonNull
  public final ConstraintLayout clBatteryInfo;

  @NonNull
  public final ConstraintLayout clKeepInfo;

  @NonNull
  public final AppCompatTextView cost;

  @NonNull
  public final AppCompatTextView evaluate;

  /**
   * One of five RecyclerView fields, with orderDetailPartRv, repairInfoList, repairPictureList and
   * rvFault; nothing here sets an adapter or layout manager on them, so they show no items until
   * screen code attaches both.
   */
  @NonNull
  public final RecyclerView evaluateRecyclerView;

  /**
   * ivTab and ivTab2 are, with appCompatImageView1, the only AppCompatImageView fields.
   */
  @NonNull
  public final AppCompatImageView ivTab;

  @NonNull
  public final AppCompatImageView ivTab2;

  /**
   * One of six ShadowLayout fields: layoutAssign, layoutMaintain, layoutPrice, layoutRepair,
   * layoutWash and partTitle.
   */
  @NonNull
  public final ShadowLayout layoutAssign;

  @NonNull
  public final ShadowLayout layoutMaintain;

  @NonNull
  public final ShadowLayout layoutPrice;

  /**
   * A plain LinearLayout, as is llRepairerInfo, unlike the LinearLayoutCompat fields
   * appCompatImageView17 and type.
   */
  @NonNull
  public final LinearLayout layoutQueueOrder;

  @NonNull
  public final ShadowLayout layoutRepair;

  @NonNull
  public final ShadowLayout layoutWash;

  @NonNull
  public final LinearLayout llRepairerInfo;

  @NonNull
  public final AppCompatTextView orderAuditNotice;

  @NonNull
  public final AppCompatTextView orderCodeTv;

  @NonNull
  public final AppCompatTextView orderCodeTvValue;

  @NonNull
  public final RecyclerView orderDetailPartRv;

  @NonNull
  public final AppCompatTextView orderStatusTv;

  @NonNull
  public final AppCompatTextView orderTypeTv;

  @NonNull
  public final ShadowLayout partTitle;

  @NonNull
  public final RecyclerView repairInfoList;

  @NonNull
  public final RecyclerView repairPictureList;

  @NonNull
  public final RecyclerView rvFault;

  @NonNull
  public final AppCompatTextView service;

  /**
   * androidx.legacy Space widgets take up room in the layout without drawing anything.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final AppCompatTextView tvBatteryTitle;

  @NonNull
  public final AppCompatTextView tvCycle;

  @NonNull
  public final AppCompatTextView tvCycleContent;

  @NonNull
  public final AppCompatTextView tvDerivativesCost;

  @NonNull
  public final AppCompatTextView tvDerivativesCostContent;

  @NonNull
  public final AppCompatTextView tvErrorDes;

  @NonNull
  public final AppCompatTextView tvErrorDesContent;

  @NonNull
  public final AppCompatTextView tvFaultDes;

  @NonNull
  public final AppCompatTextView tvNextCycle;

  @NonNull
  public final AppCompatTextView tvNextCycleContent;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceInfo;

  @NonNull
  public final AppCompatTextView tvPriceInfoContent;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvRepairName;

  @NonNull
  public final AppCompatTextView tvServiceCost;

  @NonNull
  public final AppCompatTextView tvServiceCostContent;

  @NonNull
  public final AppCompatTextView tvServiceRemark;

  @NonNull
  public final AppCompatTextView tvServiceRemarkContent;

  @NonNull
  public final AppCompatTextView tvStore;

  @NonNull
  public final AppCompatTextView tvStoreContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvTypeBattery;

  @NonNull
  public final AppCompatTextView tvTypeBatteryContent;

  @NonNull
  public final AppCompatTextView tvTypeContent;

  @NonNull
  public final LinearLayoutCompat type;

  @NonNull
  public final AppCompatTextView user;

  /**
   * view1 to view7 are typed as plain View, so only View methods are reachable through them
   * without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @Bindable
  protected MeOrderDetailViewModel mViewModel;

  /**
   * Takes the binding component, the root, the number of observed fields, then one view per field
   * in alphabetical field order. The arguments are positional and many share a type, so a swapped
   * pair still compiles but stores the wrong view in a field; any change to the field list must
   * keep this order and the caller's argument order in step.
   */
  protected ActivityMeOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatImageView, AppCompatImageView appCompatImageView1,
      AppCompatTextView appCompatImageView10, AppCompatTextView appCompatImageView100,
      AppCompatTextView appCompatImageView101, AppCompatTextView appCompatImageView102,
      AppCompatTextView appCompatImageView103, AppCompatTextView appCompatImageView11,
      AppCompatTextView appCompatImageView13, AppCompatTextView appCompatImageView14,
      AppCompatTextView appCompatImageView15, AppCompatTextView appCompatImageView16,
      LinearLayoutCompat appCompatImageView17, AppCompatTextView appCompatImageView18,
      AppCompatTextView appCompatImageView19, AppCompatTextView appCompatImageView2,
      AppCompatTextView appCompatImageView20, AppCompatTextView appCompatImageView200,
      AppCompatTextView appCompatImageView201, AppCompatTextView appCompatImageView22,
      AppCompatTextView appCompatImageView23, AppCompatTextView appCompatImageView24,
      AppCompatTextView appCompatImageView25, AppCompatTextView appCompatImageView26,
      AppCompatTextView appCompatImageView27, AppCompatTextView appCompatImageView28,
      AppCompatTextView appCompatImageView29, AppCompatTextView appCompatImageView3,
      AppCompatTextView appCompatImageView30, AppCompatTextView appCompatImageView301,
      AppCompatTextView appCompatImageView302, AppCompatTextView appCompatImageView303,
      AppCompatTextView appCompatImageView304, AppCompatTextView appCompatImageView305,
      AppCompatTextView appCompatImageView306, AppCompatTextView appCompatImageView307,
      AppCompatTextView appCompatImageView31, AppCompatTextView appCompatImageView310,
      AppCompatTextView appCompatImageView4, AppCompatTextView appCompatImageView5,
      AppCompatTextView appCompatImageView6, AppCompatTextView appCompatImageView9,
      AppCompatRatingBar appCompatRatingBar1, AppCompatRatingBar appCompatRatingBar2,
      AppCompatRatingBar appCompatRatingBar3, AppCompatRatingBar appCompatRatingBar4,
      AppCompatTextView appCompatTextView3, AppCompatTextView car,
      ConstraintLayout clBatteryInfo, ConstraintLayout clKeepInfo, AppCompatTextView cost,
      AppCompatTextView evaluate, RecyclerView evaluateRecyclerView, AppCompatImageView ivTab,
      AppCompatImageView ivTab2, ShadowLayout layoutAssign, ShadowLayout layoutMaintain,
      ShadowLayout layoutPrice, LinearLayout layoutQueueOrder, ShadowLayout layoutRepair,
      ShadowLayout layoutWash, LinearLayout llRepairerInfo, AppCompatTextView orderAuditNotice,
      AppCompatTextView orderCodeTv, AppCompatTextView orderCodeTvValue,
      RecyclerView orderDetailPartRv, AppCompatTextView orderStatusTv,
      AppCompatTextView orderTypeTv, ShadowLayout partTitle, RecyclerView repairInfoList,
      RecyclerView repairPictureList, RecyclerView rvFault, AppCompatTextView service, Space space,
      Space space2, AppCompatTextView tvBatteryTitle, AppCompatTextView tvCycle,
      AppCompatTextView tvCycleContent, AppCompatTextView tvDerivativesCost,
      AppCompatTextView tvDerivativesCostContent, AppCompatTextView tvErrorDes,
      AppCompatTextView tvErrorDesContent, AppCompatTextView tvFaultDes,
      AppCompatTextView tvNextCycle, AppCompatTextView tvNextCycleContent,
      AppCompatTextView tvPrice, AppCompatTextView tvPriceInfo,
      AppCompatTextView tvPriceInfoContent, AppCompatTextView tvRemark,
      AppCompatTextView tvRepairName, AppCompatTextView tvServiceCost,
      AppCompatTextView tvServiceCostContent, AppCompatTextView tvServiceRemark,
      AppCompatTextView tvServiceRemarkContent, AppCompatTextView tvStore,
      AppCompatTextView tvStoreContent, AppCompatTextView tvTitle, AppCompatTextView tvType,
      AppCompatTextView tvTypeBattery, AppCompatTextView tvTypeBatteryContent,
      AppCompatTextView tvTypeContent, LinearLayoutCompat type, AppCompatTextView user, View view1,
      View view2, View view3, View view4, View view5, View view6, View view7) {
    // _localFieldCount sizes the base class's table of observed fields, one slot per observable
    // value the subclass registers; the feedback binding above passes 1 for its single
    // ObservableField.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null checks; the @NonNull on each field relies on the caller
    // passing real views.
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView1 = appCompatImageView1;
    this.appCompatImageView10 = appCompatImageView10;
    this.appCompatImageView100 = appCompatImageView100;
    this.appCompatImageView101 = appCompatImageView101;
    this.appCompatImageView102 = appCompatImageView102;
    this.appCompatImageView103 = appCompatImageView103;
    this.appCompatImageView11 = appCompatImageView11;
    this.appCompatImageView13 = appCompatImageView13;
    this.appCompatImageView14 = appCompatImageView14;
    this.appCompatImageView15 = appCompatImageView15;
    this.appCompatImageView16 = appCompatImageView16;
    this.appCompatImageView17 = appCompatImageView17;
    this.appCompatImageView18 = appCompatImageView18;
    this.appCompatImageView19 = appCompatImageView19;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView20 = appCompatImageView20;
    this.appCompatImageView200 = appCompatImageView200;
    this.appCompatImageView201 = appCompatImageView201;
    this.appCompatImageView22 = appCompatImageView22;
    this.appCompatImageView23 = appCompatImageView23;
    this.appCompatImageView24 = appCompatImageView24;
    this.appCompatImageView25 = appCompatImageView25;
    this.appCompatImageView26 = appCompatImageView26;
    this.appCompatImageView27 = appCompatImageView27;
    this.appCompatImageView28 = appCompatImageView28;
    this.appCompatImageView29 = appCompatImageView29;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatImageView30 = appCompatImageView30;
    this.appCompatImageView301 = appCompatImageView301;
    this.appCompatImageView302 = appCompatImageView302;
    this.appCompatImageView303 = appCompatImageView303;
    this.appCompatImageView304 = appCompatImageView304;
    this.appCompatImageView305 = appCompatImageView305;
    this.appCompatImageView306 = appCompatImageView306;
    this.appCompatImageView307 = appCompatImageView307;
    this.appCompatImageView31 = appCompatImageView31;
    this.appCompatImageView310 = appCompatImageView310;
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatImageView5 = appCompatImageView5;
    this.appCompatImageView6 = appCompatImageView6;
    this.appCompatImageView9 = appCompatImageView9;
    this.appCompatRatingBar1 = appCompatRatingBar1;
    this.appCompatRatingBar2 = appCompatRatingBar2;
    this.appCompatRatingBar3 = appCompatRatingBar3;
    this.appCompatRatingBar4 = appCompatRatingBar4;
    this.appCompatTextView3 = appCompatTextView3;
    this.car = car;
    this.clBatteryInfo = clBatteryInfo;
    this.clKeepInfo = clKeepInfo;
    this.cost = cost;
    this.evaluate = evaluate;
    this.evaluateRecyclerView = evaluateRecyclerView;
    this.ivTab = ivTab;
    this.ivTab2 = ivTab2;
    this.layoutAssign = layoutAssign;
    this.layoutMaintain = layoutMaintain;
    this.layoutPrice = layoutPrice;
    this.layoutQueueOrder = layoutQueueOrder;
    this.layoutRepair = layoutRepair;
    this.layoutWash = layoutWash;
    this.llRepairerInfo = llRepairerInfo;
    this.orderAuditNotice = orderAuditNotice;
    this.orderCodeTv = orderCodeTv;
    this.orderCodeTvValue = orderCodeTvValue;
    this.orderDetailPartRv = orderDetailPartRv;
    this.orderStatusTv = orderStatusTv;
    this.orderTypeTv = orderTypeTv;
    this.partTitle = partTitle;
    this.repairInfoList = repairInfoList;
    this.repairPictureList = repairPictureList;
    this.rvFault = rvFault;
    this.service = service;
    this.space = space;
    this.space2 = space2;
    this.tvBatteryTitle = tvBatteryTitle;
    this.tvCycle = tvCycle;
    this.tvCycleContent = tvCycleContent;
    this.tvDerivativesCost = tvDerivativesCost;
    this.tvDerivativesCostContent = tvDerivativesCostContent;
    this.tvErrorDes = tvErrorDes;
    this.tvErrorDesContent = tvErrorDesContent;
    this.tvFaultDes = tvFaultDes;
    this.tvNextCycle = tvNextCycle;
    this.tvNextCycleContent = tvNextCycleContent;
    this.tvPrice = tvPrice;
    this.tvPriceInfo = tvPriceInfo;
    this.tvPriceInfoContent = tvPriceInfoContent;
    this.tvRemark = tvRemark;
    this.tvRepairName = tvRepairName;
    this.tvServiceCost = tvServiceCost;
    this.tvServiceCostContent = tvServiceCostContent;
    this.tvServiceRemark = tvServiceRemark;
    this.tvServiceRemarkContent = tvServiceRemarkContent;
    this.tvStore = tvStore;
    this.tvStoreContent = tvStoreContent;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypeBattery = tvTypeBattery;
    this.tvTypeBatteryContent = tvTypeBatteryContent;
    this.tvTypeContent = tvTypeContent;
    this.type = type;
    this.user = user;
    // The seven plain View fields come last, matching their place at the end of the parameter
    // list.
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  /**
   * Abstract, so a concrete subclass decides how a new model is applied; the matching setter in
   * ActivityMeFeedbackBindingImpl stores the model, sets a dirty bit, notifies BR.viewModel and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable MeOrderDetailViewModel viewModel);

  @Nullable
  public MeOrderDetailViewModel getViewModel() {
    // Returns whatever was last stored, which is null until a model is set.
    return mViewModel;
  }

  @NonNull
  public static ActivityMeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; the four-argument overload takes a specific
    // component instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_me_order_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_me_order_detail and adds it to root when attachToRoot is true;
    // with false, root only supplies layout params for the new view.
    return ViewDataBinding.<ActivityMeOrderDetailBinding>inflateInternal(inflater, R.layout.activity_me_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_me_order_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the attach overload, but with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityMeOrderDetailBinding>inflateInternal(inflater, R.layout.activity_me_order_detail, null, false, component);
  }

  public static ActivityMeOrderDetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout, using the default component, rather
    // than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMeOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type, so the view must come from activity_me_order_detail.
    return (ActivityMeOrderDetailBinding)bind(component, view, R.layout.activity_me_order_detail);
  }
}
