/*
 * Gives the history filter popup's ten child views to callers as final fields, so they are looked
 * up only once. inflate turns popup_filter_history into views, attaches them to a parent if asked,
 * then hands the root to bind. bind finds each child by ID in a fixed order and either builds the
 * binding or throws, naming the first ID it could not find. The root must be a ShadowLayout, and
 * getRoot returns it unchanged.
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

public final class PopupFilterHistoryBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, unlike the child views, which are public.
   */
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Typed as AppCompatTextView, as are the three numbered fields after it; the view under each of
   * these IDs must be a text view, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView appCompatImageView;

  @NonNull
  public final AppCompatTextView appCompatImageView2;

  @NonNull
  public final AppCompatTextView appCompatImageView3;

  @NonNull
  public final AppCompatTextView appCompatImageView4;

  @NonNull
  public final AppCompatTextView endTimeTv;

  @NonNull
  public final AppCompatTextView orderStatusTv;

  @NonNull
  public final AppCompatTextView orderTypeTv;

  @NonNull
  public final ShadowLayout resetLayout;

  @NonNull
  public final ShadowLayout searchLayout;

  @NonNull
  public final AppCompatTextView startTimeTv;

  /**
   * Private, so bind is the only way to get an instance, and bind passes a non-null value for
   * every parameter.
   */
  private PopupFilterHistoryBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatTextView appCompatImageView, @NonNull AppCompatTextView appCompatImageView2,
      @NonNull AppCompatTextView appCompatImageView3, @NonNull AppCompatTextView appCompatImageView4,
      @NonNull AppCompatTextView endTimeTv, @NonNull AppCompatTextView orderStatusTv,
      @NonNull AppCompatTextView orderTypeTv, @NonNull ShadowLayout resetLayout,
      @NonNull ShadowLayout searchLayout, @NonNull AppCompatTextView startTimeTv) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatImageView4 = appCompatImageView4;
    this.endTimeTv = endTimeTv;
    this.orderStatusTv = orderStatusTv;
    this.orderTypeTv = orderTypeTv;
    this.resetLayout = resetLayout;
    this.searchLayout = searchLayout;
    this.startTimeTv = startTimeTv;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFilterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is inflated with no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFilterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted: the parent still supplies
    // layout params, and the call returns the layout's own root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.popup_filter_history, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation, so attachToParent true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFilterHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID it is about to look up in id before the lookup, so a break out of
    // this block leaves id holding the missing view's ID. For example, if the first six views are
    // found and orderTypeTv is absent, id equals R.id.orderTypeTv at the break, and the message
    // below names that resource. Lookups run in the listed order and stop at the first null, so
    // only one missing ID is reported even if several are absent.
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

      id = R.id.appCompatImageView3;
      AppCompatTextView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView4;
      AppCompatTextView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      AppCompatTextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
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

      id = R.id.startTimeTv;
      AppCompatTextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; a root that is not a ShadowLayout
      // throws ClassCastException on this cast.
      return new PopupFilterHistoryBinding((ShadowLayout) rootView, appCompatImageView,
          appCompatImageView2, appCompatImageView3, appCompatImageView4, endTimeTv, orderStatusTv,
          orderTypeTv, resetLayout, searchLayout, startTimeTv);
    }
    // Runs only after a break; getResourceName turns the numeric ID left in id into its readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
