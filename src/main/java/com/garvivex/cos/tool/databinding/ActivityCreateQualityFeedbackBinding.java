/*
 * Holds typed references to the views of layout activity_create_quality_feedback, together with a
 * bindable CreateQualityFeedbackDetailViewModel slot, and leaves setViewModel to a concrete
 * subclass. The static inflate methods build a binding by inflating that layout through
 * ViewDataBinding.inflateInternal. The bind methods wrap a view already inflated from it, and the
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). The constructor
 * only stores the views it receives, so every view field stays fixed for the binding's life.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.garvivex.cos.tool.mvvm.viewmodel.CreateQualityFeedbackDetailViewModel;

/**
 * Abstract base: a concrete subclass passes the view instances in constructor order and implements
 * setViewModel. Callers reach views through the public final fields.
 */
public abstract class ActivityCreateQualityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView10;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final AppCompatButton btnFrameNumberSearch;

  @NonNull
  public final ConstraintLayout clBasicInformation;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clMotorcycleType;

  @NonNull
  public final ConstraintLayout clMotorcycleTypeNone;

  @NonNull
  public final AppCompatEditText edtBusinessPhoneContent;

  @NonNull
  public final AppCompatEditText edtFrameNumberContent;

  @NonNull
  public final AppCompatImageView ivDateOfOccurrenceNext;

  @NonNull
  public final AppCompatImageView ivFrameNumberScan;

  @NonNull
  public final AppCompatImageView ivPutAway;

  @NonNull
  public final AppCompatImageView ivPutAwayDown;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rcvProblem;

  @NonNull
  public final ShapeableImageView shapeableImageView7;

  /**
   * ShadowLayout comes from the com.lihang library, not from the platform or AndroidX.
   */
  @NonNull
  public final ShadowLayout slSubmit;

  @NonNull
  public final AppCompatTextView tvBase;

  @NonNull
  public final AppCompatTextView tvBaseContent;

  @NonNull
  public final AppCompatTextView tvBasicInformation;

  @NonNull
  public final AppCompatTextView tvBusinessPhone;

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
  public final AppCompatTextView tvMotorcycleType;

  @NonNull
  public final AppCompatTextView tvMotorcycleTypeContent;

  @NonNull
  public final AppCompatTextView tvMotorcycleTypeNone;

  @NonNull
  public final AppCompatTextView tvMotorcycleTypeNoneContent;

  @NonNull
  public final AppCompatTextView tvRequired1;

  @NonNull
  public final AppCompatTextView tvRequired2;

  @NonNull
  public final AppCompatTextView tvRequired3;

  @Bindable
  protected CreateQualityFeedbackDetailViewModel mViewModel;

  /**
   * Parameters are matched by position and many share a type, so swapping two views would still
   * compile but put the wrong view in a field. _localFieldCount is the number of observables the
   * subclass tracks and goes straight to ViewDataBinding.
   */
  protected ActivityCreateQualityFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView10,
      LinearLayoutCompat bottomLayout, AppCompatButton btnFrameNumberSearch,
      ConstraintLayout clBasicInformation, ConstraintLayout clHead,
      ConstraintLayout clMotorcycleType, ConstraintLayout clMotorcycleTypeNone,
      AppCompatEditText edtBusinessPhoneContent, AppCompatEditText edtFrameNumberContent,
      AppCompatImageView ivDateOfOccurrenceNext, AppCompatImageView ivFrameNumberScan,
      AppCompatImageView ivPutAway, AppCompatImageView ivPutAwayDown, View line,
      RecyclerView rcvProblem, ShapeableImageView shapeableImageView7, ShadowLayout slSubmit,
      AppCompatTextView tvBase, AppCompatTextView tvBaseContent,
      AppCompatTextView tvBasicInformation, AppCompatTextView tvBusinessPhone,
      AppCompatTextView tvDateOfBuy, AppCompatTextView tvDateOfBuyContent,
      AppCompatTextView tvDateOfManufacture, AppCompatTextView tvDateOfManufactureContent,
      AppCompatTextView tvDateOfOccurrence, AppCompatTextView tvDateOfOccurrenceContent,
      AppCompatTextView tvFrameNumber, AppCompatTextView tvMotorcycleType,
      AppCompatTextView tvMotorcycleTypeContent, AppCompatTextView tvMotorcycleTypeNone,
      AppCompatTextView tvMotorcycleTypeNoneContent, AppCompatTextView tvRequired1,
      AppCompatTextView tvRequired2, AppCompatTextView tvRequired3) {
    // The superclass must be set up before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView10 = appCompatImageView10;
    this.bottomLayout = bottomLayout;
    this.btnFrameNumberSearch = btnFrameNumberSearch;
    this.clBasicInformation = clBasicInformation;
    this.clHead = clHead;
    this.clMotorcycleType = clMotorcycleType;
    this.clMotorcycleTypeNone = clMotorcycleTypeNone;
    this.edtBusinessPhoneContent = edtBusinessPhoneContent;
    this.edtFrameNumberContent = edtFrameNumberContent;
    this.ivDateOfOccurrenceNext = ivDateOfOccurrenceNext;
    this.ivFrameNumberScan = ivFrameNumberScan;
    this.ivPutAway = ivPutAway;
    this.ivPutAwayDown = ivPutAwayDown;
    this.line = line;
    this.rcvProblem = rcvProblem;
    this.shapeableImageView7 = shapeableImageView7;
    this.slSubmit = slSubmit;
    this.tvBase = tvBase;
    this.tvBaseContent = tvBaseContent;
    this.tvBasicInformation = tvBasicInformation;
    this.tvBusinessPhone = tvBusinessPhone;
    this.tvDateOfBuy = tvDateOfBuy;
    this.tvDateOfBuyContent = tvDateOfBuyContent;
    this.tvDateOfManufacture = tvDateOfManufacture;
    this.tvDateOfManufactureContent = tvDateOfManufactureContent;
    this.tvDateOfOccurrence = tvDateOfOccurrence;
    this.tvDateOfOccurrenceContent = tvDateOfOccurrenceContent;
    this.tvFrameNumber = tvFrameNumber;
    this.tvMotorcycleType = tvMotorcycleType;
    this.tvMotorcycleTypeContent = tvMotorcycleTypeContent;
    this.tvMotorcycleTypeNone = tvMotorcycleTypeNone;
    this.tvMotorcycleTypeNoneContent = tvMotorcycleTypeNoneContent;
    this.tvRequired1 = tvRequired1;
    this.tvRequired2 = tvRequired2;
    this.tvRequired3 = tvRequired3;
  }

  /**
   * Implemented by the concrete binding, which stores the model and schedules a rebind. Null is
   * allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable CreateQualityFeedbackDetailViewModel viewModel);

  /**
   * Returns null until setViewModel has been called with a model.
   */
  @Nullable
  public CreateQualityFeedbackDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * parameters and the caller must add the view itself.
   */
  @NonNull
  public static ActivityCreateQualityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to inflateInternal unchanged. This overload is deprecated in
   * favour of the one without a component.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateQualityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateQualityFeedbackBinding>inflateInternal(inflater, R.layout.activity_create_quality_feedback, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static ActivityCreateQualityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false explicitly, matching the one-argument overload
   * apart from the component.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateQualityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateQualityFeedbackBinding>inflateInternal(inflater, R.layout.activity_create_quality_feedback, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityCreateQualityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view against this layout's id through ViewDataBinding and casts the result to this
   * binding type.
   */
  @Deprecated
  public static ActivityCreateQualityFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCreateQualityFeedbackBinding)bind(component, view, R.layout.activity_create_quality_feedback);
  }
}
