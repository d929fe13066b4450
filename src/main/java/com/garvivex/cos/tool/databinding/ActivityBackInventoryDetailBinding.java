/*
 * Gives typed access to the views of the activity_back_inventory_detail layout, which are a
 * header, an image view, a TabLayout and a ViewPager2, and holds the BackInventoryDetailViewModel
 * that drives them. The static inflate and bind methods all resolve to ViewDataBinding with
 * R.layout.activity_back_inventory_detail, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor stores views located by the subclass.
 * setViewModel is abstract and is implemented by the class that also binds the image view's click.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.BackInventoryDetailViewModel;

public abstract class ActivityBackInventoryDetailBinding extends ViewDataBinding {
  /**
   * On each rebind, the subclass binds this view's click to the view model's onBackCommand.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final ConstraintLayout clHead;

  /**
   * The binding sets nothing on the tabs or the pager, so linking them and giving the pager an
   * adapter falls to the host.
   */
  @NonNull
  public final TabLayout tlContent;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Null until setViewModel is called; getViewModel returns it.
   */
  @Bindable
  protected BackInventoryDetailViewModel mViewModel;

  /**
   * The four views are assigned by position, so the argument order must match the parameter order.
   */
  protected ActivityBackInventoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView7, ConstraintLayout clHead,
      TabLayout tlContent, ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView7 = appCompatImageView7;
    this.clHead = clHead;
    this.tlContent = tlContent;
    this.vpContent = vpContent;
  }

  /**
   * The implementation marks the model dirty and requests a rebind instead of updating the view at
   * once.
   */
  public abstract void setViewModel(@Nullable BackInventoryDetailViewModel viewModel);

  @Nullable
  public BackInventoryDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless one has been set.
   */
  @NonNull
  public static ActivityBackInventoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBackInventoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal.
    return ViewDataBinding.<ActivityBackInventoryDetailBinding>inflateInternal(inflater, R.layout.activity_back_inventory_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach binding.getRoot() itself.
   */
  @NonNull
  public static ActivityBackInventoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBackInventoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the tree detached.
    return ViewDataBinding.<ActivityBackInventoryDetailBinding>inflateInternal(inflater, R.layout.activity_back_inventory_detail, null, false, component);
  }

  /**
   * The view must be the root of activity_back_inventory_detail, because the lookup is keyed on
   * that layout.
   */
  public static ActivityBackInventoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBackInventoryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout.
    return (ActivityBackInventoryDetailBinding)bind(component, view, R.layout.activity_back_inventory_detail);
  }
}
