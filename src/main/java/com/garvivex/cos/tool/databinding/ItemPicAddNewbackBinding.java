/*
 * Abstract binding for the item_pic_add_newback layout that exposes a delete icon, a part picture,
 * a ShadowLayout and a title, plus one bindable BatteryPicEntity. The subclass implements setBean,
 * and getBean returns the stored entity. Every inflate and bind overload reaches ViewDataBinding
 * with the item_pic_add_newback layout id, defaulting the component when none is passed.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.garvivex.cos.api.entity.BatteryPicEntity;
import com.garvivex.cos.tool.R;

public abstract class ItemPicAddNewbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivPartPic;

  @NonNull
  public final ShadowLayout mSlTakePhoto;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected BatteryPicEntity mBean;

  /**
   * The ShadowLayout argument is the one the subclass takes from the root slot, so mSlTakePhoto
   * and the root view are the same view.
   */
  protected ItemPicAddNewbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDelete, AppCompatImageView ivPartPic, ShadowLayout mSlTakePhoto,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivPartPic = ivPartPic;
    this.mSlTakePhoto = mSlTakePhoto;
    this.tvTitle = tvTitle;
  }

  /**
   * Any refresh of views after setting the bean depends on the subclass implementation.
   */
  public abstract void setBean(@Nullable BatteryPicEntity bean);

  /**
   * Null until setBean has been called, or after it was called with null.
   */
  @Nullable
  public BatteryPicEntity getBean() {
    return mBean;
  }

  /**
   * The parent supplies layout params; attachToParent decides whether the view is added to it.
   */
  @NonNull
  public static ItemPicAddNewbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPicAddNewbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemPicAddNewbackBinding>inflateInternal(inflater, R.layout.item_pic_add_newback, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned view.
   */
  @NonNull
  public static ItemPicAddNewbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPicAddNewbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPicAddNewbackBinding>inflateInternal(inflater, R.layout.item_pic_add_newback, null, false, component);
  }

  /**
   * The view passed in must have been inflated from item_pic_add_newback.
   */
  public static ItemPicAddNewbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPicAddNewbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPicAddNewbackBinding)bind(component, view, R.layout.item_pic_add_newback);
  }
}
