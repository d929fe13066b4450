/*
 * Gives typed access to the single RecyclerView of the fragment_back_inventory_logistcs layout and
 * holds a BackInventoryDetailViewModel reference. It reuses the same model type as the detail
 * binding. Its static inflate and bind factories resolve the default component from
 * DataBindingUtil when none is given, then reach ViewDataBinding with this layout's id. The
 * subclass assigns the view through the protected constructor and implements setViewModel.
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
import com.garvivex.cos.tool.mvvm.viewmodel.BackInventoryDetailViewModel;

public abstract class FragmentBackInventoryLogistcsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvContent;

  @Bindable
  protected BackInventoryDetailViewModel mViewModel;

  /**
   * rcvContent is assigned once here from the view the subclass found and cannot change afterward.
   */
  protected FragmentBackInventoryLogistcsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvContent = rcvContent;
  }

  public abstract void setViewModel(@Nullable BackInventoryDetailViewModel viewModel);

  @Nullable
  public BackInventoryDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBackInventoryLogistcsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackInventoryLogistcsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only provides
    // layout params.
    return ViewDataBinding.<FragmentBackInventoryLogistcsBinding>inflateInternal(inflater, R.layout.fragment_back_inventory_logistcs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBackInventoryLogistcsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackInventoryLogistcsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false means the XML root's layout params are ignored until the
    // view is placed in a parent.
    return ViewDataBinding.<FragmentBackInventoryLogistcsBinding>inflateInternal(inflater, R.layout.fragment_back_inventory_logistcs, null, false, component);
  }

  public static FragmentBackInventoryLogistcsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackInventoryLogistcsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method picks its binding by layout id, so the cast holds only for a view inflated
    // from fragment_back_inventory_logistcs.
    return (FragmentBackInventoryLogistcsBinding)bind(component, view, R.layout.fragment_back_inventory_logistcs);
  }
}
