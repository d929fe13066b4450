/*
 * Holds direct references to the seven required views of item_pic_order_add using plain view
 * binding. The inflate overloads inflate the layout, optionally add it to a parent, and hand the
 * root to bind. bind finds each child by id in a fixed order. It returns a holder whose root is
 * the passed view cast to ConstraintLayout, or it throws NullPointerException naming the first
 * absent id.
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;
import com.garvivex.cos.me.R;

public final class ItemPicOrderAddBinding implements ViewBinding {
  /**
   * rootView is the view given to bind, kept separately from clPhoto and constraintLayout, which
   * are nested layouts found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView ivDeletePhoto;

  /**
   * ivPhoto is a Material ShapeableImageView, unlike the plain AppCompatImageView used for the
   * delete and play icons.
   */
  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final ShadowLayout slTakePhoto;

  /**
   * space is the androidx.legacy Space widget, so the view with that id must be of that class, not
   * android.widget.Space.
   */
  @NonNull
  public final Space space;

  private ItemPicOrderAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPhoto, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatImageView ivDeletePhoto, @NonNull ShapeableImageView ivPhoto,
      @NonNull AppCompatImageView ivPlay, @NonNull ShadowLayout slTakePhoto,
      @NonNull Space space) {
    this.rootView = rootView;
    this.clPhoto = clPhoto;
    this.constraintLayout = constraintLayout;
    this.ivDeletePhoto = ivDeletePhoto;
    this.ivPhoto = ivPhoto;
    this.ivPlay = ivPlay;
    this.slTakePhoto = slTakePhoto;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicOrderAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicOrderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but never attached there by the
    // inflater, so the returned root is always the item itself.
    View root = inflater.inflate(R.layout.item_pic_order_add, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicOrderAddBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id. For example, if all
    // views up to iv_delete_photo are present but iv_photo is absent, the message names
    // R.id.iv_photo, and the remaining three lookups never run.
    missingId: {
      id = R.id.cl_photo;
      ConstraintLayout clPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clPhoto == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_delete_photo;
      AppCompatImageView ivDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.sl_take_photo;
      ShadowLayout slTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (slTakePhoto == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a missing child is reported
      // before a wrong root type would be.
      return new ItemPicOrderAddBinding((ConstraintLayout) rootView, clPhoto, constraintLayout,
          ivDeletePhoto, ivPhoto, ivPlay, slTakePhoto, space);
    }
    // The resource name is resolved only on failure, so a successful bind does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
