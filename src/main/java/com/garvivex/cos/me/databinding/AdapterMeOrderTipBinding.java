/*
 * Binds the adapter_me_order_tip layout, whose ConstraintLayout root holds two required text
 * views, tv_tips and tv_tips_today. Either inflate overload inflates the layout and then calls
 * bind. bind checks both ids in that order and throws a NullPointerException naming the first one
 * missing.
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivex.cos.me.R;

public final class AdapterMeOrderTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public root field and the private rootView refer to the same view object, cast once in
   * bind and stored twice.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTipsToday;

  private AdapterMeOrderTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView tvTips,
      @NonNull AppCompatTextView tvTipsToday) {
    this.rootView = rootView;
    this.root = root;
    this.tvTips = tvTips;
    this.tvTipsToday = tvTipsToday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMeOrderTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent makes addView throw, so a parent is required
   * whenever attaching is requested.
   */
  @NonNull
  public static AdapterMeOrderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_me_order_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeOrderTipBinding bind(@NonNull View rootView) {
    // This holds the id currently being searched, so the error path can report which lookup
    // failed.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing view is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_today;
      AppCompatTextView tvTipsToday = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsToday == null) {
        break missingId;
      }

      return new AdapterMeOrderTipBinding((ConstraintLayout) rootView, root, tvTips, tvTipsToday);
    }
    // This is reached only through a break. For example, if tv_tips is found but tv_tips_today is
    // not, id still holds R.id.tv_tips_today and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
