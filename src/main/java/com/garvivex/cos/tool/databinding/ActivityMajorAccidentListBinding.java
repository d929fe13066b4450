/*
 * Holds typed references to the views of the activity_major_accident_list layout and the
 * MajorAccidentListViewModel bound to them, with static factories that inflate that layout or wrap
 * a view already inflated from it. All factories reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The subclass they return implements setViewModel.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.refresh.lib.DaisyRefreshLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorAccidentListViewModel;

/**
 * Abstract: the final view fields are set only by the constructor, and setViewModel is left to the
 * subclass.
 */
public abstract class ActivityMajorAccidentListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat btnLayout;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final DaisyRefreshLayout refresh;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final View topSpace;

  /**
   * Set through setViewModel and returned unchanged by getViewModel; null until a model is set.
   */
  @Bindable
  protected MajorAccidentListViewModel mViewModel;

  /**
   * Each view is stored in the field of the same name; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ActivityMajorAccidentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat btnLayout, ImageView icBack, RecyclerView list,
      DaisyRefreshLayout refresh, ConstraintLayout titleBar, View topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.icBack = icBack;
    this.list = list;
    this.refresh = refresh;
    this.titleBar = titleBar;
    this.topSpace = topSpace;
  }

  public abstract void setViewModel(@Nullable MajorAccidentListViewModel viewModel);

  @Nullable
  public MajorAccidentListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; root becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityMajorAccidentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMajorAccidentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMajorAccidentListBinding>inflateInternal(inflater, R.layout.activity_major_accident_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, leaving the caller to attach the returned
   * root view.
   */
  @NonNull
  public static ActivityMajorAccidentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMajorAccidentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMajorAccidentListBinding>inflateInternal(inflater, R.layout.activity_major_accident_list, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static ActivityMajorAccidentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMajorAccidentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ActivityMajorAccidentListBinding)bind(component, view, R.layout.activity_major_accident_list);
  }
}
