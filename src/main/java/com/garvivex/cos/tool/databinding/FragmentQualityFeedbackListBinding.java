/*
 * Gives typed access to the three id-bearing views of the fragment_quality_feedback_list layout
 * and to the bindable view model that drives them. Callers get an instance through the static
 * inflate or bind factories, which return the concrete binding registered for the layout;
 * setViewModel is left to that binding. The overloads without a component only fetch
 * DataBindingUtil's default component and pass it to the deprecated overload that does the work.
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
import com.garvivex.cos.tool.mvvm.viewmodel.QualityFeedbackListViewModel;
import com.refresh.lib.DaisyRefreshLayout;

public abstract class FragmentQualityFeedbackListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivNoData;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final DaisyRefreshLayout refContent;

  /**
   * Written by the concrete setViewModel and read back by getViewModel; null until a view model is
   * set.
   */
  @Bindable
  protected QualityFeedbackListViewModel mViewModel;

  protected FragmentQualityFeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivNoData,
      RecyclerView rcvContent,
      DaisyRefreshLayout refContent) {
    // The parent constructor must run first; the final view fields are then filled from the
    // arguments, in the order the concrete binding resolved them.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.rcvContent = rcvContent;
    this.refContent = refContent;
  }

  public abstract void setViewModel(@Nullable QualityFeedbackListViewModel viewModel);

  @Nullable
  public QualityFeedbackListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQualityFeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQualityFeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout id.
    return ViewDataBinding.<FragmentQualityFeedbackListBinding>inflateInternal(inflater, R.layout.fragment_quality_feedback_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQualityFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQualityFeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the returned binding's root is detached, and the caller adds
    // it to a hierarchy.
    return ViewDataBinding.<FragmentQualityFeedbackListBinding>inflateInternal(inflater, R.layout.fragment_quality_feedback_list, null, false, component);
  }

  public static FragmentQualityFeedbackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQualityFeedbackListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast holds because the binding is looked
    // up by this layout id.
    return (FragmentQualityFeedbackListBinding)bind(component, view, R.layout.fragment_quality_feedback_list);
  }
}
