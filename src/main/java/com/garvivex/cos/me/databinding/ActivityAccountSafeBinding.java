/*
 * Abstract data binding for the account-safe screen. It holds six view references and the bound
 * view model, and offers static factories that either inflate the layout or attach to a view that
 * is already inflated. The shorter inflate and bind overloads pass the default binding component
 * to the longer ones. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_account_safe. ActivityAccountSafeBindingImpl implements setViewModel and fills
 * the view fields through the protected constructor.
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
import com.garvivex.cos.me.mvvm.viewmodel.AccountSafeViewModel;

public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final LinearLayoutCompat llChangePwd;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView tvPhoneLabel;

  @NonNull
  public final AppCompatTextView tvPhoneValue;

  /**
   * Written only by setViewModel in the subclass. getViewModel returns it unchanged, so it is null
   * until a view model is set.
   */
  @Bindable
  protected AccountSafeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityAccountSafeBindingImpl passes 1, for the phone field.
   */
  protected ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icBack, LinearLayoutCompat llChangePwd, ConstraintLayout titleBar,
      AppCompatTextView titleTv, AppCompatTextView tvPhoneLabel, AppCompatTextView tvPhoneValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.llChangePwd = llChangePwd;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvPhoneValue = tvPhoneValue;
  }

  public abstract void setViewModel(@Nullable AccountSafeViewModel viewModel);

  @Nullable
  public AccountSafeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the parent only supplies layout params and the
    // caller still adds the root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, null, false, component);
  }

  public static ActivityAccountSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_account_safe, because bind looks the
    // binding up by that layout id.
    return (ActivityAccountSafeBinding)bind(component, view, R.layout.activity_account_safe);
  }
}
