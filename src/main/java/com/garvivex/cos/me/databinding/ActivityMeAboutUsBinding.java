/*
 * View binding for the about-us layout: inflate builds the view tree, and bind resolves eight
 * required child views by id, in a fixed order, before wrapping them with the root. The first
 * lookup that returns null aborts the rest and throws a NullPointerException carrying that view's
 * resource name, so a partly built binding is never returned.
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivex.cos.me.R;

public final class ActivityMeAboutUsBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and typed as the layout's top-level LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final AppCompatTextView phoneBrandTv;

  @NonNull
  public final AppCompatTextView phoneSysTv;

  @NonNull
  public final AppCompatTextView phoneTypeTv;

  @NonNull
  public final TextView privacyPro;

  @NonNull
  public final TextView servicePro;

  private ActivityMeAboutUsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView6,
      @NonNull AppCompatImageView backIv, @NonNull AppCompatTextView phoneBrandTv,
      @NonNull AppCompatTextView phoneSysTv, @NonNull AppCompatTextView phoneTypeTv,
      @NonNull TextView privacyPro, @NonNull TextView servicePro) {
    this.rootView = rootView;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView6 = appCompatTextView6;
    this.backIv = backIv;
    this.phoneBrandTv = phoneBrandTv;
    this.phoneSysTv = phoneSysTv;
    this.phoneTypeTv = phoneTypeTv;
    this.privacyPro = privacyPro;
    this.servicePro = servicePro;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own view; the optional addView then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_me_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.appCompatTextView4;
      // The lookup result is typed by the variable it is assigned to, and null means no child
      // carries the id.
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView6;
      AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView6 == null) {
        break missingId;
      }

      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.phoneBrandTv;
      AppCompatTextView phoneBrandTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneBrandTv == null) {
        break missingId;
      }

      id = R.id.phoneSysTv;
      AppCompatTextView phoneSysTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneSysTv == null) {
        break missingId;
      }

      id = R.id.phoneTypeTv;
      AppCompatTextView phoneTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTypeTv == null) {
        break missingId;
      }

      id = R.id.privacy_pro;
      TextView privacyPro = ViewBindings.findChildViewById(rootView, id);
      if (privacyPro == null) {
        break missingId;
      }

      id = R.id.service_pro;
      TextView servicePro = ViewBindings.findChildViewById(rootView, id);
      if (servicePro == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; a different root fails here
      // with ClassCastException.
      return new ActivityMeAboutUsBinding((LinearLayoutCompat) rootView, appCompatTextView4,
          appCompatTextView6, backIv, phoneBrandTv, phoneSysTv, phoneTypeTv, privacyPro,
          servicePro);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
