/*
 * Declares the typed view references and the view-model slot for the fragment_me_order_today
 * layout, along with static entry points that inflate that layout or attach to a view already
 * inflated from it. Each inflate or bind call without a component fills in the library's default
 * component and forwards to the deprecated overload. That overload hands the layout id to
 * ViewDataBinding and casts the binding it returns. Subclasses supply setViewModel.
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
import com.garvivex.cos.me.mvvm.viewmodel.MeOrderTodayViewModel;

public abstract class FragmentMeOrderTodayBinding extends ViewDataBinding {
  @NonNull
  public final DaisyRefreshLayout refviewOrderToday;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected MeOrderTodayViewModel mViewModel;

  protected FragmentMeOrderTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DaisyRefreshLayout refviewOrderToday, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refviewOrderToday = refviewOrderToday;
    this.rv = rv;
  }

  public abstract void setViewModel(@Nullable MeOrderTodayViewModel viewModel);

  @Nullable
  public MeOrderTodayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMeOrderTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeOrderTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root. The binding is returned either
    // way.
    return (FragmentMeOrderTodayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me_order_today, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeOrderTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeOrderTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated root is returned detached, and the layout
    // parameters written on it in the XML are not applied.
    return (FragmentMeOrderTodayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me_order_today, null, false, component);
  }

  public static FragmentMeOrderTodayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeOrderTodayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_me_order_today. A view from another
    // layout does not produce this type.
    return (FragmentMeOrderTodayBinding)bind(component, view, R.layout.fragment_me_order_today);
  }
}
