/*
 * Gives typed access to the views of the activity_back_inventory_list layout and holds its
 * BackInventoryListViewModel. The views are a header with an image view, a tab-and-search area
 * with a search field, an icon and a button, a ShadowLayout container, a TabLayout and a
 * ViewPager2. Instances come from the static inflate and bind methods, which all resolve to
 * ViewDataBinding with R.layout.activity_back_inventory_list, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The constructor only stores views already
 * located by a subclass. setViewModel is abstract, so how a new model leads to a rebind is left to
 * that subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.BackInventoryListViewModel;

public abstract class ActivityBackInventoryListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clTabAndSearch;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * A ShadowLayout from the com.lihang library, held under its own type and not as a plain
   * ViewGroup.
   */
  @NonNull
  public final ShadowLayout slCreate;

  @NonNull
  public final TabLayout tlContent;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Null until setViewModel runs; getViewModel returns this field.
   */
  @Bindable
  protected BackInventoryListViewModel mViewModel;

  /**
   * The ten views are assigned by position. The two AppCompatImageView and three ConstraintLayout
   * parameters can be swapped without a compile error, so the order has to be kept exactly.
   */
  protected ActivityBackInventoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView7, AppCompatButton btnSearch,
      ConstraintLayout clHead, ConstraintLayout clSearch, ConstraintLayout clTabAndSearch,
      AppCompatEditText edtSearch, AppCompatImageView ivSearch, ShadowLayout slCreate,
      TabLayout tlContent, ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView7 = appCompatImageView7;
    this.btnSearch = btnSearch;
    this.clHead = clHead;
    this.clSearch = clSearch;
    this.clTabAndSearch = clTabAndSearch;
    this.edtSearch = edtSearch;
    this.ivSearch = ivSearch;
    this.slCreate = slCreate;
    this.tlContent = tlContent;
    this.vpContent = vpContent;
  }

  /**
   * A subclass supplies the logic that stores the model and schedules the view update.
   */
  public abstract void setViewModel(@Nullable BackInventoryListViewModel viewModel);

  /**
   * Null before any view model is set and after setViewModel(null).
   */
  @Nullable
  public BackInventoryListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default DataBindingComponent, which is null unless one has been set.
   */
  @NonNull
  public static ActivityBackInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBackInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument gives inflateInternal its return type, so no cast is needed.
    return ViewDataBinding.<ActivityBackInventoryListBinding>inflateInternal(inflater, R.layout.activity_back_inventory_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches binding.getRoot() itself.
   */
  @NonNull
  public static ActivityBackInventoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBackInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated tree detached.
    return ViewDataBinding.<ActivityBackInventoryListBinding>inflateInternal(inflater, R.layout.activity_back_inventory_list, null, false, component);
  }

  /**
   * The view should be the root of activity_back_inventory_list, because the lookup is keyed on
   * that layout.
   */
  public static ActivityBackInventoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBackInventoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ActivityBackInventoryListBinding)bind(component, view, R.layout.activity_back_inventory_list);
  }
}
