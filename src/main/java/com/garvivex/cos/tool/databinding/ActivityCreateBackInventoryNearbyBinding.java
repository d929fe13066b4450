/*
 * Declares the binding type for the nearby return-order layout: it exposes nine views as public
 * final fields, holds the bindable view model and offers static ways to inflate that layout or
 * bind an existing view to it. The concrete subclass fills the fields from the view tree and
 * implements setViewModel, so callers work only with this type. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component on to the ones that take one.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.CreateBackInventoryViewModel;
import com.lihang.ShadowLayout;

public abstract class ActivityCreateBackInventoryNearbyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPause;

  @NonNull
  public final AppCompatButton btnScan;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final RecyclerView rcvOrderInfo;

  @NonNull
  public final ShadowLayout slConfirm;

  @NonNull
  public final AppCompatTextView tvFeedScalp;

  @NonNull
  public final AppCompatTextView tvFeedTotal;

  @NonNull
  public final AppCompatTextView tvNearbyBaseContent;

  @NonNull
  public final AppCompatTextView tvReverseDealerContent;

  /**
   * Read through getViewModel and written by the subclass's setViewModel, which also schedules the
   * rebind that applies it.
   */
  @Bindable
  protected CreateBackInventoryViewModel mViewModel;

  protected ActivityCreateBackInventoryNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPause,
      AppCompatButton btnScan,
      ConstraintLayout clHead,
      RecyclerView rcvOrderInfo,
      ShadowLayout slConfirm,
      AppCompatTextView tvFeedScalp,
      AppCompatTextView tvFeedTotal,
      AppCompatTextView tvNearbyBaseContent,
      AppCompatTextView tvReverseDealerContent) {
    // _localFieldCount sets how many observable fields the base class can watch; the subclass
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPause = btnPause;
    this.btnScan = btnScan;
    this.clHead = clHead;
    this.rcvOrderInfo = rcvOrderInfo;
    this.slConfirm = slConfirm;
    this.tvFeedScalp = tvFeedScalp;
    this.tvFeedTotal = tvFeedTotal;
    this.tvNearbyBaseContent = tvNearbyBaseContent;
    this.tvReverseDealerContent = tvReverseDealerContent;
  }

  /**
   * Implementations store the model in mViewModel and trigger a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable CreateBackInventoryViewModel viewModel);

  @Nullable
  public CreateBackInventoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateBackInventoryNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBackInventoryNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding; with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityCreateBackInventoryNearbyBinding>inflateInternal(inflater, R.layout.activity_create_back_inventory_nearby, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateBackInventoryNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBackInventoryNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the new hierarchy stays detached and the caller adds it somewhere.
    return ViewDataBinding.<ActivityCreateBackInventoryNearbyBinding>inflateInternal(inflater, R.layout.activity_create_back_inventory_nearby, null, false, component);
  }

  public static ActivityCreateBackInventoryNearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateBackInventoryNearbyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_create_back_inventory_nearby; the result is cast to this
    // type.
    return (ActivityCreateBackInventoryNearbyBinding)bind(component, view, R.layout.activity_create_back_inventory_nearby);
  }
}
