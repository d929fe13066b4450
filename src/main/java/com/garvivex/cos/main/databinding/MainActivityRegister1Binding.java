/*
 * Abstract data-binding base for the main_activity_register_1 layout. It exposes typed, non-null
 * references to the layout's title, input, image, checkbox and bottom-bar views, plus a bindable
 * Register1ViewModel that implementations store through setViewModel. The inflate overloads
 * without a component pass DataBindingUtil's default component to deprecated overloads, which call
 * inflateInternal with the register-1 layout id. bind does the same for an existing view.
 */
package com.garvivex.cos.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.main.R;
import com.garvivex.cos.main.mvvm.viewmodel.Register1ViewModel;

public abstract class MainActivityRegister1Binding extends ViewDataBinding {
  @NonNull
  public final TextView attributeTitle;

  /**
   * Only this field is an editable AppCompatEditText; editNetwork, editPost and editStation below
   * are declared as plain TextView.
   */
  @NonNull
  public final AppCompatEditText editInviteCode;

  @NonNull
  public final TextView editNetwork;

  @NonNull
  public final TextView editPost;

  @NonNull
  public final TextView editStation;

  @NonNull
  public final TextView inviteCodeTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatImageView ivSample;

  @NonNull
  public final LinearLayoutCompat lyBottom;

  /**
   * officeWork and outWork are two separate CheckBox views, and this class neither reads nor sets
   * their checked state.
   */
  @NonNull
  public final CheckBox officeWork;

  @NonNull
  public final CheckBox outWork;

  @NonNull
  public final TextView titleNetwork;

  @NonNull
  public final TextView titlePost;

  @NonNull
  public final TextView titleStation;

  @NonNull
  public final TextView tvKey6;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Null until an implementation's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected Register1ViewModel mViewModel;

  /**
   * The views are assigned in parameter order, and most parameters share the TextView type, so a
   * subclass that swapped two of them would still compile but would wire the wrong views.
   */
  protected MainActivityRegister1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attributeTitle, AppCompatEditText editInviteCode, TextView editNetwork,
      TextView editPost, TextView editStation, TextView inviteCodeTitle, AppCompatImageView ivBack,
      AppCompatImageView ivPhoto, AppCompatImageView ivSample, LinearLayoutCompat lyBottom,
      CheckBox officeWork, CheckBox outWork, TextView titleNetwork, TextView titlePost,
      TextView titleStation, TextView tvKey6, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributeTitle = attributeTitle;
    this.editInviteCode = editInviteCode;
    this.editNetwork = editNetwork;
    this.editPost = editPost;
    this.editStation = editStation;
    this.inviteCodeTitle = inviteCodeTitle;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.ivSample = ivSample;
    this.lyBottom = lyBottom;
    this.officeWork = officeWork;
    this.outWork = outWork;
    this.titleNetwork = titleNetwork;
    this.titlePost = titlePost;
    this.titleStation = titleStation;
    this.tvKey6 = tvKey6;
    this.tvTitle = tvTitle;
  }

  /**
   * Only declared here; the implementing binding decides how storing a model marks state dirty and
   * triggers a rebind.
   */
  public abstract void setViewModel(@Nullable Register1ViewModel viewModel);

  @Nullable
  public Register1ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainActivityRegister1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; with attachToRoot true the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static MainActivityRegister1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and goes to inflateInternal along with the
    // main_activity_register_1 layout id.
    return ViewDataBinding.<MainActivityRegister1Binding>inflateInternal(inflater, R.layout.main_activity_register_1, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityRegister1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static MainActivityRegister1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, it inflates using a null root and attachToRoot false, so the caller
    // must add the returned root view itself.
    return ViewDataBinding.<MainActivityRegister1Binding>inflateInternal(inflater, R.layout.main_activity_register_1, null, false, component);
  }

  public static MainActivityRegister1Binding bind(@NonNull View view) {
    // Uses the default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static MainActivityRegister1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from main_activity_register_1, the layout
    // id passed to bind.
    return (MainActivityRegister1Binding)bind(component, view, R.layout.main_activity_register_1);
  }
}
