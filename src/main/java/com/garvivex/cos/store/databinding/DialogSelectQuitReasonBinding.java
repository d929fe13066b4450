/*
 * Gives the quit-reason selection dialog typed references to the widgets of its layout, among them
 * a RecyclerView list and cancel and submit buttons. It has no view model field or setter, so the
 * caller wires any list adapter or click handling directly on these fields. The static inflate and
 * bind methods pass the dialog_select_quit_reason layout id to ViewDataBinding, which returns the
 * concrete subclass whose constructor fills every field.
 */
package com.garvivex.cos.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.garvivex.cos.store.R;

public abstract class DialogSelectQuitReasonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgCard;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final ShadowLayout cancel;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final ShadowLayout submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtAction;

  /**
   * Called only by the concrete subclass with views already found in the inflated tree; each
   * argument is stored unchanged in the final field of the same name.
   */
  protected DialogSelectQuitReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bgCard, LinearLayout btnGroup, ShadowLayout cancel,
      AppCompatImageView icClose, RecyclerView list, TextView subTitle, ShadowLayout submit,
      TextView title, TextView txtAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCard = bgCard;
    this.btnGroup = btnGroup;
    this.cancel = cancel;
    this.icClose = icClose;
    this.list = list;
    this.subTitle = subTitle;
    this.submit = submit;
    this.title = title;
    this.txtAction = txtAction;
  }

  @NonNull
  public static DialogSelectQuitReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which stays null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectQuitReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned root to a dialog window or parent.
    return ViewDataBinding.<DialogSelectQuitReasonBinding>inflateInternal(inflater, R.layout.dialog_select_quit_reason, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectQuitReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form, for example when the dialog sets the returned root as its content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectQuitReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogSelectQuitReasonBinding>inflateInternal(inflater, R.layout.dialog_select_quit_reason, null, false, component);
  }

  public static DialogSelectQuitReasonBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_select_quit_reason; nothing is inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectQuitReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of the dialog_select_quit_reason layout.
    return (DialogSelectQuitReasonBinding)bind(component, view, R.layout.dialog_select_quit_reason);
  }
}
