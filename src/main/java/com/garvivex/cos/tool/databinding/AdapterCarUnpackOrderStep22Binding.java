/*
 * Declares the binding for the adapter_car_unpack_order_step_2_2 layout. It holds one final
 * reference per view and a single bindable DamagedOrderErrorEntity, and leaves setBean to a
 * subclass that pushes the entity's fields into the views. Callers get an instance from the static
 * inflate or bind methods, which all pass the same layout id to ViewDataBinding, and then call
 * setBean to fill in the row.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.garvivex.cos.api.entity.DamagedOrderErrorEntity;
import com.garvivex.cos.tool.R;

public abstract class AdapterCarUnpackOrderStep22Binding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout addPartTv;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView15;

  @NonNull
  public final AppCompatTextView appCompatTextView16;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final ShadowLayout card;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView deletePartTv;

  /**
   * Editable here, unlike the text view of the same name in the step 2 binding; the subclass binds
   * its text two ways with the entity's partName.
   */
  @NonNull
  public final AppCompatEditText partNameTv;

  @NonNull
  public final AppCompatRadioButton radio11;

  @NonNull
  public final AppCompatRadioButton radio12;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final ShadowLayout shadowLayout2;

  @NonNull
  public final AppCompatTextView tvRequired2;

  @NonNull
  public final AppCompatTextView tvRequired3;

  @NonNull
  public final AppCompatTextView tvRequired4;

  /**
   * Entity for the row, null until setBean is called; getBean returns it. The subclass setBean
   * assigns it before it schedules a rebind, so the bind pass reads the new value.
   */
  @Bindable
  protected DamagedOrderErrorEntity mBean;

  /**
   * Takes the views the subclass has already looked up and stores them in declaration order.
   * _localFieldCount tells ViewDataBinding how many observable fields it tracks, and the shown
   * subclass passes 0.
   */
  protected AdapterCarUnpackOrderStep22Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout addPartTv, AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView15, AppCompatTextView appCompatTextView16,
      AppCompatTextView appCompatTextView7, ShadowLayout card, ConstraintLayout constraintLayout,
      AppCompatTextView deletePartTv, AppCompatEditText partNameTv,
      AppCompatRadioButton radio11, AppCompatRadioButton radio12, RadioGroup radioGroup1,
      RecyclerView rvPicture, ShadowLayout shadowLayout2, AppCompatTextView tvRequired2,
      AppCompatTextView tvRequired3, AppCompatTextView tvRequired4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPartTv = addPartTv;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView15 = appCompatTextView15;
    this.appCompatTextView16 = appCompatTextView16;
    this.appCompatTextView7 = appCompatTextView7;
    this.card = card;
    this.constraintLayout = constraintLayout;
    this.deletePartTv = deletePartTv;
    this.partNameTv = partNameTv;
    this.radio11 = radio11;
    this.radio12 = radio12;
    this.radioGroup1 = radioGroup1;
    this.rvPicture = rvPicture;
    this.shadowLayout2 = shadowLayout2;
    this.tvRequired2 = tvRequired2;
    this.tvRequired3 = tvRequired3;
    this.tvRequired4 = tvRequired4;
  }

  /**
   * Implemented in AdapterCarUnpackOrderStep22BindingImpl, which stores the entity and marks the
   * views for rebinding; a null entity binds hidden buttons and null texts.
   */
  public abstract void setBean(@Nullable DamagedOrderErrorEntity bean);

  @Nullable
  public DamagedOrderErrorEntity getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterCarUnpackOrderStep22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so the result matches the four-argument
    // overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCarUnpackOrderStep22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: with a non-null root and attachToRoot false,
    // the row gets the parent's layout params without being added to it.
    return ViewDataBinding.<AdapterCarUnpackOrderStep22Binding>inflateInternal(inflater, R.layout.adapter_car_unpack_order_step_2_2, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCarUnpackOrderStep22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCarUnpackOrderStep22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view carries no layout params from a container until it
    // is added somewhere.
    return ViewDataBinding.<AdapterCarUnpackOrderStep22Binding>inflateInternal(inflater, R.layout.adapter_car_unpack_order_step_2_2, null, false, component);
  }

  public static AdapterCarUnpackOrderStep22Binding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout in a binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCarUnpackOrderStep22Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout id resolves to this binding type.
    return (AdapterCarUnpackOrderStep22Binding)bind(component, view, R.layout.adapter_car_unpack_order_step_2_2);
  }
}
