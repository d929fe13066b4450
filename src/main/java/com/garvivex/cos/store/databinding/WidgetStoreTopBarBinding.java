/*
 * Declares the binding type for the widget_store_top_bar layout. It exposes the root
 * ConstraintLayout, the ShadowLayout wrapper, the icon and the two text views as final fields,
 * which the subclass constructor fills once. The four-argument inflate overloads call
 * ViewDataBinding.inflateInternal with that layout, and the shorter ones pass them the default
 * component. bind wraps a view that was already inflated rather than creating a new one.
 */
package com.garvivex.cos.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.garvivex.cos.store.R;

/**
 * Abstract, so the generated implementation supplies dirty-flag handling and binding execution;
 * inflate and bind return that implementation under this type.
 */
public abstract class WidgetStoreTopBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icCreate;

  @NonNull
  public final ShadowLayout layoutIcCrate;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleCreate;

  @NonNull
  public final TextView titleCreateDd;

  protected WidgetStoreTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icCreate, ShadowLayout layoutIcCrate, ConstraintLayout root, TextView titleCreate,
      TextView titleCreateDd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCreate = icCreate;
    this.layoutIcCrate = layoutIcCrate;
    this.root = root;
    this.titleCreate = titleCreate;
    this.titleCreateDd = titleCreateDd;
  }

  /**
   * Uses the app-wide default DataBindingComponent; root only supplies layout params unless
   * attachToRoot is true.
   */
  @NonNull
  public static WidgetStoreTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetStoreTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetStoreTopBarBinding>inflateInternal(inflater, R.layout.widget_store_top_bar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached and the caller must add it to a
   * container.
   */
  @NonNull
  public static WidgetStoreTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetStoreTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetStoreTopBarBinding>inflateInternal(inflater, R.layout.widget_store_top_bar, null, false, component);
  }

  /**
   * Expects a view inflated from widget_store_top_bar, such as the root of that layout.
   */
  public static WidgetStoreTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetStoreTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetStoreTopBarBinding)bind(component, view, R.layout.widget_store_top_bar);
  }
}
