/*
 * Gives typed access to the layout activity_select_position and to the SelectPositionViewModel
 * bound to it. The layout holds a map view, two plain views named for the map's top and bottom, a
 * title bar, a back icon and a RecyclerView. Callers get an instance through the static inflate
 * and bind methods; the overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and defer to the ones that pass the layout id to ViewDataBinding. The subclass implements
 * setViewModel and binds the back command onto icBack.
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.mvvm.viewmodel.SelectPositionViewModel;

public abstract class ActivitySelectPositionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final RecyclerView list;

  /**
   * This class only stores the map view reference and makes no calls on it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final View mapBottom;

  @NonNull
  public final View mapTop;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final AppCompatTextView titleTv;

  @Bindable
  protected SelectPositionViewModel mViewModel;

  /**
   * Parameters come in field order, and the subclass fills them from slots of its mapped-view
   * array that are not in sequence.
   */
  protected ActivitySelectPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icBack, RecyclerView list, MapView map,
      View mapBottom, View mapTop, ConstraintLayout titleBar, AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.list = list;
    this.map = map;
    this.mapBottom = mapBottom;
    this.mapTop = mapTop;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable SelectPositionViewModel viewModel);

  @Nullable
  public SelectPositionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectPositionBinding>inflateInternal(inflater, R.layout.activity_select_position, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectPositionBinding>inflateInternal(inflater, R.layout.activity_select_position, null, false, component);
  }

  public static ActivitySelectPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the ViewDataBinding found for this layout, so view is expected to be the root
   * of activity_select_position.
   */
  @Deprecated
  public static ActivitySelectPositionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectPositionBinding)bind(component, view, R.layout.activity_select_position);
  }
}
