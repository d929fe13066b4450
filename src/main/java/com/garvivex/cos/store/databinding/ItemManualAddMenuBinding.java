/*
 * Declares typed references to the three views of layout item_manual_add_menu: a ConstraintLayout,
 * a plain View and a TextView. It also provides static factories that inflate that layout or bind
 * an existing view. Every factory overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id.
 */
package com.garvivex.cos.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.store.R;

public abstract class ItemManualAddMenuBinding extends ViewDataBinding {
  /**
   * The view with id root; it is not the _root argument passed to the superclass.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * tab is typed as plain View, so it exposes only View methods without a cast.
   */
  @NonNull
  public final View tab;

  @NonNull
  public final TextView title;

  /**
   * Subclasses must supply root, tab and title in this order.
   */
  protected ItemManualAddMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root,
      View tab,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tab = tab;
    this.title = title;
  }

  @NonNull
  public static ItemManualAddMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManualAddMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemManualAddMenuBinding>inflateInternal(inflater, R.layout.item_manual_add_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManualAddMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's top-level layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManualAddMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemManualAddMenuBinding>inflateInternal(inflater, R.layout.item_manual_add_menu, null, false, component);
  }

  public static ItemManualAddMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManualAddMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for item_manual_add_menu is this type.
    return (ItemManualAddMenuBinding)bind(component, view, R.layout.item_manual_add_menu);
  }
}
