/*
 * Declares the binding type for R.layout.major_accident_claim_fragment. It exposes the layout's
 * RecyclerView and holds the claim view model reference. Its static factories either inflate the
 * layout or bind an existing view; the short forms pass DataBindingUtil's default component to the
 * deprecated forms, which take the component directly. Setting the view model is left to a
 * subclass.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorAccidentClaimViewModel;

/**
 * Subclasses supply setViewModel and the binding passes, while this type keeps the view fields
 * that callers use.
 */
public abstract class MajorAccidentClaimFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * Protected so the subclass setter can store the model; getViewModel returns it as stored.
   */
  @Bindable
  protected MajorAccidentClaimViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and list is the
   * RecyclerView the subclass mapped from the layout.
   */
  protected MajorAccidentClaimFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewModel(@Nullable MajorAccidentClaimViewModel viewModel);

  @Nullable
  public MajorAccidentClaimViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parent supplies layout parameters for the inflated root. With attachToRoot true, the root
   * is also added to that parent.
   */
  @NonNull
  public static MajorAccidentClaimFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MajorAccidentClaimFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the claim layout and returns the binding created for it.
    return ViewDataBinding.<MajorAccidentClaimFragmentBinding>inflateInternal(inflater, R.layout.major_accident_claim_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MajorAccidentClaimFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MajorAccidentClaimFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MajorAccidentClaimFragmentBinding>inflateInternal(inflater, R.layout.major_accident_claim_fragment, null, false, component);
  }

  @NonNull
  public static MajorAccidentClaimFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MajorAccidentClaimFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view that was already inflated from the claim layout, and casts it
    // to this type.
    return (MajorAccidentClaimFragmentBinding)bind(component, view, R.layout.major_accident_claim_fragment);
  }
}
