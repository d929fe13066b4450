/*
 * Binds view_branch_shop_photo, a LinearLayout root with fifteen required children. These are six
 * AppCompatImageViews, three ShadowLayouts, one ImageView, one LinearLayout, two TextViews and two
 * plain Views. inflate creates the tree and passes the root to bind. bind finds every child by ID
 * in field order and either returns a binding holding all of them or throws, naming the first
 * missing ID. Its content, footer, header, icArrow, layoutContent and title fields use the same
 * IDs and types as the map and function bindings.
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.garvivex.cos.me.R;

public final class ViewBranchShopPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * empty and empty1 are separate views under R.id.empty and R.id.empty1; both are required, like
   * every other field.
   */
  @NonNull
  public final AppCompatImageView empty;

  @NonNull
  public final AppCompatImageView empty1;

  @NonNull
  public final View footer;

  /**
   * footer and header are plain View fields, so the lookup accepts any view type under these IDs.
   */
  @NonNull
  public final View header;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final AppCompatImageView primaryPhoto;

  @NonNull
  public final AppCompatImageView primaryPhotoClose;

  /**
   * The three ShadowLayout fields come from sl_play_video, sl_take_photo and sl_take_video; the
   * view under each ID must be a ShadowLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShadowLayout slPlayVideo;

  @NonNull
  public final ShadowLayout slTakePhoto;

  @NonNull
  public final ShadowLayout slTakeVideo;

  /**
   * storeVideo and storeVideoClose, like primaryPhoto and primaryPhotoClose, are
   * AppCompatImageViews under their own IDs and must each be found for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView storeVideo;

  @NonNull
  public final AppCompatImageView storeVideoClose;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to build an instance, and it passes non-null values for all
   * sixteen parameters.
   */
  private ViewBranchShopPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull AppCompatImageView empty, @NonNull AppCompatImageView empty1, @NonNull View footer,
      @NonNull View header, @NonNull ImageView icArrow, @NonNull LinearLayout layoutContent,
      @NonNull AppCompatImageView primaryPhoto, @NonNull AppCompatImageView primaryPhotoClose,
      @NonNull ShadowLayout slPlayVideo, @NonNull ShadowLayout slTakePhoto,
      @NonNull ShadowLayout slTakeVideo, @NonNull AppCompatImageView storeVideo,
      @NonNull AppCompatImageView storeVideoClose, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.empty = empty;
    this.empty1 = empty1;
    this.footer = footer;
    this.header = header;
    this.icArrow = icArrow;
    this.layoutContent = layoutContent;
    this.primaryPhoto = primaryPhoto;
    this.primaryPhotoClose = primaryPhotoClose;
    this.slPlayVideo = slPlayVideo;
    this.slTakePhoto = slTakePhoto;
    this.slTakeVideo = slTakeVideo;
    this.storeVideo = storeVideo;
    this.storeVideoClose = storeVideoClose;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBranchShopPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBranchShopPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the call returns the
    // layout root that bind needs instead of the parent; a given parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.view_branch_shop_photo, parent, false);
    if (attachToParent) {
      // Attaches by hand only when attachToParent is true, which therefore requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBranchShopPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the fifteen steps assigns id before its lookup, so a break leaves id holding the ID
    // that was not found. For example, if the first eight views are found and primary_photo_close
    // is absent, id equals R.id.primary_photo_close at the break. The message then names that
    // resource, and the six lookups after it, through title, never run. Since lookups stop at the
    // first null, only one missing ID is reported at a time.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.empty;
      AppCompatImageView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty1;
      AppCompatImageView empty1 = ViewBindings.findChildViewById(rootView, id);
      if (empty1 == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.primary_photo;
      AppCompatImageView primaryPhoto = ViewBindings.findChildViewById(rootView, id);
      if (primaryPhoto == null) {
        break missingId;
      }

      id = R.id.primary_photo_close;
      AppCompatImageView primaryPhotoClose = ViewBindings.findChildViewById(rootView, id);
      if (primaryPhotoClose == null) {
        break missingId;
      }

      id = R.id.sl_play_video;
      ShadowLayout slPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (slPlayVideo == null) {
        break missingId;
      }

      id = R.id.sl_take_photo;
      ShadowLayout slTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (slTakePhoto == null) {
        break missingId;
      }

      id = R.id.sl_take_video;
      ShadowLayout slTakeVideo = ViewBindings.findChildViewById(rootView, id);
      if (slTakeVideo == null) {
        break missingId;
      }

      id = R.id.store_video;
      AppCompatImageView storeVideo = ViewBindings.findChildViewById(rootView, id);
      if (storeVideo == null) {
        break missingId;
      }

      id = R.id.store_video_close;
      AppCompatImageView storeVideoClose = ViewBindings.findChildViewById(rootView, id);
      if (storeVideoClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast requires the root to be
      // a LinearLayout, or it throws ClassCastException.
      return new ViewBranchShopPhotoBinding((LinearLayout) rootView, content, empty, empty1, footer,
          header, icArrow, layoutContent, primaryPhoto, primaryPhotoClose, slPlayVideo,
          slTakePhoto, slTakeVideo, storeVideo, storeVideoClose, title);
    }
    // Runs only after a break and turns the numeric ID left in id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
