/*
 * Gives typed access to three views of fragment_lexiang_list: a no-data image, a RecyclerView and
 * a DaisyRefreshLayout. It also holds a LexiangListViewModel reference. Each static inflate or
 * bind overload without a component first obtains DataBindingUtil's default component, then
 * forwards to the overload that uses the layout id with ViewDataBinding.inflateInternal or the
 * base bind. A subclass must pass the three views to the protected constructor in parameter order
 * and must implement setViewModel.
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

import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.LexiangListViewModel;
import com.refresh.lib.DaisyRefreshLayout;

public abstract class FragmentLexiangListBinding extends ViewDataBinding {
  /**
   * ivNoData, rcvContent and refContent are final and are assigned only by the constructor.
   */
  @NonNull
  public final AppCompatImageView ivNoData;

  @NonNull
  public final RecyclerView rcvContent;

  /**
   * refContent has the library type DaisyRefreshLayout, so this layout's root hierarchy depends on
   * that library being on the classpath.
   */
  @NonNull
  public final DaisyRefreshLayout refContent;

  @Bindable
  protected LexiangListViewModel mViewModel;

  /**
   * The three views are matched by position, and each has a different type, so an out-of-order
   * call would not compile.
   */
  protected FragmentLexiangListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivNoData,
      RecyclerView rcvContent,
      DaisyRefreshLayout refContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.rcvContent = rcvContent;
    this.refContent = refContent;
  }

  public abstract void setViewModel(@Nullable LexiangListViewModel viewModel);

  @Nullable
  public LexiangListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLexiangListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLexiangListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view joins root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentLexiangListBinding>inflateInternal(inflater, R.layout.fragment_lexiang_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLexiangListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLexiangListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the XML root's layout params are not applied until the caller attaches the
    // view.
    return ViewDataBinding.<FragmentLexiangListBinding>inflateInternal(inflater, R.layout.fragment_lexiang_list, null, false, component);
  }

  public static FragmentLexiangListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLexiangListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_lexiang_list, since the base
    // bind chooses the binding by that id.
    return (FragmentLexiangListBinding)bind(component, view, R.layout.fragment_lexiang_list);
  }
}
