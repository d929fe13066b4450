/*
 * Describes the views of the cost-summary filter popup as a data-binding class. Eight public final
 * fields, two ShadowLayout containers and six text views, are set once by the protected
 * constructor. The static inflate overloads turn the popup_filter_cost_summary_detail layout into
 * a binding through ViewDataBinding.inflateInternal, and bind wraps a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads that take one explicitly.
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

public abstract class PopupFilterCostSummaryDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout layoutReset;

  @NonNull
  public final ShadowLayout layoutSearch;

  @NonNull
  public final AppCompatTextView orderSplit;

  @NonNull
  public final AppCompatTextView orderStatus;

  @NonNull
  public final AppCompatTextView orderStatusTitle;

  @NonNull
  public final AppCompatTextView orderType;

  @NonNull
  public final AppCompatTextView orderTypeTitle;

  @NonNull
  public final AppCompatTextView splitStatusTitle;

  /**
   * Protected, so instances come only from subclasses; the binding component, root view and
   * _localFieldCount go unchanged to ViewDataBinding before the eight view fields are stored.
   */
  protected PopupFilterCostSummaryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout layoutReset, ShadowLayout layoutSearch,
      AppCompatTextView orderSplit, AppCompatTextView orderStatus,
      AppCompatTextView orderStatusTitle, AppCompatTextView orderType,
      AppCompatTextView orderTypeTitle, AppCompatTextView splitStatusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutReset = layoutReset;
    this.layoutSearch = layoutSearch;
    this.orderSplit = orderSplit;
    this.orderStatus = orderStatus;
    this.orderStatusTitle = orderStatusTitle;
    this.orderType = orderType;
    this.orderTypeTitle = orderTypeTitle;
    this.splitStatusTitle = splitStatusTitle;
  }

  @NonNull
  public static PopupFilterCostSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false leaves the inflated view unattached, while a non-null
    // root with false still lets that parent supply the root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFilterCostSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID must match the one used in the other inflate overload and in bind, because
    // each of the three names the resource on its own.
    return ViewDataBinding.<PopupFilterCostSummaryDetailBinding>inflateInternal(inflater, R.layout.popup_filter_cost_summary_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PopupFilterCostSummaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFilterCostSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the root view has no parent and gets no layout params from
    // one.
    return ViewDataBinding.<PopupFilterCostSummaryDetailBinding>inflateInternal(inflater, R.layout.popup_filter_cost_summary_detail, null, false, component);
  }

  public static PopupFilterCostSummaryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupFilterCostSummaryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this class's layout ID to ViewDataBinding.bind and casts the result, so the view
    // handed in is expected to come from that same layout.
    return (PopupFilterCostSummaryDetailBinding)bind(component, view, R.layout.popup_filter_cost_summary_detail);
  }
}
