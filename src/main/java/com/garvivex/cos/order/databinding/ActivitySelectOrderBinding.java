/*
 * Gives typed access to the ten named views of the activity_select_order layout and holds a
 * SelectViewModel for it; the views include a search EditText with its button and two
 * RecyclerViews. Instances come from the static inflate methods, which build a new view tree, or
 * from bind, which wraps a view already inflated from that layout. Both go through the base class,
 * which creates the subclass that fills the final fields via the protected constructor. The
 * subclass's setViewModel writes the stored view model, and getViewModel reads it back.
 */
package com.garvivex.cos.order.databinding;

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

import com.garvivex.cos.order.R;
import com.garvivex.cos.order.mvvm.viewmodel.SelectViewModel;

public abstract class ActivitySelectOrderBinding extends ViewDataBinding {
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

  /**
   * Stays null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected SelectViewModel mViewModel;

  /**
   * Parameters are in alphabetical order of field name, and the subclass passes views in exactly
   * this order. Swapping two of the same type, such as the three ConstraintLayouts, still compiles
   * but wires the wrong view.
   */
  protected ActivitySelectOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewModel(@Nullable SelectViewModel viewModel);

  @Nullable
  public SelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivitySelectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectOrderBinding>inflateInternal(inflater, R.layout.activity_select_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attach, so the caller must place the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivitySelectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectOrderBinding>inflateInternal(inflater, R.layout.activity_select_order, null, false, component);
  }

  public static ActivitySelectOrderBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout using the default component and narrows the result
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySelectOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectOrderBinding)bind(component, view, R.layout.activity_select_order);
  }
}
