/*
 * Binds the order-head row layout to its views without data expressions. inflate always inflates
 * with attachToRoot false, adds the root to the parent itself when asked, and then passes the root
 * to bind. bind looks up five required child views by id and builds the binding. If any view is
 * missing, it throws NullPointerException naming the first missing id.
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.garvivex.cos.me.R;

public final class AdapterMeOrderHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView orderNumTv;

  @NonNull
  public final AppCompatTextView orderPriceTv;

  @NonNull
  public final AppCompatTextView orderSaleTv;

  @NonNull
  public final AppCompatTextView orderTitleTv;

  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * Private, so instances come only from bind, after all five views have been found.
   */
  private AdapterMeOrderHeadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView orderNumTv, @NonNull AppCompatTextView orderPriceTv,
      @NonNull AppCompatTextView orderSaleTv, @NonNull AppCompatTextView orderTitleTv,
      @NonNull ShadowLayout shadowLayout) {
    this.rootView = rootView;
    this.orderNumTv = orderNumTv;
    this.orderPriceTv = orderPriceTv;
    this.orderSaleTv = orderSaleTv;
    this.orderTitleTv = orderTitleTv;
    this.shadowLayout = shadowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMeOrderHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given parent LayoutParams nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMeOrderHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its LayoutParams apply, while attachment happens separately;
    // when attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.adapter_me_order_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeOrderHeadBinding bind(@NonNull View rootView) {
    // Each lookup sets id before searching, so after a break, id names the view that was not
    // found; for example, a missing orderSaleTv leaves id at R.id.orderSaleTv.
    int id;
    missingId: {
      id = R.id.orderNumTv;
      AppCompatTextView orderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.orderPriceTv;
      AppCompatTextView orderPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTv == null) {
        break missingId;
      }

      id = R.id.orderSaleTv;
      AppCompatTextView orderSaleTv = ViewBindings.findChildViewById(rootView, id);
      if (orderSaleTv == null) {
        break missingId;
      }

      id = R.id.orderTitleTv;
      AppCompatTextView orderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTitleTv == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new AdapterMeOrderHeadBinding((LinearLayout) rootView, orderNumTv, orderPriceTv,
          orderSaleTv, orderTitleTv, shadowLayout);
    }
    // Turns the numeric id into its resource name so that the exception message says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
