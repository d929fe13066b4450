/*
 * Holds the item_car_type_view layout with one String variable, name. The static inflate and bind
 * methods build the binding, and ItemCarTypeViewBindingImpl's setName shows the name in the
 * layout's text view.
 */
package com.garvivex.cos.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.order.R;

public abstract class ItemCarTypeViewBinding extends ViewDataBinding {
  /**
   * Set only through setName; null until then.
   */
  @Bindable
  protected String mName;

  /**
   * No public view fields: the layout's views are kept privately by the subclass.
   */
  protected ItemCarTypeViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemCarTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this layout id and the given or default component.
    return ViewDataBinding.<ItemCarTypeViewBinding>inflateInternal(inflater, R.layout.item_car_type_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemCarTypeViewBinding>inflateInternal(inflater, R.layout.item_car_type_view, null, false, component);
  }

  public static ItemCarTypeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarTypeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for a view already inflated from this layout.
    return (ItemCarTypeViewBinding)bind(component, view, R.layout.item_car_type_view);
  }
}
