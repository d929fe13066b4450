/*
 * Holds the fragment_store_receive_order layout's refresh layout and RecyclerView plus a
 * StoreViewModel variable, the same view model type as the store fragment binding. Static inflate
 * and bind methods create or attach the binding, and a subclass supplies setViewModel.
 */
package com.garvivex.cos.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.store.R;
import com.garvivex.cos.store.mvvm.viewmodel.StoreViewModel;
import com.refresh.lib.DaisyRefreshLayout;

public abstract class FragmentStoreReceiveOrderBinding extends ViewDataBinding {
  /**
   * Refresh layout around the list; both view fields are set once in the constructor.
   */
  @NonNull
  public final DaisyRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * Written only by a subclass's setViewModel; null until a model is set.
   */
  @Bindable
  protected StoreViewModel mViewModel;

  /**
   * Views arrive already located, refresh first, then rv.
   */
  protected FragmentStoreReceiveOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DaisyRefreshLayout refresh,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rv = rv;
  }

  public abstract void setViewModel(@Nullable StoreViewModel viewModel);

  @Nullable
  public StoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStoreReceiveOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreReceiveOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with this layout id.
    return ViewDataBinding.<FragmentStoreReceiveOrderBinding>inflateInternal(inflater, R.layout.fragment_store_receive_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreReceiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreReceiveOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned root view is not attached to any parent.
    return ViewDataBinding.<FragmentStoreReceiveOrderBinding>inflateInternal(inflater, R.layout.fragment_store_receive_order, null, false, component);
  }

  public static FragmentStoreReceiveOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreReceiveOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for a view already inflated from this layout.
    return (FragmentStoreReceiveOrderBinding)bind(component, view, R.layout.fragment_store_receive_order);
  }
}
