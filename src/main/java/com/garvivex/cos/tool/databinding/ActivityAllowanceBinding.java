/*
 * Abstract view binding for the activity_allowance layout. It exposes the layout's image view,
 * head container and frame as final fields, and it holds the AllowanceViewModel that a concrete
 * subclass binds into them. Every inflate and bind factory resolves to the same
 * R.layout.activity_allowance resource, either with the default binding component or with one
 * passed by the caller. A subclass must implement setViewModel so that assigning a model also
 * schedules a rebind.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.AllowanceViewModel;

public abstract class ActivityAllowanceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView12;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final FrameLayout frame;

  /**
   * The current model, or null until setViewModel is called. getViewModel reads it back without
   * any locking.
   */
  @Bindable
  protected AllowanceViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated hierarchy. _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected ActivityAllowanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView12, ConstraintLayout clHead, FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView12 = appCompatImageView12;
    this.clHead = clHead;
    this.frame = frame;
  }

  public abstract void setViewModel(@Nullable AllowanceViewModel viewModel);

  @Nullable
  public AllowanceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated root is added to the
   * given parent.
   */
  @NonNull
  public static ActivityAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllowanceBinding>inflateInternal(inflater, R.layout.activity_allowance, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied and the root stays
   * detached.
   */
  @NonNull
  public static ActivityAllowanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllowanceBinding>inflateInternal(inflater, R.layout.activity_allowance, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_allowance layout, because the base bind is
   * keyed on that layout id and its result is cast to this type.
   */
  public static ActivityAllowanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllowanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllowanceBinding)bind(component, view, R.layout.activity_allowance);
  }
}
