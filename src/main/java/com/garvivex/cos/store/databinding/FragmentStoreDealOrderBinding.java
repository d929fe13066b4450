/*
 * Gives the deal-order fragment typed access to its DaisyRefreshLayout, its ScrollableRecyclerView
 * list and its StoreViewModel. The static inflate and bind methods pass the
 * fragment_store_deal_order layout id to ViewDataBinding, which returns the concrete subclass
 * whose constructor fills the two view fields. The model is written through the abstract
 * setViewModel and read through getViewModel.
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

import com.refresh.lib.DaisyRefreshLayout;
import com.garvivex.cos.common.view.ScrollableRecyclerView;
import com.garvivex.cos.store.R;
import com.garvivex.cos.store.mvvm.viewmodel.StoreViewModel;

public abstract class FragmentStoreDealOrderBinding extends ViewDataBinding {
  @NonNull
  public final DaisyRefreshLayout refresh;

  @NonNull
  public final ScrollableRecyclerView rv;

  @Bindable
  protected StoreViewModel mViewModel;

  /**
   * Called only by the concrete subclass with views already found in the inflated tree.
   */
  protected FragmentStoreDealOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DaisyRefreshLayout refresh, ScrollableRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rv = rv;
  }

  /**
   * The concrete class stores the model and schedules a rebind that hands its refresh commands to
   * the refresh layout; null is accepted.
   */
  public abstract void setViewModel(@Nullable StoreViewModel viewModel);

  @Nullable
  public StoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStoreDealOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreDealOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, as a fragment's
    // onCreateView usually needs.
    return ViewDataBinding.<FragmentStoreDealOrderBinding>inflateInternal(inflater, R.layout.fragment_store_deal_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreDealOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form: the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreDealOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentStoreDealOrderBinding>inflateInternal(inflater, R.layout.fragment_store_deal_order, null, false, component);
  }

  public static FragmentStoreDealOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreDealOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of the fragment_store_deal_order layout.
    return (FragmentStoreDealOrderBinding)bind(component, view, R.layout.fragment_store_deal_order);
  }
}
