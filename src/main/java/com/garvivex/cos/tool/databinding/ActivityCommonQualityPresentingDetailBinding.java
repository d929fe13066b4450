/*
 * Declares the typed binding for the activity_common_quality_presenting_detail layout. It holds
 * public final view references, a bindable CommonQualityPresentingDetailViewModel slot, and static
 * factories that inflate or bind that layout. Each factory ends in ViewDataBinding.inflateInternal
 * or bind with this layout id, which returns the concrete subclass. setViewModel is left abstract,
 * so the subclass decides how a new view model marks the views dirty and schedules a rebind.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.CommonQualityPresentingDetailViewModel;

public abstract class ActivityCommonQualityPresentingDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat btnLayout;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final View topSpace;

  /**
   * Holds the last view model passed to setViewModel, and getViewModel returns it unchanged; it
   * stays null until one is set.
   */
  @Bindable
  protected CommonQualityPresentingDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track. The
   * view arguments arrive already resolved from the layout and are kept for the binding's
   * lifetime.
   */
  protected ActivityCommonQualityPresentingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat btnLayout, ImageView icBack, RecyclerView list,
      ConstraintLayout titleBar, View topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.icBack = icBack;
    this.list = list;
    this.titleBar = titleBar;
    this.topSpace = topSpace;
  }

  public abstract void setViewModel(@Nullable CommonQualityPresentingDetailViewModel viewModel);

  @Nullable
  public CommonQualityPresentingDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default component, so any binding adapters come from DataBindingUtil's global
   * setting.
   */
  @NonNull
  public static ActivityCommonQualityPresentingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonQualityPresentingDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonQualityPresentingDetailBinding>inflateInternal(inflater, R.layout.activity_common_quality_presenting_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static ActivityCommonQualityPresentingDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonQualityPresentingDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonQualityPresentingDetailBinding>inflateInternal(inflater, R.layout.activity_common_quality_presenting_detail, null, false, component);
  }

  /**
   * The view must be the root of this layout. The base bind looks it up by layout id, and the
   * result is cast to this type.
   */
  public static ActivityCommonQualityPresentingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonQualityPresentingDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommonQualityPresentingDetailBinding)bind(component, view, R.layout.activity_common_quality_presenting_detail);
  }
}
