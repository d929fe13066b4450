/*
 * Exposes the six text views of the item_cost_summary layout and the static entry points that
 * inflate that layout or attach to a view already inflated from it. No variables are declared, so
 * callers set each text directly. Every call without a component passes the library's default
 * component to its deprecated counterpart, which resolves the binding through ViewDataBinding.
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.me.R;

public abstract class ItemCostSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView partFee;

  @NonNull
  public final TextView praiseFee;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView totalFee;

  @NonNull
  public final TextView visitFee;

  protected ItemCostSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView partFee, TextView praiseFee, TextView state, TextView totalFee,
      TextView visitFee) {
    // The localFieldCount passed up tells the base class how many observable fields it must track
    // for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // The six views are assigned in the same order as the parameters and kept in final fields for
    // the binding's lifetime.
    this.date = date;
    this.partFee = partFee;
    this.praiseFee = praiseFee;
    this.state = state;
    this.totalFee = totalFee;
    this.visitFee = visitFee;
  }

  @NonNull
  public static ItemCostSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCostSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the summary view to root, and the binding is returned either way.
    return (ItemCostSummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cost_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCostSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCostSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent leaves the root's XML layout parameters unapplied until a caller
    // attaches it.
    return (ItemCostSummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cost_summary, null, false, component);
  }

  public static ItemCostSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCostSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view was inflated from item_cost_summary.
    return (ItemCostSummaryBinding)bind(component, view, R.layout.item_cost_summary);
  }
}
