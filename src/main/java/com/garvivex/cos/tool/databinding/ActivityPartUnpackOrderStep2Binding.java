/*
 * Declares the binding for the activity_part_unpack_order_step_2 layout: public fields hold the
 * views that the subclass's constructor receives, and mViewModel holds the
 * UnpackOrderPartViewModel that the layout binds. The static inflate overloads build a new view
 * tree from that layout, and the bind overloads wrap an existing one. All of them go through
 * ViewDataBinding with this one layout id. The concrete subclass fills the fields and later pushes
 * view-model values into the views. Callers get an instance, call setViewModel, and then reach
 * views through the fields.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderPartViewModel;

public abstract class ActivityPartUnpackOrderStep2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView certificateHintTv;

  @NonNull
  public final AppCompatImageView certificateIv;

  @NonNull
  public final LinearLayout certificateLayout;

  @NonNull
  public final AppCompatImageView previewBox;

  @NonNull
  public final RecyclerView rv;

  /**
   * Read through getViewModel and written only by the subclass's setViewModel, which also sends a
   * BR.viewModel change and schedules a rebind.
   */
  @Bindable
  protected UnpackOrderPartViewModel mViewModel;

  protected ActivityPartUnpackOrderStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView certificateHintTv,
      AppCompatImageView certificateIv,
      LinearLayout certificateLayout,
      AppCompatImageView previewBox,
      RecyclerView rv) {
    // The local field count tells the base class how many observables this binding may register
    // listeners for; the subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.certificateHintTv = certificateHintTv;
    this.certificateIv = certificateIv;
    this.certificateLayout = certificateLayout;
    this.previewBox = previewBox;
    this.rv = rv;
  }

  public abstract void setViewModel(@Nullable UnpackOrderPartViewModel viewModel);

  @Nullable
  public UnpackOrderPartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPartUnpackOrderStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever DataBindingComponent is set as default in DataBindingUtil, so adapters
    // supplied through it apply here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartUnpackOrderStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ActivityPartUnpackOrderStep2Binding>inflateInternal(inflater, R.layout.activity_part_unpack_order_step_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartUnpackOrderStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartUnpackOrderStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a parent and is left
    // unattached.
    return ViewDataBinding.<ActivityPartUnpackOrderStep2Binding>inflateInternal(inflater, R.layout.activity_part_unpack_order_step_2, null, false, component);
  }

  public static ActivityPartUnpackOrderStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartUnpackOrderStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the cast is needed; view must be
    // the root of this layout for the cast to hold.
    return (ActivityPartUnpackOrderStep2Binding)bind(component, view, R.layout.activity_part_unpack_order_step_2);
  }
}
