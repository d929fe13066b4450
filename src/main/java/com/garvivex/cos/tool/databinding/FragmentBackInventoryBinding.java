/*
 * Declares handles for the back-inventory fragment layout, a RecyclerView and a
 * DaisyRefreshLayout, plus a BackInventoryListViewModel slot, together with the static ways to get
 * a binding. The inflate overloads inflate R.layout.fragment_back_inventory, and the bind
 * overloads wrap an existing view of that layout. The shorter overloads pass DataBindingUtil's
 * default component to the longer ones.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.BackInventoryListViewModel;
import com.refresh.lib.DaisyRefreshLayout;

public abstract class FragmentBackInventoryBinding extends ViewDataBinding {
  /**
   * rcvContent and refContent are assigned once, in the constructor, from the views that the
   * subclass found.
   */
  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final DaisyRefreshLayout refContent;

  /**
   * Written by the subclass's setViewModel; getViewModel returns the value set last, which is null
   * before any call.
   */
  @Bindable
  protected BackInventoryListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass may register;
   * FragmentBackInventoryBindingImpl passes 0.
   */
  protected FragmentBackInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvContent,
      DaisyRefreshLayout refContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvContent = rcvContent;
    this.refContent = refContent;
  }

  /**
   * The subclass decides whether setting a new view model also marks views dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable BackInventoryListViewModel viewModel);

  @Nullable
  public BackInventoryListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBackInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBackInventoryBinding>inflateInternal(inflater, R.layout.fragment_back_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBackInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the fragment's view is returned on its own
    // without being attached to any parent.
    return ViewDataBinding.<FragmentBackInventoryBinding>inflateInternal(inflater, R.layout.fragment_back_inventory, null, false, component);
  }

  public static FragmentBackInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from fragment_back_inventory, cast
    // to this type.
    return (FragmentBackInventoryBinding)bind(component, view, R.layout.fragment_back_inventory);
  }
}
