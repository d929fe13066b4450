/*
 * Exposes the eight views of the dialog_sms_verify layout as final fields: a code EditText inside
 * a LinearLayout, an ImageView, and five TextViews. Callers either inflate the layout or bind a
 * tree that already exists, and each route ends in ViewDataBinding with this layout's id. The
 * overloads that take a component are deprecated, and the others pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.garvivex.cos.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.common.R;

public abstract class DialogSmsVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCodeInput;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Views arrive in alphabetical name order and are stored once; the subclass takes each from its
   * own slot, for example btnCancel from slot 7.
   */
  protected DialogSmsVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, EditText etCode, ImageView ivClose,
      LinearLayout llCodeInput, TextView tvError, TextView tvPhone, TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etCode = etCode;
    this.ivClose = ivClose;
    this.llCodeInput = llCodeInput;
    this.tvError = tvError;
    this.tvPhone = tvPhone;
    this.tvSendCode = tvSendCode;
  }

  /**
   * Delegates with the default component. With attachToRoot true, the new tree is also added to
   * root.
   */
  @NonNull
  public static DialogSmsVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmsVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSmsVerifyBinding>inflateInternal(inflater, R.layout.dialog_sms_verify, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned view is not attached to any
   * container.
   */
  @NonNull
  public static DialogSmsVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes a component; it always inflates with a null root and does not
   * attach.
   */
  @NonNull
  @Deprecated
  public static DialogSmsVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSmsVerifyBinding>inflateInternal(inflater, R.layout.dialog_sms_verify, null, false, component);
  }

  /**
   * Wraps an already inflated dialog_sms_verify tree, supplying the default component.
   */
  public static DialogSmsVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmsVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id, and the cast narrows the result to this
    // layout's type.
    return (DialogSmsVerifyBinding)bind(component, view, R.layout.dialog_sms_verify);
  }
}
