/*
 * Declares the typed binding for the feedback layout, exposing one image view and a @Bindable view
 * model that the concrete subclass applies. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_me_feedback id. The
 * default component is filled in when none is given.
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

import com.garvivex.cos.me.R;
import com.garvivex.cos.me.mvvm.viewmodel.MeFeedbackViewModel;

public abstract class ActivityMeFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView1;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected MeFeedbackViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ActivityMeFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView1 = appCompatImageView1;
  }

  /**
   * Left to the subclass, which decides how the model's values reach the views.
   */
  public abstract void setViewModel(@Nullable MeFeedbackViewModel viewModel);

  @Nullable
  public MeFeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it; the type argument drives the
    // returned cast.
    return ViewDataBinding.<ActivityMeFeedbackBinding>inflateInternal(inflater, R.layout.activity_me_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root stays detached.
    return ViewDataBinding.<ActivityMeFeedbackBinding>inflateInternal(inflater, R.layout.activity_me_feedback, null, false, component);
  }

  @NonNull
  public static ActivityMeFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout.
    return (ActivityMeFeedbackBinding)bind(component, view, R.layout.activity_me_feedback);
  }
}
