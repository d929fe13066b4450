/*
 * Declares the typed view holder for the activity_major_list layout. It has one final field per
 * view with an id and a bindable MajorListViewModel slot. Every static inflate and bind factory
 * passes this layout's id to ViewDataBinding, which builds the concrete subclass. That subclass
 * fills the fields through the protected constructor and implements setViewModel, so getViewModel
 * only returns what setViewModel last stored.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorListViewModel;

public abstract class ActivityMajorListBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final AppCompatTextView appCompatTextView12;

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
  public final ShadowLayout slCreate;

  @NonNull
  public final TabLayout tlContent;

  @NonNull
  public final AppCompatTextView tvFeedScalp;

  @NonNull
  public final ViewPager2 vpContent;

  @Bindable
  protected MajorListViewModel mViewModel;

  /**
   * The view parameters are matched by position to the casts the subclass passes. Swapping two of
   * the same type, such as clHead and clSearch, would still compile but wire the wrong view.
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ActivityMajorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView7, AppCompatTextView appCompatTextView12,
      AppCompatButton btnSearch, ConstraintLayout clHead, ConstraintLayout clSearch,
      ConstraintLayout clTabAndSearch, AppCompatEditText edtSearch, AppCompatImageView ivSearch,
      ShadowLayout slCreate, TabLayout tlContent, AppCompatTextView tvFeedScalp,
      ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView7 = appCompatImageView7;
    this.appCompatTextView12 = appCompatTextView12;
    this.btnSearch = btnSearch;
    this.clHead = clHead;
    this.clSearch = clSearch;
    this.clTabAndSearch = clTabAndSearch;
    this.edtSearch = edtSearch;
    this.ivSearch = ivSearch;
    this.slCreate = slCreate;
    this.tlContent = tlContent;
    this.tvFeedScalp = tvFeedScalp;
    this.vpContent = vpContent;
  }

  /**
   * The subclass stores the model, raises its dirty bit and requests a rebind. Null is accepted,
   * and the rebind then gives the back image view a null command.
   */
  public abstract void setViewModel(@Nullable MajorListViewModel viewModel);

  @Nullable
  public MajorListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToParent true, the inflated root is added to parent.
   */
  @NonNull
  public static ActivityMajorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMajorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_major_list, parent, attachToParent, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ActivityMajorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMajorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_major_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The layout id is passed along so the binding returned
   * is this layout's.
   */
  public static ActivityMajorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMajorListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMajorListBinding)bind(component, view, R.layout.activity_major_list);
  }
}
