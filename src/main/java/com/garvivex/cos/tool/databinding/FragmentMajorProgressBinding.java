/*
 * Declares the binding contract for the major-progress layout, which exposes one RecyclerView and
 * holds a MajorDetailViewModel, the same model type the major-detail binding uses. The static
 * inflate and bind methods all resolve to R.layout.fragment_major_progress through the data
 * binding library. The concrete subclass decides what setViewModel does.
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
import com.garvivex.cos.tool.mvvm.viewmodel.MajorDetailViewModel;

public abstract class FragmentMajorProgressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvProgress;

  /**
   * Only a subclass writes this field; getViewModel returns it as is, so callers must handle null.
   */
  @Bindable
  protected MajorDetailViewModel mViewModel;

  protected FragmentMajorProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvProgress = rcvProgress;
  }

  public abstract void setViewModel(@Nullable MajorDetailViewModel viewModel);

  @Nullable
  public MajorDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMajorProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot as true adds the inflated tree to root. The deprecated overloads let
   * callers give a custom binding component instead of the default.
   */
  @NonNull
  @Deprecated
  public static FragmentMajorProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMajorProgressBinding>inflateInternal(inflater, R.layout.fragment_major_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMajorProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMajorProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMajorProgressBinding>inflateInternal(inflater, R.layout.fragment_major_progress, null, false, component);
  }

  public static FragmentMajorProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from fragment_major_progress.
   */
  @Deprecated
  public static FragmentMajorProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMajorProgressBinding)bind(component, view, R.layout.fragment_major_progress);
  }
}
