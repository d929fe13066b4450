/*
 * Exposes nine views of the default dialog layout as final fields: title, content, a remark label
 * and input, three text buttons and a close icon. Callers get an instance from one of the static
 * inflate or bind methods. Each ends in inflateInternal or bind with
 * R.layout.widget_default_dialog, and the overloads without a component fill in DataBindingUtil's
 * default component. The constructor is the only place the fields are set, and the concrete
 * binding supplies the views it found in the inflated tree.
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

/**
 * Typed handle to the id'd views of R.layout.widget_default_dialog.
 */
public abstract class WidgetDefaultDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final TextView btnPrint;

  /**
   * Input for the remark text; its contents are read from the view, since the binding holds no
   * variable for them.
   */
  @NonNull
  public final EditText editRemark;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutRemark;

  @NonNull
  public final TextView titleRemark;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  protected WidgetDefaultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnNegative, TextView btnPositive, TextView btnPrint, EditText editRemark, ImageView ivClose, LinearLayout layoutRemark, TextView titleRemark, TextView tvContent, TextView tvTitle) {
    // _localFieldCount counts the observable fields the binding tracks; the concrete binding
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.btnPrint = btnPrint;
    this.editRemark = editRemark;
    this.ivClose = ivClose;
    this.layoutRemark = layoutRemark;
    this.titleRemark = titleRemark;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WidgetDefaultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated dialog layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDefaultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetDefaultDialogBinding>inflateInternal(inflater, R.layout.widget_default_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetDefaultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDefaultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root to a window or container itself.
    return ViewDataBinding.<WidgetDefaultDialogBinding>inflateInternal(inflater, R.layout.widget_default_dialog, null, false, component);
  }

  public static WidgetDefaultDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetDefaultDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated widget_default_dialog, and the cast assumes the binding
    // found has this type.
    return (WidgetDefaultDialogBinding)bind(component, view, R.layout.widget_default_dialog);
  }
}
