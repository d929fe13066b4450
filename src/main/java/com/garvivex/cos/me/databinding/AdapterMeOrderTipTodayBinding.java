/*
 * Binds the adapter_me_order_tip_today layout, whose ConstraintLayout root contains one required
 * text view, tv_tips. The inflate overloads inflate the layout without attaching it, optionally
 * add it to the parent, then call bind. bind casts the root and throws a NullPointerException
 * naming tv_tips if that view is not found.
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

public final class AdapterMeOrderTipTodayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, exposed publicly under the name root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvTips;

  private AdapterMeOrderTipTodayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.root = root;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMeOrderTipTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation. Attaching is done separately, and with
   * a null parent and attachToParent true, addView throws.
   */
  @NonNull
  public static AdapterMeOrderTipTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_me_order_tip_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeOrderTipTodayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a wrongly typed root throws ClassCastException even before tv_tips is
      // searched for.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast a second time here, and the result is the same object as root.
      return new AdapterMeOrderTipTodayBinding((ConstraintLayout) rootView, root, tvTips);
    }
    // The resource name is resolved only on failure, so a successful bind does no resource-name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
