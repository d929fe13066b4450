/*
 * Exposes the single RecyclerView of R.layout.pager_part_and_fault_step_2 as a final field and
 * offers static inflate and bind factories for that layout. Factories without a component argument
 * pass DataBindingUtil.getDefaultComponent() to their deprecated overloads, which hand the layout
 * id to ViewDataBinding.
 */
package com.garvivex.cos.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.common.R;

/**
 * Typed handle to the id'd views of R.layout.pager_part_and_fault_step_2.
 */
public abstract class PagerPartAndFaultStep2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView reasonList;

  /**
   * reasonList is set once from the view found in the inflated tree, and _localFieldCount is
   * forwarded untouched to ViewDataBinding.
   */
  protected PagerPartAndFaultStep2Binding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView reasonList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonList = reasonList;
  }

  @NonNull
  public static PagerPartAndFaultStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is shorthand for the overload below with the default component, so both produce the
    // same binding type for the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerPartAndFaultStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagerPartAndFaultStep2Binding>inflateInternal(inflater, R.layout.pager_part_and_fault_step_2, root, attachToRoot, component);
  }

  @NonNull
  public static PagerPartAndFaultStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerPartAndFaultStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching, so the caller places the returned
    // root view.
    return ViewDataBinding.<PagerPartAndFaultStep2Binding>inflateInternal(inflater, R.layout.pager_part_and_fault_step_2, null, false, component);
  }

  public static PagerPartAndFaultStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerPartAndFaultStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a pager_part_and_fault_step_2 layout.
    return (PagerPartAndFaultStep2Binding)bind(component, view, R.layout.pager_part_and_fault_step_2);
  }
}
