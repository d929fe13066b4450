/*
 * Holds direct references to the views of popup_filter using plain view binding, with a
 * ShadowLayout root. Both inflate overloads inflate the layout without letting the inflater attach
 * it, optionally add it to a parent, and pass the root to bind. bind looks up six required
 * children in a fixed order and builds the holder. If any child is absent, it throws
 * NullPointerException naming the first missing id.
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.garvivex.cos.me.R;

public final class PopupFilterBinding implements ViewBinding {
  /**
   * The root is the view passed to bind cast to ShadowLayout, so popup_filter must have a
   * ShadowLayout at its top.
   */
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Both appCompatImageView fields are typed AppCompatTextView, so the views with those ids must
   * be text views or the assignment after lookup throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView appCompatImageView;

  @NonNull
  public final AppCompatTextView appCompatImageView2;

  @NonNull
  public final AppCompatTextView orderStatusTv;

  @NonNull
  public final AppCompatTextView orderTypeTv;

  /**
   * resetLayout and searchLayout are ShadowLayout children found by id, separate from the root
   * ShadowLayout.
   */
  @NonNull
  public final ShadowLayout resetLayout;

  @NonNull
  public final ShadowLayout searchLayout;

  private PopupFilterBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatTextView appCompatImageView,
      @NonNull AppCompatTextView appCompatImageView2, @NonNull AppCompatTextView orderStatusTv,
      @NonNull AppCompatTextView orderTypeTv, @NonNull ShadowLayout resetLayout,
      @NonNull ShadowLayout searchLayout) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView2 = appCompatImageView2;
    this.orderStatusTv = orderStatusTv;
    this.orderTypeTv = orderTypeTv;
    this.resetLayout = resetLayout;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent while keeping the
    // inflater from returning parent itself.
    View root = inflater.inflate(R.layout.popup_filter, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFilterBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so breaking out leaves it on the view that was missing.
    // For example, if orderStatusTv is absent, the lookups for orderTypeTv, resetLayout and
    // searchLayout are skipped and the message names R.id.orderStatusTv.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatTextView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatImageView2;
      AppCompatTextView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.orderStatusTv;
      AppCompatTextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.orderTypeTv;
      AppCompatTextView orderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTv == null) {
        break missingId;
      }

      id = R.id.resetLayout;
      ShadowLayout resetLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetLayout == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ShadowLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The root cast runs only after all six children are found.
      return new PopupFilterBinding((ShadowLayout) rootView, appCompatImageView, appCompatImageView2,
          orderStatusTv, orderTypeTv, resetLayout, searchLayout);
    }
    // The resource name is looked up only on this failure path, to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
