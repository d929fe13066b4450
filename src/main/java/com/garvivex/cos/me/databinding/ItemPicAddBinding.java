/*
 * Holds direct references to the views of item_pic_add using plain view binding, with no variables
 * and no rebind cycle. Both inflate overloads funnel into bind, which looks up each required child
 * by id. bind either builds the holder or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.garvivex.cos.me.R;

public final class ItemPicAddBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so a root of any other type fails with
   * ClassCastException once all children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeletePhoto;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final ShadowLayout slTakePhoto;

  @NonNull
  public final AppCompatTextView text;

  private ItemPicAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDeletePhoto, @NonNull AppCompatImageView ivPhoto,
      @NonNull ShadowLayout slTakePhoto, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.ivDeletePhoto = ivDeletePhoto;
    this.ivPhoto = ivPhoto;
    this.slTakePhoto = slTakePhoto;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and adding the
    // view by hand afterwards makes the method return the inflated root rather than parent.
    View root = inflater.inflate(R.layout.item_pic_add, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicAddBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and a break skips the constructor, leaving id on the first
    // missing view. For example, if iv_delete_photo and iv_photo exist but sl_take_photo does not,
    // id ends as R.id.sl_take_photo.
    missingId: {
      id = R.id.iv_delete_photo;
      AppCompatImageView ivDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.sl_take_photo;
      ShadowLayout slTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (slTakePhoto == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemPicAddBinding((ConstraintLayout) rootView, ivDeletePhoto, ivPhoto,
          slTakePhoto, text);
    }
    // getResourceName gives the package:type/entry form of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
