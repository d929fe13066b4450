/*
 * Exposes the eight views of the dialog_warehouse_radio layout as final fields. Among them are a
 * NestedScrollView, a RecyclerView list, an XTabLayout, two title TextViews and an ImageView. An
 * instance comes from inflate, which builds the tree, or from bind, which wraps an existing tree.
 * Either way, ViewDataBinding creates the concrete binding for this layout id, and the fields are
 * filled once through the constructor. The overloads that take a component are deprecated, and
 * their plain forms pass DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.garvivex.cos.common.R;

public abstract class DialogWarehouseRadioBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constrainId;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final LinearLayout mainLinearlayout;

  @NonNull
  public final RecyclerView partWhList;

  @NonNull
  public final TextView partWhTitle;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView storeTitle;

  /**
   * Typed as the XTabLayout class the layout declares, so its own API can be used on it without a
   * cast.
   */
  @NonNull
  public final XTabLayout warehouseTabLayout;

  /**
   * Parameters come in alphabetical field order rather than layout order, and each is assigned
   * exactly once to its final field. _localFieldCount is forwarded to the base class unchanged.
   */
  protected DialogWarehouseRadioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constrainId, ImageView delete,
      LinearLayout mainLinearlayout, RecyclerView partWhList, TextView partWhTitle,
      NestedScrollView scrollview, TextView storeTitle, XTabLayout warehouseTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constrainId = constrainId;
    this.delete = delete;
    this.mainLinearlayout = mainLinearlayout;
    this.partWhList = partWhList;
    this.partWhTitle = partWhTitle;
    this.scrollview = scrollview;
    this.storeTitle = storeTitle;
    this.warehouseTabLayout = warehouseTabLayout;
  }

  /**
   * Supplies the default component and delegates. root provides layout parameters, and with
   * attachToRoot true the tree is also added to root.
   */
  @NonNull
  public static DialogWarehouseRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWarehouseRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWarehouseRadioBinding>inflateInternal(inflater, R.layout.dialog_warehouse_radio, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the caller must add the returned root
   * view to a container.
   */
  @NonNull
  public static DialogWarehouseRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes a component; the root is always null and the tree is never
   * attached.
   */
  @NonNull
  @Deprecated
  public static DialogWarehouseRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWarehouseRadioBinding>inflateInternal(inflater, R.layout.dialog_warehouse_radio, null, false, component);
  }

  /**
   * Binds an existing dialog_warehouse_radio tree, with the default component filled in.
   */
  public static DialogWarehouseRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWarehouseRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding found by layout id, so the cast narrows it to this
    // layout's type.
    return (DialogWarehouseRadioBinding)bind(component, view, R.layout.dialog_warehouse_radio);
  }
}
