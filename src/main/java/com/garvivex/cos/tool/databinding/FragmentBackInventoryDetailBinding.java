/*
 * Gives typed access to the two RecyclerViews of the fragment_back_inventory_detail layout and
 * holds a BackInventoryDetailViewModel reference. Its static factories build a binding in one of
 * two ways: by inflating the layout through ViewDataBinding.inflateInternal, or by binding an
 * existing view through the base bind method. Each overload without a component argument first
 * fetches DataBindingUtil's default component and then forwards to the overload that takes one. A
 * subclass fills the view fields through the protected constructor and implements setViewModel.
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

public abstract class FragmentBackInventoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvDetail;

  @NonNull
  public final RecyclerView rcvList;

  @Bindable
  protected BackInventoryDetailViewModel mViewModel;

  /**
   * The subclass passes views it has already looked up; _localFieldCount goes straight to
   * ViewDataBinding and sets how many observed fields it tracks.
   */
  protected FragmentBackInventoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvDetail,
      RecyclerView rcvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvDetail = rcvDetail;
    this.rcvList = rcvList;
  }

  public abstract void setViewModel(@Nullable BackInventoryDetailViewModel viewModel);

  @Nullable
  public BackInventoryDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBackInventoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackInventoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params; when it is true, the inflated
    // view is also added to root.
    return ViewDataBinding.<FragmentBackInventoryDetailBinding>inflateInternal(inflater, R.layout.fragment_back_inventory_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBackInventoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackInventoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so layout params on the XML root are not applied until the caller adds
    // the view to a parent.
    return ViewDataBinding.<FragmentBackInventoryDetailBinding>inflateInternal(inflater, R.layout.fragment_back_inventory_detail, null, false, component);
  }

  public static FragmentBackInventoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackInventoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class creates, and the cast depends on that id
    // matching this type.
    return (FragmentBackInventoryDetailBinding)bind(component, view, R.layout.fragment_back_inventory_detail);
  }
}
