/*
 * Holds the views of the common quality presenting list item: a ShadowLayout detail button, five
 * LinearLayout rows, and five TextViews for order type, vehicle type, VIN number, presenting date
 * and response. No data variable is declared, so the TextViews are exposed as public final fields.
 * The inflate overloads without a component use DataBindingUtil's default component and forward to
 * the ones that take one. Those inflate R.layout.item_common_quality_presenting through
 * inflateInternal, and bind wraps a view already inflated from that layout.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.garvivex.cos.tool.R;

public abstract class ItemCommonQualityPresentingBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the views the subclass
   * located.
   */
  @NonNull
  public final ShadowLayout btnDetail;

  @NonNull
  public final LinearLayout layoutOrderType;

  @NonNull
  public final LinearLayout layoutPresentingDate;

  @NonNull
  public final LinearLayout layoutResponse;

  @NonNull
  public final LinearLayout layoutVehicleType;

  @NonNull
  public final LinearLayout layoutVinNo;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView presentingDate;

  @NonNull
  public final TextView response;

  @NonNull
  public final TextView vehicleType;

  @NonNull
  public final TextView vinNo;

  /**
   * The parameter order must match the casts in the subclass's super call, since each argument is
   * stored by position.
   */
  protected ItemCommonQualityPresentingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout btnDetail, LinearLayout layoutOrderType,
      LinearLayout layoutPresentingDate, LinearLayout layoutResponse,
      LinearLayout layoutVehicleType, LinearLayout layoutVinNo, TextView orderType,
      TextView presentingDate, TextView response, TextView vehicleType, TextView vinNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetail = btnDetail;
    this.layoutOrderType = layoutOrderType;
    this.layoutPresentingDate = layoutPresentingDate;
    this.layoutResponse = layoutResponse;
    this.layoutVehicleType = layoutVehicleType;
    this.layoutVinNo = layoutVinNo;
    this.orderType = orderType;
    this.presentingDate = presentingDate;
    this.response = response;
    this.vehicleType = vehicleType;
    this.vinNo = vinNo;
  }

  @NonNull
  public static ItemCommonQualityPresentingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonQualityPresentingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<ItemCommonQualityPresentingBinding>inflateInternal(inflater, R.layout.item_common_quality_presenting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonQualityPresentingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonQualityPresentingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root view gets no container layout params.
    return ViewDataBinding.<ItemCommonQualityPresentingBinding>inflateInternal(inflater, R.layout.item_common_quality_presenting, null, false, component);
  }

  public static ItemCommonQualityPresentingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonQualityPresentingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ItemCommonQualityPresentingBinding)bind(component, view, R.layout.item_common_quality_presenting);
  }
}
