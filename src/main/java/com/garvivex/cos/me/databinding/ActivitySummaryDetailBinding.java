/*
 * Gives typed access to the layout activity_summary_detail and to the SummaryDetailViewModel bound
 * to it. Its back icon, RecyclerView, DaisyRefreshLayout, filter-switch text view and title bar
 * are exposed as final fields. Callers get an instance through the static inflate and bind
 * methods; the overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * defer to the overloads that pass the layout id to ViewDataBinding. The view model is stored
 * here, while setViewModel and the rebinding are left to a concrete subclass.
 */
package com.garvivex.cos.me.databinding;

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
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.mvvm.viewmodel.SummaryDetailViewModel;

public abstract class ActivitySummaryDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  /**
   * This class attaches no listeners to the list or the refresh layout; it only keeps the
   * references.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final DaisyRefreshLayout refresh;

  @NonNull
  public final AppCompatTextView switchFilter;

  @NonNull
  public final ConstraintLayout titleBar;

  @Bindable
  protected SummaryDetailViewModel mViewModel;

  /**
   * Each view argument is assigned to the field of the same name without checks, so the caller
   * decides which mapped view fills each field.
   */
  protected ActivitySummaryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, RecyclerView list, DaisyRefreshLayout refresh,
      AppCompatTextView switchFilter, ConstraintLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.list = list;
    this.refresh = refresh;
    this.switchFilter = switchFilter;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable SummaryDetailViewModel viewModel);

  @Nullable
  public SummaryDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivitySummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySummaryDetailBinding>inflateInternal(inflater, R.layout.activity_summary_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySummaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySummaryDetailBinding>inflateInternal(inflater, R.layout.activity_summary_detail, null, false, component);
  }

  public static ActivitySummaryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySummaryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySummaryDetailBinding)bind(component, view, R.layout.activity_summary_detail);
  }
}
