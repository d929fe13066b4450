/*
 * Binds the dialog_phone_edit layout, whose LinearLayoutCompat root holds one EditText and four
 * text views. The inflate overloads inflate the layout without attaching it and add it to the
 * given parent only on request, then delegate to bind. bind searches the ids in the order
 * inputEdt, tv_cancel, tv_confirm, tv_mile, tv_title, aborting at the first one missing with a
 * NullPointerException carrying its resource name.
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivex.cos.me.R;

public final class DialogPhoneEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The input field is typed as a plain EditText, so a layout view under this id that is not an
   * EditText fails the cast during lookup.
   */
  @NonNull
  public final EditText inputEdt;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvMile;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * This is reachable only from bind, which guarantees that every argument has been found.
   */
  private DialogPhoneEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText inputEdt, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvMile,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.inputEdt = inputEdt;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMile = tvMile;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are ignored by the inflater, so the caller must
   * supply LayoutParams when adding the view elsewhere.
   */
  @NonNull
  public static DialogPhoneEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here. The explicit addView below performs any
    // attachment, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_phone_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneEditBinding bind(@NonNull View rootView) {
    // The id is updated before each lookup so that the failure message names the exact view that
    // was not found.
    int id;
    missingId: {
      id = R.id.inputEdt;
      EditText inputEdt = ViewBindings.findChildViewById(rootView, id);
      if (inputEdt == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_mile;
      AppCompatTextView tvMile = ViewBindings.findChildViewById(rootView, id);
      if (tvMile == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrongly typed root would
      // be.
      return new DialogPhoneEditBinding((LinearLayoutCompat) rootView, inputEdt, tvCancel,
          tvConfirm, tvMile, tvTitle);
    }
    // For example, a layout lacking only tv_mile passes the first three lookups and ends here with
    // the name of tv_mile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
