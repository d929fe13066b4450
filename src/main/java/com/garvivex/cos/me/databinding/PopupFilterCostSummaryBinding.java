/*
 * Describes the data binding for popup_filter_cost_summary: a reset and a search ShadowLayout,
 * plus four text views for order type and split status, each with a title. The static inflate and
 * bind overloads delegate to ViewDataBinding helpers with this layout id. Those helpers create the
 * concrete binding, which maps the views and calls the protected constructor. Overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.garvivex.cos.me.R;

public abstract class PopupFilterCostSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout layoutReset;

  @NonNull
  public final ShadowLayout layoutSearch;

  @NonNull
  public final AppCompatTextView orderSplit;

  @NonNull
  public final AppCompatTextView orderType;

  @NonNull
  public final AppCompatTextView orderTypeTitle;

  @NonNull
  public final AppCompatTextView splitStatusTitle;

  /**
   * The concrete subclass must pass views in exactly this parameter order, because the fields are
   * assigned by position.
   */
  protected PopupFilterCostSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout layoutReset, ShadowLayout layoutSearch,
      AppCompatTextView orderSplit, AppCompatTextView orderType,
      AppCompatTextView orderTypeTitle, AppCompatTextView splitStatusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutReset = layoutReset;
    this.layoutSearch = layoutSearch;
    this.orderSplit = orderSplit;
    this.orderType = orderType;
    this.orderTypeTitle = orderTypeTitle;
    this.splitStatusTitle = splitStatusTitle;
  }

  @NonNull
  public static PopupFilterCostSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFilterCostSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates against parent and attaches only when attachToParent is true,
    // returning the binding either way.
    return ViewDataBinding.<PopupFilterCostSummaryBinding>inflateInternal(inflater, R.layout.popup_filter_cost_summary, parent, attachToParent, component);
  }

  @NonNull
  public static PopupFilterCostSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFilterCostSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return ViewDataBinding.<PopupFilterCostSummaryBinding>inflateInternal(inflater, R.layout.popup_filter_cost_summary, null, false, component);
  }

  public static PopupFilterCostSummaryBinding bind(@NonNull View view) {
    // The default component is whatever DataBindingUtil currently holds, and that may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupFilterCostSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to popup_filter_cost_summary, which is the layout id the
    // base bind is asked to resolve.
    return (PopupFilterCostSummaryBinding)bind(component, view, R.layout.popup_filter_cost_summary);
  }
}
