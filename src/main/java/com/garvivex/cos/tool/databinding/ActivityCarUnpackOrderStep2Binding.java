/*
 * Typed handle for the activity_car_unpack_order_step_2 layout: public view references fixed once
 * by the constructor, the bindable view model, and static factories that inflate or bind that
 * layout. The overloads without a component pass DataBindingUtil's default component to their
 * deprecated twins, which give the layout resource to the data binding library. setViewModel is
 * abstract, so a subclass supplies how a new model reaches the views.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderCarViewModel;

public abstract class ActivityCarUnpackOrderStep2Binding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the array built by the subclass;
   * none of them is ever replaced.
   */
  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final AppCompatImageView boxCodeIv;

  @NonNull
  public final ConstraintLayout boxCodeIvLayout;

  @NonNull
  public final ShadowLayout boxCodeLayout;

  @NonNull
  public final ShadowLayout certificateHintTv;

  @NonNull
  public final AppCompatImageView certificateIv;

  @NonNull
  public final ConstraintLayout certificateLayout;

  @NonNull
  public final LinearLayoutCompat linearLayout2;

  @NonNull
  public final AppCompatImageView previewUnpackBoxCode;

  @NonNull
  public final AppCompatImageView previewUnpackBoxOpen;

  @NonNull
  public final AppCompatImageView previewUnpackCertificate;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final AppCompatTextView userTv;

  @NonNull
  public final ConstraintLayout vehicleHintTv;

  @NonNull
  public final AppCompatImageView vehicleIv;

  @NonNull
  public final ShadowLayout vehicleLayout;

  /**
   * Protected so the subclass's setViewModel can store the model here; it stays null until a model
   * is set.
   */
  @Bindable
  protected UnpackOrderCarViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the views arrive already
   * cast, in exactly this parameter order.
   */
  protected ActivityCarUnpackOrderStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat bottomLayout, AppCompatImageView boxCodeIv, ConstraintLayout boxCodeIvLayout,
      ShadowLayout boxCodeLayout, ShadowLayout certificateHintTv, AppCompatImageView certificateIv,
      ConstraintLayout certificateLayout, LinearLayoutCompat linearLayout2,
      AppCompatImageView previewUnpackBoxCode, AppCompatImageView previewUnpackBoxOpen,
      AppCompatImageView previewUnpackCertificate, RecyclerView rv, ShadowLayout shadowLayout,
      AppCompatTextView userTv, ConstraintLayout vehicleHintTv, AppCompatImageView vehicleIv,
      ShadowLayout vehicleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.boxCodeIv = boxCodeIv;
    this.boxCodeIvLayout = boxCodeIvLayout;
    this.boxCodeLayout = boxCodeLayout;
    this.certificateHintTv = certificateHintTv;
    this.certificateIv = certificateIv;
    this.certificateLayout = certificateLayout;
    this.linearLayout2 = linearLayout2;
    this.previewUnpackBoxCode = previewUnpackBoxCode;
    this.previewUnpackBoxOpen = previewUnpackBoxOpen;
    this.previewUnpackCertificate = previewUnpackCertificate;
    this.rv = rv;
    this.shadowLayout = shadowLayout;
    this.userTv = userTv;
    this.vehicleHintTv = vehicleHintTv;
    this.vehicleIv = vehicleIv;
    this.vehicleLayout = vehicleLayout;
  }

  public abstract void setViewModel(@Nullable UnpackOrderCarViewModel viewModel);

  @Nullable
  public UnpackOrderCarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCarUnpackOrderStep2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarUnpackOrderStep2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource passed here is what makes the library build a binding for this layout.
    return ViewDataBinding.<ActivityCarUnpackOrderStep2Binding>inflateInternal(inflater, R.layout.activity_car_unpack_order_step_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarUnpackOrderStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view's layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarUnpackOrderStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCarUnpackOrderStep2Binding>inflateInternal(inflater, R.layout.activity_car_unpack_order_step_2, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityCarUnpackOrderStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarUnpackOrderStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call is cast to this type; the layout ID given must be this
    // layout's.
    return (ActivityCarUnpackOrderStep2Binding)bind(component, view, R.layout.activity_car_unpack_order_step_2);
  }
}
