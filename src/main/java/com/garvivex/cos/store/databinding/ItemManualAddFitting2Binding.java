/*
 * Declares typed references to the views of layout item_manual_add_fitting_2 and the static ways
 * to create or attach a binding for it. A subclass locates the views and passes them through the
 * protected constructor, which stores them in final public fields. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. When no
 * component is given, the overloads use DataBindingUtil's default component.
 */
package com.garvivex.cos.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.store.R;

public abstract class ItemManualAddFitting2Binding extends ViewDataBinding {
  @NonNull
  public final TextView checkoutModel;

  @NonNull
  public final TextView checkoutModelOld;

  @NonNull
  public final TextView checkoutModelOldTitle;

  @NonNull
  public final TextView checkoutName;

  @NonNull
  public final TextView checkoutPrice;

  /**
   * footer is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View footer;

  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final TextView quantity;

  /**
   * The view whose id is root; it is a separate parameter from the _root view that goes to the
   * superclass.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView stockQuantity;

  @NonNull
  public final TextView titleCheckoutQuantity;

  /**
   * Subclasses must pass the views in exactly this parameter order. Swapping two TextView
   * arguments would still compile but would wire the wrong views to the fields.
   */
  protected ItemManualAddFitting2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkoutModel,
      TextView checkoutModelOld,
      TextView checkoutModelOldTitle,
      TextView checkoutName,
      TextView checkoutPrice,
      View footer,
      LinearLayout layoutCount,
      TextView quantity,
      ConstraintLayout root,
      TextView stockQuantity,
      TextView titleCheckoutQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutModel = checkoutModel;
    this.checkoutModelOld = checkoutModelOld;
    this.checkoutModelOldTitle = checkoutModelOldTitle;
    this.checkoutName = checkoutName;
    this.checkoutPrice = checkoutPrice;
    this.footer = footer;
    this.layoutCount = layoutCount;
    this.quantity = quantity;
    this.root = root;
    this.stockQuantity = stockQuantity;
    this.titleCheckoutQuantity = titleCheckoutQuantity;
  }

  @NonNull
  public static ItemManualAddFitting2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component is currently set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManualAddFitting2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the new view is not added to it.
    return ViewDataBinding.<ItemManualAddFitting2Binding>inflateInternal(inflater, R.layout.item_manual_add_fitting_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManualAddFitting2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout parameters, so layout_ attributes on the
    // layout's top element are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManualAddFitting2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemManualAddFitting2Binding>inflateInternal(inflater, R.layout.item_manual_add_fitting_2, null, false, component);
  }

  public static ItemManualAddFitting2Binding bind(@NonNull View view) {
    // For a view already inflated from item_manual_add_fitting_2, so its child views are located
    // again rather than inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManualAddFitting2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind returning the binding class registered for this
    // layout id.
    return (ItemManualAddFitting2Binding)bind(component, view, R.layout.item_manual_add_fitting_2);
  }
}
