/*
 * Holds the one text view of the item_order_submit_repair_type_list layout as the field tag. It
 * builds the binding by inflating the layout or by binding an existing view. Overloads without a
 * component fill in DataBindingUtil's default component and call their deprecated counterparts.
 * Those counterparts pass the layout id to inflateInternal or to the base bind.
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
 * The field tag is a TextView of the layout. It is separate from any tag object set on a view.
 */
public abstract class ItemOrderSubmitRepairTypeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tag;

  /**
   * The base class receives _root as the view returned by getRoot, and _localFieldCount as its
   * count of observed fields.
   */
  protected ItemOrderSubmitRepairTypeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tag = tag;
  }

  @NonNull
  public static ItemOrderSubmitRepairTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root. False only inflates it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_order_submit_repair_type_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemOrderSubmitRepairTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot is ignored and the view is returned on its own.
    return ViewDataBinding.<ItemOrderSubmitRepairTypeListBinding>inflateInternal(inflater, R.layout.item_order_submit_repair_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderSubmitRepairTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_order_submit_repair_type_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemOrderSubmitRepairTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The top view's layout_ attributes wait for a parent, since none is given here.
    return ViewDataBinding.<ItemOrderSubmitRepairTypeListBinding>inflateInternal(inflater, R.layout.item_order_submit_repair_type_list, null, false, component);
  }

  public static ItemOrderSubmitRepairTypeListBinding bind(@NonNull View view) {
    // The view has to come from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemOrderSubmitRepairTypeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the binding found for this layout id being of this class.
    return (ItemOrderSubmitRepairTypeListBinding)bind(component, view, R.layout.item_order_submit_repair_type_list);
  }
}
