/*
 * Declares the binding for the adapter_error_reason_item layout: public handles to its two text
 * views and its root LinearLayoutCompat, plus the PartRepairReasonEntity shown in them. The
 * concrete subclass implements setEntity to keep the entity and schedule a rebind. The static
 * inflate and bind overloads create or attach an instance through the data binding library, which
 * resolves the concrete class from the layout id.
 */
package com.garvivex.cos.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.api.entity.PartRepairReasonEntity;
import com.garvivex.cos.common.R;

public abstract class AdapterErrorReasonItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView1;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  /**
   * Assigned by the subclass's setEntity and returned by getEntity; it may be null.
   */
  @Bindable
  protected PartRepairReasonEntity mEntity;

  /**
   * The subclass passes these views after casting them from the mapped view array, with the root
   * at index 0; _localFieldCount is the number of observable fields tracked.
   */
  protected AdapterErrorReasonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView1,
      AppCompatTextView appCompatTextView2, LinearLayoutCompat linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView1 = appCompatTextView1;
    this.appCompatTextView2 = appCompatTextView2;
    this.linearLayout = linearLayout;
  }

  public abstract void setEntity(@Nullable PartRepairReasonEntity entity);

  @Nullable
  public PartRepairReasonEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static AdapterErrorReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot true inserts the view into root, and false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterErrorReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterErrorReasonItemBinding>inflateInternal(inflater, R.layout.adapter_error_reason_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterErrorReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterErrorReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterErrorReasonItemBinding>inflateInternal(inflater, R.layout.adapter_error_reason_item, null, false, component);
  }

  public static AdapterErrorReasonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterErrorReasonItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already come from adapter_error_reason_item, because the layout id picks the
    // binding class that is built.
    return (AdapterErrorReasonItemBinding)bind(component, view, R.layout.adapter_error_reason_item);
  }
}
