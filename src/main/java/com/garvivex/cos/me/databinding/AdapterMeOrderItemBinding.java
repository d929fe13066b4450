/*
 * Gives typed access to the views of the adapter_me_order_item layout. Callers either inflate the
 * layout through one of the two inflate overloads or pass an already inflated root to bind. bind
 * looks up fourteen required child views by id in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that names that id. A successful bind wraps the
 * root, cast to ConstraintLayout, together with every found child in one immutable instance.
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.garvivex.cos.me.R;

public final class AdapterMeOrderItemBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and non-null once constructed, because the only path to the
   * constructor goes through bind's null checks.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView10;

  @NonNull
  public final AppCompatTextView appCompatTextView9;

  @NonNull
  public final AppCompatTextView orderAddressTv;

  @NonNull
  public final AppCompatTextView orderCarTypeTv;

  @NonNull
  public final AppCompatTextView orderCarVinTv;

  @NonNull
  public final AppCompatTextView orderCodeTv;

  @NonNull
  public final AppCompatTextView orderCreateTimeTv;

  @NonNull
  public final AppCompatTextView orderIncomeTv;

  @NonNull
  public final LinearLayoutCompat orderItemLinearLayout;

  @NonNull
  public final AppCompatTextView orderPriceTv;

  @NonNull
  public final AppCompatTextView orderStatusTv;

  @NonNull
  public final AppCompatTextView orderTypeTv;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final ShadowLayout shadowLayout2;

  /**
   * The constructor is private, so bind is the only way to get an instance and no instance can
   * hold a missing view.
   */
  private AdapterMeOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView10, @NonNull AppCompatTextView appCompatTextView9,
      @NonNull AppCompatTextView orderAddressTv, @NonNull AppCompatTextView orderCarTypeTv,
      @NonNull AppCompatTextView orderCarVinTv, @NonNull AppCompatTextView orderCodeTv,
      @NonNull AppCompatTextView orderCreateTimeTv, @NonNull AppCompatTextView orderIncomeTv,
      @NonNull LinearLayoutCompat orderItemLinearLayout, @NonNull AppCompatTextView orderPriceTv,
      @NonNull AppCompatTextView orderStatusTv, @NonNull AppCompatTextView orderTypeTv,
      @NonNull ShadowLayout shadowLayout, @NonNull ShadowLayout shadowLayout2) {
    this.rootView = rootView;
    this.appCompatTextView10 = appCompatTextView10;
    this.appCompatTextView9 = appCompatTextView9;
    this.orderAddressTv = orderAddressTv;
    this.orderCarTypeTv = orderCarTypeTv;
    this.orderCarVinTv = orderCarVinTv;
    this.orderCodeTv = orderCodeTv;
    this.orderCreateTimeTv = orderCreateTimeTv;
    this.orderIncomeTv = orderIncomeTv;
    this.orderItemLinearLayout = orderItemLinearLayout;
    this.orderPriceTv = orderPriceTv;
    this.orderStatusTv = orderStatusTv;
    this.orderTypeTv = orderTypeTv;
    this.shadowLayout = shadowLayout;
    this.shadowLayout2 = shadowLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload has no parent, so the root's layout_* attributes are not turned into
   * LayoutParams, because LayoutInflater has no parent to build them for.
   */
  @NonNull
  public static AdapterMeOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMeOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root gets LayoutParams matching that parent, but the
    // inflater is told not to attach it. Attaching is done on the next lines, so attachToParent
    // true requires a non-null parent, otherwise addView throws.
    View root = inflater.inflate(R.layout.adapter_me_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup happens after attaching, so a failed bind still leaves the root added to the parent.
    return bind(root);
  }

  @NonNull
  public static AdapterMeOrderItemBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it still holds the id that was not
    // found and the error message can name it.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below. Only a lookup
    // where every view is found reaches the return statement.
    missingId: {
      id = R.id.appCompatTextView10;
      // The lookup searches beneath rootView, and a view of the wrong class under that id would
      // fail the implicit cast rather than return null.
      AppCompatTextView appCompatTextView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView10 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView9;
      AppCompatTextView appCompatTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView9 == null) {
        break missingId;
      }

      id = R.id.orderAddressTv;
      AppCompatTextView orderAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressTv == null) {
        break missingId;
      }

      id = R.id.orderCarTypeTv;
      AppCompatTextView orderCarTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderCarTypeTv == null) {
        break missingId;
      }

      id = R.id.orderCarVinTv;
      AppCompatTextView orderCarVinTv = ViewBindings.findChildViewById(rootView, id);
      if (orderCarVinTv == null) {
        break missingId;
      }

      id = R.id.orderCodeTv;
      AppCompatTextView orderCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderCodeTv == null) {
        break missingId;
      }

      id = R.id.orderCreateTimeTv;
      AppCompatTextView orderCreateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.orderIncomeTv;
      AppCompatTextView orderIncomeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderIncomeTv == null) {
        break missingId;
      }

      id = R.id.orderItemLinearLayout;
      LinearLayoutCompat orderItemLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderItemLinearLayout == null) {
        break missingId;
      }

      id = R.id.orderPriceTv;
      AppCompatTextView orderPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTv == null) {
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

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.shadowLayout2;
      ShadowLayout shadowLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, even
      // when all children were found.
      return new AdapterMeOrderItemBinding((ConstraintLayout) rootView, appCompatTextView10,
          appCompatTextView9, orderAddressTv, orderCarTypeTv, orderCarVinTv, orderCodeTv,
          orderCreateTimeTv, orderIncomeTv, orderItemLinearLayout, orderPriceTv, orderStatusTv,
          orderTypeTv, shadowLayout, shadowLayout2);
    }
    // Because checks run in declaration order, a layout lacking both orderCodeTv and shadowLayout
    // is reported as missing orderCodeTv only. getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
