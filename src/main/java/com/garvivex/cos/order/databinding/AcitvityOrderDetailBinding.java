/*
 * Binds the acitvity_order_detail layout to typed view references and an OrderDetailViewModel.
 * Callers get an instance from an inflate overload or from bind on an existing view. Each of these
 * paths resolves to that layout's id through ViewDataBinding, and the static calls can then cast
 * the result. The constructor receives the root and each id'd view once, so the public view fields
 * are final for the life of the binding. A concrete subclass implements setViewModel and fills
 * mViewModel, which stays null until then.
 */
package com.garvivex.cos.order.databinding;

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

import com.amap.api.maps.MapView;
import com.lihang.ShadowLayout;
import com.garvivex.cos.order.R;
import com.garvivex.cos.order.mvvm.viewmodel.OrderDetailViewModel;

public abstract class AcitvityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView1;

  @NonNull
  public final ConstraintLayout clNavigation;

  @NonNull
  public final ShadowLayout dispatchLayout;

  @NonNull
  public final AppCompatImageView ivNavigation;

  @NonNull
  public final LinearLayoutCompat line1Layout;

  @NonNull
  public final LinearLayoutCompat line2Layout;

  @NonNull
  public final LinearLayoutCompat line3Layout;

  @NonNull
  public final LinearLayoutCompat line4Layout;

  @NonNull
  public final MapView map;

  @NonNull
  public final ShadowLayout navigate1Layout;

  @NonNull
  public final ShadowLayout navigate2Layout;

  @NonNull
  public final AppCompatTextView orderCarTypeTv;

  @NonNull
  public final ShadowLayout receive1Layout;

  @NonNull
  public final ShadowLayout receive2Layout;

  @NonNull
  public final ShadowLayout receive3Layout;

  @NonNull
  public final ShadowLayout showCodeLayout;

  @NonNull
  public final ShadowLayout startScanLayout;

  @Bindable
  protected OrderDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable local fields that ViewDataBinding tracks for this
   * layout; each view argument is a view with an id in the layout.
   */
  protected AcitvityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView1, ConstraintLayout clNavigation,
      ShadowLayout dispatchLayout, AppCompatImageView ivNavigation,
      LinearLayoutCompat line1Layout, LinearLayoutCompat line2Layout,
      LinearLayoutCompat line3Layout, LinearLayoutCompat line4Layout, MapView map,
      ShadowLayout navigate1Layout, ShadowLayout navigate2Layout, AppCompatTextView orderCarTypeTv,
      ShadowLayout receive1Layout, ShadowLayout receive2Layout, ShadowLayout receive3Layout,
      ShadowLayout showCodeLayout, ShadowLayout startScanLayout) {
    // The superclass must record the component and root before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView1 = appCompatImageView1;
    this.clNavigation = clNavigation;
    this.dispatchLayout = dispatchLayout;
    this.ivNavigation = ivNavigation;
    this.line1Layout = line1Layout;
    this.line2Layout = line2Layout;
    this.line3Layout = line3Layout;
    this.line4Layout = line4Layout;
    this.map = map;
    this.navigate1Layout = navigate1Layout;
    this.navigate2Layout = navigate2Layout;
    this.orderCarTypeTv = orderCarTypeTv;
    this.receive1Layout = receive1Layout;
    this.receive2Layout = receive2Layout;
    this.receive3Layout = receive3Layout;
    this.showCodeLayout = showCodeLayout;
    this.startScanLayout = startScanLayout;
  }

  /**
   * Implemented by a concrete subclass, which stores the model in mViewModel and schedules
   * rebinding; null clears it.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static AcitvityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcitvityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; with attachToRoot true the inflated tree is also added to root.
    return ViewDataBinding.<AcitvityOrderDetailBinding>inflateInternal(inflater, R.layout.acitvity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AcitvityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is detached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcitvityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot make this the detached inflation path.
    return ViewDataBinding.<AcitvityOrderDetailBinding>inflateInternal(inflater, R.layout.acitvity_order_detail, null, false, component);
  }

  public static AcitvityOrderDetailBinding bind(@NonNull View view) {
    // The view must be the root of an inflated acitvity_order_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcitvityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when the view was inflated from acitvity_order_detail, since the
    // superclass bind resolves the binding from that layout id.
    return (AcitvityOrderDetailBinding)bind(component, view, R.layout.acitvity_order_detail);
  }
}
