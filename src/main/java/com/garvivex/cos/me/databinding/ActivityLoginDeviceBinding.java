/*
 * Declares the typed binding for the login-device layout. Eight of its views are public final
 * fields, each set once through the constructor. The view model is kept in a protected @Bindable
 * field that the concrete subclass applies to those views. Every static factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_login_device layout
 * id, and the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.me.R;
import com.garvivex.cos.me.mvvm.viewmodel.LoginDeviceViewModel;

public abstract class ActivityLoginDeviceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ConstraintLayout commonTitle;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final LinearLayout llBatchBar;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final TextView tvBatchDelete;

  @NonNull
  public final AppCompatTextView tvBatchToggle;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Stays null until setViewModel is called, so getViewModel can return null.
   */
  @Bindable
  protected LoginDeviceViewModel mViewModel;

  /**
   * Receives the views in the order the subclass casts them from its binding array;
   * _localFieldCount is the number of observable fields it will watch.
   */
  protected ActivityLoginDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelectAll, ConstraintLayout commonTitle, AppCompatImageView icBack,
      LinearLayout llBatchBar, RecyclerView rvDevices, TextView tvBatchDelete,
      AppCompatTextView tvBatchToggle, TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.commonTitle = commonTitle;
    this.icBack = icBack;
    this.llBatchBar = llBatchBar;
    this.rvDevices = rvDevices;
    this.tvBatchDelete = tvBatchDelete;
    this.tvBatchToggle = tvBatchToggle;
    this.tvSelectAll = tvSelectAll;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind rather than updating views
   * at once.
   */
  public abstract void setViewModel(@Nullable LoginDeviceViewModel viewModel);

  @Nullable
  public LoginDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the layout's parameters be resolved against it even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginDeviceBinding>inflateInternal(inflater, R.layout.activity_login_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters are not applied and the view is
    // left detached.
    return ViewDataBinding.<ActivityLoginDeviceBinding>inflateInternal(inflater, R.layout.activity_login_device, null, false, component);
  }

  @NonNull
  public static ActivityLoginDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout rather than inflating again.
    return (ActivityLoginDeviceBinding)bind(component, view, R.layout.activity_login_device);
  }
}
