/*
 * Binding base for a list item that shows a PartEntity. It exposes the two ShadowLayout views by
 * name and holds the current bean. Its static factories either inflate the layout or attach to a
 * view that already exists. Each factory ends in ViewDataBinding's inflateInternal or bind with
 * the adapter_part_category layout, so the concrete subclass chosen for that layout does the view
 * lookup and writes values into the views.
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

import com.lihang.ShadowLayout;
import com.garvivex.cos.api.entity.PartEntity;
import com.garvivex.cos.tool.R;

public abstract class AdapterPartCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowLayout1;

  @NonNull
  public final ShadowLayout shadowLayout2;

  /**
   * Last bean given to setBean. getBean returns it, and the subclass reads it on each rebind. It
   * stays null until setBean is called.
   */
  @Bindable
  protected PartEntity mBean;

  /**
   * The local field count passed up is the number of observable fields the binding tracks; the
   * subclass passes 0.
   */
  protected AdapterPartCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout shadowLayout1, ShadowLayout shadowLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout1 = shadowLayout1;
    this.shadowLayout2 = shadowLayout2;
  }

  /**
   * The subclass implements this by storing the bean here, marking it dirty and requesting a
   * rebind, so view updates happen later rather than inside this call.
   */
  public abstract void setBean(@Nullable PartEntity bean);

  @Nullable
  public PartEntity getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterPartCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPartCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPartCategoryBinding>inflateInternal(inflater, R.layout.adapter_part_category, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPartCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPartCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<AdapterPartCategoryBinding>inflateInternal(inflater, R.layout.adapter_part_category, null, false, component);
  }

  public static AdapterPartCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPartCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed with the view selects this binding type.
    return (AdapterPartCategoryBinding)bind(component, view, R.layout.adapter_part_category);
  }
}
