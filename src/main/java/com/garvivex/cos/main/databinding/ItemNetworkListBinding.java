/*
 * Exposes the views of one item_network_list row: a LinearLayout and four text views for the
 * store's name, code, type and address. The layout declares no variables, so callers fill the
 * texts themselves after inflate or bind. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.item_network_list.
 */
package com.garvivex.cos.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.main.R;

/**
 * Binding for item_network_list: one network (store) row of the station search.
 */
public abstract class ItemNetworkListBinding extends ViewDataBinding {
  /**
   * This is the child LinearLayout with id root (index 1 in the implementation's table), not the
   * binding's root view, which getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final TextView storeCode;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storeType;

  protected ItemNetworkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root,
      TextView storeAddress,
      TextView storeCode,
      TextView storeName,
      TextView storeType) {
    // The implementation passes 0 here, because the row has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.storeAddress = storeAddress;
    this.storeCode = storeCode;
    this.storeName = storeName;
    this.storeType = storeType;
  }

  @NonNull
  public static ItemNetworkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list adapters, the parent is normally passed with attachToRoot false, so the row gets
    // the parent's layout parameters without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNetworkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNetworkListBinding>inflateInternal(inflater, R.layout.item_network_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNetworkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNetworkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNetworkListBinding>inflateInternal(inflater, R.layout.item_network_list, null, false, component);
  }

  public static ItemNetworkListBinding bind(@NonNull View view) {
    // Binds a row view that was inflated earlier, for example when a recycled view is reused.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNetworkListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNetworkListBinding)bind(component, view, R.layout.item_network_list);
  }
}
