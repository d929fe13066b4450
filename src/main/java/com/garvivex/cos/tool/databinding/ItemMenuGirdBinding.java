/*
 * Abstract binding for the item_menu_gird layout that exposes its image, title and ShadowLayout
 * container as final fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. Overloads that take no
 * component use DataBindingUtil's default component. No data variable is declared, so callers fill
 * the views directly.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.garvivex.cos.tool.R;

public abstract class ItemMenuGirdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView menuImg;

  @NonNull
  public final AppCompatTextView menuTitle;

  @NonNull
  public final ShadowLayout root;

  /**
   * Stores the views a concrete subclass has pulled from its mapped slots; the argument order must
   * match that subclass's casts.
   */
  protected ItemMenuGirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView menuImg, AppCompatTextView menuTitle, ShadowLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuImg = menuImg;
    this.menuTitle = menuTitle;
    this.root = root;
  }

  /**
   * The parent supplies layout params, and the view is added to it only when attachToParent is
   * true.
   */
  @NonNull
  public static ItemMenuGirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuGirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuGirdBinding>inflateInternal(inflater, R.layout.item_menu_gird, parent, attachToParent, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the caller must add the view to a container.
   */
  @NonNull
  public static ItemMenuGirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuGirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMenuGirdBinding>inflateInternal(inflater, R.layout.item_menu_gird, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated; the view must come from item_menu_gird for the
   * cast to the binding type to hold.
   */
  public static ItemMenuGirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuGirdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMenuGirdBinding)bind(component, view, R.layout.item_menu_gird);
  }
}
