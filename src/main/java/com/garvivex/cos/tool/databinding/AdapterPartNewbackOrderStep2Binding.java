/*
 * Exposes the views of the adapter_part_newback_order_step_2 layout as final fields and holds the
 * DamagedOrderErrorEntity that drives them. The static inflate and bind factories build an
 * instance from the layout resource or from an already inflated view.
 * AdapterPartNewbackOrderStep2BindingImpl supplies the concrete views and implements setBean,
 * which stores the entity and schedules a rebind. Callers read the entity back through getBean.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.garvivex.cos.api.entity.DamagedOrderErrorEntity;
import com.garvivex.cos.tool.R;

public abstract class AdapterPartNewbackOrderStep2Binding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout card;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddNo;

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

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final RecyclerView rcvAddPic;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvReturnQty;

  /**
   * Entity currently shown. It is null until setBean is called, and null again if null is passed;
   * the subclass then fills the views with default values.
   */
  @Bindable
  protected DamagedOrderErrorEntity mBean;

  /**
   * Receives views that the subclass has already located. _localFieldCount is the number of
   * observable fields the subclass tracks, and the subclass passes zero.
   */
  protected AdapterPartNewbackOrderStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout card, ImageView ivAdd, ImageView ivAddNo,
      ImageView ivDelete1, ImageView ivDelete2, ImageView ivDelete3, ImageView ivPartPic1,
      AppCompatImageView ivPartPic2, AppCompatImageView ivPartPic3, AppCompatImageView ivPartPic4,
      ImageView ivSub, RecyclerView rcvAddPic, AppCompatTextView tvReason,
      AppCompatTextView tvReturnQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.ivAdd = ivAdd;
    this.ivAddNo = ivAddNo;
    this.ivDelete1 = ivDelete1;
    this.ivDelete2 = ivDelete2;
    this.ivDelete3 = ivDelete3;
    this.ivPartPic1 = ivPartPic1;
    this.ivPartPic2 = ivPartPic2;
    this.ivPartPic3 = ivPartPic3;
    this.ivPartPic4 = ivPartPic4;
    this.ivSub = ivSub;
    this.rcvAddPic = rcvAddPic;
    this.tvReason = tvReason;
    this.tvReturnQty = tvReturnQty;
  }

  /**
   * Implementations store the entity and set a dirty bit, so the views refresh on the next binding
   * pass rather than immediately.
   */
  public abstract void setBean(@Nullable DamagedOrderErrorEntity bean);

  @Nullable
  public DamagedOrderErrorEntity getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterPartNewbackOrderStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root supplies layout parameters even when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPartNewbackOrderStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPartNewbackOrderStep2Binding>inflateInternal(inflater, R.layout.adapter_part_newback_order_step_2, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPartNewbackOrderStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPartNewbackOrderStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout_ attributes on the root element are not
    // resolved against any container.
    return ViewDataBinding.<AdapterPartNewbackOrderStep2Binding>inflateInternal(inflater, R.layout.adapter_part_newback_order_step_2, null, false, component);
  }

  @NonNull
  public static AdapterPartNewbackOrderStep2Binding bind(@NonNull View view) {
    // Expects a view inflated from this same layout, and returns the binding built over it with
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPartNewbackOrderStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind locates the views for the given layout id, and the cast narrows the result to
    // this type.
    return (AdapterPartNewbackOrderStep2Binding)bind(component, view, R.layout.adapter_part_newback_order_step_2);
  }
}
