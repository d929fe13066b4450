/*
 * Abstract data-binding base for the main_activity_register_0 layout. It holds non-null references
 * to the layout's icon, text and container views and a bindable Register0ViewModel that subclasses
 * fill through setViewModel. Each inflate overload without a component passes DataBindingUtil's
 * default component to a deprecated overload, which calls inflateInternal with the register-0
 * layout id. bind takes the same route for a view that is already inflated.
 */
package com.garvivex.cos.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.main.R;
import com.garvivex.cos.main.mvvm.viewmodel.Register0ViewModel;

public abstract class MainActivityRegister0Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon0;

  @NonNull
  public final AppCompatImageView ivIcon1;

  @NonNull
  public final ConstraintLayout lyLeader;

  @NonNull
  public final ConstraintLayout otherRegister;

  @NonNull
  public final AppCompatTextView tvText0;

  @NonNull
  public final AppCompatTextView tvText1;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Starts null, since a Java field defaults to null; getViewModel returns whatever a subclass's
   * setViewModel last stored.
   */
  @Bindable
  protected Register0ViewModel mViewModel;

  /**
   * The view arguments are stored exactly as given, so a subclass must pass them in this order;
   * the implementation casts entries of its bindings array into these positions.
   */
  protected MainActivityRegister0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon0, AppCompatImageView ivIcon1, ConstraintLayout lyLeader,
      ConstraintLayout otherRegister, AppCompatTextView tvText0, AppCompatTextView tvText1,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon0 = ivIcon0;
    this.ivIcon1 = ivIcon1;
    this.lyLeader = lyLeader;
    this.otherRegister = otherRegister;
    this.tvText0 = tvText0;
    this.tvText1 = tvText1;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable Register0ViewModel viewModel);

  @Nullable
  public Register0ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainActivityRegister0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged, so with attachToRoot true the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static MainActivityRegister0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityRegister0Binding>inflateInternal(inflater, R.layout.main_activity_register_0, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityRegister0Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the deprecated overload inflates with a null root and
    // attachToRoot false, and the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static MainActivityRegister0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityRegister0Binding>inflateInternal(inflater, R.layout.main_activity_register_0, null, false, component);
  }

  public static MainActivityRegister0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static MainActivityRegister0Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from main_activity_register_0, which is the layout id
    // handed to bind.
    return (MainActivityRegister0Binding)bind(component, view, R.layout.main_activity_register_0);
  }
}
