/*
 * Holds typed references to the views of the activity_lexiang_list layout, among them a tab strip,
 * a ViewPager2 and a search field, plus one LexiangListViewModel variable. The static inflate and
 * bind factories all reach a ViewDataBinding helper with this layout's resource id, and
 * setViewModel is left to ActivityLexiangListBindingImpl.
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
import com.lihang.ShadowLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.LexiangListViewModel;

/**
 * Abstract because the constructor is protected and setViewModel has no body, so a concrete
 * instance only comes from the subclass that the factories return.
 */
public abstract class ActivityLexiangListBinding extends ViewDataBinding {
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
  public final ShadowLayout slSubmit;

  @NonNull
  public final TabLayout tlContent;

  @NonNull
  public final AppCompatTextView tvFeedScalp;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 vpContent;

  @Bindable
  protected LexiangListViewModel mViewModel;

  /**
   * The argument order must match the subclass call. Parameters of the same type, such as the
   * three ConstraintLayout ones, can be swapped without any compile error.
   */
  protected ActivityLexiangListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView7, LinearLayoutCompat bottomLayout,
      AppCompatButton btnSearch, ConstraintLayout clHead, ConstraintLayout clSearch,
      ConstraintLayout clTabAndSearch, AppCompatEditText edtSearch, AppCompatImageView ivSearch,
      ShadowLayout slSubmit, TabLayout tlContent, AppCompatTextView tvFeedScalp,
      AppCompatTextView tvTitle, ViewPager2 vpContent) {
    // The local field count goes to ViewDataBinding; the subclass passes 0 because it observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView7 = appCompatImageView7;
    this.bottomLayout = bottomLayout;
    this.btnSearch = btnSearch;
    this.clHead = clHead;
    this.clSearch = clSearch;
    this.clTabAndSearch = clTabAndSearch;
    this.edtSearch = edtSearch;
    this.ivSearch = ivSearch;
    this.slSubmit = slSubmit;
    this.tlContent = tlContent;
    this.tvFeedScalp = tvFeedScalp;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }

  /**
   * The subclass stores the value and schedules a rebind that wires the back image view's click
   * command.
   */
  public abstract void setViewModel(@Nullable LexiangListViewModel viewModel);

  /**
   * Returns the last value given to setViewModel, or null if none was given.
   */
  @Nullable
  public LexiangListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLexiangListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLexiangListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back unattached, and the caller adds
    // getRoot to the activity or a container.
    return ViewDataBinding.<ActivityLexiangListBinding>inflateInternal(inflater, R.layout.activity_lexiang_list, null, false, component);
  }

  @NonNull
  public static ActivityLexiangListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot true also adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLexiangListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLexiangListBinding>inflateInternal(inflater, R.layout.activity_lexiang_list, root, attachToRoot, component);
  }

  public static ActivityLexiangListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_lexiang_list, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLexiangListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the helper's base-type result; the view must belong to this same layout.
    return (ActivityLexiangListBinding)bind(component, view, R.layout.activity_lexiang_list);
  }
}
