/*
 * Declares the typed view holder for the order detail layout. Its public final fields give direct
 * access to the views that carry ids, and a bindable view model field holds the data the layout
 * reads. Callers get an instance through the static inflate or bind methods, which all pass
 * R.layout.activity_newback_order_detail to ViewDataBinding. The concrete subclass supplies
 * setViewModel and the binding logic. The usual order is inflate, then setViewModel, after which
 * view model values are pushed into these views on the next rebind.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.NewBackOrderDetailViewModel;

public abstract class ActivityNewbackOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView advice;

  @NonNull
  public final AppCompatImageView appCompatImageView1;

  @NonNull
  public final AppCompatTextView appCompatImageView11;

  @NonNull
  public final AppCompatTextView appCompatImageView13;

  @NonNull
  public final AppCompatTextView appCompatImageView21;

  @NonNull
  public final AppCompatTextView appCompatImageView23;

  @NonNull
  public final AppCompatTextView auditMind2Content;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final LinearLayoutCompat llSubmit;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * Returned by getViewModel and written only by the subclass's setViewModel, so it stays null
   * until that is called.
   */
  @Bindable
  protected NewBackOrderDetailViewModel mViewModel;

  /**
   * Takes views already located in the inflated layout and stores them as fields. _localFieldCount
   * tells the base class how many observable fields the subclass may register listeners on.
   */
  protected ActivityNewbackOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView advice, AppCompatImageView appCompatImageView1,
      AppCompatTextView appCompatImageView11, AppCompatTextView appCompatImageView13,
      AppCompatTextView appCompatImageView21, AppCompatTextView appCompatImageView23,
      AppCompatTextView auditMind2Content, LinearLayoutCompat linearLayout,
      LinearLayoutCompat llSubmit, RecyclerView rv, ShadowLayout shadowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advice = advice;
    this.appCompatImageView1 = appCompatImageView1;
    this.appCompatImageView11 = appCompatImageView11;
    this.appCompatImageView13 = appCompatImageView13;
    this.appCompatImageView21 = appCompatImageView21;
    this.appCompatImageView23 = appCompatImageView23;
    this.auditMind2Content = auditMind2Content;
    this.linearLayout = linearLayout;
    this.llSubmit = llSubmit;
    this.rv = rv;
    this.shadowLayout = shadowLayout;
  }

  /**
   * Implemented by the subclass, which also marks its bindings dirty so the views refresh on the
   * next rebind.
   */
  public abstract void setViewModel(@Nullable NewBackOrderDetailViewModel viewModel);

  @Nullable
  public NewBackOrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToParent true the inflated root is added to
   * viewGroup.
   */
  @NonNull
  public static ActivityNewbackOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewbackOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewbackOrderDetailBinding>inflateInternal(inflater, R.layout.activity_newback_order_detail, viewGroup, attachToParent, component);
  }

  /**
   * Inflates with no parent, so no layout params from a container are applied and the caller must
   * attach the root itself.
   */
  @NonNull
  public static ActivityNewbackOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewbackOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewbackOrderDetailBinding>inflateInternal(inflater, R.layout.activity_newback_order_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityNewbackOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewbackOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class choose the binding class for
    // activity_newback_order_detail, and the cast assumes that choice.
    return (ActivityNewbackOrderDetailBinding)bind(component, view, R.layout.activity_newback_order_detail);
  }
}
