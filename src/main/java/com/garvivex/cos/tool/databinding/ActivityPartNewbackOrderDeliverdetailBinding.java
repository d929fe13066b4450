/*
 * Declares the typed view fields and the view-model slot of the part-return delivery-detail
 * layout, along with the static methods that create an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout resource. The overloads without a component
 * pass DataBindingUtil's default component. bind attaches to a view already inflated from the same
 * layout. setViewModel is left abstract for the concrete binding, which stores the value in
 * mViewModel for getViewModel to return.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.NewBackOrderPartViewModel;

public abstract class ActivityPartNewbackOrderDeliverdetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llPeijian;

  @NonNull
  public final LinearLayout llTopExpand;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final AppCompatTextView tvTopExpand;

  /**
   * Written by the concrete setViewModel. It stays null until a view model is set, so getViewModel
   * can return null.
   */
  @Bindable
  protected NewBackOrderPartViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding may
   * register. The views arrive already cast from the mapped view array.
   */
  protected ActivityPartNewbackOrderDeliverdetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llPeijian, LinearLayout llTopExpand,
      RecyclerView rv, ShadowLayout shadowLayout, AppCompatTextView tvTopExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPeijian = llPeijian;
    this.llTopExpand = llTopExpand;
    this.rv = rv;
    this.shadowLayout = shadowLayout;
    this.tvTopExpand = tvTopExpand;
  }

  public abstract void setViewModel(@Nullable NewBackOrderPartViewModel viewModel);

  @Nullable
  public NewBackOrderPartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPartNewbackOrderDeliverdetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or only uses root for its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartNewbackOrderDeliverdetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPartNewbackOrderDeliverdetailBinding>inflateInternal(inflater, R.layout.activity_part_newback_order_deliverdetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartNewbackOrderDeliverdetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload that passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartNewbackOrderDeliverdetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view tree that the caller must place
    // itself.
    return ViewDataBinding.<ActivityPartNewbackOrderDeliverdetailBinding>inflateInternal(inflater, R.layout.activity_part_newback_order_deliverdetail, null, false, component);
  }

  public static ActivityPartNewbackOrderDeliverdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartNewbackOrderDeliverdetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the binding up by this layout resource, and the result is cast to this
    // type.
    return (ActivityPartNewbackOrderDeliverdetailBinding)bind(component, view, R.layout.activity_part_newback_order_deliverdetail);
  }
}
