/*
 * Holds typed references to every view of the activity_create_major_step_2 layout, together with
 * an optional CreateMajorViewModel, so screen code can reach views without looking them up by id.
 * Instances come only from the static inflate and bind factories. Each factory hands the layout id
 * to ViewDataBinding, which builds the binding object. The protected constructor receives the
 * already-found views and stores each one in a final field. Storing the view model, and any
 * updating of views from it, is left to a subclass through the abstract setViewModel. getViewModel
 * only reports the field that the subclass writes.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.CreateMajorViewModel;

public abstract class ActivityCreateMajorStep2Binding extends ViewDataBinding {
  /**
   * Every view field is public, final and assigned exactly once in the constructor. The NonNull
   * annotations state that every view is expected to exist in the layout, so callers use these
   * fields without null checks.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView15;

  @NonNull
  public final AppCompatImageView appCompatImageView16;

  @NonNull
  public final AppCompatImageView appCompatImageView17;

  @NonNull
  public final AppCompatTextView appCompatTextView12;

  @NonNull
  public final AppCompatTextView appCompatTextView13;

  @NonNull
  public final ConstraintLayout clBasicInformation;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clIs119;

  @NonNull
  public final ConstraintLayout clOriginalBattery;

  @NonNull
  public final ConstraintLayout clOriginalCharger;

  @NonNull
  public final ConstraintLayout clPeopleDamage;

  @NonNull
  public final ConstraintLayout clUserPowerStrip;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final AppCompatEditText edtHappenPlace;

  @NonNull
  public final AppCompatEditText edtMajorStatusDetail;

  @NonNull
  public final AppCompatEditText edtReason;

  @NonNull
  public final AppCompatEditText edtRemark;

  @NonNull
  public final AppCompatTextView ivAddByVoice;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHappenDate;

  @NonNull
  public final AppCompatImageView ivMajorStatus;

  @NonNull
  public final AppCompatImageView ivMotorcycleType;

  @NonNull
  public final AppCompatImageView ivProgress;

  @NonNull
  public final AppCompatImageView ivRepairVoice;

  @NonNull
  public final View line;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  /**
   * The radio buttons are exposed individually alongside their RadioGroup fields. Callers can
   * therefore read or set the checked state either on a button or through its group.
   */
  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbNo2;

  @NonNull
  public final RadioButton rbNo3;

  @NonNull
  public final RadioButton rbNo4;

  @NonNull
  public final RadioButton rbNo5;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioButton rbYes2;

  @NonNull
  public final RadioButton rbYes3;

  @NonNull
  public final RadioButton rbYes4;

  @NonNull
  public final RadioButton rbYes5;

  /**
   * This class only holds the three RecyclerView references. Nothing here sets an adapter or
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView rcvLiveData;

  @NonNull
  public final RecyclerView rcvPeopleDamagePic;

  @NonNull
  public final RecyclerView rcvWareDamage;

  @NonNull
  public final RadioGroup rgIs119;

  @NonNull
  public final RadioGroup rgIsBatteryNew;

  @NonNull
  public final RadioGroup rgOriginalCharger;

  @NonNull
  public final RadioGroup rgPeopleDamage;

  @NonNull
  public final RadioGroup rgUserPowerStrip;

  @NonNull
  public final ShapeableImageView shapeableImageView18;

  @NonNull
  public final ShadowLayout slCreate;

  @NonNull
  public final AppCompatTextView tvBasicInformation;

  @NonNull
  public final AppCompatTextView tvEvent;

  @NonNull
  public final AppCompatTextView tvHappenDate;

  @NonNull
  public final AppCompatTextView tvHappenDateContent;

  @NonNull
  public final AppCompatTextView tvHappenPlace;

  @NonNull
  public final AppCompatTextView tvHappenStatus;

  @NonNull
  public final AppCompatTextView tvHappenStatusContent;

  @NonNull
  public final AppCompatTextView tvIs119;

  @NonNull
  public final AppCompatTextView tvIsBatteryNew;

  @NonNull
  public final AppCompatTextView tvLivePic;

  @NonNull
  public final AppCompatTextView tvLostOrder;

  @NonNull
  public final AppCompatTextView tvMajorStatus;

  @NonNull
  public final AppCompatTextView tvMajorStatusContent;

  @NonNull
  public final AppCompatTextView tvMajorStatusDetail;

  @NonNull
  public final AppCompatTextView tvOriginalCharger;

  @NonNull
  public final AppCompatTextView tvPeopleDamage;

  @NonNull
  public final AppCompatTextView tvPeopleDamagePic;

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
  public final AppCompatTextView tvRequired14;

  @NonNull
  public final AppCompatTextView tvRequired15;

  @NonNull
  public final AppCompatTextView tvRequired2;

  @NonNull
  public final AppCompatTextView tvRequired3;

  @NonNull
  public final AppCompatTextView tvRequired4;

  @NonNull
  public final AppCompatTextView tvRequired5;

  @NonNull
  public final AppCompatTextView tvRequired6;

  @NonNull
  public final AppCompatTextView tvRequired7;

  @NonNull
  public final AppCompatTextView tvRequired8;

  @NonNull
  public final AppCompatTextView tvRequired9;

  @NonNull
  public final AppCompatTextView tvSceneData;

  @NonNull
  public final AppCompatTextView tvUserPowerStrip;

  @NonNull
  public final AppCompatTextView tvVoiceTime;

  @NonNull
  public final AppCompatTextView tvWareDamage;

  /**
   * Marked Bindable and protected so that a subclass's setViewModel can write it. It is null until
   * a view model has been set.
   */
  @Bindable
  protected CreateMajorViewModel mViewModel;

  /**
   * Many parameters share the same type, for example dozens of AppCompatTextView. Swapping two
   * arguments at the call site still compiles but silently stores the wrong view in a field, so
   * the argument order must match this list exactly. _localFieldCount is forwarded to
   * ViewDataBinding to size its tracking of observable fields.
   */
  protected ActivityCreateMajorStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView15,
      AppCompatImageView appCompatImageView16, AppCompatImageView appCompatImageView17,
      AppCompatTextView appCompatTextView12, AppCompatTextView appCompatTextView13,
      ConstraintLayout clBasicInformation, ConstraintLayout clHead, ConstraintLayout clIs119,
      ConstraintLayout clOriginalBattery, ConstraintLayout clOriginalCharger,
      ConstraintLayout clPeopleDamage, ConstraintLayout clUserPowerStrip,
      ConstraintLayout constraintLayout10, AppCompatEditText edtHappenPlace,
      AppCompatEditText edtMajorStatusDetail, AppCompatEditText edtReason,
      AppCompatEditText edtRemark, AppCompatTextView ivAddByVoice, AppCompatImageView ivBack,
      AppCompatImageView ivHappenDate, AppCompatImageView ivMajorStatus,
      AppCompatImageView ivMotorcycleType, AppCompatImageView ivProgress,
      AppCompatImageView ivRepairVoice, View line, NestedScrollView nestedScrollView2,
      RadioButton rbNo, RadioButton rbNo2, RadioButton rbNo3, RadioButton rbNo4, RadioButton rbNo5,
      RadioButton rbYes, RadioButton rbYes2, RadioButton rbYes3, RadioButton rbYes4,
      RadioButton rbYes5, RecyclerView rcvLiveData, RecyclerView rcvPeopleDamagePic,
      RecyclerView rcvWareDamage, RadioGroup rgIs119, RadioGroup rgIsBatteryNew,
      RadioGroup rgOriginalCharger, RadioGroup rgPeopleDamage, RadioGroup rgUserPowerStrip,
      ShapeableImageView shapeableImageView18, ShadowLayout slCreate,
      AppCompatTextView tvBasicInformation, AppCompatTextView tvEvent, AppCompatTextView tvHappenDate,
      AppCompatTextView tvHappenDateContent, AppCompatTextView tvHappenPlace,
      AppCompatTextView tvHappenStatus, AppCompatTextView tvHappenStatusContent,
      AppCompatTextView tvIs119, AppCompatTextView tvIsBatteryNew, AppCompatTextView tvLivePic,
      AppCompatTextView tvLostOrder, AppCompatTextView tvMajorStatus,
      AppCompatTextView tvMajorStatusContent, AppCompatTextView tvMajorStatusDetail,
      AppCompatTextView tvOriginalCharger, AppCompatTextView tvPeopleDamage,
      AppCompatTextView tvPeopleDamagePic, AppCompatTextView tvRequired1,
      AppCompatTextView tvRequired10, AppCompatTextView tvRequired11,
      AppCompatTextView tvRequired12, AppCompatTextView tvRequired13,
      AppCompatTextView tvRequired14, AppCompatTextView tvRequired15,
      AppCompatTextView tvRequired2, AppCompatTextView tvRequired3, AppCompatTextView tvRequired4,
      AppCompatTextView tvRequired5, AppCompatTextView tvRequired6, AppCompatTextView tvRequired7,
      AppCompatTextView tvRequired8, AppCompatTextView tvRequired9, AppCompatTextView tvSceneData,
      AppCompatTextView tvUserPowerStrip, AppCompatTextView tvVoiceTime,
      AppCompatTextView tvWareDamage) {
    // The superclass is set up first, and only then is each view stored into its field of the same
    // name.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView15 = appCompatImageView15;
    this.appCompatImageView16 = appCompatImageView16;
    this.appCompatImageView17 = appCompatImageView17;
    this.appCompatTextView12 = appCompatTextView12;
    this.appCompatTextView13 = appCompatTextView13;
    this.clBasicInformation = clBasicInformation;
    this.clHead = clHead;
    this.clIs119 = clIs119;
    this.clOriginalBattery = clOriginalBattery;
    this.clOriginalCharger = clOriginalCharger;
    this.clPeopleDamage = clPeopleDamage;
    this.clUserPowerStrip = clUserPowerStrip;
    this.constraintLayout10 = constraintLayout10;
    this.edtHappenPlace = edtHappenPlace;
    this.edtMajorStatusDetail = edtMajorStatusDetail;
    this.edtReason = edtReason;
    this.edtRemark = edtRemark;
    this.ivAddByVoice = ivAddByVoice;
    this.ivBack = ivBack;
    this.ivHappenDate = ivHappenDate;
    this.ivMajorStatus = ivMajorStatus;
    this.ivMotorcycleType = ivMotorcycleType;
    this.ivProgress = ivProgress;
    this.ivRepairVoice = ivRepairVoice;
    this.line = line;
    this.nestedScrollView2 = nestedScrollView2;
    this.rbNo = rbNo;
    this.rbNo2 = rbNo2;
    this.rbNo3 = rbNo3;
    this.rbNo4 = rbNo4;
    this.rbNo5 = rbNo5;
    this.rbYes = rbYes;
    this.rbYes2 = rbYes2;
    this.rbYes3 = rbYes3;
    this.rbYes4 = rbYes4;
    this.rbYes5 = rbYes5;
    this.rcvLiveData = rcvLiveData;
    this.rcvPeopleDamagePic = rcvPeopleDamagePic;
    this.rcvWareDamage = rcvWareDamage;
    this.rgIs119 = rgIs119;
    this.rgIsBatteryNew = rgIsBatteryNew;
    this.rgOriginalCharger = rgOriginalCharger;
    this.rgPeopleDamage = rgPeopleDamage;
    this.rgUserPowerStrip = rgUserPowerStrip;
    this.shapeableImageView18 = shapeableImageView18;
    this.slCreate = slCreate;
    this.tvBasicInformation = tvBasicInformation;
    this.tvEvent = tvEvent;
    this.tvHappenDate = tvHappenDate;
    this.tvHappenDateContent = tvHappenDateContent;
    this.tvHappenPlace = tvHappenPlace;
    this.tvHappenStatus = tvHappenStatus;
    this.tvHappenStatusContent = tvHappenStatusContent;
    this.tvIs119 = tvIs119;
    this.tvIsBatteryNew = tvIsBatteryNew;
    this.tvLivePic = tvLivePic;
    this.tvLostOrder = tvLostOrder;
    this.tvMajorStatus = tvMajorStatus;
    this.tvMajorStatusContent = tvMajorStatusContent;
    this.tvMajorStatusDetail = tvMajorStatusDetail;
    this.tvOriginalCharger = tvOriginalCharger;
    this.tvPeopleDamage = tvPeopleDamage;
    this.tvPeopleDamagePic = tvPeopleDamagePic;
    this.tvRequired1 = tvRequired1;
    this.tvRequired10 = tvRequired10;
    this.tvRequired11 = tvRequired11;
    this.tvRequired12 = tvRequired12;
    this.tvRequired13 = tvRequired13;
    this.tvRequired14 = tvRequired14;
    this.tvRequired15 = tvRequired15;
    this.tvRequired2 = tvRequired2;
    this.tvRequired3 = tvRequired3;
    this.tvRequired4 = tvRequired4;
    this.tvRequired5 = tvRequired5;
    this.tvRequired6 = tvRequired6;
    this.tvRequired7 = tvRequired7;
    this.tvRequired8 = tvRequired8;
    this.tvRequired9 = tvRequired9;
    this.tvSceneData = tvSceneData;
    this.tvUserPowerStrip = tvUserPowerStrip;
    this.tvVoiceTime = tvVoiceTime;
    this.tvWareDamage = tvWareDamage;
  }

  /**
   * Left to a subclass. getViewModel returns only what that implementation stores into mViewModel.
   */
  public abstract void setViewModel(@Nullable CreateMajorViewModel viewModel);

  /**
   * Returns the field directly, so the result is null before any view model is set, or after null
   * is set.
   */
  @Nullable
  public CreateMajorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and does not attach, using the default component. Under standard
   * LayoutInflater behaviour, the root's layout parameters from the layout file are therefore not
   * applied.
   */
  @NonNull
  public static ActivityCreateMajorStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given, it supplies the layout parameters for the inflated root view. When
   * attachToRoot is also true, the inflated view is added to root.
   */
  @NonNull
  public static ActivityCreateMajorStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the one below are the two that actually inflate. The non-deprecated
   * overloads reach them by passing the default component, and the component argument may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateMajorStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding that
    // ViewDataBinding creates for it, typed as this class.
    return ViewDataBinding.<ActivityCreateMajorStep2Binding>inflateInternal(inflater, R.layout.activity_create_major_step_2, root, attachToRoot, component);
  }

  /**
   * Equivalent to the overload above with a null parent and attachToRoot set to false.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateMajorStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateMajorStep2Binding>inflateInternal(inflater, R.layout.activity_create_major_step_2, null, false, component);
  }

  /**
   * For a view that is already inflated: the view passed in is expected to be the root of
   * activity_create_major_step_2. The default component is used.
   */
  @NonNull
  public static ActivityCreateMajorStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateMajorStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is asked for the binding of this layout id, and its result is cast to
    // this class.
    return (ActivityCreateMajorStep2Binding)bind(component, view, R.layout.activity_create_major_step_2);
  }
}
