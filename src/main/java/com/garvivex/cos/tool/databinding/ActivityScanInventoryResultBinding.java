/*
 * Declares the typed view holder for the scan inventory result layout, along with the entry points
 * that create it. The inflate overloads and bind all resolve
 * R.layout.activity_scan_inventory_result through ViewDataBinding and return an instance whose
 * fields point at that layout's views. A concrete subclass supplies setViewModel and the binding
 * logic. Callers inflate or bind once, then pass a ScanInventoryResultViewModel to setViewModel.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.ScanInventoryResultViewModel;

/**
 * View fields are final and set once in the constructor, so each keeps pointing at the same view
 * for the life of the binding.
 */
public abstract class ActivityScanInventoryResultBinding extends ViewDataBinding {
  @Bindable
  protected ScanInventoryResultViewModel mViewModel;

  public final AppCompatImageView appCompatImageView;

  public final ConstraintLayout bottomLayout;

  public final AppCompatButton btnFalse;

  public final ConstraintLayout clContent;

  public final ConstraintLayout clHead;

  public final ConstraintLayout clSubPic;

  public final ConstraintLayout constraintLayout3;

  public final AppCompatImageView ivHeadBg;

  public final AppCompatImageView ivSubPic1;

  public final AppCompatImageView ivSubPic2;

  public final View line;

  public final RecyclerView rcvContent;

  public final RecyclerView rcvPic;

  public final ShapeableImageView shapeableImageView19;

  public final ShapeableImageView shapeableImageView9;

  public final ShadowLayout slTrue;

  public final Space space3;

  public final AppCompatTextView tvAppraiseReason;

  public final AppCompatTextView tvAppraiseResult;

  public final AppCompatTextView tvBaseName;

  public final AppCompatTextView tvInfo;

  public final AppCompatTextView tvPic;

  public final AppCompatTextView tvReason1;

  public final AppCompatTextView tvReason2;

  public final AppCompatTextView tvSubPic1;

  public final AppCompatTextView tvSubPic2;

  public final AppCompatTextView tvTrue;

  /**
   * Parameters are positional, and the subclass passes its bindings slots in exactly this order,
   * so reordering them here requires the same change at the call site. _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  protected ActivityScanInventoryResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView, ConstraintLayout bottomLayout,
      AppCompatButton btnFalse, ConstraintLayout clContent, ConstraintLayout clHead,
      ConstraintLayout clSubPic, ConstraintLayout constraintLayout3, AppCompatImageView ivHeadBg,
      AppCompatImageView ivSubPic1, AppCompatImageView ivSubPic2, View line,
      RecyclerView rcvContent, RecyclerView rcvPic, ShapeableImageView shapeableImageView19,
      ShapeableImageView shapeableImageView9, ShadowLayout slTrue, Space space3,
      AppCompatTextView tvAppraiseReason, AppCompatTextView tvAppraiseResult,
      AppCompatTextView tvBaseName, AppCompatTextView tvInfo, AppCompatTextView tvPic,
      AppCompatTextView tvReason1, AppCompatTextView tvReason2, AppCompatTextView tvSubPic1,
      AppCompatTextView tvSubPic2, AppCompatTextView tvTrue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.bottomLayout = bottomLayout;
    this.btnFalse = btnFalse;
    this.clContent = clContent;
    this.clHead = clHead;
    this.clSubPic = clSubPic;
    this.constraintLayout3 = constraintLayout3;
    this.ivHeadBg = ivHeadBg;
    this.ivSubPic1 = ivSubPic1;
    this.ivSubPic2 = ivSubPic2;
    this.line = line;
    this.rcvContent = rcvContent;
    this.rcvPic = rcvPic;
    this.shapeableImageView19 = shapeableImageView19;
    this.shapeableImageView9 = shapeableImageView9;
    this.slTrue = slTrue;
    this.space3 = space3;
    this.tvAppraiseReason = tvAppraiseReason;
    this.tvAppraiseResult = tvAppraiseResult;
    this.tvBaseName = tvBaseName;
    this.tvInfo = tvInfo;
    this.tvPic = tvPic;
    this.tvReason1 = tvReason1;
    this.tvReason2 = tvReason2;
    this.tvSubPic1 = tvSubPic1;
    this.tvSubPic2 = tvSubPic2;
    this.tvTrue = tvTrue;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ScanInventoryResultViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public ScanInventoryResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the new view is added to root.
   */
  @NonNull
  public static ActivityScanInventoryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the layout id fixes which layout is inflated.
   */
  @NonNull
  @Deprecated
  public static ActivityScanInventoryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanInventoryResultBinding>inflateInternal(inflater, R.layout.activity_scan_inventory_result, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's XML layout params are not resolved against a
   * container.
   */
  @NonNull
  public static ActivityScanInventoryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanInventoryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanInventoryResultBinding>inflateInternal(inflater, R.layout.activity_scan_inventory_result, null, false, component);
  }

  /**
   * Binds to an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityScanInventoryResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanInventoryResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_scan_inventory_result; the layout id is passed
    // so the matching binding class is chosen.
    return (ActivityScanInventoryResultBinding)bind(component, view, R.layout.activity_scan_inventory_result);
  }
}
