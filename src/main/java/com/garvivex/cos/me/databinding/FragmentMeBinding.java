/*
 * Declares the binding type for the fragment_me layout, built on the data-binding library's
 * ViewDataBinding rather than plain view binding. It exposes the layout's views as public final
 * fields, plus a bindable MeViewModel reference read through getViewModel. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the fragment_me layout id, and both bind overloads
 * end in ViewDataBinding.bind. When no component is given, DataBindingUtil.getDefaultComponent()
 * supplies it. The class is abstract, so instances are of a concrete subclass that implements
 * setViewModel and passes the views through the protected constructor.
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.garvivex.cos.common.view.ScrollableNestedScrollView;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.mvvm.viewmodel.MeViewModel;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView1;

  @NonNull
  public final AppCompatTextView appCompatTextView12;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final AppCompatImageView icRight;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imgShow;

  @NonNull
  public final LinearLayoutCompat linearlayout;

  @NonNull
  public final LinearLayoutCompat llBranchInfo;

  @NonNull
  public final LinearLayoutCompat llDailyReport;

  @NonNull
  public final RelativeLayout message;

  @NonNull
  public final ConstraintLayout rankLayout;

  /**
   * Typed as a plain View, so callers get only View methods, such as setVisibility, without a
   * cast.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final LinearLayout scan;

  /**
   * Uses the project's own ScrollableNestedScrollView type, so the layout's element must be that
   * class for the field to hold it.
   */
  @NonNull
  public final ScrollableNestedScrollView scrollView;

  @NonNull
  public final ShadowLayout shadowLayout4;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textViewStore;

  @NonNull
  public final AppCompatTextView tvRank;

  @Bindable
  protected MeViewModel mViewModel;

  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView6, AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView1, AppCompatTextView appCompatTextView12,
      AppCompatTextView appCompatTextView4, ImageView arrow, ConstraintLayout constraintLayout,
      ConstraintLayout coordinatorLayout, LinearLayout download, AppCompatImageView icRight,
      AppCompatImageView imageView, AppCompatImageView imgShow, LinearLayoutCompat linearlayout,
      LinearLayoutCompat llBranchInfo, LinearLayoutCompat llDailyReport, RelativeLayout message,
      ConstraintLayout rankLayout, View redDot, LinearLayout scan,
      ScrollableNestedScrollView scrollView, ShadowLayout shadowLayout4,
      AppCompatTextView textView, AppCompatTextView textView1, AppCompatTextView textView2,
      AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textViewStore,
      AppCompatTextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView6 = appCompatImageView6;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView1 = appCompatTextView1;
    this.appCompatTextView12 = appCompatTextView12;
    this.appCompatTextView4 = appCompatTextView4;
    this.arrow = arrow;
    this.constraintLayout = constraintLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.download = download;
    this.icRight = icRight;
    this.imageView = imageView;
    this.imgShow = imgShow;
    this.linearlayout = linearlayout;
    this.llBranchInfo = llBranchInfo;
    this.llDailyReport = llDailyReport;
    this.message = message;
    this.rankLayout = rankLayout;
    this.redDot = redDot;
    this.scan = scan;
    this.scrollView = scrollView;
    this.shadowLayout4 = shadowLayout4;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textViewStore = textViewStore;
    this.tvRank = tvRank;
  }

  /**
   * Abstract here, so the concrete subclass decides what setting does. getViewModel only reads
   * mViewModel, so it reflects a new value only if the implementation writes that field.
   */
  public abstract void setViewModel(@Nullable MeViewModel viewModel);

  @Nullable
  public MeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. That overload inflates with a null parent and
    // attachToRoot false, so the result is an unattached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but fills in DataBindingUtil.getDefaultComponent() for the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to inflateInternal together with the fragment_me layout
    // id, so attaching is left to the library, not done here. The generic argument fixes the
    // return type.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload called with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component, by way of the two-argument
    // overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the fragment_me layout id. Its ViewDataBinding
    // result is cast, so a result of any other binding class would raise ClassCastException here.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
