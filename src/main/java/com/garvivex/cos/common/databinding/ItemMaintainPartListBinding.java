/*
 * Exposes an image view and a text view of the item_maintain_part_list layout as typed fields. It
 * creates the binding by inflating that layout or by wrapping a view that already holds it. The
 * short inflate overloads and the one-argument bind add DataBindingUtil's default component. They
 * then pass through to the deprecated overloads, which are the only ones that name the layout id.
 */
package com.garvivex.cos.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.common.R;

/**
 * Concrete subclasses look up both views in the layout and pass them to the protected constructor.
 */
public abstract class ItemMaintainPartListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final TextView partName;

  /**
   * The two view arguments have different types, so swapping them would not compile.
   */
  protected ItemMaintainPartListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icDelete, TextView partName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icDelete = icDelete;
    this.partName = partName;
  }

  @NonNull
  public static ItemMaintainPartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root at once. False leaves adding it to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_maintain_part_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMaintainPartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, LayoutInflater ignores attachToRoot and returns the inflated view
    // unattached.
    return ViewDataBinding.<ItemMaintainPartListBinding>inflateInternal(inflater, R.layout.item_maintain_part_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaintainPartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the four-argument form with a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_maintain_part_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMaintainPartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the top view's layout_ attributes are not applied yet.
    return ViewDataBinding.<ItemMaintainPartListBinding>inflateInternal(inflater, R.layout.item_maintain_part_list, null, false, component);
  }

  public static ItemMaintainPartListBinding bind(@NonNull View view) {
    // The view must be the top view of an item_maintain_part_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMaintainPartListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for this layout id is this type.
    return (ItemMaintainPartListBinding)bind(component, view, R.layout.item_maintain_part_list);
  }
}
