/*
 * Abstract binding for the change-password layout. It holds the six views the layout exposes by id
 * and the bindable view model, and its inflate and bind helpers all resolve to the same layout
 * resource. Subclasses implement setViewModel, and the static helpers route through
 * ViewDataBinding so that the concrete subclass for this layout is created.
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.me.R;
import com.garvivex.cos.me.mvvm.viewmodel.ChangePasswordViewModel;
import com.lihang.ShadowLayout;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatImageView;

  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final EditText newPasswordAgainEdt;

  @NonNull
  public final EditText newPasswordEdt;

  @NonNull
  public final EditText originPasswordEdt;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * Only the concrete subclass writes this, through setViewModel; getViewModel returns it as is
   * and gives null until then.
   */
  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * The views arrive from the caller already cast; _localFieldCount is the number of observables
   * the subclass tracks.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatImageView,
      ShadowLayout mShadowLayout,
      EditText newPasswordAgainEdt,
      EditText newPasswordEdt,
      EditText originPasswordEdt,
      AppCompatTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.mShadowLayout = mShadowLayout;
    this.newPasswordAgainEdt = newPasswordAgainEdt;
    this.newPasswordEdt = newPasswordEdt;
    this.originPasswordEdt = originPasswordEdt;
    this.tvVersion = tvVersion;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_change_password into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_change_password instead of inflating a new one.
   */
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
