/*
 * Gives typed access to the single recycler list of the fragment_tool2 layout and a bindable
 * ToolViewModel slot. The static inflate and bind factories return the concrete binding registered
 * for that layout. The overloads without a component pass DataBindingUtil's default one.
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
import com.garvivex.cos.tool.mvvm.viewmodel.ToolViewModel;

public abstract class FragmentTool2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvContent;

  /**
   * Filled by the concrete setViewModel and returned by getViewModel; null until set.
   */
  @Bindable
  protected ToolViewModel mViewModel;

  protected FragmentTool2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvContent = rcvContent;
  }

  public abstract void setViewModel(@Nullable ToolViewModel viewModel);

  @Nullable
  public ToolViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTool2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTool2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_tool2 into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentTool2Binding>inflateInternal(inflater, R.layout.fragment_tool2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTool2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTool2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere yet.
    return ViewDataBinding.<FragmentTool2Binding>inflateInternal(inflater, R.layout.fragment_tool2, null, false, component);
  }

  public static FragmentTool2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTool2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_tool2, because the binding is looked up by that layout id.
    return (FragmentTool2Binding)bind(component, view, R.layout.fragment_tool2);
  }
}
