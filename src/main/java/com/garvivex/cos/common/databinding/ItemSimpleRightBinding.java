/*
 * Declares four public view fields, set once in the constructor, and the static inflate and bind
 * entry points for R.layout.item_simple_right. Each entry point without a component argument calls
 * its deprecated twin with DataBindingUtil.getDefaultComponent(). The twin hands the layout id to
 * ViewDataBinding, which inflates or wraps the view. The view fields are final and never
 * reassigned.
 */
package com.garvivex.cos.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.common.R;

/**
 * Typed handle to the id'd views of R.layout.item_simple_right.
 */
public abstract class ItemSimpleRightBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkBox;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivRescueVehicles;

  @NonNull
  public final TextView title;

  /**
   * Takes the views already found in the inflated tree and stores each one as a final field;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemSimpleRightBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout checkBox, TextView content, ImageView ivRescueVehicles, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.content = content;
    this.ivRescueVehicles = ivRescueVehicles;
    this.title = title;
  }

  @NonNull
  public static ItemSimpleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSimpleRightBinding>inflateInternal(inflater, R.layout.item_simple_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimpleRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToRoot false, so the caller must add the returned
    // root view to a container itself.
    return ViewDataBinding.<ItemSimpleRightBinding>inflateInternal(inflater, R.layout.item_simple_right, null, false, component);
  }

  public static ItemSimpleRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimpleRightBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, and the cast assumes view is the root of an
    // item_simple_right layout.
    return (ItemSimpleRightBinding)bind(component, view, R.layout.item_simple_right);
  }
}
