/*
 * Exposes the four TextViews of the dialog_select_picture layout as final fields. An instance
 * comes from inflate, which builds the tree, or from bind, which wraps a tree that already exists.
 * The overloads that take a component are deprecated; the others pass
 * DataBindingUtil.getDefaultComponent(), and the chain ends in ViewDataBinding with this layout's
 * id.
 */
package com.garvivex.cos.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.common.R;

public abstract class DialogSelectPictureBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView selectPic;

  @NonNull
  public final TextView takePhoto;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already resolved, in alphabetical name order, and are stored once;
   * _localFieldCount goes straight to the base class.
   */
  protected DialogSelectPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView selectPic, TextView takePhoto, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.selectPic = selectPic;
    this.takePhoto = takePhoto;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates with the default component; attachToRoot true also adds the new tree to root.
   */
  @NonNull
  public static DialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectPictureBinding>inflateInternal(inflater, R.layout.dialog_select_picture, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned view to
   * a container.
   */
  @NonNull
  public static DialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectPictureBinding>inflateInternal(inflater, R.layout.dialog_select_picture, null, false, component);
  }

  /**
   * Wraps an existing dialog_select_picture tree; the default component is supplied.
   */
  public static DialogSelectPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that the base bind looked up by layout id.
    return (DialogSelectPictureBinding)bind(component, view, R.layout.dialog_select_picture);
  }
}
