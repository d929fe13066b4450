/*
 * Abstract view binding for the activity_back_inventory_confirm layout. It exposes twenty-six
 * views from that layout as final fields, including text views, image views, containers, an edit
 * text, a recycler view and a shadow layout. It also holds the BackInventoryConfirmViewModel that
 * a concrete subclass binds. The static inflate and bind factories all target
 * R.layout.activity_back_inventory_confirm. The overloads without a component delegate to their
 * deprecated counterparts using DataBindingUtil's default component. Callers read views directly
 * from the fields, and they assign the model through setViewModel, which each subclass must
 * implement so that the change schedules a rebind.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.BackInventoryConfirmViewModel;

public abstract class ActivityBackInventoryConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final ConstraintLayout clAdvice;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clIdentifyResult;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final AppCompatEditText edtAdvice;

  @NonNull
  public final AppCompatImageView ivTel;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rcvOrderList;

  @NonNull
  public final ShapeableImageView sivAdvice;

  @NonNull
  public final ShapeableImageView sivIdentifyResult;

  @NonNull
  public final ShapeableImageView sivOrderDetail;

  @NonNull
  public final ShadowLayout slSubmit;

  @NonNull
  public final AppCompatTextView tvAdvice;

  @NonNull
  public final AppCompatTextView tvIdentifyBase;

  @NonNull
  public final AppCompatTextView tvIdentifyBaseContent;

  @NonNull
  public final AppCompatTextView tvIdentifyCode;

  @NonNull
  public final AppCompatTextView tvIdentifyCodeContent;

  @NonNull
  public final AppCompatTextView tvIdentifyCompleteTime;

  @NonNull
  public final AppCompatTextView tvIdentifyCompleteTimeContent;

  @NonNull
  public final AppCompatTextView tvIdentifyPerson;

  @NonNull
  public final AppCompatTextView tvIdentifyPersonContent;

  @NonNull
  public final AppCompatTextView tvIdentifyResultTitle;

  @NonNull
  public final AppCompatTextView tvOrderDetailTitle;

  @NonNull
  public final AppCompatTextView tvRequired;

  /**
   * The model last assigned through setViewModel, or null if none has been set. It is exposed for
   * reading through getViewModel.
   */
  @Bindable
  protected BackInventoryConfirmViewModel mViewModel;

  /**
   * The views are supplied already resolved, in the same order as the fields are declared. Each
   * argument is stored unchanged into its matching final field. _localFieldCount is forwarded so
   * the base class knows how many observable fields to track.
   */
  protected ActivityBackInventoryConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView7,
      LinearLayoutCompat bottomLayout, ConstraintLayout clAdvice, ConstraintLayout clHead,
      ConstraintLayout clIdentifyResult, ConstraintLayout constraintLayout5,
      AppCompatEditText edtAdvice, AppCompatImageView ivTel, View line,
      RecyclerView rcvOrderList, ShapeableImageView sivAdvice,
      ShapeableImageView sivIdentifyResult, ShapeableImageView sivOrderDetail,
      ShadowLayout slSubmit, AppCompatTextView tvAdvice, AppCompatTextView tvIdentifyBase,
      AppCompatTextView tvIdentifyBaseContent, AppCompatTextView tvIdentifyCode,
      AppCompatTextView tvIdentifyCodeContent, AppCompatTextView tvIdentifyCompleteTime,
      AppCompatTextView tvIdentifyCompleteTimeContent, AppCompatTextView tvIdentifyPerson,
      AppCompatTextView tvIdentifyPersonContent, AppCompatTextView tvIdentifyResultTitle,
      AppCompatTextView tvOrderDetailTitle, AppCompatTextView tvRequired) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView7 = appCompatImageView7;
    this.bottomLayout = bottomLayout;
    this.clAdvice = clAdvice;
    this.clHead = clHead;
    this.clIdentifyResult = clIdentifyResult;
    this.constraintLayout5 = constraintLayout5;
    this.edtAdvice = edtAdvice;
    this.ivTel = ivTel;
    this.line = line;
    this.rcvOrderList = rcvOrderList;
    this.sivAdvice = sivAdvice;
    this.sivIdentifyResult = sivIdentifyResult;
    this.sivOrderDetail = sivOrderDetail;
    this.slSubmit = slSubmit;
    this.tvAdvice = tvAdvice;
    this.tvIdentifyBase = tvIdentifyBase;
    this.tvIdentifyBaseContent = tvIdentifyBaseContent;
    this.tvIdentifyCode = tvIdentifyCode;
    this.tvIdentifyCodeContent = tvIdentifyCodeContent;
    this.tvIdentifyCompleteTime = tvIdentifyCompleteTime;
    this.tvIdentifyCompleteTimeContent = tvIdentifyCompleteTimeContent;
    this.tvIdentifyPerson = tvIdentifyPerson;
    this.tvIdentifyPersonContent = tvIdentifyPersonContent;
    this.tvIdentifyResultTitle = tvIdentifyResultTitle;
    this.tvOrderDetailTitle = tvOrderDetailTitle;
    this.tvRequired = tvRequired;
  }

  /**
   * An implementation must store the model and mark the bindings dirty. Otherwise the views keep
   * showing the state of the previous model.
   */
  public abstract void setViewModel(@Nullable BackInventoryConfirmViewModel viewModel);

  @Nullable
  public BackInventoryConfirmViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overload that fills in the default binding component. With attachToRoot false, the
   * parent only supplies layout parameters and the root is not added to it.
   */
  @NonNull
  public static ActivityBackInventoryConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, so every factory in this class inflates the same resource
   * whatever component is passed in.
   */
  @NonNull
  @Deprecated
  public static ActivityBackInventoryConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackInventoryConfirmBinding>inflateInternal(inflater, R.layout.activity_back_inventory_confirm, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, so the root has no container-derived layout parameters and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityBackInventoryConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackInventoryConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBackInventoryConfirmBinding>inflateInternal(inflater, R.layout.activity_back_inventory_confirm, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_back_inventory_confirm layout. The base bind
   * looks the binding up by that layout id, and the result is cast to this type.
   */
  public static ActivityBackInventoryConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackInventoryConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBackInventoryConfirmBinding)bind(component, view, R.layout.activity_back_inventory_confirm);
  }
}
