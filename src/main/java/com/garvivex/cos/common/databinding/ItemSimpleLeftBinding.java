/*
 * Exposes three views of the item_simple_left layout: a plain View, a LinearLayout and a TextView.
 * The binding is made by inflating the layout or by binding an existing view. Each overload
 * without a component adds DataBindingUtil's default component and forwards to a deprecated
 * overload. Only the deprecated overloads pass the layout id to inflateInternal or to the base
 * bind.
 */
package com.garvivex.cos.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.common.R;

/**
 * Subclasses find the three views and pass them in the order block, root, tab.
 */
public abstract class ItemSimpleLeftBinding extends ViewDataBinding {
  @NonNull
  public final View block;

  /**
   * The field root is a view of the layout, distinct from the _root the base class returns from
   * getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tab;

  /**
   * The root parameter shadows the field, so the field is set through this.root.
   */
  protected ItemSimpleLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View block, LinearLayout root, TextView tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block = block;
    this.root = root;
    this.tab = tab;
  }

  @NonNull
  public static ItemSimpleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to the parent root. False leaves it unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_simple_left, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSimpleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root makes LayoutInflater ignore attachToRoot.
    return ViewDataBinding.<ItemSimpleLeftBinding>inflateInternal(inflater, R.layout.item_simple_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimpleLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_simple_left, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSimpleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The top view's layout_ attributes are not resolved without a parent.
    return ViewDataBinding.<ItemSimpleLeftBinding>inflateInternal(inflater, R.layout.item_simple_left, null, false, component);
  }

  public static ItemSimpleLeftBinding bind(@NonNull View view) {
    // The view must be the top view of an item_simple_left layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSimpleLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (ItemSimpleLeftBinding)bind(component, view, R.layout.item_simple_left);
  }
}
