/*
 * Binds the widget_store_submit_top_bar layout to typed fields, including its root
 * ConstraintLayout, which is exposed as the field root. The inflate overloads inflate the layout
 * and create the binding together, and bind wraps a view already inflated from it. Each overload
 * without a component argument forwards DataBindingUtil's default component to the overload that
 * takes one.
 */
package com.garvivex.cos.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.garvivex.cos.store.R;

public abstract class WidgetStoreSubmitTopBarBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout call;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderType;

  /**
   * The layout's own root ConstraintLayout. Because it is a public field, the subclass keeps no
   * separate private reference to the root.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Nothing here sets an adapter or layout manager on this RecyclerView. Callers must supply both
   * before any tag appears.
   */
  @NonNull
  public final RecyclerView tagList;

  /**
   * A subclass passes the views in alphabetical field order. The three TextView-typed parameters
   * must not be swapped.
   */
  protected WidgetStoreSubmitTopBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout call, TextView name, TextView orderNo,
      TextView orderType, ConstraintLayout root, RecyclerView tagList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.call = call;
    this.name = name;
    this.orderNo = orderNo;
    this.orderType = orderType;
    this.root = root;
    this.tagList = tagList;
  }

  @NonNull
  public static WidgetStoreSubmitTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetStoreSubmitTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, typed by the
    // type argument.
    return ViewDataBinding.<WidgetStoreSubmitTopBarBinding>inflateInternal(inflater, R.layout.widget_store_submit_top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetStoreSubmitTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetStoreSubmitTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached.
    return ViewDataBinding.<WidgetStoreSubmitTopBarBinding>inflateInternal(inflater, R.layout.widget_store_submit_top_bar, null, false, component);
  }

  public static WidgetStoreSubmitTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetStoreSubmitTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from widget_store_submit_top_bar.
    return (WidgetStoreSubmitTopBarBinding)bind(component, view, R.layout.widget_store_submit_top_bar);
  }
}
