/*
 * Gives typed access to the views of the activity_fill_in_remarks layout and holds the
 * FillInRemarksViewModel variable that binding expressions read. The static inflate and bind
 * factories create an instance from a fresh inflation or from an already inflated view. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which supply the layout id to ViewDataBinding. Subclasses implement setViewModel to
 * store into mViewModel, and getViewModel reads that field back.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.FillInRemarksViewModel;

public abstract class ActivityFillInRemarksBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final AppCompatEditText etRemarksOrder;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final ShapeableImageView sivIdentifyOrder;

  @NonNull
  public final ShadowLayout slSubmit;

  @NonNull
  public final AppCompatTextView tvRemarksOrder;

  @Bindable
  protected FillInRemarksViewModel mViewModel;

  /**
   * Each view arrives already located by the subclass and lands in a final field, so the
   * references never change after construction. _localFieldCount is the number of observable
   * fields the subclass watches for changes.
   */
  protected ActivityFillInRemarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, ConstraintLayout clHead,
      AppCompatEditText etRemarksOrder, Guideline guideline3, NestedScrollView nestedScrollview,
      ShapeableImageView sivIdentifyOrder, ShadowLayout slSubmit,
      AppCompatTextView tvRemarksOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.clHead = clHead;
    this.etRemarksOrder = etRemarksOrder;
    this.guideline3 = guideline3;
    this.nestedScrollview = nestedScrollview;
    this.sivIdentifyOrder = sivIdentifyOrder;
    this.slSubmit = slSubmit;
    this.tvRemarksOrder = tvRemarksOrder;
  }

  public abstract void setViewModel(@Nullable FillInRemarksViewModel viewModel);

  @Nullable
  public FillInRemarksViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFillInRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted here; root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFillInRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still supplies layout params to the inflated layout
    // without adding it to root.
    return ViewDataBinding.<ActivityFillInRemarksBinding>inflateInternal(inflater, R.layout.activity_fill_in_remarks, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFillInRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFillInRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated tree has no parent, so nothing supplies its layout
    // params.
    return ViewDataBinding.<ActivityFillInRemarksBinding>inflateInternal(inflater, R.layout.activity_fill_in_remarks, null, false, component);
  }

  public static ActivityFillInRemarksBinding bind(@NonNull View view) {
    // Use this when the layout was inflated elsewhere, for example by setContentView, and a
    // binding is needed afterwards.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFillInRemarksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_fill_in_remarks, because the layout id
    // passed here selects which binding class is built.
    return (ActivityFillInRemarksBinding)bind(component, view, R.layout.activity_fill_in_remarks);
  }
}
