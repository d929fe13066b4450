/*
 * Exposes the id-bearing views of the adapter_unpack_order layout as final fields, including a
 * RecyclerView for part pictures and several text views and linear containers. It holds a
 * DamagedOrderErrorEntity as its bindable variable. The static inflate and bind factories build an
 * instance from the layout resource or from an already inflated view, using the default binding
 * component unless one is passed. A concrete subclass supplies the views and implements setBean.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.DamagedOrderErrorEntity;
import com.garvivex.cos.tool.R;

public abstract class AdapterUnpackOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView16;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final AppCompatTextView appCompatTextView9;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final AppCompatTextView errorNameTv;

  @NonNull
  public final LinearLayout llBarCode;

  @NonNull
  public final LinearLayout llGuzhang;

  @NonNull
  public final AppCompatTextView partNameTv;

  @NonNull
  public final RecyclerView rcvPartpic;

  @NonNull
  public final AppCompatTextView scanTv;

  @NonNull
  public final AppCompatTextView statusTv;

  /**
   * Entity currently bound. It is null until setBean is called and is read back through getBean.
   */
  @Bindable
  protected DamagedOrderErrorEntity mBean;

  /**
   * Receives views already located by the subclass in a fixed parameter order. Swapping two
   * arguments of the same type would bind the wrong views without any error.
   */
  protected AdapterUnpackOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView16,
      AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView9,
      LinearLayout constraintLayout, AppCompatTextView errorNameTv, LinearLayout llBarCode,
      LinearLayout llGuzhang, AppCompatTextView partNameTv, RecyclerView rcvPartpic,
      AppCompatTextView scanTv, AppCompatTextView statusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView16 = appCompatTextView16;
    this.appCompatTextView7 = appCompatTextView7;
    this.appCompatTextView9 = appCompatTextView9;
    this.constraintLayout = constraintLayout;
    this.errorNameTv = errorNameTv;
    this.llBarCode = llBarCode;
    this.llGuzhang = llGuzhang;
    this.partNameTv = partNameTv;
    this.rcvPartpic = rcvPartpic;
    this.scanTv = scanTv;
    this.statusTv = statusTv;
  }

  /**
   * Implementations are expected to store the entity and schedule a rebind, as the other bindings
   * of this package do.
   */
  public abstract void setBean(@Nullable DamagedOrderErrorEntity bean);

  @Nullable
  public DamagedOrderErrorEntity getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterUnpackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters. With attachToRoot false, the caller decides when the row is
    // added to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUnpackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterUnpackOrderBinding>inflateInternal(inflater, R.layout.adapter_unpack_order, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterUnpackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUnpackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout_ attributes on the root element are not applied.
    return ViewDataBinding.<AdapterUnpackOrderBinding>inflateInternal(inflater, R.layout.adapter_unpack_order, null, false, component);
  }

  @NonNull
  public static AdapterUnpackOrderBinding bind(@NonNull View view) {
    // Expects a view inflated from adapter_unpack_order.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUnpackOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the layout id to a binding for the view, and the cast narrows it to
    // this type.
    return (AdapterUnpackOrderBinding)bind(component, view, R.layout.adapter_unpack_order);
  }
}
