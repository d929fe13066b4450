/*
 * Declares the typed binding for the activity_unpack_order_search layout. It exposes the back
 * icon, constraint layout, filter text, refresh layout and recycler view as final fields, and
 * keeps the bound UnpackOrderSearchViewModel in a bindable field. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in bind, both with
 * R.layout.activity_unpack_order_search; when no component is passed they use DataBindingUtil's
 * default component. ActivityUnpackOrderSearchBindingImpl supplies setViewModel and the code that
 * pushes view model state into the views.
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
import com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderSearchViewModel;

public abstract class ActivityUnpackOrderSearchBinding extends ViewDataBinding {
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
   * Holds the last view model passed to setViewModel, and getViewModel returns it unchanged. It
   * stays null until a view model is set.
   */
  @Bindable
  protected UnpackOrderSearchViewModel mViewModel;

  /**
   * Each view argument is stored as given. The implementing class passes the views it mapped out
   * of _root, so each field refers to a view inside this binding's root.
   */
  protected ActivityUnpackOrderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIv, ConstraintLayout constraintLayout, AppCompatTextView filterTv,
      DaisyRefreshLayout refviewOrderSearch, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.constraintLayout = constraintLayout;
    this.filterTv = filterTv;
    this.refviewOrderSearch = refviewOrderSearch;
    this.rv = rv;
  }

  /**
   * This is abstract because the implementing class must also mark the binding dirty and schedule
   * a rebind, not just store the field.
   */
  public abstract void setViewModel(@Nullable UnpackOrderSearchViewModel viewModel);

  @Nullable
  public UnpackOrderSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUnpackOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated root is added to
    // root; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnpackOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnpackOrderSearchBinding>inflateInternal(inflater, R.layout.activity_unpack_order_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnpackOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnpackOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and the
    // caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ActivityUnpackOrderSearchBinding>inflateInternal(inflater, R.layout.activity_unpack_order_search, null, false, component);
  }

  public static ActivityUnpackOrderSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnpackOrderSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated. The cast assumes the view came from
    // activity_unpack_order_search.
    return (ActivityUnpackOrderSearchBinding)bind(component, view, R.layout.activity_unpack_order_search);
  }
}
