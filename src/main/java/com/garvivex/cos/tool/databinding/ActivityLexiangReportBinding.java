/*
 * Holds typed references to the views of the activity_lexiang_report layout and the
 * LexiangReportViewModel bound to them, and offers static factories that either inflate that
 * layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The object
 * returned is the subclass that implements setViewModel and the rebinding. The view fields are set
 * once in the constructor and never reassigned, so callers read them directly after inflation.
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
import com.garvivex.cos.tool.mvvm.viewmodel.LexiangReportViewModel;

/**
 * Abstract: the subclass supplies setViewModel and the rebinding, and because every view field is
 * final, the subclass must pass each view through the constructor.
 */
public abstract class ActivityLexiangReportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView14;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final AppCompatEditText edtReason;

  @NonNull
  public final AppCompatTextView ivAddByVoice;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRepairVoice;

  @NonNull
  public final LinearLayoutCompat llCommit;

  @NonNull
  public final RecyclerView rcvAddPic;

  @NonNull
  public final ShapeableImageView sivContent;

  @NonNull
  public final ShadowLayout slAction;

  @NonNull
  public final AppCompatTextView tvPic;

  @NonNull
  public final AppCompatTextView tvReportContent;

  @NonNull
  public final AppCompatTextView tvRequired1;

  @NonNull
  public final AppCompatTextView tvRequired2;

  @NonNull
  public final AppCompatTextView tvRequired8;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvType1;

  @NonNull
  public final AppCompatTextView tvType2;

  @NonNull
  public final AppCompatTextView tvType3;

  @NonNull
  public final AppCompatTextView tvVoiceTime;

  /**
   * The model from the last setViewModel call, null until one is set; getViewModel returns it as
   * is and does not trigger a rebind.
   */
  @Bindable
  protected LexiangReportViewModel mViewModel;

  /**
   * Many parameters share the type AppCompatTextView, so a caller that passes them in the wrong
   * order still compiles but stores views in the wrong fields; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityLexiangReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView14, ConstraintLayout clHead,
      AppCompatEditText edtReason, AppCompatTextView ivAddByVoice, AppCompatImageView ivBack,
      AppCompatImageView ivRepairVoice, LinearLayoutCompat llCommit, RecyclerView rcvAddPic,
      ShapeableImageView sivContent, ShadowLayout slAction, AppCompatTextView tvPic,
      AppCompatTextView tvReportContent, AppCompatTextView tvRequired1,
      AppCompatTextView tvRequired2, AppCompatTextView tvRequired8, AppCompatTextView tvType,
      AppCompatTextView tvType1, AppCompatTextView tvType2, AppCompatTextView tvType3,
      AppCompatTextView tvVoiceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView14 = appCompatImageView14;
    this.clHead = clHead;
    this.edtReason = edtReason;
    this.ivAddByVoice = ivAddByVoice;
    this.ivBack = ivBack;
    this.ivRepairVoice = ivRepairVoice;
    this.llCommit = llCommit;
    this.rcvAddPic = rcvAddPic;
    this.sivContent = sivContent;
    this.slAction = slAction;
    this.tvPic = tvPic;
    this.tvReportContent = tvReportContent;
    this.tvRequired1 = tvRequired1;
    this.tvRequired2 = tvRequired2;
    this.tvRequired8 = tvRequired8;
    this.tvType = tvType;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvVoiceTime = tvVoiceTime;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable LexiangReportViewModel viewModel);

  @Nullable
  public LexiangReportViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingUtil component; with attachToRoot true the inflated layout is
   * added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityLexiangReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload delegates here with the default component; this one passes the
   * layout id and an explicit component to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityLexiangReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLexiangReportBinding>inflateInternal(inflater, R.layout.activity_lexiang_report, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the component overload passes a null root and attachToRoot false,
   * so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityLexiangReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLexiangReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLexiangReportBinding>inflateInternal(inflater, R.layout.activity_lexiang_report, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static ActivityLexiangReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLexiangReportBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind receives the layout id and returns a general ViewDataBinding, hence the
    // cast to this type.
    return (ActivityLexiangReportBinding)bind(component, view, R.layout.activity_lexiang_report);
  }
}
