/*
 * Declares the typed binding for the invite-new-user layout. It exposes three of the layout's
 * views as final fields and holds the view model that the concrete subclass pushes into them. All
 * the static inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.mvvm.viewmodel.InviteNewUserViewModel;

public abstract class ActivityInviteNewUserBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected InviteNewUserViewModel mViewModel;

  @NonNull
  public final ShadowLayout shadowLayout3;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass resolves the views before passing them in; _localFieldCount sizes the table of
   * observables the subclass will watch.
   */
  protected ActivityInviteNewUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout shadowLayout3, TextView textView3, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout3 = shadowLayout3;
    this.textView3 = textView3;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind rather than
   * touching views at once.
   */
  public abstract void setViewModel(@Nullable InviteNewUserViewModel viewModel);

  @Nullable
  public InviteNewUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInviteNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteNewUserBinding>inflateInternal(inflater, R.layout.activity_invite_new_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned root stands alone until the caller places
    // it.
    return ViewDataBinding.<ActivityInviteNewUserBinding>inflateInternal(inflater, R.layout.activity_invite_new_user, null, false, component);
  }

  @NonNull
  public static ActivityInviteNewUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteNewUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityInviteNewUserBinding)bind(component, view, R.layout.activity_invite_new_user);
  }
}
