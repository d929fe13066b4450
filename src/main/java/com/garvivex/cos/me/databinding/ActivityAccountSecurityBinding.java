/*
 * Abstract binding for the account-security screen, holding the back icon, two SwitchButtonView
 * switches and the bound view model. Its static inflate and bind factories work like the
 * account-safe binding's: the shorter overloads pass the default binding component to the longer
 * ones, which resolve the binding through R.layout.activity_account_security. setViewModel is
 * abstract, and getViewModel returns whatever mViewModel holds, or null if nothing has set it.
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.common.view.SwitchButtonView;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.mvvm.viewmodel.AccountSecurityViewModel;

public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final SwitchButtonView switchSecureLogin;

  @NonNull
  public final SwitchButtonView switchStrangerReminder;

  @Bindable
  protected AccountSecurityViewModel mViewModel;

  /**
   * The switch fields are set only here and are final, so they keep pointing at the views handed
   * in at construction.
   */
  protected ActivityAccountSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icBack, SwitchButtonView switchSecureLogin,
      SwitchButtonView switchStrangerReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.switchSecureLogin = switchSecureLogin;
    this.switchStrangerReminder = switchStrangerReminder;
  }

  public abstract void setViewModel(@Nullable AccountSecurityViewModel viewModel);

  @Nullable
  public AccountSecurityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the parent only supplies layout params for the
    // inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
  }

  public static ActivityAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_account_security, because bind
    // resolves the binding by that layout id.
    return (ActivityAccountSecurityBinding)bind(component, view, R.layout.activity_account_security);
  }
}
