/*
 * Binds the dialog_code layout, whose LinearLayoutCompat root holds three image views and one
 * confirm text view. The inflate overloads inflate the layout unattached, add it to the parent
 * only when asked, then bind. bind checks img_bg, img_cancel, img_code and tv_confirm in that
 * order and throws a NullPointerException naming the first id it fails to find.
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivex.cos.me.R;

public final class DialogCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final AppCompatImageView imgCode;

  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * The constructor is private, so every instance comes from bind with all four views already
   * checked as non-null.
   */
  private DialogCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgBg, @NonNull AppCompatImageView imgCancel,
      @NonNull AppCompatImageView imgCode, @NonNull AppCompatTextView tvConfirm) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgCancel = imgCancel;
    this.imgCode = imgCode;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requesting attachment requires a non-null parent, because attachment is a direct addView call
   * on that parent.
   */
  @NonNull
  public static DialogCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCodeBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the return and falls through to the error built from
    // the current id.
    missingId: {
      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      AppCompatImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_code;
      AppCompatImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout's root is not a LinearLayoutCompat, even when
      // all four children exist.
      return new DialogCodeBinding((LinearLayoutCompat) rootView, imgBg, imgCancel, imgCode,
          tvConfirm);
    }
    // If both img_cancel and tv_confirm are absent, only img_cancel is reported, because the
    // search stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
