/*
 * Declares the binding type for the main_activity_register_2 layout: public fields expose six
 * views, and mViewModel holds the Register2ViewModel that a concrete subclass sets through
 * setViewModel. The inflate overloads and bind all resolve to that same layout id, so each yields
 * a binding of this type for it.
 */
package com.garvivex.cos.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.common.view.ClearEditText;
import com.garvivex.cos.main.R;
import com.garvivex.cos.main.mvvm.viewmodel.Register2ViewModel;

public abstract class MainActivityRegister2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editCode;

  @NonNull
  public final ClearEditText editPassword1;

  @NonNull
  public final ClearEditText editPassword2;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected Register2ViewModel mViewModel;

  protected MainActivityRegister2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editCode, ClearEditText editPassword1, ClearEditText editPassword2,
      AppCompatEditText editPhone, AppCompatImageView ivBack, AppCompatTextView tvTitle) {
    // The views arrive already located, so this constructor only passes the observable count to
    // ViewDataBinding and stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.editCode = editCode;
    this.editPassword1 = editPassword1;
    this.editPassword2 = editPassword2;
    this.editPhone = editPhone;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable Register2ViewModel viewModel);

  @Nullable
  public Register2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainActivityRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityRegister2Binding>inflateInternal(inflater, R.layout.main_activity_register_2, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityRegister2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityRegister2Binding>inflateInternal(inflater, R.layout.main_activity_register_2, null, false, component);
  }

  public static MainActivityRegister2Binding bind(@NonNull View view) {
    // Builds the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityRegister2Binding bind(@NonNull View view, @Nullable Object component) {
    return (MainActivityRegister2Binding)bind(component, view, R.layout.main_activity_register_2);
  }
}
