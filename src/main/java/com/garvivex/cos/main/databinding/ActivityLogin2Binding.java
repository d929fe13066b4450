/*
 * Binding for the activity_login2 layout. It holds final references to six views with ids,
 * including the ClearEditText fields usernameEdt and passwordEdt and a ShadowLayout, plus a
 * bindable LoginViewModel2. The static inflate and bind methods all reach
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_login2, which returns the
 * concrete subclass that fills the fields. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garvivex.cos.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.garvivex.cos.common.view.ClearEditText;
import com.garvivex.cos.main.R;
import com.garvivex.cos.main.mvvm.viewmodel.LoginViewModel2;

public abstract class ActivityLogin2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatImageView;

  @NonNull
  public final LinearLayoutCompat lyAgreement;

  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final ClearEditText passwordEdt;

  @NonNull
  public final AppCompatTextView tvRegister;

  @NonNull
  public final ClearEditText usernameEdt;

  /**
   * Assigned only through the subclass's setViewModel. It is null until then, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected LoginViewModel2 mViewModel;

  /**
   * The subclass supplies the views in this parameter order, and each one is kept in a final
   * field.
   */
  protected ActivityLogin2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatImageView, LinearLayoutCompat lyAgreement,
      ShadowLayout mShadowLayout, ClearEditText passwordEdt, AppCompatTextView tvRegister,
      ClearEditText usernameEdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.lyAgreement = lyAgreement;
    this.mShadowLayout = mShadowLayout;
    this.passwordEdt = passwordEdt;
    this.tvRegister = tvRegister;
    this.usernameEdt = usernameEdt;
  }

  public abstract void setViewModel(@Nullable LoginViewModel2 viewModel);

  @Nullable
  public LoginViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater and decides whether the inflated root is added to
    // root.
    return ViewDataBinding.<ActivityLogin2Binding>inflateInternal(inflater, R.layout.activity_login2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add getRoot() itself.
    return ViewDataBinding.<ActivityLogin2Binding>inflateInternal(inflater, R.layout.activity_login2, null, false, component);
  }

  public static ActivityLogin2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogin2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_login2.
    return (ActivityLogin2Binding)bind(component, view, R.layout.activity_login2);
  }
}
