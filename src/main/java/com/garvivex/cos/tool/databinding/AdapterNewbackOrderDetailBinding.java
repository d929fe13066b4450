/*
 * Declares the binding for the adapter_newback_order_detail layout, exposing its id-bound views as
 * final fields and holding the bound DamagedOrderEntity for a subclass to write. The static
 * inflate and bind methods resolve the layout id through ViewDataBinding helpers. The overloads
 * without a component pass DataBindingUtil's default one. Callers get back the subclass that
 * implements setBean.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.garvivex.cos.api.entity.DamagedOrderEntity;
import com.garvivex.cos.tool.R;

public abstract class AdapterNewbackOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView16;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final AppCompatTextView tvDeliver;

  @NonNull
  public final AppCompatTextView tvJidi;

  @NonNull
  public final AppCompatTextView tvReturyNumber;

  @NonNull
  public final AppCompatTextView tvReverseDealer;

  @Bindable
  protected DamagedOrderEntity mBean;

  /**
   * Fields are assigned in parameter order. Every parameter except llItem and shadowLayout is an
   * AppCompatTextView, so a subclass that passes two of them swapped still compiles but wires the
   * wrong views.
   */
  protected AdapterNewbackOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView16, LinearLayout llItem,
      ShadowLayout shadowLayout, AppCompatTextView tvDeliver, AppCompatTextView tvJidi,
      AppCompatTextView tvReturyNumber, AppCompatTextView tvReverseDealer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView16 = appCompatTextView16;
    this.llItem = llItem;
    this.shadowLayout = shadowLayout;
    this.tvDeliver = tvDeliver;
    this.tvJidi = tvJidi;
    this.tvReturyNumber = tvReturyNumber;
    this.tvReverseDealer = tvReverseDealer;
  }

  /**
   * Implementations store the entity and schedule a rebind; getBean then returns the last value
   * set, which may be null.
   */
  public abstract void setBean(@Nullable DamagedOrderEntity Bean);

  @Nullable
  public DamagedOrderEntity getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterNewbackOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Per LayoutInflater rules, attachToRoot false uses root only for layout parameters, and the
    // caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNewbackOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterNewbackOrderDetailBinding>inflateInternal(inflater, R.layout.adapter_newback_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNewbackOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNewbackOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterNewbackOrderDetailBinding>inflateInternal(inflater, R.layout.adapter_newback_order_detail, null, false, component);
  }

  public static AdapterNewbackOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNewbackOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the view was inflated from adapter_newback_order_detail.
    return (AdapterNewbackOrderDetailBinding)bind(component, view, R.layout.adapter_newback_order_detail);
  }
}
