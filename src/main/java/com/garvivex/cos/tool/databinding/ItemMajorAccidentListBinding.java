/*
 * Declares the views of the major accident list item and the entity it displays. The views are two
 * ShadowLayout buttons with their AppCompatTextView labels, customer name and phone rows, VIN
 * number, presenting date and status rows, a divider and a MajorAccidentNodeProgress bar. The
 * entity is a @Bindable MajorAccidentListEntity held in mEntity. setEntity is left to a subclass,
 * and getEntity returns whatever was last stored. The inflate overloads without a component fetch
 * DataBindingUtil's default component and forward to the overloads that take one. Those inflate
 * R.layout.item_major_accident_list through inflateInternal, and bind wraps a view already
 * inflated from that layout.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.garvivex.cos.api.entity.MajorAccidentListEntity;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.view.MajorAccidentNodeProgress;

public abstract class ItemMajorAccidentListBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout btnMain;

  @NonNull
  public final AppCompatTextView btnMainTxt;

  @NonNull
  public final ShadowLayout btnSub;

  @NonNull
  public final AppCompatTextView btnSubText;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerPhone;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutCustomerName;

  @NonNull
  public final LinearLayout layoutCustomerPhone;

  @NonNull
  public final LinearLayout layoutPresentingDate;

  @NonNull
  public final LinearLayout layoutPresentingStatus;

  @NonNull
  public final LinearLayout layoutVinNo;

  @NonNull
  public final MajorAccidentNodeProgress nodeProgressBar;

  @NonNull
  public final TextView presentingDate;

  @NonNull
  public final TextView presentingStatus;

  @NonNull
  public final TextView vinNo;

  @Bindable
  protected MajorAccidentListEntity mEntity;

  /**
   * Sixteen views are stored by position, so the argument order in the subclass's super call must
   * match this parameter list exactly.
   */
  protected ItemMajorAccidentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout btnMain, AppCompatTextView btnMainTxt,
      ShadowLayout btnSub, AppCompatTextView btnSubText, TextView customerName,
      TextView customerPhone, View divider, LinearLayout layoutCustomerName,
      LinearLayout layoutCustomerPhone, LinearLayout layoutPresentingDate,
      LinearLayout layoutPresentingStatus, LinearLayout layoutVinNo,
      MajorAccidentNodeProgress nodeProgressBar, TextView presentingDate,
      TextView presentingStatus, TextView vinNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMain = btnMain;
    this.btnMainTxt = btnMainTxt;
    this.btnSub = btnSub;
    this.btnSubText = btnSubText;
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.divider = divider;
    this.layoutCustomerName = layoutCustomerName;
    this.layoutCustomerPhone = layoutCustomerPhone;
    this.layoutPresentingDate = layoutPresentingDate;
    this.layoutPresentingStatus = layoutPresentingStatus;
    this.layoutVinNo = layoutVinNo;
    this.nodeProgressBar = nodeProgressBar;
    this.presentingDate = presentingDate;
    this.presentingStatus = presentingStatus;
    this.vinNo = vinNo;
  }

  /**
   * A subclass must store the entity in mEntity and schedule a rebind.
   */
  public abstract void setEntity(@Nullable MajorAccidentListEntity entity);

  /**
   * Returns null until setEntity has run.
   */
  @Nullable
  public MajorAccidentListEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemMajorAccidentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMajorAccidentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemMajorAccidentListBinding>inflateInternal(inflater, R.layout.item_major_accident_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMajorAccidentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMajorAccidentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so no container layout params apply to the root.
    return ViewDataBinding.<ItemMajorAccidentListBinding>inflateInternal(inflater, R.layout.item_major_accident_list, null, false, component);
  }

  public static ItemMajorAccidentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMajorAccidentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_major_accident_list.
    return (ItemMajorAccidentListBinding)bind(component, view, R.layout.item_major_accident_list);
  }
}
