/*
 * Declares typed access to the major_accident_basic_info_fragment layout: one public final
 * reference per identified view, plus the bound view model. The static factories either inflate
 * that layout or attach to a view that already exists. The overloads without a component argument
 * forward DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind with this layout id. A concrete subclass receives the
 * views through the protected constructor and must implement setViewModel. getViewModel only reads
 * mViewModel.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorAccidentBasicInfoViewModel;

public abstract class MajorAccidentBasicInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView editUserAddress;

  @NonNull
  public final EditText editUserDetailAddress;

  @NonNull
  public final EditText editUserName;

  @NonNull
  public final EditText editUserPhone;

  @NonNull
  public final EditText editVehicleName;

  @NonNull
  public final EditText editVinNo;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final LinearLayout layoutManufactureDate;

  @NonNull
  public final LinearLayout layoutPurchaseDate;

  @NonNull
  public final LinearLayout layoutUserAddress;

  @NonNull
  public final ConstraintLayout layoutUserDetailAddress;

  @NonNull
  public final ConstraintLayout layoutUserInfo;

  @NonNull
  public final LinearLayout layoutUserName;

  @NonNull
  public final LinearLayout layoutUserPhone;

  @NonNull
  public final ConstraintLayout layoutVehicleInfo;

  @NonNull
  public final LinearLayout layoutVehicleName;

  @NonNull
  public final LinearLayout layoutVinNo;

  @NonNull
  public final TextView manufactureDate;

  @NonNull
  public final TextView purchaseDate;

  @NonNull
  public final ImageView scanVin;

  @NonNull
  public final TextView userDetailAddressTitle;

  @NonNull
  public final TextView userInfoTitle;

  @NonNull
  public final TextView vehicleTitle;

  @NonNull
  public final ShadowLayout vinSearch;

  /**
   * Holds whatever model a subclass's setViewModel stores; it is null until then, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected MajorAccidentBasicInfoViewModel mViewModel;

  /**
   * _localFieldCount goes to the parent and sets how many observable fields the subclass tracks.
   * Each view argument is stored in the final field of the same name, so the argument order must
   * match the subclass's call.
   */
  protected MajorAccidentBasicInfoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView editUserAddress, EditText editUserDetailAddress,
      EditText editUserName, EditText editUserPhone, EditText editVehicleName, EditText editVinNo,
      ImageView icArrow, LinearLayout layoutManufactureDate, LinearLayout layoutPurchaseDate,
      LinearLayout layoutUserAddress, ConstraintLayout layoutUserDetailAddress,
      ConstraintLayout layoutUserInfo, LinearLayout layoutUserName, LinearLayout layoutUserPhone,
      ConstraintLayout layoutVehicleInfo, LinearLayout layoutVehicleName, LinearLayout layoutVinNo,
      TextView manufactureDate, TextView purchaseDate, ImageView scanVin,
      TextView userDetailAddressTitle, TextView userInfoTitle, TextView vehicleTitle,
      ShadowLayout vinSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editUserAddress = editUserAddress;
    this.editUserDetailAddress = editUserDetailAddress;
    this.editUserName = editUserName;
    this.editUserPhone = editUserPhone;
    this.editVehicleName = editVehicleName;
    this.editVinNo = editVinNo;
    this.icArrow = icArrow;
    this.layoutManufactureDate = layoutManufactureDate;
    this.layoutPurchaseDate = layoutPurchaseDate;
    this.layoutUserAddress = layoutUserAddress;
    this.layoutUserDetailAddress = layoutUserDetailAddress;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutUserName = layoutUserName;
    this.layoutUserPhone = layoutUserPhone;
    this.layoutVehicleInfo = layoutVehicleInfo;
    this.layoutVehicleName = layoutVehicleName;
    this.layoutVinNo = layoutVinNo;
    this.manufactureDate = manufactureDate;
    this.purchaseDate = purchaseDate;
    this.scanVin = scanVin;
    this.userDetailAddressTitle = userDetailAddressTitle;
    this.userInfoTitle = userInfoTitle;
    this.vehicleTitle = vehicleTitle;
    this.vinSearch = vinSearch;
  }

  public abstract void setViewModel(@Nullable MajorAccidentBasicInfoViewModel viewModel);

  @Nullable
  public MajorAccidentBasicInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MajorAccidentBasicInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root the inflated view gets layout params from that parent, and attachToRoot
    // decides whether it is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MajorAccidentBasicInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast result is the subclass instance for this layout, and its fields are filled from the
    // inflated view tree.
    return ViewDataBinding.<MajorAccidentBasicInfoFragmentBinding>inflateInternal(inflater, R.layout.major_accident_basic_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MajorAccidentBasicInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MajorAccidentBasicInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false inflates the layout detached, with no parent layout params, so
    // the caller must add the root view itself.
    return ViewDataBinding.<MajorAccidentBasicInfoFragmentBinding>inflateInternal(inflater, R.layout.major_accident_basic_info_fragment, null, false, component);
  }

  @NonNull
  public static MajorAccidentBasicInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MajorAccidentBasicInfoFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout, and the general binding lookup result is
    // cast to this type.
    return (MajorAccidentBasicInfoFragmentBinding)bind(component, view, R.layout.major_accident_basic_info_fragment);
  }
}
