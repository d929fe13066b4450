/*
 * Binding for the activity_login1 layout. It holds final references to six views with ids, among
 * them a ShadowLayout, plus a bindable LoginViewModel1. All the static inflate and bind methods
 * reach ViewDataBinding.inflateInternal or bind with R.layout.activity_login1, which yields the
 * concrete subclass that supplies the views and setViewModel. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the view model is null until set.
 */
package com.garvivex.cos.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.garvivex.cos.main.R;
import com.garvivex.cos.main.mvvm.viewmodel.LoginViewModel1;

public abstract class ActivityLogin1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat login1Layout;

  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final AppCompatTextView tvJumpUrl;

  @NonNull
  public final AppCompatTextView tvLimitTime;

  /**
   * Set only through the subclass's setViewModel, and returned unchanged by getViewModel.
   */
  @Bindable
  protected LoginViewModel1 mViewModel;

  /**
   * The subclass passes the views in this order after casting them from its mapped array, and each
   * is stored once in a final field.
   */
  protected ActivityLogin1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, LinearLayoutCompat linearLayoutCompat,
      LinearLayoutCompat login1Layout, ShadowLayout mShadowLayout, AppCompatTextView tvJumpUrl,
      AppCompatTextView tvLimitTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.linearLayoutCompat = linearLayoutCompat;
    this.login1Layout = login1Layout;
    this.mShadowLayout = mShadowLayout;
    this.tvJumpUrl = tvJumpUrl;
    this.tvLimitTime = tvLimitTime;
  }

  public abstract void setViewModel(@Nullable LoginViewModel1 viewModel);

  @Nullable
  public LoginViewModel1 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLogin1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogin1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot decides whether the inflated root is added to root.
    return ViewDataBinding.<ActivityLogin1Binding>inflateInternal(inflater, R.layout.activity_login1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogin1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogin1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must then place getRoot(), for
    // example with setContentView.
    return ViewDataBinding.<ActivityLogin1Binding>inflateInternal(inflater, R.layout.activity_login1, null, false, component);
  }

  public static ActivityLogin1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogin1Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must come from an activity_login1 inflation.
    return (ActivityLogin1Binding)bind(component, view, R.layout.activity_login1);
  }
}
