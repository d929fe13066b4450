/*
 * Declares the typed view holder for the activity_major_lost_pay layout. It has thirty-one final
 * view fields, including header and total texts, two radio groups with their buttons, a reason
 * edit box, a RecyclerView and two plain views, plus a bindable MajorLostPayViewModel. The
 * protected constructor receives every view by position from the concrete subclass, which also
 * implements setViewModel. The static inflate and bind factories hand this layout's id to
 * ViewDataBinding. Of all the view fields, the subclass's binding pass writes only to
 * appCompatImageView7, which gets the back-click command; callers handle the rest themselves.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorLostPayViewModel;

public abstract class ActivityMajorLostPayBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView appCompatImageView15;

  @NonNull
  public final AppCompatImageView appCompatImageView16;

  /**
   * The one view whose state the subclass binds: it receives viewModel.onBackCommand as its click
   * command.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final AppCompatTextView appCompatTextView12;

  @NonNull
  public final AppCompatTextView appCompatTextView14;

  @NonNull
  public final AppCompatTextView appCompatTextView17;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clLostMoney;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final AppCompatEditText edtReason;

  /**
   * rbAccount and rbResult are RadioGroup instances even though they share the rb prefix with the
   * RadioButton fields. The subclass fills them from slots 22 and 17.
   */
  @NonNull
  public final RadioGroup rbAccount;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbNo2;

  @NonNull
  public final RadioGroup rbResult;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioButton rbYes2;

  /**
   * No adapter or layout manager is assigned anywhere in the binding, so the code that uses it
   * must attach them.
   */
  @NonNull
  public final RecyclerView rcvLostPay;

  @NonNull
  public final ShapeableImageView shapeableImageView20;

  @NonNull
  public final ShapeableImageView shapeableImageView21;

  @NonNull
  public final ShadowLayout slCreate;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvAdvice;

  @NonNull
  public final AppCompatTextView tvRequired1;

  @NonNull
  public final AppCompatTextView tvRequired2;

  @NonNull
  public final AppCompatTextView tvRequired3;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvTotalMoney;

  @NonNull
  public final AppCompatTextView tvTotalMoneyContent;

  /**
   * view4 and view7 are typed only as View, so without a cast only View methods are available on
   * them.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view7;

  @Bindable
  protected MajorLostPayViewModel mViewModel;

  /**
   * There are thirty-one view parameters, matched by position to the subclass's casts. Several
   * share a type, such as the ten text views and four radio buttons, so a reordering would still
   * compile but wire the wrong views.
   */
  protected ActivityMajorLostPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView15, AppCompatImageView appCompatImageView16,
      AppCompatImageView appCompatImageView7, AppCompatTextView appCompatTextView12,
      AppCompatTextView appCompatTextView14, AppCompatTextView appCompatTextView17,
      ConstraintLayout clHead, ConstraintLayout clLostMoney, ConstraintLayout constraintLayout12,
      AppCompatEditText edtReason, RadioGroup rbAccount, RadioButton rbNo, RadioButton rbNo2,
      RadioGroup rbResult, RadioButton rbYes, RadioButton rbYes2, RecyclerView rcvLostPay,
      ShapeableImageView shapeableImageView20, ShapeableImageView shapeableImageView21,
      ShadowLayout slCreate, AppCompatTextView tvAccount, AppCompatTextView tvAction,
      AppCompatTextView tvAdvice, AppCompatTextView tvRequired1, AppCompatTextView tvRequired2,
      AppCompatTextView tvRequired3, AppCompatTextView tvResult, AppCompatTextView tvTotalMoney,
      AppCompatTextView tvTotalMoneyContent, View view4, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView15 = appCompatImageView15;
    this.appCompatImageView16 = appCompatImageView16;
    this.appCompatImageView7 = appCompatImageView7;
    this.appCompatTextView12 = appCompatTextView12;
    this.appCompatTextView14 = appCompatTextView14;
    this.appCompatTextView17 = appCompatTextView17;
    this.clHead = clHead;
    this.clLostMoney = clLostMoney;
    this.constraintLayout12 = constraintLayout12;
    this.edtReason = edtReason;
    this.rbAccount = rbAccount;
    this.rbNo = rbNo;
    this.rbNo2 = rbNo2;
    this.rbResult = rbResult;
    this.rbYes = rbYes;
    this.rbYes2 = rbYes2;
    this.rcvLostPay = rcvLostPay;
    this.shapeableImageView20 = shapeableImageView20;
    this.shapeableImageView21 = shapeableImageView21;
    this.slCreate = slCreate;
    this.tvAccount = tvAccount;
    this.tvAction = tvAction;
    this.tvAdvice = tvAdvice;
    this.tvRequired1 = tvRequired1;
    this.tvRequired2 = tvRequired2;
    this.tvRequired3 = tvRequired3;
    this.tvResult = tvResult;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoneyContent = tvTotalMoneyContent;
    this.view4 = view4;
    this.view7 = view7;
  }

  /**
   * The subclass stores the model, raises dirty bit 0x1 and requests a rebind. Null is accepted,
   * and the back image view then gets a null command.
   */
  public abstract void setViewModel(@Nullable MajorLostPayViewModel viewModel);

  @Nullable
  public MajorLostPayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToParent true, the inflated root is added to parent.
   */
  @NonNull
  public static ActivityMajorLostPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMajorLostPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_major_lost_pay, parent, attachToParent, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ActivityMajorLostPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMajorLostPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_major_lost_pay, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The layout id is passed along so the binding returned
   * is this layout's.
   */
  public static ActivityMajorLostPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMajorLostPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMajorLostPayBinding)bind(component, view, R.layout.activity_major_lost_pay);
  }
}
