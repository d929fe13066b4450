/*
 * Binding base for a list item that shows a DamagedOrderErrorEntity. It exposes a card, three
 * delete icons, four picture views and a RecyclerView by name, and holds the current bean. Its
 * static factories either inflate the adapter_part_newback_order_detail layout or attach to a view
 * that already exists. Both routes reach ViewDataBinding's inflateInternal or bind, so the
 * concrete subclass for that layout maps the views and writes the bean's values into them.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.garvivex.cos.api.entity.DamagedOrderErrorEntity;
import com.garvivex.cos.tool.R;

public abstract class AdapterPartNewbackOrderDetailBinding extends ViewDataBinding {
  /**
   * The card and all fields below are found by id in the subclass. No bean value is written into
   * them, so their content and listeners are left to whoever holds the binding.
   */
  @NonNull
  public final ShadowLayout card;

  @NonNull
  public final ImageView ivDelete1;

  @NonNull
  public final ImageView ivDelete2;

  @NonNull
  public final ImageView ivDelete3;

  @NonNull
  public final ImageView ivPartPic1;

  @NonNull
  public final AppCompatImageView ivPartPic2;

  @NonNull
  public final AppCompatImageView ivPartPic3;

  @NonNull
  public final AppCompatImageView ivPartPic4;

  /**
   * This RecyclerView is exposed only as a view; the subclass never sets its visibility or data.
   */
  @NonNull
  public final RecyclerView rcvAddPic;

  /**
   * Last bean given to setBean. getBean returns it, and the subclass reads it on each rebind. It
   * is null until set.
   */
  @Bindable
  protected DamagedOrderErrorEntity mBean;

  /**
   * The subclass passes these views in parameter order, taken from mapBindings slots 10 to 18
   * rather than in numeric order, so the argument order must match that mapping.
   */
  protected AdapterPartNewbackOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout card, ImageView ivDelete1, ImageView ivDelete2,
      ImageView ivDelete3, ImageView ivPartPic1, AppCompatImageView ivPartPic2,
      AppCompatImageView ivPartPic3, AppCompatImageView ivPartPic4, RecyclerView rcvAddPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.ivDelete1 = ivDelete1;
    this.ivDelete2 = ivDelete2;
    this.ivDelete3 = ivDelete3;
    this.ivPartPic1 = ivPartPic1;
    this.ivPartPic2 = ivPartPic2;
    this.ivPartPic3 = ivPartPic3;
    this.ivPartPic4 = ivPartPic4;
    this.rcvAddPic = rcvAddPic;
  }

  /**
   * The subclass stores the bean, ORs in a dirty bit and requests a rebind, so the views change on
   * the next binding pass.
   */
  public abstract void setBean(@Nullable DamagedOrderErrorEntity bean);

  @Nullable
  public DamagedOrderErrorEntity getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterPartNewbackOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPartNewbackOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPartNewbackOrderDetailBinding>inflateInternal(inflater, R.layout.adapter_part_newback_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPartNewbackOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPartNewbackOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<AdapterPartNewbackOrderDetailBinding>inflateInternal(inflater, R.layout.adapter_part_newback_order_detail, null, false, component);
  }

  public static AdapterPartNewbackOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPartNewbackOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed with the view selects this binding type.
    return (AdapterPartNewbackOrderDetailBinding)bind(component, view, R.layout.adapter_part_newback_order_detail);
  }
}
