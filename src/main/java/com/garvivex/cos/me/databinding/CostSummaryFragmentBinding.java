/*
 * Declares the data-binding contract for the cost_summary_fragment layout: the list and refresh
 * views plus a bindable view-model slot. Every static inflate and bind overload routes to
 * ViewDataBinding with this layout id, using the default component when none is given. The
 * concrete setViewModel, and the work of pushing view-model values into the views, are left to a
 * subclass.
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.refresh.lib.DaisyRefreshLayout;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.mvvm.viewmodel.CostSummaryViewModel;

public abstract class CostSummaryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final DaisyRefreshLayout refresh;

  /**
   * This is null until setViewModel is called. It is protected so the subclass setter can store
   * into it, and getViewModel returns whatever was last stored, including null.
   */
  @Bindable
  protected CostSummaryViewModel mViewModel;

  /**
   * The view references are handed in by the subclass after it has located them in the inflated
   * hierarchy. _localFieldCount is forwarded to the base class unchanged.
   */
  protected CostSummaryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, DaisyRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable CostSummaryViewModel viewModel);

  @Nullable
  public CostSummaryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * DataBindingUtil.getDefaultComponent returns whatever component was last set globally, which
   * may be null.
   */
  @NonNull
  public static CostSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CostSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding instance for it, cast to
    // this type.
    return ViewDataBinding.<CostSummaryFragmentBinding>inflateInternal(inflater, R.layout.cost_summary_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CostSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CostSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and attachToRoot false, so the inflated view is detached and has
    // no parent LayoutParams.
    return ViewDataBinding.<CostSummaryFragmentBinding>inflateInternal(inflater, R.layout.cost_summary_fragment, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated cost_summary_fragment layout, since the
   * layout id given to the base bind is fixed.
   */
  public static CostSummaryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CostSummaryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CostSummaryFragmentBinding)bind(component, view, R.layout.cost_summary_fragment);
  }
}
