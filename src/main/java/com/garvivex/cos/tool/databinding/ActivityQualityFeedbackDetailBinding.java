/*
 * Declares the typed binding for the activity_quality_feedback_detail layout. It has one public
 * final field for each view with an id, a bindable QualityFeedbackDetailViewModel slot, and static
 * factories that either inflate the layout or attach to an existing view. Every factory goes
 * through ViewDataBinding, which creates the binding class registered for the layout id, fills
 * these fields through the protected constructor and returns it typed as this class. Setting the
 * view model is left abstract; this class only stores the model and returns it. Views with no
 * binding expression are still exposed, so callers can reach them without findViewById.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.QualityFeedbackDetailViewModel;

/**
 * Abstract because setViewModel and the rebinding logic belong to a subclass. Callers hold and use
 * this type.
 */
public abstract class ActivityQualityFeedbackDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView8;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final ConstraintLayout clBasicInformation;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clIsFirst;

  @NonNull
  public final ConstraintLayout clProblemInformation;

  @NonNull
  public final ConstraintLayout clReplyLog;

  @NonNull
  public final ConstraintLayout clResolved;

  /**
   * The only text-input view among these fields. Nothing in this class reads or writes its text,
   * so callers read it from the field directly.
   */
  @NonNull
  public final AppCompatEditText edtIdea;

  @NonNull
  public final AppCompatImageView ivResolved;

  @NonNull
  public final AppCompatImageView ivUnresolved;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Like the other view fields, this is a plain reference. This class sets no visibility, text or
   * click handling on it.
   */
  @NonNull
  public final LinearLayoutCompat llCommit;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  /**
   * This class sets no adapter on either RecyclerView, so whoever owns the binding must supply one
   * before any items can appear.
   */
  @NonNull
  public final RecyclerView rcvLivePic;

  @NonNull
  public final RecyclerView rcvReplyLog;

  @NonNull
  public final RadioGroup rgIsContact;

  @NonNull
  public final ShapeableImageView shapeableImageView4;

  @NonNull
  public final ShapeableImageView shapeableImageView5;

  @NonNull
  public final ShadowLayout slSubmit;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final AppCompatTextView tvAccessoryName;

  @NonNull
  public final AppCompatTextView tvAccessoryNameContent;

  @NonNull
  public final AppCompatTextView tvBase;

  @NonNull
  public final AppCompatTextView tvBaseContent;

  @NonNull
  public final AppCompatTextView tvBasicInformation;

  @NonNull
  public final AppCompatTextView tvBusinessPhone;

  @NonNull
  public final AppCompatTextView tvBusinessPhoneContent;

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
  public final AppCompatTextView tvFrameNumber;

  @NonNull
  public final AppCompatTextView tvFrameNumberContent;

  @NonNull
  public final AppCompatTextView tvIdea;

  @NonNull
  public final AppCompatTextView tvIsContact;

  @NonNull
  public final AppCompatTextView tvLivePic;

  @NonNull
  public final AppCompatTextView tvMotorcycleType;

  @NonNull
  public final AppCompatTextView tvMotorcycleTypeContent;

  @NonNull
  public final AppCompatTextView tvProblemCount;

  @NonNull
  public final AppCompatTextView tvProblemCountContent;

  @NonNull
  public final AppCompatTextView tvProblemInfo;

  @NonNull
  public final AppCompatTextView tvProblemType;

  @NonNull
  public final AppCompatTextView tvProblemTypeContent;

  @NonNull
  public final AppCompatTextView tvReplyLog;

  @NonNull
  public final AppCompatTextView tvRequired1;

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
  public final AppCompatTextView tvResolved;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvSpecificAppearance;

  @NonNull
  public final AppCompatTextView tvSpecificAppearanceContent;

  @Bindable
  protected QualityFeedbackDetailViewModel mViewModel;

  /**
   * _localFieldCount is passed on to ViewDataBinding and says how many observable objects the
   * binding watches. The view parameters must arrive in exactly this order because they are passed
   * by position, so reordering them silently assigns views to the wrong fields.
   */
  protected ActivityQualityFeedbackDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView8,
      AppCompatTextView appCompatTextView5, ConstraintLayout clBasicInformation,
      ConstraintLayout clHead, ConstraintLayout clIsFirst, ConstraintLayout clProblemInformation,
      ConstraintLayout clReplyLog, ConstraintLayout clResolved, AppCompatEditText edtIdea,
      AppCompatImageView ivResolved, AppCompatImageView ivUnresolved, View line, View line2,
      View line3, LinearLayoutCompat llCommit, RadioButton rbNo, RadioButton rbYes,
      RecyclerView rcvLivePic, RecyclerView rcvReplyLog, RadioGroup rgIsContact,
      ShapeableImageView shapeableImageView4, ShapeableImageView shapeableImageView5,
      ShadowLayout slSubmit, NestedScrollView svContent, TabLayout tlTab,
      AppCompatTextView tvAccessoryName, AppCompatTextView tvAccessoryNameContent,
      AppCompatTextView tvBase, AppCompatTextView tvBaseContent,
      AppCompatTextView tvBasicInformation, AppCompatTextView tvBusinessPhone,
      AppCompatTextView tvBusinessPhoneContent, AppCompatTextView tvDateOfBuy,
      AppCompatTextView tvDateOfBuyContent, AppCompatTextView tvDateOfManufacture,
      AppCompatTextView tvDateOfManufactureContent, AppCompatTextView tvDateOfOccurrence,
      AppCompatTextView tvDateOfOccurrenceContent, AppCompatTextView tvFrameNumber,
      AppCompatTextView tvFrameNumberContent, AppCompatTextView tvIdea,
      AppCompatTextView tvIsContact, AppCompatTextView tvLivePic,
      AppCompatTextView tvMotorcycleType, AppCompatTextView tvMotorcycleTypeContent,
      AppCompatTextView tvProblemCount, AppCompatTextView tvProblemCountContent,
      AppCompatTextView tvProblemInfo, AppCompatTextView tvProblemType,
      AppCompatTextView tvProblemTypeContent, AppCompatTextView tvReplyLog,
      AppCompatTextView tvRequired1, AppCompatTextView tvRequired2,
      AppCompatTextView tvRequired3, AppCompatTextView tvRequired4,
      AppCompatTextView tvRequired5, AppCompatTextView tvRequired6,
      AppCompatTextView tvRequired7, AppCompatTextView tvRequired8,
      AppCompatTextView tvResolved, AppCompatTextView tvResult,
      AppCompatTextView tvSpecificAppearance, AppCompatTextView tvSpecificAppearanceContent) {
    // Java requires this call to come first. It also sizes the base class's table of observed
    // fields from _localFieldCount before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView8 = appCompatImageView8;
    this.appCompatTextView5 = appCompatTextView5;
    this.clBasicInformation = clBasicInformation;
    this.clHead = clHead;
    this.clIsFirst = clIsFirst;
    this.clProblemInformation = clProblemInformation;
    this.clReplyLog = clReplyLog;
    this.clResolved = clResolved;
    this.edtIdea = edtIdea;
    this.ivResolved = ivResolved;
    this.ivUnresolved = ivUnresolved;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.llCommit = llCommit;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rcvLivePic = rcvLivePic;
    this.rcvReplyLog = rcvReplyLog;
    this.rgIsContact = rgIsContact;
    this.shapeableImageView4 = shapeableImageView4;
    this.shapeableImageView5 = shapeableImageView5;
    this.slSubmit = slSubmit;
    this.svContent = svContent;
    this.tlTab = tlTab;
    this.tvAccessoryName = tvAccessoryName;
    this.tvAccessoryNameContent = tvAccessoryNameContent;
    this.tvBase = tvBase;
    this.tvBaseContent = tvBaseContent;
    this.tvBasicInformation = tvBasicInformation;
    this.tvBusinessPhone = tvBusinessPhone;
    this.tvBusinessPhoneContent = tvBusinessPhoneContent;
    this.tvDateOfBuy = tvDateOfBuy;
    this.tvDateOfBuyContent = tvDateOfBuyContent;
    this.tvDateOfManufacture = tvDateOfManufacture;
    this.tvDateOfManufactureContent = tvDateOfManufactureContent;
    this.tvDateOfOccurrence = tvDateOfOccurrence;
    this.tvDateOfOccurrenceContent = tvDateOfOccurrenceContent;
    this.tvFrameNumber = tvFrameNumber;
    this.tvFrameNumberContent = tvFrameNumberContent;
    this.tvIdea = tvIdea;
    this.tvIsContact = tvIsContact;
    this.tvLivePic = tvLivePic;
    this.tvMotorcycleType = tvMotorcycleType;
    this.tvMotorcycleTypeContent = tvMotorcycleTypeContent;
    this.tvProblemCount = tvProblemCount;
    this.tvProblemCountContent = tvProblemCountContent;
    this.tvProblemInfo = tvProblemInfo;
    this.tvProblemType = tvProblemType;
    this.tvProblemTypeContent = tvProblemTypeContent;
    this.tvReplyLog = tvReplyLog;
    this.tvRequired1 = tvRequired1;
    this.tvRequired2 = tvRequired2;
    this.tvRequired3 = tvRequired3;
    this.tvRequired4 = tvRequired4;
    this.tvRequired5 = tvRequired5;
    this.tvRequired6 = tvRequired6;
    this.tvRequired7 = tvRequired7;
    this.tvRequired8 = tvRequired8;
    this.tvResolved = tvResolved;
    this.tvResult = tvResult;
    this.tvSpecificAppearance = tvSpecificAppearance;
    this.tvSpecificAppearanceContent = tvSpecificAppearanceContent;
  }

  public abstract void setViewModel(@Nullable QualityFeedbackDetailViewModel viewModel);

  @Nullable
  public QualityFeedbackDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityQualityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQualityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because the component is typed as Object. Passing the layout id lets
   * inflateInternal build the binding class registered for that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityQualityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQualityFeedbackDetailBinding>inflateInternal(inflater, R.layout.activity_quality_feedback_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQualityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root is neither attached anywhere nor given layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityQualityFeedbackDetailBinding>inflateInternal(inflater, R.layout.activity_quality_feedback_detail, null, false, component);
  }

  /**
   * The view should be the root of a view tree inflated from activity_quality_feedback_detail, for
   * example one already set as an activity's content.
   */
  public static ActivityQualityFeedbackDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQualityFeedbackDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding registered for this layout id being a subclass of this type.
    return (ActivityQualityFeedbackDetailBinding)bind(component, view, R.layout.activity_quality_feedback_detail);
  }
}
