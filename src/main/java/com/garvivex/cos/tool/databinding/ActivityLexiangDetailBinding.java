/*
 * Holds typed references to the views of the activity_lexiang_detail layout and to one
 * LexiangDetailViewModel variable. It also offers static factories that either inflate that layout
 * or attach to a view already inflated from it. Every factory ends in a ViewDataBinding helper
 * that is given this layout's resource id and returns the concrete subclass, so callers reach the
 * views through the public final fields instead of looking them up by id. The view model is read
 * back through getViewModel. Storing it is left to setViewModel in
 * ActivityLexiangDetailBindingImpl, which also schedules the view updates.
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
import com.garvivex.cos.tool.mvvm.viewmodel.LexiangDetailViewModel;

/**
 * Abstract because the constructor is protected and setViewModel has no body here, so instances
 * only come from the subclass that inflate and bind return.
 */
public abstract class ActivityLexiangDetailBinding extends ViewDataBinding {
  /**
   * Each field below is final and filled once from the constructor argument of the same name, so
   * it points at the same view for the life of the binding.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView8;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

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

  @NonNull
  public final AppCompatEditText edtIdea;

  @NonNull
  public final AppCompatImageView ivResolved;

  @NonNull
  public final AppCompatImageView ivUnresolved;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayoutCompat llCommit;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RecyclerView rcvLivePic;

  @NonNull
  public final RecyclerView rcvReplyLog;

  @NonNull
  public final RadioGroup rgIsContact;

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
  public final AppCompatTextView tvIdea;

  @NonNull
  public final AppCompatTextView tvIsContact;

  @NonNull
  public final AppCompatTextView tvLivePic;

  @NonNull
  public final AppCompatTextView tvProblemInfo;

  @NonNull
  public final AppCompatTextView tvReplyLog;

  @NonNull
  public final AppCompatTextView tvRequired2;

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
  protected LexiangDetailViewModel mViewModel;

  /**
   * Takes views already located by the subclass, in the exact order of this parameter list.
   * Swapping two arguments of the same type, such as the many AppCompatTextView ones, would still
   * compile but would wire a field to the wrong view.
   */
  protected ActivityLexiangDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView8, AppCompatTextView appCompatTextView5,
      ConstraintLayout clHead, ConstraintLayout clIsFirst, ConstraintLayout clProblemInformation,
      ConstraintLayout clReplyLog, ConstraintLayout clResolved, AppCompatEditText edtIdea,
      AppCompatImageView ivResolved, AppCompatImageView ivUnresolved, View line2, View line3,
      LinearLayoutCompat llCommit, RadioButton rbNo, RadioButton rbYes, RecyclerView rcvLivePic,
      RecyclerView rcvReplyLog, RadioGroup rgIsContact, ShapeableImageView shapeableImageView5,
      ShadowLayout slSubmit, NestedScrollView svContent, TabLayout tlTab,
      AppCompatTextView tvAccessoryName, AppCompatTextView tvAccessoryNameContent,
      AppCompatTextView tvIdea, AppCompatTextView tvIsContact, AppCompatTextView tvLivePic,
      AppCompatTextView tvProblemInfo, AppCompatTextView tvReplyLog, AppCompatTextView tvRequired2,
      AppCompatTextView tvRequired5, AppCompatTextView tvRequired6, AppCompatTextView tvRequired7,
      AppCompatTextView tvRequired8, AppCompatTextView tvResolved, AppCompatTextView tvResult,
      AppCompatTextView tvSpecificAppearance, AppCompatTextView tvSpecificAppearanceContent) {
    // The local field count goes to ViewDataBinding, which sizes its tracking of observed fields
    // from it; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView8 = appCompatImageView8;
    this.appCompatTextView5 = appCompatTextView5;
    this.clHead = clHead;
    this.clIsFirst = clIsFirst;
    this.clProblemInformation = clProblemInformation;
    this.clReplyLog = clReplyLog;
    this.clResolved = clResolved;
    this.edtIdea = edtIdea;
    this.ivResolved = ivResolved;
    this.ivUnresolved = ivUnresolved;
    this.line2 = line2;
    this.line3 = line3;
    this.llCommit = llCommit;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rcvLivePic = rcvLivePic;
    this.rcvReplyLog = rcvReplyLog;
    this.rgIsContact = rgIsContact;
    this.shapeableImageView5 = shapeableImageView5;
    this.slSubmit = slSubmit;
    this.svContent = svContent;
    this.tlTab = tlTab;
    this.tvAccessoryName = tvAccessoryName;
    this.tvAccessoryNameContent = tvAccessoryNameContent;
    this.tvIdea = tvIdea;
    this.tvIsContact = tvIsContact;
    this.tvLivePic = tvLivePic;
    this.tvProblemInfo = tvProblemInfo;
    this.tvReplyLog = tvReplyLog;
    this.tvRequired2 = tvRequired2;
    this.tvRequired5 = tvRequired5;
    this.tvRequired6 = tvRequired6;
    this.tvRequired7 = tvRequired7;
    this.tvRequired8 = tvRequired8;
    this.tvResolved = tvResolved;
    this.tvResult = tvResult;
    this.tvSpecificAppearance = tvSpecificAppearance;
    this.tvSpecificAppearanceContent = tvSpecificAppearanceContent;
  }

  /**
   * The subclass stores the value in mViewModel and marks the bindings dirty, so the back image
   * view's click command is bound again.
   */
  public abstract void setViewModel(@Nullable LexiangDetailViewModel viewModel);

  /**
   * Returns the last value given to setViewModel, or null if none was given.
   */
  @Nullable
  public LexiangDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent, using the default binding component from DataBindingUtil, by
   * forwarding to the two-argument overload.
   */
  @NonNull
  public static ActivityLexiangDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLexiangDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached, and the caller
    // must add getRoot to the activity or a container itself.
    return ViewDataBinding.<ActivityLexiangDetailBinding>inflateInternal(inflater, R.layout.activity_lexiang_detail, null, false, component);
  }

  @NonNull
  public static ActivityLexiangDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a non-null root supplies layout parameters, and attachToRoot
    // true also adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLexiangDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's resource id to inflateInternal, so the result is the concrete binding
    // for activity_lexiang_detail.
    return ViewDataBinding.<ActivityLexiangDetailBinding>inflateInternal(inflater, R.layout.activity_lexiang_detail, root, attachToRoot, component);
  }

  public static ActivityLexiangDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_lexiang_detail, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLexiangDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-type result of the ViewDataBinding helper to this class; the view must belong
    // to this same layout resource.
    return (ActivityLexiangDetailBinding)bind(component, view, R.layout.activity_lexiang_detail);
  }
}
