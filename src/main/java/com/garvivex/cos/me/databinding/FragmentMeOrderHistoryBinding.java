/*
 * Declares the binding for the order-history layout. It exposes the refresh layout and the
 * RecyclerView as final fields and holds the MeOrderHistoryViewModel, which a concrete subclass
 * stores in setViewModel. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_me_order_history. bind wraps a view already inflated from that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.garvivex.cos.me.mvvm.viewmodel.MeOrderHistoryViewModel;

public abstract class FragmentMeOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final DaisyRefreshLayout refviewOrderToday;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected MeOrderHistoryViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's listener slots for the observable fields the subclass
   * registers.
   */
  protected FragmentMeOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DaisyRefreshLayout refviewOrderToday, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refviewOrderToday = refviewOrderToday;
    this.rv = rv;
  }

  public abstract void setViewModel(@Nullable MeOrderHistoryViewModel viewModel);

  /**
   * Returns whatever the implementation stored in mViewModel, and null before any setViewModel
   * call.
   */
  @Nullable
  public MeOrderHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMeOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_me_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the layout's root element.
    return ViewDataBinding.<FragmentMeOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_me_order_history, null, false, component);
  }

  public static FragmentMeOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_me_order_history, whose
    // layout id is passed to the lookup.
    return (FragmentMeOrderHistoryBinding)bind(component, view, R.layout.fragment_me_order_history);
  }
}
