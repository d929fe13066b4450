/*
 * Gives typed access to the views of the dialog_part_and_fault layout, which holds a search field,
 * a pager and a button row, through final fields. Callers get an instance in one of two ways: an
 * inflate overload builds the view tree, and a bind overload wraps a tree that already exists.
 * Both paths end in ViewDataBinding, which creates the concrete binding and passes each view to
 * the constructor once. The class keeps no state beyond these view references.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.garvivex.cos.common.R;
import com.garvivex.cos.common.view.NoScrollViewPager;

public abstract class DialogPartAndFaultBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout back;

  @NonNull
  public final View bg;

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
  public final NoScrollViewPager pager;

  @NonNull
  public final ShadowLayout submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView txtAction;

  /**
   * Parameters come in alphabetical name order, not layout order, so the subclass must hand each
   * one the view from its own slot; back, for example, comes from slot 11 of its bindings array.
   * _localFieldCount is the number of observable fields the base class tracks, and the subclass
   * passes 0.
   */
  protected DialogPartAndFaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout back, View bg, LinearLayout btnGroup, TextView btnSearch, ImageView clear,
      ShadowLayout editShadow, EditText errorEdt, AppCompatImageView icBack, NoScrollViewPager pager,
      ShadowLayout submit, TextView title, ConstraintLayout top, TextView txtAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bg = bg;
    this.btnGroup = btnGroup;
    this.btnSearch = btnSearch;
    this.clear = clear;
    this.editShadow = editShadow;
    this.errorEdt = errorEdt;
    this.icBack = icBack;
    this.pager = pager;
    this.submit = submit;
    this.title = title;
    this.top = top;
    this.txtAction = txtAction;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent() and delegates to the overload below. root
   * supplies layout parameters for the new tree, and with attachToRoot true the tree is also added
   * to root, as with LayoutInflater.
   */
  @NonNull
  public static DialogPartAndFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPartAndFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPartAndFaultBinding>inflateInternal(inflater, R.layout.dialog_part_and_fault, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, delegating with the default component. The chain ends in a null
   * root with attachToRoot false, so the caller must add the returned root view to a container
   * itself.
   */
  @NonNull
  public static DialogPartAndFaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPartAndFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPartAndFaultBinding>inflateInternal(inflater, R.layout.dialog_part_and_fault, null, false, component);
  }

  /**
   * Wraps an already inflated dialog_part_and_fault tree instead of creating a new one; the
   * default component is filled in, as inflate does.
   */
  public static DialogPartAndFaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPartAndFaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id and returns a plain ViewDataBinding, so this
    // cast narrows it to the layout's own type.
    return (DialogPartAndFaultBinding)bind(component, view, R.layout.dialog_part_and_fault);
  }
}
