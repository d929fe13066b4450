/*
 * Declares the binding for the activity_select_accessory layout, which exposes an AppCompatButton,
 * an AppCompatEditText and two RecyclerViews as public fields. It also holds a
 * SelectAccessoryViewModel variable. The inflate overloads create a new view tree from that
 * layout, and the bind overloads wrap an existing root. Each one goes through ViewDataBinding with
 * this layout id, and the subclass supplies the field values and the setter.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.SelectAccessoryViewModel;

public abstract class ActivitySelectAccessoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final RecyclerView rcvAccessoryContent;

  @NonNull
  public final RecyclerView rcvAccessoryList;

  /**
   * Read through getViewModel; only the subclass's setViewModel writes it.
   */
  @Bindable
  protected SelectAccessoryViewModel mViewModel;

  protected ActivitySelectAccessoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSearch,
      AppCompatEditText edtSearch,
      RecyclerView rcvAccessoryContent,
      RecyclerView rcvAccessoryList) {
    // The subclass passes 0 here because no observable field of the view model is tracked by this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.edtSearch = edtSearch;
    this.rcvAccessoryContent = rcvAccessoryContent;
    this.rcvAccessoryList = rcvAccessoryList;
  }

  public abstract void setViewModel(@Nullable SelectAccessoryViewModel viewModel);

  @Nullable
  public SelectAccessoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectAccessoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAccessoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the new view is not added to it.
    return ViewDataBinding.<ActivitySelectAccessoryBinding>inflateInternal(inflater, R.layout.activity_select_accessory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectAccessoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAccessoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the inflated root is left unattached and without parent layout params.
    return ViewDataBinding.<ActivitySelectAccessoryBinding>inflateInternal(inflater, R.layout.activity_select_accessory, null, false, component);
  }

  public static ActivitySelectAccessoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAccessoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result and holds only when view is this
    // layout's root.
    return (ActivitySelectAccessoryBinding)bind(component, view, R.layout.activity_select_accessory);
  }
}
