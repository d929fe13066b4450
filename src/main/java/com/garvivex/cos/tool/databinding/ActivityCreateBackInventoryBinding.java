/*
 * Declares the typed binding for the activity_create_back_inventory layout. It holds seventeen
 * final view references, a bindable CreateBackInventoryViewModel slot, and static factories that
 * inflate or bind that layout. The constructor only stores the views it is handed. The factories
 * go through ViewDataBinding.inflateInternal or bind with this layout id to obtain the concrete
 * subclass. setViewModel is abstract, so that subclass decides how a new view model reaches these
 * views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.CreateBackInventoryViewModel;

public abstract class ActivityCreateBackInventoryBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is set once in the constructor and annotated non-null.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView appCompatTextView12;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatButton btnPause;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatImageView ivPutAwayDown;

  @NonNull
  public final AppCompatImageView ivScan;

  /**
   * Two separate lists; this binding only exposes them and sets no adapter on either.
   */
  @NonNull
  public final RecyclerView rcvArea;

  @NonNull
  public final RecyclerView rcvOrderInfo;

  @NonNull
  public final ShapeableImageView shapeableImageView3;

  /**
   * A ShadowLayout container, typed with that library class rather than a platform view.
   */
  @NonNull
  public final ShadowLayout slConfirm;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvFeedScalp;

  @NonNull
  public final AppCompatTextView tvFeedTotal;

  @NonNull
  public final AppCompatTextView tvReverseDealer;

  @NonNull
  public final AppCompatTextView tvReverseDealerContent;

  /**
   * Holds the view model last given to setViewModel, which getViewModel returns; it is null until
   * then.
   */
  @Bindable
  protected CreateBackInventoryViewModel mViewModel;

  /**
   * Each view parameter is assigned straight to its field with no null check, so a caller must
   * pass views that are already resolved.
   */
  protected ActivityCreateBackInventoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView,
      AppCompatTextView appCompatTextView12, ConstraintLayout bottomLayout,
      AppCompatButton btnPause, ConstraintLayout clHead, ConstraintLayout constraintLayout2,
      AppCompatImageView ivPutAwayDown, AppCompatImageView ivScan, RecyclerView rcvArea,
      RecyclerView rcvOrderInfo, ShapeableImageView shapeableImageView3, ShadowLayout slConfirm,
      AppCompatTextView tvConfirm, AppCompatTextView tvFeedScalp, AppCompatTextView tvFeedTotal,
      AppCompatTextView tvReverseDealer, AppCompatTextView tvReverseDealerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.appCompatTextView12 = appCompatTextView12;
    this.bottomLayout = bottomLayout;
    this.btnPause = btnPause;
    this.clHead = clHead;
    this.constraintLayout2 = constraintLayout2;
    this.ivPutAwayDown = ivPutAwayDown;
    this.ivScan = ivScan;
    this.rcvArea = rcvArea;
    this.rcvOrderInfo = rcvOrderInfo;
    this.shapeableImageView3 = shapeableImageView3;
    this.slConfirm = slConfirm;
    this.tvConfirm = tvConfirm;
    this.tvFeedScalp = tvFeedScalp;
    this.tvFeedTotal = tvFeedTotal;
    this.tvReverseDealer = tvReverseDealer;
    this.tvReverseDealerContent = tvReverseDealerContent;
  }

  public abstract void setViewModel(@Nullable CreateBackInventoryViewModel viewModel);

  @Nullable
  public CreateBackInventoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, so binding adapters come from its global setting.
   */
  @NonNull
  public static ActivityCreateBackInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBackInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateBackInventoryBinding>inflateInternal(inflater, R.layout.activity_create_back_inventory, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and attachToRoot false.
   */
  @NonNull
  public static ActivityCreateBackInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated variant lets a caller choose the component explicitly, with no parent and no
   * attachment.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateBackInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateBackInventoryBinding>inflateInternal(inflater, R.layout.activity_create_back_inventory, null, false, component);
  }

  /**
   * The view must be the root of this layout. The base bind resolves it by layout id, and the
   * result is cast to this type.
   */
  public static ActivityCreateBackInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateBackInventoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCreateBackInventoryBinding)bind(component, view, R.layout.activity_create_back_inventory);
  }
}
