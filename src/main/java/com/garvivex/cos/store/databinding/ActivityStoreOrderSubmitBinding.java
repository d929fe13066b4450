/*
 * Gives the store order submit screen typed references to the widgets of its layout and to its
 * StoreOrderSubmitViewModel, so screen code can reach widgets without looking them up by id.
 * Instances come only from the static inflate and bind methods. These methods hand the
 * activity_store_order_submit layout id to ViewDataBinding, which builds a concrete subclass whose
 * constructor fills every view field. The view fields are final and set once. The view model is
 * the one mutable piece of state: it is written through the abstract setViewModel and read back
 * through getViewModel.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;
import com.garvivex.cos.store.R;
import com.garvivex.cos.store.mvvm.viewmodel.StoreOrderSubmitViewModel;
import com.garvivex.cos.store.widget.StoreOrderDetailCollectionInfo;
import com.garvivex.cos.store.widget.StoreOrderDetailVehicleInfo;
import com.garvivex.cos.store.widget.StoreSubmitOrderTopBar;

/**
 * Abstract because setViewModel, and whatever the layout's expressions do with the model, belong
 * to the concrete subclass that the data binding library creates for this layout.
 */
public abstract class ActivityStoreOrderSubmitBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout back;

  @NonNull
  public final ShadowLayout bgContent;

  @NonNull
  public final ConstraintLayout btnGroup;

  @NonNull
  public final ConstraintLayout clCut;

  @NonNull
  public final ConstraintLayout clFaultDetail;

  @NonNull
  public final StoreOrderDetailCollectionInfo collectionInfo;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText edtCut;

  @NonNull
  public final RecyclerView fittingList;

  @NonNull
  public final LinearLayout layoutRemark;

  @NonNull
  public final LinearLayoutCompat layoutTitleVehicleInfo;

  @NonNull
  public final View linePrice;

  @NonNull
  public final AppCompatTextView maintainItem;

  @NonNull
  public final AppCompatTextView maintainNext;

  @NonNull
  public final AppCompatTextView maintainPart;

  @NonNull
  public final RecyclerView maintainPartList;

  @NonNull
  public final AppCompatTextView maintainTime;

  @NonNull
  public final RecyclerView rcvAddPic;

  @NonNull
  public final RecyclerView rcvFaultDetail;

  /**
   * The view with id root inside the layout, passed in separately from the _root argument, so do
   * not assume it is the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeableImageView sivBg1;

  @NonNull
  public final ShapeableImageView sivBg2;

  @NonNull
  public final ShapeableImageView sivFaultDetail;

  @NonNull
  public final ShadowLayout submit;

  @NonNull
  public final TextView titleCollection;

  @NonNull
  public final TextView titleFittingInfo;

  @NonNull
  public final TextView titleMaintainInfo;

  @NonNull
  public final TextView titleRemark;

  @NonNull
  public final TextView titleRepairInfo;

  @NonNull
  public final TextView titleVehicleInfo;

  @NonNull
  public final StoreSubmitOrderTopBar topBar;

  @NonNull
  public final AppCompatTextView tvBattery;

  @NonNull
  public final AppCompatTextView tvBatteryStatus1;

  @NonNull
  public final AppCompatTextView tvBatteryStatus2;

  @NonNull
  public final TextView tvCut;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceContent;

  @NonNull
  public final AppCompatTextView tvPriceDetail;

  @NonNull
  public final AppCompatTextView tvPriceUnit;

  @NonNull
  public final TextView txtAction;

  @NonNull
  public final StoreOrderDetailVehicleInfo vehicleInfoBlock;

  @Bindable
  protected StoreOrderSubmitViewModel mViewModel;

  /**
   * Called only by the concrete subclass, with views it has already found in the inflated tree;
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and each remaining
   * argument is stored unchanged in the final field of the same name.
   */
  protected ActivityStoreOrderSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout back, ShadowLayout bgContent, ConstraintLayout btnGroup,
      ConstraintLayout clCut, ConstraintLayout clFaultDetail,
      StoreOrderDetailCollectionInfo collectionInfo, View divider, EditText edtCut,
      RecyclerView fittingList, LinearLayout layoutRemark,
      LinearLayoutCompat layoutTitleVehicleInfo, View linePrice, AppCompatTextView maintainItem,
      AppCompatTextView maintainNext, AppCompatTextView maintainPart,
      RecyclerView maintainPartList, AppCompatTextView maintainTime, RecyclerView rcvAddPic,
      RecyclerView rcvFaultDetail, ConstraintLayout root, NestedScrollView scrollView,
      ShapeableImageView sivBg1, ShapeableImageView sivBg2, ShapeableImageView sivFaultDetail,
      ShadowLayout submit, TextView titleCollection, TextView titleFittingInfo,
      TextView titleMaintainInfo, TextView titleRemark, TextView titleRepairInfo,
      TextView titleVehicleInfo, StoreSubmitOrderTopBar topBar, AppCompatTextView tvBattery,
      AppCompatTextView tvBatteryStatus1, AppCompatTextView tvBatteryStatus2, TextView tvCut,
      AppCompatTextView tvPrice, AppCompatTextView tvPriceContent,
      AppCompatTextView tvPriceDetail, AppCompatTextView tvPriceUnit, TextView txtAction,
      StoreOrderDetailVehicleInfo vehicleInfoBlock) {
    // ViewDataBinding keeps the component and root view that later rebinds and the bind lookups
    // use.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bgContent = bgContent;
    this.btnGroup = btnGroup;
    this.clCut = clCut;
    this.clFaultDetail = clFaultDetail;
    this.collectionInfo = collectionInfo;
    this.divider = divider;
    this.edtCut = edtCut;
    this.fittingList = fittingList;
    this.layoutRemark = layoutRemark;
    this.layoutTitleVehicleInfo = layoutTitleVehicleInfo;
    this.linePrice = linePrice;
    this.maintainItem = maintainItem;
    this.maintainNext = maintainNext;
    this.maintainPart = maintainPart;
    this.maintainPartList = maintainPartList;
    this.maintainTime = maintainTime;
    this.rcvAddPic = rcvAddPic;
    this.rcvFaultDetail = rcvFaultDetail;
    this.root = root;
    this.scrollView = scrollView;
    this.sivBg1 = sivBg1;
    this.sivBg2 = sivBg2;
    this.sivFaultDetail = sivFaultDetail;
    this.submit = submit;
    this.titleCollection = titleCollection;
    this.titleFittingInfo = titleFittingInfo;
    this.titleMaintainInfo = titleMaintainInfo;
    this.titleRemark = titleRemark;
    this.titleRepairInfo = titleRepairInfo;
    this.titleVehicleInfo = titleVehicleInfo;
    this.topBar = topBar;
    this.tvBattery = tvBattery;
    this.tvBatteryStatus1 = tvBatteryStatus1;
    this.tvBatteryStatus2 = tvBatteryStatus2;
    this.tvCut = tvCut;
    this.tvPrice = tvPrice;
    this.tvPriceContent = tvPriceContent;
    this.tvPriceDetail = tvPriceDetail;
    this.tvPriceUnit = tvPriceUnit;
    this.txtAction = txtAction;
    this.vehicleInfoBlock = vehicleInfoBlock;
  }

  /**
   * Null is accepted, so a subclass must cope with clearing the model as well as replacing it.
   */
  public abstract void setViewModel(@Nullable StoreOrderSubmitViewModel viewModel);

  @Nullable
  public StoreOrderSubmitViewModel getViewModel() {
    // May return null, so callers must check the value before calling into the model.
    return mViewModel;
  }

  @NonNull
  public static ActivityStoreOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // registered, so this behaves like the component overload with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is false,
    // root only supplies layout parameters for the new top view, and the caller adds it to a
    // parent later.
    return ViewDataBinding.<ActivityStoreOrderSubmitBinding>inflateInternal(inflater, R.layout.activity_store_order_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreOrderSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form: the top view's layout parameters are not resolved against any parent,
    // so the caller attaches the returned root itself, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityStoreOrderSubmitBinding>inflateInternal(inflater, R.layout.activity_store_order_submit, null, false, component);
  }

  public static ActivityStoreOrderSubmitBinding bind(@NonNull View view) {
    // For a view that is already inflated from this layout; it reuses the default component
    // instead of inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreOrderSubmitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for view; the cast only
    // holds when view is the root inflated from activity_store_order_submit.
    return (ActivityStoreOrderSubmitBinding)bind(component, view, R.layout.activity_store_order_submit);
  }
}
