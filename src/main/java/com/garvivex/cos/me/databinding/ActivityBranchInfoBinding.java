/*
 * Declares the typed binding for the activity_branch_info layout: public references to its named
 * views, a protected viewModel slot, and static factories that inflate or bind that layout and
 * return the result as this type. Callers get an instance from inflate or bind, then hand it a
 * model through setViewModel, which a subclass implements.
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.me.R;
import com.garvivex.cos.me.mvvm.viewmodel.BranchInfoViewModel;

public abstract class ActivityBranchInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final LinearLayoutCompat layout2;

  @NonNull
  public final AppCompatTextView tip;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final ConstraintLayout top;

  @Bindable
  protected BranchInfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass will register; each view argument
   * is stored as passed.
   */
  protected ActivityBranchInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottom, AppCompatImageView icBack, LinearLayoutCompat layout2,
      AppCompatTextView tip, ConstraintLayout titleBar, AppCompatTextView titleTv,
      ConstraintLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.icBack = icBack;
    this.layout2 = layout2;
    this.tip = tip;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
    this.top = top;
  }

  public abstract void setViewModel(@Nullable BranchInfoViewModel viewModel);

  @Nullable
  public BranchInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default binding component; the four-argument form passes the activity_branch_info
   * layout id to inflateInternal along with root and attachToRoot.
   */
  @NonNull
  public static ActivityBranchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBranchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBranchInfoBinding>inflateInternal(inflater, R.layout.activity_branch_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, the null and false passed on.
   */
  @NonNull
  public static ActivityBranchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBranchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBranchInfoBinding>inflateInternal(inflater, R.layout.activity_branch_info, null, false, component);
  }

  /**
   * For a view already inflated from activity_branch_info; the cast to this type relies on that
   * layout id.
   */
  public static ActivityBranchInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBranchInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBranchInfoBinding)bind(component, view, R.layout.activity_branch_info);
  }
}
