/*
 * Gives code that shows the first pager step typed access to its two RecyclerViews, plus inflate
 * and bind factories for R.layout.pager_part_and_fault_step_1. The non-deprecated factories supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those overloads pass
 * the layout id to ViewDataBinding to inflate a new tree or wrap an existing view.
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
 * Typed handle to the id'd views of R.layout.pager_part_and_fault_step_1.
 */
public abstract class PagerPartAndFaultStep1Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fittingList;

  @NonNull
  public final RecyclerView menuList;

  /**
   * Stores the two RecyclerViews found in the inflated tree; neither is reassigned afterwards.
   */
  protected PagerPartAndFaultStep1Binding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView fittingList, RecyclerView menuList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fittingList = fittingList;
    this.menuList = menuList;
  }

  @NonNull
  public static PagerPartAndFaultStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerPartAndFaultStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root.
    // Otherwise a non-null root only supplies layout parameters, and a null root is ignored.
    return ViewDataBinding.<PagerPartAndFaultStep1Binding>inflateInternal(inflater, R.layout.pager_part_and_fault_step_1, root, attachToRoot, component);
  }

  @NonNull
  public static PagerPartAndFaultStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerPartAndFaultStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagerPartAndFaultStep1Binding>inflateInternal(inflater, R.layout.pager_part_and_fault_step_1, null, false, component);
  }

  public static PagerPartAndFaultStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerPartAndFaultStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a pager_part_and_fault_step_1 layout.
    return (PagerPartAndFaultStep1Binding)bind(component, view, R.layout.pager_part_and_fault_step_1);
  }
}
