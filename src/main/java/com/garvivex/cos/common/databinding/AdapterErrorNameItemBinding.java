/*
 * Declares the binding for the adapter_error_name_item layout: a public handle to its root
 * LinearLayoutCompat and the PartRepairEntity it displays. The concrete subclass supplies
 * setEntity, which stores the entity and queues a rebind. The static inflate and bind overloads
 * build or attach an instance through the data binding library, keyed by the layout id.
 */
package com.garvivex.cos.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.api.entity.PartRepairEntity;
import com.garvivex.cos.common.R;

public abstract class AdapterErrorNameItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat linearLayout;

  /**
   * Set through the subclass's setEntity and read by getEntity; it may be null.
   */
  @Bindable
  protected PartRepairEntity mEntity;

  /**
   * The root view is cast from index 0 of the mapped view array in the subclass; _localFieldCount
   * counts the observable fields watched.
   */
  protected AdapterErrorNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
  }

  public abstract void setEntity(@Nullable PartRepairEntity entity);

  @Nullable
  public PartRepairEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static AdapterErrorNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component; attachToRoot true adds the view to root, and
    // false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterErrorNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterErrorNameItemBinding>inflateInternal(inflater, R.layout.adapter_error_name_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterErrorNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterErrorNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view somewhere.
    return ViewDataBinding.<AdapterErrorNameItemBinding>inflateInternal(inflater, R.layout.adapter_error_name_item, null, false, component);
  }

  public static AdapterErrorNameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterErrorNameItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already come from adapter_error_name_item, because the layout id selects the
    // binding class.
    return (AdapterErrorNameItemBinding)bind(component, view, R.layout.adapter_error_name_item);
  }
}
