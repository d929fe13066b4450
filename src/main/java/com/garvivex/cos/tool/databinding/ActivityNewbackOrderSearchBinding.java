/*
 * Declares the typed view holder for the order search layout. It exposes the back icon, filter
 * text, refresh container and list as public final fields, next to a bindable view model. The
 * static inflate and bind methods all route to ViewDataBinding with
 * R.layout.activity_newback_order_search, and a subclass supplies setViewModel and the binding of
 * view model values to views.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.refresh.lib.DaisyRefreshLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.NewBackOrderSearchViewModel;

public abstract class ActivityNewbackOrderSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView filterTv;

  @NonNull
  public final DaisyRefreshLayout refviewOrderSearch;

  @NonNull
  public final RecyclerView rv;

  /**
   * Written only through the subclass's setViewModel and read back by getViewModel, so it is null
   * until then.
   */
  @Bindable
  protected NewBackOrderSearchViewModel mViewModel;

  /**
   * Receives views already located in the inflated layout; _localFieldCount sizes the base class's
   * table of observable listeners.
   */
  protected ActivityNewbackOrderSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backIv, ConstraintLayout constraintLayout,
      AppCompatTextView filterTv, DaisyRefreshLayout refviewOrderSearch, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.constraintLayout = constraintLayout;
    this.filterTv = filterTv;
    this.refviewOrderSearch = refviewOrderSearch;
    this.rv = rv;
  }

  public abstract void setViewModel(@Nullable NewBackOrderSearchViewModel viewModel);

  @Nullable
  public NewBackOrderSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; when attachToParent is true the root is added to viewGroup.
   */
  @NonNull
  public static ActivityNewbackOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewbackOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewbackOrderSearchBinding>inflateInternal(inflater, R.layout.activity_newback_order_search, viewGroup, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityNewbackOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewbackOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewbackOrderSearchBinding>inflateInternal(inflater, R.layout.activity_newback_order_search, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of creating one.
   */
  public static ActivityNewbackOrderSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewbackOrderSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class choose the binding class for
    // activity_newback_order_search, and the cast assumes that choice.
    return (ActivityNewbackOrderSearchBinding)bind(component, view, R.layout.activity_newback_order_search);
  }
}
