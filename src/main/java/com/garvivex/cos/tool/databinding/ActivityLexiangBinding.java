/*
 * Gives typed access to five views of the activity_lexiang layout, including a FrameLayout, a log
 * text view, and a shadowed action container, and holds a LexiangViewModel. The static factories
 * inflate the layout or attach to an inflated view. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which hand the
 * layout id to ViewDataBinding. Subclasses implement setViewModel to store mViewModel, and
 * getViewModel returns it.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.LexiangViewModel;

public abstract class ActivityLexiangBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  /**
   * Typed as plain View, so callers cast it themselves if they need a specific view type.
   */
  @NonNull
  public final View head;

  @NonNull
  public final LinearLayoutCompat llCommit;

  @NonNull
  public final ShadowLayout slAction;

  @NonNull
  public final AppCompatTextView tvLog;

  /**
   * Null until setViewModel is called on the subclass.
   */
  @Bindable
  protected LexiangViewModel mViewModel;

  /**
   * The parameter order here differs from the slot order used by the subclass, so each argument
   * must be matched to its slot by type and name.
   */
  protected ActivityLexiangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, View head, LinearLayoutCompat llCommit, ShadowLayout slAction,
      AppCompatTextView tvLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.head = head;
    this.llCommit = llCommit;
    this.slAction = slAction;
    this.tvLog = tvLog;
  }

  public abstract void setViewModel(@Nullable LexiangViewModel viewModel);

  @Nullable
  public LexiangViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLexiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLexiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout params and leaves the tree detached.
    return ViewDataBinding.<ActivityLexiangBinding>inflateInternal(inflater, R.layout.activity_lexiang, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLexiangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLexiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated tree gets no parent layout params.
    return ViewDataBinding.<ActivityLexiangBinding>inflateInternal(inflater, R.layout.activity_lexiang, null, false, component);
  }

  public static ActivityLexiangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLexiangBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_lexiang, the layout id passed here.
    return (ActivityLexiangBinding)bind(component, view, R.layout.activity_lexiang);
  }
}
