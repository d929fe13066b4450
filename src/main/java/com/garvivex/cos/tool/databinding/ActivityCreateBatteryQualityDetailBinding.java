/*
 * Gives typed access to the views of the battery quality detail layout and to the view model that
 * layout binds to. The static inflate overloads build the view tree from
 * R.layout.activity_create_battery_quality_detail, while the bind overloads attach to a tree that
 * already exists. Both routes go through ViewDataBinding. Because this class is abstract, what
 * comes back is always an instance of a concrete subclass that has called the protected
 * constructor. Each view field is final and set once, so callers can keep the references for as
 * long as the binding lives.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.CreateBatteryQualityDetailViewModel;

/**
 * Abstract so that view lookup and the setViewModel body live in a subclass. This type only fixes
 * the public field names, their widget types and the factory methods.
 */
public abstract class ActivityCreateBatteryQualityDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView12;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final AppCompatButton btnFrameNumberSearch;

  @NonNull
  public final ConstraintLayout clBasicInformation;

  @NonNull
  public final ConstraintLayout clBatteryInfo;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clMotorcycleType;

  @NonNull
  public final ConstraintLayout clMotorcycleTypeNone;

  @NonNull
  public final AppCompatEditText edtAddress;

  @NonNull
  public final AppCompatEditText edtBusinessPhoneContent;

  @NonNull
  public final AppCompatEditText edtContacts;

  @NonNull
  public final AppCompatEditText edtFrameNumberContent;

  @NonNull
  public final AppCompatEditText edtReason;

  @NonNull
  public final AppCompatEditText edtTelephone;

  /**
   * Despite the prefix, this is typed as a text view and not an image view, so text setters apply
   * to it and image-view-only methods do not.
   */
  @NonNull
  public final AppCompatTextView ivAddByVoice;

  @NonNull
  public final AppCompatImageView ivDateOfOccurrenceNext;

  @NonNull
  public final AppCompatImageView ivFrameNumberScan;

  @NonNull
  public final AppCompatImageView ivProblemTypeNext;

  @NonNull
  public final AppCompatImageView ivPutAway;

  @NonNull
  public final AppCompatImageView ivPutAwayDown;

  @NonNull
  public final AppCompatImageView ivRepairVoice;

  /**
   * These three are held as plain View with no widget subtype, so only generic View calls such as
   * visibility or background changes are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * The only checkable widget among the fields. Reading or changing its checked state goes
   * straight through this reference, since no field mirrors it.
   */
  @NonNull
  public final RadioButton rbIsKnowInfo;

  /**
   * A RecyclerView shows no items until an adapter and a layout manager are set. Neither this list
   * nor rcvBatteryBrand gets either here, so the owning screen must supply both.
   */
  @NonNull
  public final RecyclerView rcvAddPic;

  @NonNull
  public final RecyclerView rcvBatteryBrand;

  @NonNull
  public final ShapeableImageView shapeableImageView14;

  @NonNull
  public final ShapeableImageView shapeableImageView7;

  /**
   * A ShadowLayout from the com.lihang library, held with its own type so its shadow setters can
   * be called without a cast.
   */
  @NonNull
  public final ShadowLayout slSubmit;

  @NonNull
  public final AppCompatTextView tvAddPicTools;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvBase;

  @NonNull
  public final AppCompatTextView tvBaseContent;

  @NonNull
  public final AppCompatTextView tvBasicInformation;

  @NonNull
  public final AppCompatTextView tvBatteryBrand;

  @NonNull
  public final AppCompatTextView tvBatteryInfo;

  @NonNull
  public final AppCompatTextView tvBatteryType;

  @NonNull
  public final AppCompatTextView tvBatteryType1;

  @NonNull
  public final AppCompatTextView tvBatteryType2;

  @NonNull
  public final AppCompatTextView tvBusinessPhone;

  @NonNull
  public final AppCompatTextView tvContacts;

  @NonNull
  public final AppCompatTextView tvDateOfBuy;

  @NonNull
  public final AppCompatTextView tvDateOfBuyContent;

  @NonNull
  public final AppCompatTextView tvDateOfManufacture;

  @NonNull
  public final AppCompatTextView tvDateOfManufactureContent;

  @NonNull
  public final AppCompatTextView tvDateOfOccurrence;

  @NonNull
  public final AppCompatTextView tvDateOfOccurrenceContent;

  @NonNull
  public final AppCompatTextView tvFailureMode;

  @NonNull
  public final AppCompatTextView tvFailureModeContent;

  @NonNull
  public final AppCompatTextView tvFrameNumber;

  @NonNull
  public final AppCompatTextView tvMotorcycleType;

  @NonNull
  public final AppCompatTextView tvMotorcycleTypeContent;

  @NonNull
  public final AppCompatTextView tvMotorcycleTypeNone;

  @NonNull
  public final AppCompatTextView tvMotorcycleTypeNoneContent;

  @NonNull
  public final AppCompatTextView tvPic;

  @NonNull
  public final AppCompatTextView tvReason;

  /**
   * The required-marker fields are numbered 1 to 5 and then 8 to 13, with no 6 or 7. A name's
   * suffix therefore cannot be used as a count of markers.
   */
  @NonNull
  public final AppCompatTextView tvRequired1;

  @NonNull
  public final AppCompatTextView tvRequired10;

  @NonNull
  public final AppCompatTextView tvRequired11;

  @NonNull
  public final AppCompatTextView tvRequired12;

  @NonNull
  public final AppCompatTextView tvRequired13;

  @NonNull
  public final AppCompatTextView tvRequired2;

  @NonNull
  public final AppCompatTextView tvRequired3;

  @NonNull
  public final AppCompatTextView tvRequired4;

  @NonNull
  public final AppCompatTextView tvRequired5;

  @NonNull
  public final AppCompatTextView tvRequired8;

  @NonNull
  public final AppCompatTextView tvRequired9;

  @NonNull
  public final AppCompatTextView tvServiceOutletInformation;

  @NonNull
  public final AppCompatTextView tvTelephone;

  @NonNull
  public final AppCompatTextView tvVoiceTime;

  @Bindable
  protected CreateBatteryQualityDetailViewModel mViewModel;

  /**
   * Every view parameter is assigned by position to the field of the same name. Many share the
   * type AppCompatTextView, so a caller that passes two of them in swapped order compiles fine and
   * silently links the wrong view to the wrong field.
   */
  protected ActivityCreateBatteryQualityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView12,
      LinearLayoutCompat bottomLayout, AppCompatButton btnFrameNumberSearch,
      ConstraintLayout clBasicInformation, ConstraintLayout clBatteryInfo,
      ConstraintLayout clHead, ConstraintLayout clMotorcycleType,
      ConstraintLayout clMotorcycleTypeNone, AppCompatEditText edtAddress,
      AppCompatEditText edtBusinessPhoneContent, AppCompatEditText edtContacts,
      AppCompatEditText edtFrameNumberContent, AppCompatEditText edtReason,
      AppCompatEditText edtTelephone, AppCompatTextView ivAddByVoice,
      AppCompatImageView ivDateOfOccurrenceNext, AppCompatImageView ivFrameNumberScan,
      AppCompatImageView ivProblemTypeNext, AppCompatImageView ivPutAway,
      AppCompatImageView ivPutAwayDown, AppCompatImageView ivRepairVoice, View line, View line2,
      View line3, RadioButton rbIsKnowInfo, RecyclerView rcvAddPic, RecyclerView rcvBatteryBrand,
      ShapeableImageView shapeableImageView14, ShapeableImageView shapeableImageView7,
      ShadowLayout slSubmit, AppCompatTextView tvAddPicTools, AppCompatTextView tvAddress,
      AppCompatTextView tvBase, AppCompatTextView tvBaseContent,
      AppCompatTextView tvBasicInformation, AppCompatTextView tvBatteryBrand,
      AppCompatTextView tvBatteryInfo, AppCompatTextView tvBatteryType,
      AppCompatTextView tvBatteryType1, AppCompatTextView tvBatteryType2,
      AppCompatTextView tvBusinessPhone, AppCompatTextView tvContacts,
      AppCompatTextView tvDateOfBuy, AppCompatTextView tvDateOfBuyContent,
      AppCompatTextView tvDateOfManufacture, AppCompatTextView tvDateOfManufactureContent,
      AppCompatTextView tvDateOfOccurrence, AppCompatTextView tvDateOfOccurrenceContent,
      AppCompatTextView tvFailureMode, AppCompatTextView tvFailureModeContent,
      AppCompatTextView tvFrameNumber, AppCompatTextView tvMotorcycleType,
      AppCompatTextView tvMotorcycleTypeContent, AppCompatTextView tvMotorcycleTypeNone,
      AppCompatTextView tvMotorcycleTypeNoneContent, AppCompatTextView tvPic,
      AppCompatTextView tvReason, AppCompatTextView tvRequired1, AppCompatTextView tvRequired10,
      AppCompatTextView tvRequired11, AppCompatTextView tvRequired12,
      AppCompatTextView tvRequired13, AppCompatTextView tvRequired2,
      AppCompatTextView tvRequired3, AppCompatTextView tvRequired4,
      AppCompatTextView tvRequired5, AppCompatTextView tvRequired8,
      AppCompatTextView tvRequired9, AppCompatTextView tvServiceOutletInformation,
      AppCompatTextView tvTelephone, AppCompatTextView tvVoiceTime) {
    // Java requires the superclass call first. It hands the binding component, the root view and
    // the count of locally observed fields to ViewDataBinding before any view field is filled in.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView12 = appCompatImageView12;
    this.bottomLayout = bottomLayout;
    this.btnFrameNumberSearch = btnFrameNumberSearch;
    this.clBasicInformation = clBasicInformation;
    this.clBatteryInfo = clBatteryInfo;
    this.clHead = clHead;
    this.clMotorcycleType = clMotorcycleType;
    this.clMotorcycleTypeNone = clMotorcycleTypeNone;
    this.edtAddress = edtAddress;
    this.edtBusinessPhoneContent = edtBusinessPhoneContent;
    this.edtContacts = edtContacts;
    this.edtFrameNumberContent = edtFrameNumberContent;
    this.edtReason = edtReason;
    this.edtTelephone = edtTelephone;
    this.ivAddByVoice = ivAddByVoice;
    this.ivDateOfOccurrenceNext = ivDateOfOccurrenceNext;
    this.ivFrameNumberScan = ivFrameNumberScan;
    this.ivProblemTypeNext = ivProblemTypeNext;
    this.ivPutAway = ivPutAway;
    this.ivPutAwayDown = ivPutAwayDown;
    this.ivRepairVoice = ivRepairVoice;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.rbIsKnowInfo = rbIsKnowInfo;
    this.rcvAddPic = rcvAddPic;
    this.rcvBatteryBrand = rcvBatteryBrand;
    this.shapeableImageView14 = shapeableImageView14;
    this.shapeableImageView7 = shapeableImageView7;
    this.slSubmit = slSubmit;
    this.tvAddPicTools = tvAddPicTools;
    this.tvAddress = tvAddress;
    this.tvBase = tvBase;
    this.tvBaseContent = tvBaseContent;
    this.tvBasicInformation = tvBasicInformation;
    this.tvBatteryBrand = tvBatteryBrand;
    this.tvBatteryInfo = tvBatteryInfo;
    this.tvBatteryType = tvBatteryType;
    this.tvBatteryType1 = tvBatteryType1;
    this.tvBatteryType2 = tvBatteryType2;
    this.tvBusinessPhone = tvBusinessPhone;
    this.tvContacts = tvContacts;
    this.tvDateOfBuy = tvDateOfBuy;
    this.tvDateOfBuyContent = tvDateOfBuyContent;
    this.tvDateOfManufacture = tvDateOfManufacture;
    this.tvDateOfManufactureContent = tvDateOfManufactureContent;
    this.tvDateOfOccurrence = tvDateOfOccurrence;
    this.tvDateOfOccurrenceContent = tvDateOfOccurrenceContent;
    this.tvFailureMode = tvFailureMode;
    this.tvFailureModeContent = tvFailureModeContent;
    this.tvFrameNumber = tvFrameNumber;
    this.tvMotorcycleType = tvMotorcycleType;
    this.tvMotorcycleTypeContent = tvMotorcycleTypeContent;
    this.tvMotorcycleTypeNone = tvMotorcycleTypeNone;
    this.tvMotorcycleTypeNoneContent = tvMotorcycleTypeNoneContent;
    this.tvPic = tvPic;
    this.tvReason = tvReason;
    this.tvRequired1 = tvRequired1;
    this.tvRequired10 = tvRequired10;
    this.tvRequired11 = tvRequired11;
    this.tvRequired12 = tvRequired12;
    this.tvRequired13 = tvRequired13;
    this.tvRequired2 = tvRequired2;
    this.tvRequired3 = tvRequired3;
    this.tvRequired4 = tvRequired4;
    this.tvRequired5 = tvRequired5;
    this.tvRequired8 = tvRequired8;
    this.tvRequired9 = tvRequired9;
    this.tvServiceOutletInformation = tvServiceOutletInformation;
    this.tvTelephone = tvTelephone;
    this.tvVoiceTime = tvVoiceTime;
  }

  /**
   * Abstract, so how the value reaches mViewModel and what refresh follows is left to the
   * subclass. A null argument is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable CreateBatteryQualityDetailViewModel viewModel);

  /**
   * Returns whatever mViewModel holds at the time of the call, which is null before any
   * setViewModel call and after one that passed null.
   */
  @Nullable
  public CreateBatteryQualityDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Preferred form when a parent is known. It forwards to the four-argument overload with the
   * default component from DataBindingUtil.
   */
  @NonNull
  public static ActivityCreateBatteryQualityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use the version without component parameter instead.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateBatteryQualityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout by resource id. With attachToRoot true the new tree is added to root.
    // With false, root, when given, only supplies layout parameters and the tree stays detached.
    return ViewDataBinding.<ActivityCreateBatteryQualityDetailBinding>inflateInternal(inflater, R.layout.activity_create_battery_quality_detail, root, attachToRoot, component);
  }

  /**
   * Preferred form with no parent. It forwards to the two-argument overload using the default
   * component.
   */
  @NonNull
  public static ActivityCreateBatteryQualityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use the version without component parameter instead.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateBatteryQualityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the tree comes back detached and without
    // parent layout parameters. The caller must add it to a container or set it as content.
    return ViewDataBinding.<ActivityCreateBatteryQualityDetailBinding>inflateInternal(inflater, R.layout.activity_create_battery_quality_detail, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, for example one set as activity
   * content, using the default component.
   */
  @NonNull
  public static ActivityCreateBatteryQualityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use the version without component parameter instead.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateBatteryQualityDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type. The
    // layout id tells it which binding to build for the given view.
    return (ActivityCreateBatteryQualityDetailBinding)bind(component, view, R.layout.activity_create_battery_quality_detail);
  }
}
