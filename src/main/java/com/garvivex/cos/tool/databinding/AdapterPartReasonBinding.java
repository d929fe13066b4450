/*
 * Declares the binding type for the adapter_part_reason layout, which has no id-bearing views
 * exposed as fields and a single PartRepairReasonEntity variable. The static inflate and bind
 * factories create an instance from the layout or from an inflated view.
 * AdapterPartReasonBindingImpl implements setBean and shows the entity's reason.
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

import com.garvivex.cos.api.entity.PartRepairReasonEntity;
import com.garvivex.cos.tool.R;

public abstract class AdapterPartReasonBinding extends ViewDataBinding {
  /**
   * Entity currently shown. It is null until setBean is called.
   */
  @Bindable
  protected PartRepairReasonEntity mBean;

  /**
   * Takes no view fields, since the layout exposes none to callers.
   */
  protected AdapterPartReasonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable PartRepairReasonEntity bean);

  @Nullable
  public PartRepairReasonEntity getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterPartReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root only supplies layout parameters unless attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPartReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPartReasonBinding>inflateInternal(inflater, R.layout.adapter_part_reason, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPartReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPartReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout_ attributes on the root element are not resolved.
    return ViewDataBinding.<AdapterPartReasonBinding>inflateInternal(inflater, R.layout.adapter_part_reason, null, false, component);
  }

  @NonNull
  public static AdapterPartReasonBinding bind(@NonNull View view) {
    // Expects a view inflated from adapter_part_reason.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPartReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterPartReasonBinding)bind(component, view, R.layout.adapter_part_reason);
  }
}
