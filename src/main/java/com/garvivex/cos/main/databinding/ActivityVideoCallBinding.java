/*
 * Exposes typed references to the views of the activity_video_call layout and its
 * VideoCallViewModel variable, and offers static methods that build the binding. Every inflate
 * path ends in ViewDataBinding.inflateInternal with R.layout.activity_video_call; the overloads
 * without a component first substitute DataBindingUtil's default component. bind does the same for
 * a view that is already inflated. The concrete subclass passes the looked-up views into the
 * protected constructor and implements setViewModel, so callers get instances only through these
 * static methods.
 */
package com.garvivex.cos.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.main.R;
import com.garvivex.cos.main.mvvm.viewmodel.VideoCallViewModel;

/**
 * Binding for activity_video_call: the two video containers, the status line (viewModel.stateText) and the call buttons.
 */
public abstract class ActivityVideoCallBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout btnCamera;

  @NonNull
  public final ImageView btnFlip;

  @NonNull
  public final ImageView btnHangup;

  @NonNull
  public final LinearLayout btnMic;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final FrameLayout localVideoContainer;

  @NonNull
  public final FrameLayout remotePipContainer;

  @NonNull
  public final TextView tvState;

  @Bindable
  protected VideoCallViewModel mViewModel;

  protected ActivityVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar,
      LinearLayout btnCamera,
      ImageView btnFlip,
      ImageView btnHangup,
      LinearLayout btnMic,
      ImageView ivCamera,
      ImageView ivMic,
      FrameLayout localVideoContainer,
      FrameLayout remotePipContainer,
      TextView tvState) {
    // _localFieldCount is the number of observable slots the subclass may register; the
    // implementation for this layout passes 1, for the view model's stateText.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.btnCamera = btnCamera;
    this.btnFlip = btnFlip;
    this.btnHangup = btnHangup;
    this.btnMic = btnMic;
    this.ivCamera = ivCamera;
    this.ivMic = ivMic;
    this.localVideoContainer = localVideoContainer;
    this.remotePipContainer = remotePipContainer;
    this.tvState = tvState;
  }

  public abstract void setViewModel(@Nullable VideoCallViewModel viewModel);

  @Nullable
  public VideoCallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated views; the views are also added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoCallBinding>inflateInternal(inflater, R.layout.activity_video_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoCallBinding>inflateInternal(inflater, R.layout.activity_video_call, null, false, component);
  }

  public static ActivityVideoCallBinding bind(@NonNull View view) {
    // For a view that already holds an activity_video_call hierarchy, such as one set by the
    // activity itself; it returns the binding tied to that view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoCallBinding)bind(component, view, R.layout.activity_video_call);
  }
}
