/*
 * Holds the views of the fragment_order_receive_deal layout, a refresh layout and its
 * RecyclerView, and an OrderViewModel variable. The static inflate and bind methods build an
 * instance for that layout. FragmentOrderReceiveDealBindingImpl's setViewModel then pushes the
 * model's refresh settings and commands onto the refresh layout.
 */
package com.garvivex.cos.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.order.R;
import com.garvivex.cos.order.mvvm.viewmodel.OrderViewModel;
import com.refresh.lib.DaisyRefreshLayout;

public abstract class FragmentOrderReceiveDealBinding extends ViewDataBinding {
  /**
   * Refresh layout wrapping the list; its load-more and refresh switches and its command hooks
   * follow the bound view model.
   */
  @NonNull
  public final DaisyRefreshLayout refreshOrderReceiveDeal;

  @NonNull
  public final RecyclerView rv;

  /**
   * Written only by the subclass's setViewModel, which also schedules a rebind; null until a view
   * model is set.
   */
  @Bindable
  protected OrderViewModel mViewModel;

  protected FragmentOrderReceiveDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DaisyRefreshLayout refreshOrderReceiveDeal,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshOrderReceiveDeal = refreshOrderReceiveDeal;
    this.rv = rv;
  }

  public abstract void setViewModel(@Nullable OrderViewModel viewModel);

  @Nullable
  public OrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderReceiveDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderReceiveDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with this module's layout id; attachToRoot has its usual
    // LayoutInflater meaning.
    return ViewDataBinding.<FragmentOrderReceiveDealBinding>inflateInternal(inflater, R.layout.fragment_order_receive_deal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderReceiveDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderReceiveDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the layout params of the root tag are not applied and the view is not
    // attached.
    return ViewDataBinding.<FragmentOrderReceiveDealBinding>inflateInternal(inflater, R.layout.fragment_order_receive_deal, null, false, component);
  }

  public static FragmentOrderReceiveDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderReceiveDealBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an existing view of this layout.
    return (FragmentOrderReceiveDealBinding)bind(component, view, R.layout.fragment_order_receive_deal);
  }
}
