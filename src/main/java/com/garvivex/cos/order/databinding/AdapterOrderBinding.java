/*
 * Declares the binding for the adapter_order layout: a ViewDataBinding subclass that holds a final
 * reference to each view with an id in that layout, plus two bindable variables, an OrderViewModel
 * and an OrderEntity. Instances come from the static inflate overloads, which inflate
 * R.layout.adapter_order, or from bind, which attaches to a view already inflated from it. Every
 * route ends in ViewDataBinding.inflateInternal or the base bind with a data binding component.
 * Callers then hand over the view model and entity through the abstract setters and reach the
 * views directly through the public fields.
 */
package com.garvivex.cos.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.garvivex.cos.api.entity.OrderEntity;
import com.garvivex.cos.order.R;
import com.garvivex.cos.order.mvvm.viewmodel.OrderViewModel;

/**
 * Abstract, so only a subclass that implements setViewModel and setBean can be created; the static
 * factories return this supertype, so callers never name that subclass.
 */
public abstract class AdapterOrderBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a binding never switches to
   * another view; inflating again yields a new binding.
   */
  @NonNull
  public final AppCompatTextView applyDispatch1Tv;

  @NonNull
  public final AppCompatTextView applyDispatch2Tv;

  @NonNull
  public final AppCompatTextView changeTime1Tv;

  @NonNull
  public final AppCompatTextView changeTime2Tv;

  @NonNull
  public final ConstraintLayout clNavigation;

  @NonNull
  public final AppCompatTextView closeOrderTv;

  @NonNull
  public final AppCompatTextView customerName;

  @NonNull
  public final AppCompatTextView dispatchTv;

  @NonNull
  public final LinearLayoutCompat faultdes;

  @NonNull
  public final AppCompatImageView ivNavigation;

  @NonNull
  public final LinearLayoutCompat line1Layout;

  @NonNull
  public final LinearLayoutCompat line2Layout;

  @NonNull
  public final LinearLayoutCompat line3Layout;

  @NonNull
  public final LinearLayoutCompat line4Layout;

  @NonNull
  public final LinearLayoutCompat line5Layout;

  @NonNull
  public final LinearLayoutCompat line6Layout;

  @NonNull
  public final LinearLayoutCompat line7Layout;

  @NonNull
  public final AppCompatTextView orderAuditBadge;

  @NonNull
  public final AppCompatTextView orderCarTypeTv;

  @NonNull
  public final AppCompatTextView orderDealTv;

  @NonNull
  public final AppCompatTextView orderInputTv;

  @NonNull
  public final LinearLayoutCompat orderItemLinearLayout;

  @NonNull
  public final LinearLayoutCompat orderLayout;

  @NonNull
  public final AppCompatTextView orderStatusTv;

  @NonNull
  public final LinearLayoutCompat phoneLayout;

  @NonNull
  public final AppCompatTextView receive1Tv;

  @NonNull
  public final AppCompatTextView receive2Tv;

  @NonNull
  public final AppCompatTextView receive3Tv;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final ShadowLayout shadowLayout3;

  @NonNull
  public final AppCompatTextView showCodeTv;

  @NonNull
  public final AppCompatTextView startScanTv;

  @NonNull
  public final LinearLayoutCompat viewCarTypeLayout;

  @Bindable
  protected OrderViewModel mViewModel;

  /**
   * Same pattern for the order entity; getBean returns null while no entity has been assigned, so
   * readers must check for null.
   */
  @Bindable
  protected OrderEntity mBean;

  /**
   * Parameters follow the field names in alphabetical order and are assigned one to one. Code that
   * calls this constructor positionally must keep that order when a view is added or removed.
   * Neighbours such as applyDispatch1Tv and applyDispatch2Tv share a type, so a swapped argument
   * still compiles and binds the wrong view.
   */
  protected AdapterOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView applyDispatch1Tv, AppCompatTextView applyDispatch2Tv,
      AppCompatTextView changeTime1Tv, AppCompatTextView changeTime2Tv,
      ConstraintLayout clNavigation, AppCompatTextView closeOrderTv,
      AppCompatTextView customerName, AppCompatTextView dispatchTv,
      LinearLayoutCompat faultdes, AppCompatImageView ivNavigation,
      LinearLayoutCompat line1Layout, LinearLayoutCompat line2Layout,
      LinearLayoutCompat line3Layout, LinearLayoutCompat line4Layout,
      LinearLayoutCompat line5Layout, LinearLayoutCompat line6Layout,
      LinearLayoutCompat line7Layout, AppCompatTextView orderAuditBadge,
      AppCompatTextView orderCarTypeTv, AppCompatTextView orderDealTv,
      AppCompatTextView orderInputTv, LinearLayoutCompat orderItemLinearLayout,
      LinearLayoutCompat orderLayout, AppCompatTextView orderStatusTv,
      LinearLayoutCompat phoneLayout, AppCompatTextView receive1Tv, AppCompatTextView receive2Tv,
      AppCompatTextView receive3Tv, ShadowLayout shadowLayout, ShadowLayout shadowLayout3,
      AppCompatTextView showCodeTv, AppCompatTextView startScanTv,
      LinearLayoutCompat viewCarTypeLayout) {
    // _localFieldCount tells the base class how many observable local fields to track; Java
    // requires super to run before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyDispatch1Tv = applyDispatch1Tv;
    this.applyDispatch2Tv = applyDispatch2Tv;
    this.changeTime1Tv = changeTime1Tv;
    this.changeTime2Tv = changeTime2Tv;
    this.clNavigation = clNavigation;
    this.closeOrderTv = closeOrderTv;
    this.customerName = customerName;
    this.dispatchTv = dispatchTv;
    this.faultdes = faultdes;
    this.ivNavigation = ivNavigation;
    this.line1Layout = line1Layout;
    this.line2Layout = line2Layout;
    this.line3Layout = line3Layout;
    this.line4Layout = line4Layout;
    this.line5Layout = line5Layout;
    this.line6Layout = line6Layout;
    this.line7Layout = line7Layout;
    this.orderAuditBadge = orderAuditBadge;
    this.orderCarTypeTv = orderCarTypeTv;
    this.orderDealTv = orderDealTv;
    this.orderInputTv = orderInputTv;
    this.orderItemLinearLayout = orderItemLinearLayout;
    this.orderLayout = orderLayout;
    this.orderStatusTv = orderStatusTv;
    this.phoneLayout = phoneLayout;
    this.receive1Tv = receive1Tv;
    this.receive2Tv = receive2Tv;
    this.receive3Tv = receive3Tv;
    this.shadowLayout = shadowLayout;
    this.shadowLayout3 = shadowLayout3;
    this.showCodeTv = showCodeTv;
    this.startScanTv = startScanTv;
    this.viewCarTypeLayout = viewCarTypeLayout;
  }

  /**
   * Accepts null; what assignment does beyond storing is left to the implementing subclass, and
   * this class only declares the contract.
   */
  public abstract void setViewModel(@Nullable OrderViewModel viewModel);

  @Nullable
  public OrderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setBean(@Nullable OrderEntity bean);

  @Nullable
  public OrderEntity getBean() {
    return mBean;
  }

  /**
   * Uses the default component and defers to the two-argument overload, which inflates with a null
   * root, so layout params on the XML root are not resolved against any parent.
   */
  @NonNull
  public static AdapterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, layout params resolve against that parent; attachToRoot true also adds
   * the inflated view to it.
   */
  @NonNull
  public static AdapterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload where the layout id is fixed to R.layout.adapter_order; marked deprecated and
   * takes the component explicitly.
   */
  @NonNull
  @Deprecated
  public static AdapterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterOrderBinding>inflateInternal(inflater, R.layout.adapter_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, so the view is
    // returned detached.
    return ViewDataBinding.<AdapterOrderBinding>inflateInternal(inflater, R.layout.adapter_order, null, false, component);
  }

  /**
   * For a view already inflated from adapter_order; uses the default component.
   */
  public static AdapterOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the base bind returns a binding of another type; a
    // null result passes the cast unchanged.
    return (AdapterOrderBinding)bind(component, view, R.layout.adapter_order);
  }
}
