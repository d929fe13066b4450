/*
 * Declares the binding for the activity_service_station_check layout. It exposes an
 * AppCompatImageView and a WebView as public fields and holds a ToolViewModel variable. The
 * inflate overloads create the view tree from this layout, and the bind overloads wrap an existing
 * root. All of them go through ViewDataBinding with the same layout id, and the subclass supplies
 * the fields and setViewModel.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.ToolViewModel;

public abstract class ActivityServiceStationCheckBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final WebView webView;

  /**
   * Read through getViewModel; only the subclass's setViewModel writes it.
   */
  @Bindable
  protected ToolViewModel mViewModel;

  protected ActivityServiceStationCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icBack,
      WebView webView) {
    // The subclass passes 0 because this layout tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable ToolViewModel viewModel);

  @Nullable
  public ToolViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityServiceStationCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceStationCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ActivityServiceStationCheckBinding>inflateInternal(inflater, R.layout.activity_service_station_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceStationCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceStationCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root stays detached.
    return ViewDataBinding.<ActivityServiceStationCheckBinding>inflateInternal(inflater, R.layout.activity_service_station_check, null, false, component);
  }

  public static ActivityServiceStationCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceStationCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding result; view must be the root of this layout.
    return (ActivityServiceStationCheckBinding)bind(component, view, R.layout.activity_service_station_check);
  }
}
