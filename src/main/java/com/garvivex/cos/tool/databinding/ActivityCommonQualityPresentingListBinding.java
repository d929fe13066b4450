/*
 * Declares the typed binding for the activity_common_quality_presenting_list layout. Besides the
 * back icon, list, title bar and button row, it adds a DaisyRefreshLayout. The static inflate and
 * bind factories all resolve this layout id through ViewDataBinding and return the concrete
 * subclass. That subclass implements the abstract setViewModel, which stores a
 * CommonQualityPresentingListViewModel and schedules a rebind.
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

import com.refresh.lib.DaisyRefreshLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.CommonQualityPresentingListViewModel;

public abstract class ActivityCommonQualityPresentingListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat btnLayout;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RecyclerView list;

  /**
   * The refresh container; its refresh and load-more switches and its commands are driven from the
   * view model.
   */
  @NonNull
  public final DaisyRefreshLayout refresh;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final View topSpace;

  /**
   * getViewModel reads this back unchanged; it stays null until setViewModel runs.
   */
  @Bindable
  protected CommonQualityPresentingListViewModel mViewModel;

  /**
   * The view arguments are already resolved from the inflated tree. _localFieldCount is the number
   * of observable fields the subclass tracks.
   */
  protected ActivityCommonQualityPresentingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat btnLayout, ImageView icBack, RecyclerView list,
      DaisyRefreshLayout refresh, ConstraintLayout titleBar, View topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.icBack = icBack;
    this.list = list;
    this.refresh = refresh;
    this.titleBar = titleBar;
    this.topSpace = topSpace;
  }

  public abstract void setViewModel(@Nullable CommonQualityPresentingListViewModel viewModel);

  @Nullable
  public CommonQualityPresentingListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default component, so binding adapters come from DataBindingUtil's global setting.
   */
  @NonNull
  public static ActivityCommonQualityPresentingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonQualityPresentingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonQualityPresentingListBinding>inflateInternal(inflater, R.layout.activity_common_quality_presenting_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, which leaves attaching the root to the caller.
   */
  @NonNull
  public static ActivityCommonQualityPresentingListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonQualityPresentingListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonQualityPresentingListBinding>inflateInternal(inflater, R.layout.activity_common_quality_presenting_list, null, false, component);
  }

  /**
   * The view must be the root of this layout. The base bind looks it up by layout id, and the
   * result is cast to this type.
   */
  public static ActivityCommonQualityPresentingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonQualityPresentingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommonQualityPresentingListBinding)bind(component, view, R.layout.activity_common_quality_presenting_list);
  }
}
