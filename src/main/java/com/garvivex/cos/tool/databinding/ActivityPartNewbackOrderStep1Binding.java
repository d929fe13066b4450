/*
 * Declares the typed view fields and view-model slot of the step-one part-return layout, along
 * with its static factory methods. The inflate overloads all call ViewDataBinding.inflateInternal
 * with the step-one layout resource, and the short forms supply DataBindingUtil's default
 * component. bind wraps a view already inflated from that layout. Storing the view model is left
 * to the concrete class through the abstract setViewModel, and getViewModel returns whatever that
 * class last put in mViewModel.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public abstract class ActivityPartNewbackOrderStep1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView16;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final ShadowLayout noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView scanTv;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final AppCompatTextView tvReverseDealer;

  @NonNull
  public final AppCompatTextView tvReverseDealerContent;

  /**
   * Holds the view model that the concrete setViewModel writes. It is null until one is set.
   */
  @Bindable
  protected NewBackOrderPartViewModel mViewModel;

  /**
   * The nine views arrive already cast from the mapped view array. _localFieldCount is passed
   * through so the base class can size its observable registrations.
   */
  protected ActivityPartNewbackOrderStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView16, LinearLayoutCompat bottomLayout,
      ShadowLayout noDataLayout, RecyclerView recyclerView, AppCompatTextView scanTv,
      ShadowLayout shadowLayout, LinearLayoutCompat titleLayout, AppCompatTextView tvReverseDealer,
      AppCompatTextView tvReverseDealerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView16 = appCompatTextView16;
    this.bottomLayout = bottomLayout;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.scanTv = scanTv;
    this.shadowLayout = shadowLayout;
    this.titleLayout = titleLayout;
    this.tvReverseDealer = tvReverseDealer;
    this.tvReverseDealerContent = tvReverseDealerContent;
  }

  /**
   * The concrete binding must store the value in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable NewBackOrderPartViewModel viewModel);

  @Nullable
  public NewBackOrderPartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPartNewbackOrderStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartNewbackOrderStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot controls whether the new view is added to root.
    return ViewDataBinding.<ActivityPartNewbackOrderStep1Binding>inflateInternal(inflater, R.layout.activity_part_newback_order_step_1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartNewbackOrderStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartNewbackOrderStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view tree that the caller must add to a parent.
    return ViewDataBinding.<ActivityPartNewbackOrderStep1Binding>inflateInternal(inflater, R.layout.activity_part_newback_order_step_1, null, false, component);
  }

  public static ActivityPartNewbackOrderStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartNewbackOrderStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout resource, and the result is cast to the
    // step-one type.
    return (ActivityPartNewbackOrderStep1Binding)bind(component, view, R.layout.activity_part_newback_order_step_1);
  }
}
