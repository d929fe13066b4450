/*
 * Holds the single image view of the item_ccieinfo_img layout and provides static inflate and bind
 * entry points. Calls without a component forward with the library's default one to the overloads
 * that ask ViewDataBinding for the binding and cast it.
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.me.R;

public abstract class ItemCcieinfoImgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView img;

  protected ItemCcieinfoImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    // The only view reference, fixed at construction, through which callers set the image.
    this.img = img;
  }

  @NonNull
  public static ItemCcieinfoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCcieinfoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. Either way the binding for it is returned.
    return (ItemCcieinfoImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ccieinfo_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCcieinfoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCcieinfoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout parameters are not applied at inflation time.
    return (ItemCcieinfoImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ccieinfo_img, null, false, component);
  }

  public static ItemCcieinfoImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCcieinfoImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_ccieinfo_img, since the result is cast to this type.
    return (ItemCcieinfoImgBinding)bind(component, view, R.layout.item_ccieinfo_img);
  }
}
