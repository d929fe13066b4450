/*
 * Exposes three views of the item_part_and_fault_left layout: a ConstraintLayout, a plain View and
 * a TextView. The binding is made by inflating the layout or by binding an existing view. The
 * short overloads add DataBindingUtil's default component and delegate to the deprecated ones. The
 * deprecated overloads pass the layout id to inflateInternal or to the base bind.
 */
package com.garvivex.cos.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.common.R;

/**
 * Subclasses find the three views and hand them to the protected constructor in the order root,
 * tab, title.
 */
public abstract class ItemPartAndFaultLeftBinding extends ViewDataBinding {
  /**
   * The field root is a view of the layout. It is distinct from the _root given to the base class,
   * even if both end up holding the same view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View tab;

  @NonNull
  public final TextView title;

  /**
   * The root parameter shadows the field, so the field has to be set through this.root.
   */
  protected ItemPartAndFaultLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, View tab, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tab = tab;
    this.title = title;
  }

  @NonNull
  public static ItemPartAndFaultLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to the parent named root. False returns it unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_part_and_fault_left, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPartAndFaultLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // In the static inflate methods, root is always the parent argument, not the field.
    return ViewDataBinding.<ItemPartAndFaultLeftBinding>inflateInternal(inflater, R.layout.item_part_and_fault_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartAndFaultLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_part_and_fault_left, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPartAndFaultLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the top view's layout_ attributes are not resolved yet.
    return ViewDataBinding.<ItemPartAndFaultLeftBinding>inflateInternal(inflater, R.layout.item_part_and_fault_left, null, false, component);
  }

  public static ItemPartAndFaultLeftBinding bind(@NonNull View view) {
    // The view must be the top view of an item_part_and_fault_left layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemPartAndFaultLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding for this layout id is this type.
    return (ItemPartAndFaultLeftBinding)bind(component, view, R.layout.item_part_and_fault_left);
  }
}
