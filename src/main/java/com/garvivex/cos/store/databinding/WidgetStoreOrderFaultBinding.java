/*
 * Gives typed access to three views of the widget_store_order_fault layout: a LinearLayout
 * container, a RecyclerView and a TextView. The inflate overloads inflate the layout and build the
 * binding in one step, and bind wraps a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component to the overloads that take one.
 */
package com.garvivex.cos.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.store.R;

public abstract class WidgetStoreOrderFaultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutInfo;

  /**
   * Nothing here sets an adapter or layout manager. A RecyclerView shows no items until callers
   * supply both.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView repairInfo;

  /**
   * A subclass passes the three views in field order. The base constructor first stores the
   * component, the root and the observable field count.
   */
  protected WidgetStoreOrderFaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutInfo, RecyclerView list, TextView repairInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutInfo = layoutInfo;
    this.list = list;
    this.repairInfo = repairInfo;
  }

  @NonNull
  public static WidgetStoreOrderFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetStoreOrderFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, typed by the
    // type argument.
    return ViewDataBinding.<WidgetStoreOrderFaultBinding>inflateInternal(inflater, R.layout.widget_store_order_fault, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetStoreOrderFaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetStoreOrderFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned view stays detached until a caller adds
    // it somewhere.
    return ViewDataBinding.<WidgetStoreOrderFaultBinding>inflateInternal(inflater, R.layout.widget_store_order_fault, null, false, component);
  }

  public static WidgetStoreOrderFaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetStoreOrderFaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from widget_store_order_fault.
    return (WidgetStoreOrderFaultBinding)bind(component, view, R.layout.widget_store_order_fault);
  }
}
