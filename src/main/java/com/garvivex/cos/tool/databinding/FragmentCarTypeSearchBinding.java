/*
 * Gives typed access to the one RecyclerView, rv, in fragment_car_type_search and holds a
 * CarTypeSearchViewModel reference. Static inflate and bind overloads resolve DataBindingUtil's
 * default component when none is supplied and pass this layout's id to ViewDataBinding. A subclass
 * supplies the view through the protected constructor and implements setViewModel.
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
import com.garvivex.cos.tool.mvvm.viewmodel.CarTypeSearchViewModel;

public abstract class FragmentCarTypeSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected CarTypeSearchViewModel mViewModel;

  /**
   * rv is set once here and is final afterward; the local field count goes unchanged to
   * ViewDataBinding.
   */
  protected FragmentCarTypeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setViewModel(@Nullable CarTypeSearchViewModel viewModel);

  @Nullable
  public CarTypeSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCarTypeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarTypeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root; when it is false, root only provides
    // layout params.
    return ViewDataBinding.<FragmentCarTypeSearchBinding>inflateInternal(inflater, R.layout.fragment_car_type_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarTypeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarTypeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the XML root's layout params take effect only once the caller adds the
    // view to a parent.
    return ViewDataBinding.<FragmentCarTypeSearchBinding>inflateInternal(inflater, R.layout.fragment_car_type_search, null, false, component);
  }

  public static FragmentCarTypeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarTypeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by layout id, so the cast requires a view from
    // fragment_car_type_search.
    return (FragmentCarTypeSearchBinding)bind(component, view, R.layout.fragment_car_type_search);
  }
}
