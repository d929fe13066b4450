/*
 * Binding base for a list item that shows a PartRepairEntity. It exposes a LinearLayoutCompat and
 * a RecyclerView by name and holds the current bean. Its static factories either inflate the
 * adapter_part_name layout or attach to a view that already exists. Each factory ends in
 * ViewDataBinding's inflateInternal or bind, so the concrete subclass for that layout maps the
 * views and writes the bean's values into them.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.PartRepairEntity;
import com.garvivex.cos.tool.R;

public abstract class AdapterPartNameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat linearLayout;

  /**
   * The subclass shows this list only while the bean's selected flag is true and hides it
   * otherwise.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Last bean given to setBean. getBean returns it, and the subclass reads it on each rebind. It
   * is null until set.
   */
  @Bindable
  protected PartRepairEntity mBean;

  protected AdapterPartNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat linearLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.rv = rv;
  }

  /**
   * The subclass stores the bean, marks it dirty and requests a rebind, so the views change on the
   * next binding pass, not during this call.
   */
  public abstract void setBean(@Nullable PartRepairEntity bean);

  @Nullable
  public PartRepairEntity getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterPartNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPartNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPartNameBinding>inflateInternal(inflater, R.layout.adapter_part_name, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPartNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPartNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<AdapterPartNameBinding>inflateInternal(inflater, R.layout.adapter_part_name, null, false, component);
  }

  public static AdapterPartNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPartNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed with the view selects this binding type.
    return (AdapterPartNameBinding)bind(component, view, R.layout.adapter_part_name);
  }
}
