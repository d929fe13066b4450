/*
 * Declares the binding for the adapter_newback_order layout. It exposes the single id-bound view,
 * rcvAddPic, and holds the bound DamagedOrderErrorEntity for a subclass to fill. Every inflate and
 * bind entry point ends in ViewDataBinding's layout-id helpers, and the overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.DamagedOrderErrorEntity;
import com.garvivex.cos.tool.R;

public abstract class AdapterNewbackOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvAddPic;

  @Bindable
  protected DamagedOrderErrorEntity mBean;

  protected AdapterNewbackOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvAddPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvAddPic = rcvAddPic;
  }

  public abstract void setBean(@Nullable DamagedOrderErrorEntity Bean);

  @Nullable
  public DamagedOrderErrorEntity getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterNewbackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Per LayoutInflater rules, attachToRoot false still uses root for layout parameters but
    // leaves attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNewbackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterNewbackOrderBinding>inflateInternal(inflater, R.layout.adapter_newback_order, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNewbackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNewbackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no layout parameters from a parent are applied to the inflated root.
    return ViewDataBinding.<AdapterNewbackOrderBinding>inflateInternal(inflater, R.layout.adapter_newback_order, null, false, component);
  }

  public static AdapterNewbackOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNewbackOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // adapter_newback_order.
    return (AdapterNewbackOrderBinding)bind(component, view, R.layout.adapter_newback_order);
  }
}
