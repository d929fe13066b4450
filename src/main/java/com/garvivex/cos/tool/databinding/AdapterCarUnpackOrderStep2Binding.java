/*
 * Declares the binding for the adapter_car_unpack_order_step_2 layout, holding a final reference
 * to each view and one bindable DamagedOrderErrorEntity whose setter is left abstract. Compared
 * with the step 2_2 binding it adds image views, two linear layouts, a third radio button and a
 * scan text view. Its partNameTv is a plain AppCompatTextView rather than an edit text, so here
 * the part name is shown, not typed. Instances come from the static inflate and bind factories,
 * which all pass the step_2 layout id to ViewDataBinding.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.garvivex.cos.api.entity.DamagedOrderErrorEntity;
import com.garvivex.cos.tool.R;

public abstract class AdapterCarUnpackOrderStep2Binding extends ViewDataBinding {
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
  public final AppCompatTextView appCompatTextView9;

  @NonNull
  public final ShadowLayout card;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView deleteIv;

  @NonNull
  public final AppCompatTextView deletePartTv;

  @NonNull
  public final LinearLayoutCompat linearLayout3;

  @NonNull
  public final LinearLayoutCompat linearLayout5;

  @NonNull
  public final AppCompatTextView partImgHintTv;

  @NonNull
  public final AppCompatTextView partNameTv;

  @NonNull
  public final ShadowLayout photoIv;

  @NonNull
  public final AppCompatImageView pictureIv;

  @NonNull
  public final AppCompatImageView previewPart;

  @NonNull
  public final AppCompatRadioButton radio11;

  @NonNull
  public final AppCompatRadioButton radio12;

  @NonNull
  public final AppCompatRadioButton radio13;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final AppCompatTextView scanTv;

  @NonNull
  public final ShadowLayout shadowLayout2;

  @NonNull
  public final AppCompatTextView tvRequired1;

  @NonNull
  public final AppCompatTextView tvRequired2;

  @NonNull
  public final AppCompatTextView tvRequired3;

  @NonNull
  public final AppCompatTextView tvRequired4;

  /**
   * Entity for the row, null until a subclass setBean stores it; getBean returns whatever is
   * stored.
   */
  @Bindable
  protected DamagedOrderErrorEntity mBean;

  /**
   * Stores the 27 views in the order given. Many share a type, so swapping two arguments of the
   * same type would still compile but bind the wrong views.
   */
  protected AdapterCarUnpackOrderStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout addPartTv, AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView15, AppCompatTextView appCompatTextView16,
      AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView9,
      ShadowLayout card, ConstraintLayout constraintLayout, AppCompatImageView deleteIv,
      AppCompatTextView deletePartTv, LinearLayoutCompat linearLayout3,
      LinearLayoutCompat linearLayout5, AppCompatTextView partImgHintTv,
      AppCompatTextView partNameTv, ShadowLayout photoIv, AppCompatImageView pictureIv,
      AppCompatImageView previewPart, AppCompatRadioButton radio11, AppCompatRadioButton radio12,
      AppCompatRadioButton radio13, RadioGroup radioGroup1, AppCompatTextView scanTv,
      ShadowLayout shadowLayout2, AppCompatTextView tvRequired1, AppCompatTextView tvRequired2,
      AppCompatTextView tvRequired3, AppCompatTextView tvRequired4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPartTv = addPartTv;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView15 = appCompatTextView15;
    this.appCompatTextView16 = appCompatTextView16;
    this.appCompatTextView7 = appCompatTextView7;
    this.appCompatTextView9 = appCompatTextView9;
    this.card = card;
    this.constraintLayout = constraintLayout;
    this.deleteIv = deleteIv;
    this.deletePartTv = deletePartTv;
    this.linearLayout3 = linearLayout3;
    this.linearLayout5 = linearLayout5;
    this.partImgHintTv = partImgHintTv;
    this.partNameTv = partNameTv;
    this.photoIv = photoIv;
    this.pictureIv = pictureIv;
    this.previewPart = previewPart;
    this.radio11 = radio11;
    this.radio12 = radio12;
    this.radio13 = radio13;
    this.radioGroup1 = radioGroup1;
    this.scanTv = scanTv;
    this.shadowLayout2 = shadowLayout2;
    this.tvRequired1 = tvRequired1;
    this.tvRequired2 = tvRequired2;
    this.tvRequired3 = tvRequired3;
    this.tvRequired4 = tvRequired4;
  }

  public abstract void setBean(@Nullable DamagedOrderErrorEntity bean);

  @Nullable
  public DamagedOrderErrorEntity getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterCarUnpackOrderStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, matching the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCarUnpackOrderStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_car_unpack_order_step_2 with root's layout params; as with LayoutInflater,
    // attachToRoot decides whether the view is also added to root.
    return ViewDataBinding.<AdapterCarUnpackOrderStep2Binding>inflateInternal(inflater, R.layout.adapter_car_unpack_order_step_2, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCarUnpackOrderStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCarUnpackOrderStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is not attached and gets no parent layout params.
    return ViewDataBinding.<AdapterCarUnpackOrderStep2Binding>inflateInternal(inflater, R.layout.adapter_car_unpack_order_step_2, null, false, component);
  }

  public static AdapterCarUnpackOrderStep2Binding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCarUnpackOrderStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the step_2 layout.
    return (AdapterCarUnpackOrderStep2Binding)bind(component, view, R.layout.adapter_car_unpack_order_step_2);
  }
}
