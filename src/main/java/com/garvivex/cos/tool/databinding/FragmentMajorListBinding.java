/*
 * Declares the binding contract for the major-list layout: three public view references, a
 * protected MajorListViewModel slot and static factories that inflate or bind
 * R.layout.fragment_major_list. Subclasses supply setViewModel and the actual view updates. Every
 * factory path ends in the data binding library, which chooses the concrete binding class for this
 * layout.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.refresh.lib.DaisyRefreshLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorListViewModel;

public abstract class FragmentMajorListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivNoData;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final DaisyRefreshLayout refContent;

  @Bindable
  protected MajorListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may watch.
   */
  protected FragmentMajorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivNoData, RecyclerView rcvContent, DaisyRefreshLayout refContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.rcvContent = rcvContent;
    this.refContent = refContent;
  }

  public abstract void setViewModel(@Nullable MajorListViewModel viewModel);

  @Nullable
  public MajorListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The non-deprecated overloads fill in the default binding component and delegate to the
   * deprecated ones.
   */
  @NonNull
  public static FragmentMajorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMajorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMajorListBinding>inflateInternal(inflater, R.layout.fragment_major_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMajorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMajorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMajorListBinding>inflateInternal(inflater, R.layout.fragment_major_list, null, false, component);
  }

  /**
   * bind attaches to a view that is already inflated; the cast assumes that view came from
   * fragment_major_list.
   */
  public static FragmentMajorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMajorListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMajorListBinding)bind(component, view, R.layout.fragment_major_list);
  }
}
