/*
 * Holds typed references to 13 views of the dialog_unpack_part layout, among them a search
 * EditText, a RecyclerView for content, and back, clear, scan and submit controls. It also
 * provides static inflate and bind factories for that layout. No @Bindable variable is declared,
 * so the binding carries no data and the view fields are all it offers.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.garvivex.cos.tool.R;

public abstract class DialogUnpackPartBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout back;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final ShadowLayout editShadow;

  @NonNull
  public final EditText errorEdt;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final ShadowLayout submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView txtAction;

  /**
   * Each view comes from the one inflated layout; the fields are final, so a binding stays tied to
   * that one view tree.
   */
  protected DialogUnpackPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout back, LinearLayout btnGroup, TextView btnSearch, ImageView clear,
      ShadowLayout editShadow, EditText errorEdt, AppCompatImageView icBack,
      RecyclerView rcvContent, ImageView scan, ShadowLayout submit, TextView title,
      ConstraintLayout top, TextView txtAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnGroup = btnGroup;
    this.btnSearch = btnSearch;
    this.clear = clear;
    this.editShadow = editShadow;
    this.errorEdt = errorEdt;
    this.icBack = icBack;
    this.rcvContent = rcvContent;
    this.scan = scan;
    this.submit = submit;
    this.title = title;
    this.top = top;
    this.txtAction = txtAction;
  }

  @NonNull
  public static DialogUnpackPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated overloads use the default DataBindingComponent and pass it to the
    // deprecated overloads, which do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnpackPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnpackPartBinding>inflateInternal(inflater, R.layout.dialog_unpack_part, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnpackPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnpackPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated detached and without parent
    // layout params.
    return ViewDataBinding.<DialogUnpackPartBinding>inflateInternal(inflater, R.layout.dialog_unpack_part, null, false, component);
  }

  public static DialogUnpackPartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnpackPartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_unpack_part.
    return (DialogUnpackPartBinding)bind(component, view, R.layout.dialog_unpack_part);
  }
}
