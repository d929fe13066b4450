/*
 * Holds the one TextView of the item_part_and_fault_reason layout, named checkBox, and builds the
 * binding by inflation or by binding an existing view. Overloads without a component add
 * DataBindingUtil's default component and forward to deprecated overloads. Those overloads alone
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
 * A concrete subclass finds the text view and passes it to the protected constructor.
 */
public abstract class ItemPartAndFaultReasonBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkBox;

  /**
   * _root becomes the view that getRoot returns. _localFieldCount is the number of observed fields
   * the base class tracks.
   */
  protected ItemPartAndFaultReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  @NonNull
  public static ItemPartAndFaultReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root. False leaves attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_part_and_fault_reason, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPartAndFaultReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root makes LayoutInflater ignore attachToRoot.
    return ViewDataBinding.<ItemPartAndFaultReasonBinding>inflateInternal(inflater, R.layout.item_part_and_fault_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartAndFaultReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_part_and_fault_reason, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPartAndFaultReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The top view's layout_ attributes are not resolved because there is no parent.
    return ViewDataBinding.<ItemPartAndFaultReasonBinding>inflateInternal(inflater, R.layout.item_part_and_fault_reason, null, false, component);
  }

  public static ItemPartAndFaultReasonBinding bind(@NonNull View view) {
    // The view must come from the item_part_and_fault_reason layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemPartAndFaultReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the binding found for this layout id being this type.
    return (ItemPartAndFaultReasonBinding)bind(component, view, R.layout.item_part_and_fault_reason);
  }
}
