package com.garvivex.cos.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.store.R;
import com.garvivex.cos.store.mvvm.viewmodel.SelectViewModel;

/**
 * Abstract binding for R.layout.activity_select. The views are set once in the constructor and the
 * model is only stored. The subclass decides how the model reaches the views.
 */
public abstract class ActivitySelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clTabAndSearch;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView rcvAccessoryContent;

  @NonNull
  public final RecyclerView rcvAccessoryList;

  @Bindable
  protected SelectViewModel mViewModel;

  /**
   * View arguments are matched by position only. Swapping two of the same type, such as the three
   * ConstraintLayouts or the two RecyclerViews, still compiles but binds the wrong view.
   */
  protected ActivitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView6, AppCompatTextView appCompatTextView4,
      AppCompatButton btnSearch, ConstraintLayout clHead, ConstraintLayout clSearch,
      ConstraintLayout clTabAndSearch, AppCompatEditText edtSearch, AppCompatImageView ivSearch,
      RecyclerView rcvAccessoryContent, RecyclerView rcvAccessoryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView6 = appCompatImageView6;
    this.appCompatTextView4 = appCompatTextView4;
    this.btnSearch = btnSearch;
    this.clHead = clHead;
    this.clSearch = clSearch;
    this.clTabAndSearch = clTabAndSearch;
    this.edtSearch = edtSearch;
    this.ivSearch = ivSearch;
    this.rcvAccessoryContent = rcvAccessoryContent;
    this.rcvAccessoryList = rcvAccessoryList;
  }

  /**
   * Null is accepted.
   */
  public abstract void setViewModel(@Nullable SelectViewModel viewModel);

  /**
   * Null until a model has been set.
   */
  @Nullable
  public SelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBinding>inflateInternal(inflater, R.layout.activity_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBinding>inflateInternal(inflater, R.layout.activity_select, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_select. Any other view cannot be bound to
   * this class.
   */
  public static ActivitySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static ActivitySelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectBinding)bind(component, view, R.layout.activity_select);
  }
}
