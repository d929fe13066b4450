/*
 * Declares the typed binding for the network search layout, with fields for the back icon, result
 * list, search bar, title bar and spacer view. It also holds the bindable NetworkSearchViewModel,
 * and a subclass supplies setViewModel. The static inflate and bind methods all resolve to the
 * same layout resource. The overloads without a component fill in DataBindingUtil's default
 * component.
 */
package com.garvivex.cos.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.main.R;
import com.garvivex.cos.main.mvvm.viewmodel.NetworkSearchViewModel;

public abstract class ActivityNetworkSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final View topSpace;

  /**
   * getViewModel returns this field as last stored by setViewModel, and null before one is set.
   */
  @Bindable
  protected NetworkSearchViewModel mViewModel;

  protected ActivityNetworkSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icBack, RecyclerView list, LinearLayout searchBar, ConstraintLayout titleBar,
      View topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.list = list;
    this.searchBar = searchBar;
    this.titleBar = titleBar;
    this.topSpace = topSpace;
  }

  public abstract void setViewModel(@Nullable NetworkSearchViewModel viewModel);

  @Nullable
  public NetworkSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNetworkSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNetworkSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding cast to this type.
    return ViewDataBinding.<ActivityNetworkSearchBinding>inflateInternal(inflater, R.layout.activity_network_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetworkSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNetworkSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned binding's root view is left for the caller to add
    // to a hierarchy.
    return ViewDataBinding.<ActivityNetworkSearchBinding>inflateInternal(inflater, R.layout.activity_network_search, null, false, component);
  }

  public static ActivityNetworkSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetworkSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_network_search, since bind
    // uses that layout id to pick the matching binding.
    return (ActivityNetworkSearchBinding)bind(component, view, R.layout.activity_network_search);
  }
}
