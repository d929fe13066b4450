/*
 * Holds the one TextView of the item_part_and_fault_right layout, named checkBox, and builds the
 * binding by inflating the layout or by wrapping an inflated view. Short overloads fill in
 * DataBindingUtil's default component and forward to the deprecated ones. Only the deprecated ones
 * pass the layout id to inflateInternal or to the base bind.
 */
package com.garvivex.cos.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.common.R;

/**
 * Subclasses supply the text view found in the layout through the protected constructor.
 */
public abstract class ItemPartAndFaultRightBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkBox;

  /**
   * The base class takes _root as the getRoot view and _localFieldCount as its observed-field
   * count.
   */
  protected ItemPartAndFaultRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  @NonNull
  public static ItemPartAndFaultRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With true, the new view is added to root. With false, it is only inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_part_and_fault_right, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPartAndFaultRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has no effect.
    return ViewDataBinding.<ItemPartAndFaultRightBinding>inflateInternal(inflater, R.layout.item_part_and_fault_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartAndFaultRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_part_and_fault_right, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPartAndFaultRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view's layout_ attributes stay unresolved until it is attached.
    return ViewDataBinding.<ItemPartAndFaultRightBinding>inflateInternal(inflater, R.layout.item_part_and_fault_right, null, false, component);
  }

  public static ItemPartAndFaultRightBinding bind(@NonNull View view) {
    // The view must be the top view of an item_part_and_fault_right layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemPartAndFaultRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for this layout id is of this class.
    return (ItemPartAndFaultRightBinding)bind(component, view, R.layout.item_part_and_fault_right);
  }
}
