/*
 * Declares the typed binding for the adapter_battery layout. It exposes fifteen view fields and
 * holds a bindable DamagedOrderErrorEntity as its bean. The fields are four picture image views,
 * four numbered delete image views, addBatteryTv, deleteBatteryTv, the llCode row and four
 * takeLayout containers, and the constructor stores each view as passed. The inflate overloads
 * call ViewDataBinding.inflateInternal and the bind overloads call bind, both with
 * R.layout.adapter_battery, defaulting to DataBindingUtil's component. setBean is abstract and
 * left to an implementing class.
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

import com.lihang.ShadowLayout;
import com.garvivex.cos.api.entity.DamagedOrderErrorEntity;
import com.garvivex.cos.tool.R;

public abstract class AdapterBatteryBinding extends ViewDataBinding {
  /**
   * addBatteryTv is a ShadowLayout, not a text view, so treat it as a container when changing it.
   */
  @NonNull
  public final ShadowLayout addBatteryTv;

  /**
   * The four picture views and the four numbered delete views are independent fields; this class
   * does not pair any delete view with a picture view.
   */
  @NonNull
  public final AppCompatImageView batteryCodePicIv;

  @NonNull
  public final AppCompatImageView batteryDamagedPicIv;

  @NonNull
  public final AppCompatImageView batteryDatePicIv;

  @NonNull
  public final AppCompatImageView batteryOpenPicIv;

  @NonNull
  public final AppCompatImageView delete1Iv;

  @NonNull
  public final AppCompatImageView delete2Iv;

  @NonNull
  public final AppCompatImageView delete3Iv;

  @NonNull
  public final AppCompatImageView delete4Iv;

  /**
   * deleteBatteryTv, unlike addBatteryTv, is an actual AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView deleteBatteryTv;

  @NonNull
  public final LinearLayoutCompat llCode;

  /**
   * takeLayout1 is a ShadowLayout, while takeLayout2 to takeLayout4 are ConstraintLayouts. Code
   * that handles all four alike must use a common supertype such as View.
   */
  @NonNull
  public final ShadowLayout takeLayout1;

  @NonNull
  public final ConstraintLayout takeLayout2;

  @NonNull
  public final ConstraintLayout takeLayout3;

  @NonNull
  public final ConstraintLayout takeLayout4;

  /**
   * Null until setBean is called. getBean returns whatever was last stored, so a binding that is
   * reused keeps the previous bean until a new one is set.
   */
  @Bindable
  protected DamagedOrderErrorEntity mBean;

  /**
   * _localFieldCount is passed through to ViewDataBinding, and the fifteen views arrive in the
   * same order as the fields are declared.
   */
  protected AdapterBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout addBatteryTv, AppCompatImageView batteryCodePicIv,
      AppCompatImageView batteryDamagedPicIv, AppCompatImageView batteryDatePicIv,
      AppCompatImageView batteryOpenPicIv, AppCompatImageView delete1Iv,
      AppCompatImageView delete2Iv, AppCompatImageView delete3Iv, AppCompatImageView delete4Iv,
      AppCompatTextView deleteBatteryTv, LinearLayoutCompat llCode, ShadowLayout takeLayout1,
      ConstraintLayout takeLayout2, ConstraintLayout takeLayout3, ConstraintLayout takeLayout4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBatteryTv = addBatteryTv;
    this.batteryCodePicIv = batteryCodePicIv;
    this.batteryDamagedPicIv = batteryDamagedPicIv;
    this.batteryDatePicIv = batteryDatePicIv;
    this.batteryOpenPicIv = batteryOpenPicIv;
    this.delete1Iv = delete1Iv;
    this.delete2Iv = delete2Iv;
    this.delete3Iv = delete3Iv;
    this.delete4Iv = delete4Iv;
    this.deleteBatteryTv = deleteBatteryTv;
    this.llCode = llCode;
    this.takeLayout1 = takeLayout1;
    this.takeLayout2 = takeLayout2;
    this.takeLayout3 = takeLayout3;
    this.takeLayout4 = takeLayout4;
  }

  public abstract void setBean(@Nullable DamagedOrderErrorEntity bean);

  @Nullable
  public DamagedOrderErrorEntity getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent supplies layout params without adding the
    // view. This is the usual way to create list item views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterBatteryBinding>inflateInternal(inflater, R.layout.adapter_battery, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params from XML are not resolved against a parent
    // until the view is added somewhere.
    return ViewDataBinding.<AdapterBatteryBinding>inflateInternal(inflater, R.layout.adapter_battery, null, false, component);
  }

  public static AdapterBatteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBatteryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_battery.
    return (AdapterBatteryBinding)bind(component, view, R.layout.adapter_battery);
  }
}
