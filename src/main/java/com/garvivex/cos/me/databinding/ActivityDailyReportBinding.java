/*
 * Declares the views and factory methods of the daily report screen's binding: three views found
 * in R.layout.activity_daily_report and the DailyReportViewModel that the screen shows. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id, which returns the binding for that layout. setViewModel is left abstract for the
 * concrete binding, which stores the model in mViewModel and schedules a rebind.
 */
package com.garvivex.cos.me.databinding;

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

import com.garvivex.cos.me.R;
import com.garvivex.cos.me.mvvm.viewmodel.DailyReportViewModel;

public abstract class ActivityDailyReportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView12;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final FrameLayout frame;

  @Bindable
  protected DailyReportViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots that the subclass will register.
   */
  protected ActivityDailyReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView12, ConstraintLayout clHead, FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView12 = appCompatImageView12;
    this.clHead = clHead;
    this.frame = frame;
  }

  public abstract void setViewModel(@Nullable DailyReportViewModel viewModel);

  @Nullable
  public DailyReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDailyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument and one-argument forms pass DataBindingUtil's default component on to the
    // deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDailyReportBinding>inflateInternal(inflater, R.layout.activity_daily_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDailyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated root stays detached until the caller places it.
    return ViewDataBinding.<ActivityDailyReportBinding>inflateInternal(inflater, R.layout.activity_daily_report, null, false, component);
  }

  public static ActivityDailyReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast holds only if that view came from
    // activity_daily_report.
    return (ActivityDailyReportBinding)bind(component, view, R.layout.activity_daily_report);
  }
}
