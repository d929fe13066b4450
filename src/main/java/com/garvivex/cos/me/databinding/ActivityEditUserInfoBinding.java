/*
 * Declares the views and factory methods of the edit-user-info screen's binding: six views from
 * R.layout.activity_edit_user_info, among them a RecyclerView and a title bar, plus the
 * EditUserInfoViewModel that the screen shows. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. setViewModel is abstract and left
 * to the concrete binding class.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.me.R;
import com.garvivex.cos.me.mvvm.viewmodel.EditUserInfoViewModel;

public abstract class ActivityEditUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayoutCompat llRepairParam;

  @NonNull
  public final RecyclerView pictureRecyclerView;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final AppCompatTextView titleTv;

  @Bindable
  protected EditUserInfoViewModel mViewModel;

  /**
   * The six views go into final fields, so each reference stays fixed for the life of the binding.
   */
  protected ActivityEditUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icBack, AppCompatImageView image, LinearLayoutCompat llRepairParam,
      RecyclerView pictureRecyclerView, ConstraintLayout titleBar, AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.image = image;
    this.llRepairParam = llRepairParam;
    this.pictureRecyclerView = pictureRecyclerView;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable EditUserInfoViewModel viewModel);

  @Nullable
  public EditUserInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience form that supplies DataBindingUtil's default component and delegates to the
   * deprecated overload.
   */
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters, as in LayoutInflater.
    return ViewDataBinding.<ActivityEditUserInfoBinding>inflateInternal(inflater, R.layout.activity_edit_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityEditUserInfoBinding>inflateInternal(inflater, R.layout.activity_edit_user_info, null, false, component);
  }

  public static ActivityEditUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_edit_user_info.
    return (ActivityEditUserInfoBinding)bind(component, view, R.layout.activity_edit_user_info);
  }
}
