/*
 * Declares typed view references and a viewModel slot for the activity_fill_in_logistics layout,
 * plus static factories for it. inflate builds a new view tree from the layout, while bind wraps
 * an existing one; the overloads without a component argument use DataBindingUtil's default
 * component. ActivityFillInLogisticsBindingImpl fills the final view fields through the protected
 * constructor and implements setViewModel. The view fields are set once, and mViewModel is the
 * only mutable state, exposed for reading through getViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.FillInLogisticsViewModel;
import com.lihang.ShadowLayout;

public abstract class ActivityFillInLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final AppCompatEditText edtOrder1Content;

  @NonNull
  public final AppCompatImageView ivFrameNumberScan;

  @NonNull
  public final RecyclerView rcvLogisticsInfo;

  @NonNull
  public final RecyclerView rcvOrder;

  @NonNull
  public final ShadowLayout slSubmit;

  @NonNull
  public final AppCompatTextView tvLogisticsContent;

  @NonNull
  public final AppCompatTextView tvLogisticsInfo;

  @NonNull
  public final AppCompatEditText tvLogisticsPhoneContent;

  @NonNull
  public final AppCompatTextView tvLogisticsPhoneTitle;

  @NonNull
  public final AppCompatTextView tvOrder1;

  @NonNull
  public final AppCompatTextView tvRequiredPhone3;

  @Bindable
  protected FillInLogisticsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers (0 for
   * ActivityFillInLogisticsBindingImpl). The thirteen views arrive already mapped and cast by the
   * subclass and are stored without checks.
   */
  protected ActivityFillInLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAdd,
      ConstraintLayout constraintLayout6,
      AppCompatEditText edtOrder1Content,
      AppCompatImageView ivFrameNumberScan,
      RecyclerView rcvLogisticsInfo,
      RecyclerView rcvOrder,
      ShadowLayout slSubmit,
      AppCompatTextView tvLogisticsContent,
      AppCompatTextView tvLogisticsInfo,
      AppCompatEditText tvLogisticsPhoneContent,
      AppCompatTextView tvLogisticsPhoneTitle,
      AppCompatTextView tvOrder1,
      AppCompatTextView tvRequiredPhone3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.constraintLayout6 = constraintLayout6;
    this.edtOrder1Content = edtOrder1Content;
    this.ivFrameNumberScan = ivFrameNumberScan;
    this.rcvLogisticsInfo = rcvLogisticsInfo;
    this.rcvOrder = rcvOrder;
    this.slSubmit = slSubmit;
    this.tvLogisticsContent = tvLogisticsContent;
    this.tvLogisticsInfo = tvLogisticsInfo;
    this.tvLogisticsPhoneContent = tvLogisticsPhoneContent;
    this.tvLogisticsPhoneTitle = tvLogisticsPhoneTitle;
    this.tvOrder1 = tvOrder1;
    this.tvRequiredPhone3 = tvRequiredPhone3;
  }

  public abstract void setViewModel(@Nullable FillInLogisticsViewModel viewModel);

  @Nullable
  public FillInLogisticsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot has its usual LayoutInflater meaning: when
   * true, the inflated tree is added to root.
   */
  @NonNull
  public static ActivityFillInLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFillInLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_fill_in_logistics and wraps it in a binding. The component is
    // typed Object and passed through unchanged.
    return ViewDataBinding.<ActivityFillInLogisticsBinding>inflateInternal(inflater, R.layout.activity_fill_in_logistics, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root-level layout parameters have no parent to be resolved
   * against.
   */
  @NonNull
  public static ActivityFillInLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFillInLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFillInLogisticsBinding>inflateInternal(inflater, R.layout.activity_fill_in_logistics, null, false, component);
  }

  /**
   * The view should be the root of an activity_fill_in_logistics tree, because that layout id is
   * what is passed on to build the binding.
   */
  public static ActivityFillInLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFillInLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type, so it must be a binding for this layout.
    return (ActivityFillInLogisticsBinding)bind(component, view, R.layout.activity_fill_in_logistics);
  }
}
