/*
 * Declares the view references and the bindable view model of the upload-position layout, and the
 * static ways to get a binding for it. The inflate variants inflate activity_upload_position and
 * return its binding, while bind wraps a view that already exists. Each variant without a
 * component argument passes DataBindingUtil's default component to the deprecated overload that
 * takes one. A subclass supplies the resolved views to the constructor and implements
 * setViewModel.
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.lihang.ShadowLayout;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.mvvm.viewmodel.UploadPositionViewModel;

public abstract class ActivityUploadPositionBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView detailAddressTitle;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final TextView latitudeTitle;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutDetailAddress;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutEditAddress;

  @NonNull
  public final LinearLayout layoutEditDetailAddress;

  @NonNull
  public final LinearLayout layoutEditLatitude;

  @NonNull
  public final LinearLayout layoutEditLongitude;

  @NonNull
  public final ConstraintLayout layoutLatitude;

  @NonNull
  public final ConstraintLayout layoutLongitude;

  @NonNull
  public final TextView longitudeTitle;

  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final MapView map;

  @NonNull
  public final View mapBottom;

  @NonNull
  public final View mapTop;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Holds the current model for getViewModel. The subclass's setViewModel writes it and reports
   * the change under BR.viewModel.
   */
  @Bindable
  protected UploadPositionViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up and cast; the argument order must match that
   * subclass's call. _localFieldCount is the number of observable field slots the subclass will
   * register.
   */
  protected ActivityUploadPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTitle, TextView detailAddressTitle, AppCompatImageView icBack,
      TextView latitudeTitle, ConstraintLayout layoutAddress, ConstraintLayout layoutDetailAddress,
      LinearLayout layoutEdit, LinearLayout layoutEditAddress,
      LinearLayout layoutEditDetailAddress, LinearLayout layoutEditLatitude,
      LinearLayout layoutEditLongitude, ConstraintLayout layoutLatitude,
      ConstraintLayout layoutLongitude, TextView longitudeTitle, ShadowLayout mShadowLayout,
      MapView map, View mapBottom, View mapTop, ConstraintLayout titleBar, AppCompatTextView titleTv) {
    // The base constructor must run first, as Java requires, before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTitle = addressTitle;
    this.detailAddressTitle = detailAddressTitle;
    this.icBack = icBack;
    this.latitudeTitle = latitudeTitle;
    this.layoutAddress = layoutAddress;
    this.layoutDetailAddress = layoutDetailAddress;
    this.layoutEdit = layoutEdit;
    this.layoutEditAddress = layoutEditAddress;
    this.layoutEditDetailAddress = layoutEditDetailAddress;
    this.layoutEditLatitude = layoutEditLatitude;
    this.layoutEditLongitude = layoutEditLongitude;
    this.layoutLatitude = layoutLatitude;
    this.layoutLongitude = layoutLongitude;
    this.longitudeTitle = longitudeTitle;
    this.mShadowLayout = mShadowLayout;
    this.map = map;
    this.mapBottom = mapBottom;
    this.mapTop = mapTop;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so views update on
   * the next pass rather than immediately.
   */
  public abstract void setViewModel(@Nullable UploadPositionViewModel viewModel);

  @Nullable
  public UploadPositionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUploadPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, root supplies layout parameters and attachToRoot decides
    // whether the inflated view is added to it.
    return ViewDataBinding.<ActivityUploadPositionBinding>inflateInternal(inflater, R.layout.activity_upload_position, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the layout is not attached to any parent.
    return ViewDataBinding.<ActivityUploadPositionBinding>inflateInternal(inflater, R.layout.activity_upload_position, null, false, component);
  }

  public static ActivityUploadPositionBinding bind(@NonNull View view) {
    // For a view hierarchy already inflated from activity_upload_position, such as one set through
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the result is cast to this type.
    return (ActivityUploadPositionBinding)bind(component, view, R.layout.activity_upload_position);
  }
}
