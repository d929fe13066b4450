/*
 * Binding for the activity_confim layout. It keeps final references to seven views that have ids,
 * plus a bindable ConfirmViewModel, and offers static factories that either inflate the layout or
 * bind an existing view. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_confim, which returns the concrete subclass that fills the fields. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The view model stays
 * null until setViewModel is called.
 */
package com.garvivex.cos.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.main.R;
import com.garvivex.cos.main.mvvm.viewmodel.ConfirmViewModel;

public abstract class ActivityConfimBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final LinearLayoutCompat llCommit;

  @NonNull
  public final LinearLayoutCompat llJumpurl;

  @NonNull
  public final RecyclerView rcvNotice;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvJumpUrl;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Written only through the subclass's setViewModel. getViewModel returns it as stored, and
   * returns null before it is set.
   */
  @Bindable
  protected ConfirmViewModel mViewModel;

  /**
   * Views arrive in this fixed order and are stored once. _localFieldCount tells the base class
   * how many observable fields it must track.
   */
  protected ActivityConfimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHead, LinearLayoutCompat llCommit, LinearLayoutCompat llJumpurl,
      RecyclerView rcvNotice, AppCompatTextView tvAgree, AppCompatTextView tvJumpUrl,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.llCommit = llCommit;
    this.llJumpurl = llJumpurl;
    this.rcvNotice = rcvNotice;
    this.tvAgree = tvAgree;
    this.tvJumpUrl = tvJumpUrl;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ConfirmViewModel viewModel);

  @Nullable
  public ConfirmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConfimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent. As with LayoutInflater, an attachToRoot of true
    // adds the inflated root to root.
    return ViewDataBinding.<ActivityConfimBinding>inflateInternal(inflater, R.layout.activity_confim, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the views come back detached. The caller must place
    // binding.getRoot() itself, for example with setContentView.
    return ViewDataBinding.<ActivityConfimBinding>inflateInternal(inflater, R.layout.activity_confim, null, false, component);
  }

  public static ActivityConfimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfimBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from activity_confim.
    return (ActivityConfimBinding)bind(component, view, R.layout.activity_confim);
  }
}
