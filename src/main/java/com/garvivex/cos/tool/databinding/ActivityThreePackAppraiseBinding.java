/*
 * Data-binding class for the activity_three_pack_appraise layout. It holds final references to the
 * layout's views and a bindable view model, and leaves setViewModel abstract. Each static inflate
 * and bind helper forwards to ViewDataBinding.inflateInternal or bind with this layout id. When no
 * component is given, it fills in DataBindingUtil.getDefaultComponent().
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.ThreePackAppraiseViewModel;

public abstract class ActivityThreePackAppraiseBinding extends ViewDataBinding {
  @NonNull
  public final EditText barCodeEdt;

  @NonNull
  public final ShadowLayout btnSearch;

  @NonNull
  public final AppCompatTextView infoTv;

  @NonNull
  public final AppCompatTextView judgeTv;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final ShadowLayout shadowLayout2;

  @Bindable
  protected ThreePackAppraiseViewModel mViewModel;

  /**
   * Only stores the view references passed in. _localFieldCount goes straight to the
   * ViewDataBinding constructor.
   */
  protected ActivityThreePackAppraiseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText barCodeEdt, ShadowLayout btnSearch,
      AppCompatTextView infoTv, AppCompatTextView judgeTv, ShadowLayout shadowLayout,
      ShadowLayout shadowLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCodeEdt = barCodeEdt;
    this.btnSearch = btnSearch;
    this.infoTv = infoTv;
    this.judgeTv = judgeTv;
    this.shadowLayout = shadowLayout;
    this.shadowLayout2 = shadowLayout2;
  }

  public abstract void setViewModel(@Nullable ThreePackAppraiseViewModel viewModel);

  @Nullable
  public ThreePackAppraiseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityThreePackAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThreePackAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the inflated view is added to root or only
    // uses it for layout parameters.
    return ViewDataBinding.<ActivityThreePackAppraiseBinding>inflateInternal(inflater, R.layout.activity_three_pack_appraise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThreePackAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThreePackAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityThreePackAppraiseBinding>inflateInternal(inflater, R.layout.activity_three_pack_appraise, null, false, component);
  }

  public static ActivityThreePackAppraiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThreePackAppraiseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. The inherited bind call is given
    // this layout id and returns a general ViewDataBinding.
    return (ActivityThreePackAppraiseBinding)bind(component, view, R.layout.activity_three_pack_appraise);
  }
}
