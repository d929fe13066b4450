/*
 * Gives typed access to the area picker dialog layout: three NumberPickers named province, city
 * and district, and two text views, mainBtn and subBtn. It declares no variables, so callers fill
 * the pickers and attach handlers through these fields. The static inflate and bind methods create
 * or attach the concrete binding for that layout, through DataBindingUtil's default component
 * unless one is passed.
 */
package com.garvivex.cos.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.common.R;

/**
 * Typed handle to the id'd views of R.layout.dialog_area_picker.
 */
public abstract class DialogAreaPickerBinding extends ViewDataBinding {
  /**
   * The picker with the city id, assigned once in the constructor.
   */
  @NonNull
  public final NumberPicker city;

  /**
   * The picker with the district id, assigned once in the constructor.
   */
  @NonNull
  public final NumberPicker district;

  /**
   * The text view with the mainBtn id; its handler is attached by the caller.
   */
  @NonNull
  public final TextView mainBtn;

  /**
   * The picker with the province id, assigned once in the constructor.
   */
  @NonNull
  public final NumberPicker province;

  /**
   * The text view with the subBtn id; its handler is attached by the caller.
   */
  @NonNull
  public final TextView subBtn;

  /**
   * Parameters come in alphabetical field order, not screen order, which a subclass must match
   * when picking views from its bindings array.
   */
  protected DialogAreaPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, NumberPicker city, NumberPicker district, TextView mainBtn, NumberPicker province, TextView subBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.district = district;
    this.mainBtn = mainBtn;
    this.province = province;
    this.subBtn = subBtn;
  }

  @NonNull
  public static DialogAreaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAreaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<DialogAreaPickerBinding>inflateInternal(inflater, R.layout.dialog_area_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAreaPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAreaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<DialogAreaPickerBinding>inflateInternal(inflater, R.layout.dialog_area_picker, null, false, component);
  }

  public static DialogAreaPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAreaPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_area_picker layout.
    return (DialogAreaPickerBinding)bind(component, view, R.layout.dialog_area_picker);
  }
}
