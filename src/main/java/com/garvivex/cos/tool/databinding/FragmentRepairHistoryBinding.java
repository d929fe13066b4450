/*
 * Gives typed access to the recycler list and text view of the fragment_repair_history layout,
 * plus a bindable slot for a CarTypeSearchViewModel. Instances come from the static inflate and
 * bind factories, which resolve to the concrete binding registered for the layout. The
 * non-deprecated overloads just add DataBindingUtil's default component.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.CarTypeSearchViewModel;

public abstract class FragmentRepairHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Held for getViewModel; the concrete setViewModel is its writer.
   */
  @Bindable
  protected CarTypeSearchViewModel mViewModel;

  protected FragmentRepairHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvContent,
      AppCompatTextView tvContent) {
    // The parent constructor runs before the final view fields are assigned from the views the
    // concrete binding looked up.
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvContent = rcvContent;
    this.tvContent = tvContent;
  }

  public abstract void setViewModel(@Nullable CarTypeSearchViewModel viewModel);

  @Nullable
  public CarTypeSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRepairHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRepairHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_repair_history into root, attaching it only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<FragmentRepairHistoryBinding>inflateInternal(inflater, R.layout.fragment_repair_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRepairHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRepairHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRepairHistoryBinding>inflateInternal(inflater, R.layout.fragment_repair_history, null, false, component);
  }

  public static FragmentRepairHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRepairHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this same layout; the binding is found by the layout id, which
    // makes the cast hold.
    return (FragmentRepairHistoryBinding)bind(component, view, R.layout.fragment_repair_history);
  }
}
