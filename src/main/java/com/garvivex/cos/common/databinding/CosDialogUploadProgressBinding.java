/*
 * Gives typed access to the upload-progress dialog layout: a cancel text, a progress bar and a
 * progress text. It declares no variables, so callers drive the views directly through these
 * fields. The static inflate and bind methods create or attach the concrete binding for that
 * layout, through DataBindingUtil's default component unless one is passed.
 */
package com.garvivex.cos.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.common.R;

/**
 * Typed handle to the id'd views of R.layout.cos_dialog_upload_progress.
 */
public abstract class CosDialogUploadProgressBinding extends ViewDataBinding {
  /**
   * The view with the btn_cancel id; any click handling is set by the caller.
   */
  @NonNull
  public final TextView btnCancel;

  /**
   * The view with the progress_bar id; its value is set directly by the caller, since no variable
   * feeds it.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The view with the tv_progress id, written directly by the caller.
   */
  @NonNull
  public final TextView tvProgress;

  /**
   * Parameters come in alphabetical field order, which the subclass must match when picking slots
   * from its bindings array.
   */
  protected CosDialogUploadProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, ProgressBar progressBar, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static CosDialogUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CosDialogUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<CosDialogUploadProgressBinding>inflateInternal(inflater, R.layout.cos_dialog_upload_progress, root, attachToRoot, component);
  }

  @NonNull
  public static CosDialogUploadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CosDialogUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<CosDialogUploadProgressBinding>inflateInternal(inflater, R.layout.cos_dialog_upload_progress, null, false, component);
  }

  public static CosDialogUploadProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CosDialogUploadProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated cos_dialog_upload_progress layout.
    return (CosDialogUploadProgressBinding)bind(component, view, R.layout.cos_dialog_upload_progress);
  }
}
