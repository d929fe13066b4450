/*
 * Declares typed handles for the three views of the upload-progress dialog layout and the static
 * ways to get a binding for it. The inflate overloads inflate R.layout.dialog_upload_progress, and
 * the bind overloads wrap a view that already holds that layout. Each shorter overload passes
 * DataBindingUtil's default component to the longer overload of the same kind.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.R;

public abstract class DialogUploadProgressBinding extends ViewDataBinding {
  /**
   * btnCancel, progress and progressBar are set once, in the constructor, from the views that the
   * subclass found.
   */
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView progress;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * _localFieldCount is the number of observable fields the subclass may register;
   * DialogUploadProgressBindingImpl passes 0.
   */
  protected DialogUploadProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCancel,
      AppCompatTextView progress,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.progress = progress;
    this.progressBar = progressBar;
  }

  @NonNull
  public static DialogUploadProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUploadProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUploadProgressBinding>inflateInternal(inflater, R.layout.dialog_upload_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUploadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUploadProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated view is returned on its own
    // without being attached to any parent.
    return ViewDataBinding.<DialogUploadProgressBinding>inflateInternal(inflater, R.layout.dialog_upload_progress, null, false, component);
  }

  public static DialogUploadProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUploadProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from dialog_upload_progress, cast
    // to this type.
    return (DialogUploadProgressBinding)bind(component, view, R.layout.dialog_upload_progress);
  }
}
