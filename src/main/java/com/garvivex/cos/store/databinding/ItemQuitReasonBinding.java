/*
 * Declares typed references to the views of layout item_quit_reason: an ImageView, a TextView and
 * a ConstraintLayout. It also provides static factories that inflate that layout or bind a view
 * already inflated from it. Each overload delegates to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id.
 */
package com.garvivex.cos.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.store.R;

public abstract class ItemQuitReasonBinding extends ViewDataBinding {
  /**
   * Typed as ImageView, so it has no checked state of its own; any on/off look comes from its
   * image.
   */
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView item;

  /**
   * The view with id root, separate from the _root argument handed to the superclass.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Subclasses pass checkBox, item and root in this exact order.
   */
  protected ItemQuitReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkBox,
      TextView item,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.item = item;
    this.root = root;
  }

  @NonNull
  public static ItemQuitReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuitReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout parameters.
    return ViewDataBinding.<ItemQuitReasonBinding>inflateInternal(inflater, R.layout.item_quit_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuitReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuitReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so layout_ attributes on the top element are ignored.
    return ViewDataBinding.<ItemQuitReasonBinding>inflateInternal(inflater, R.layout.item_quit_reason, null, false, component);
  }

  public static ItemQuitReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuitReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id mapping to an ItemQuitReasonBinding.
    return (ItemQuitReasonBinding)bind(component, view, R.layout.item_quit_reason);
  }
}
