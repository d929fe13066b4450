/*
 * Declares the view fields and the view-model slot for the quality feedback list screen, plus the
 * static entry points that inflate or bind its layout. Every inflate and bind overload resolves to
 * R.layout.activity_quality_feedback_list, using the default binding component when none is given.
 * A subclass fills the fields through the constructor and implements setViewModel.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.QualityFeedbackListViewModel;

public abstract class ActivityQualityFeedbackListBinding extends ViewDataBinding {
  /**
   * Each view reference is set once in the constructor and marked non-null, so callers use it
   * without null checks.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clTabAndSearch;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final TabLayout tlContent;

  @NonNull
  public final AppCompatTextView tvFeedScalp;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 vpContent;

  @Bindable
  protected QualityFeedbackListViewModel mViewModel;

  protected ActivityQualityFeedbackListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView7,
      LinearLayoutCompat bottomLayout, AppCompatButton btnSearch, ConstraintLayout clHead,
      ConstraintLayout clSearch, ConstraintLayout clTabAndSearch, AppCompatEditText edtSearch,
      AppCompatImageView ivSearch, TabLayout tlContent, AppCompatTextView tvFeedScalp,
      AppCompatTextView tvTitle, ViewPager2 vpContent) {
    // _localFieldCount sizes the base class's table of observed fields; the list implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView7 = appCompatImageView7;
    this.bottomLayout = bottomLayout;
    this.btnSearch = btnSearch;
    this.clHead = clHead;
    this.clSearch = clSearch;
    this.clTabAndSearch = clTabAndSearch;
    this.edtSearch = edtSearch;
    this.ivSearch = ivSearch;
    this.tlContent = tlContent;
    this.tvFeedScalp = tvFeedScalp;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind that reattaches
   * both click commands.
   */
  public abstract void setViewModel(@Nullable QualityFeedbackListViewModel viewModel);

  @Nullable
  public QualityFeedbackListViewModel getViewModel() {
    // Returns the last model given to setViewModel, or null before any has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityQualityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component. When attachToRoot is true, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQualityFeedbackListBinding>inflateInternal(inflater, R.layout.activity_quality_feedback_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQualityFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is neither attached nor given layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityQualityFeedbackListBinding>inflateInternal(inflater, R.layout.activity_quality_feedback_list, null, false, component);
  }

  public static ActivityQualityFeedbackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQualityFeedbackListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_quality_feedback_list.
    return (ActivityQualityFeedbackListBinding)bind(component, view, R.layout.activity_quality_feedback_list);
  }
}
