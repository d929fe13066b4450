/*
 * Abstract data-binding class for the activity_main layout: it exposes the floating button,
 * content frame and bottom navigation as final fields and holds the MainViewModel variable. The
 * static inflate and bind methods all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_main, which yields the concrete subclass, and the overloads without a
 * component pass DataBindingUtil's default component. setViewModel is left to the subclass.
 */
package com.garvivex.cos.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.garvivex.cos.main.view.DragFloatActionButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.main.R;
import com.garvivex.cos.main.mvvm.viewmodel.MainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for activity_main: the tab content, the bottom navigation and the floating guide button.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DragFloatActionButton floatBtn;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final BottomNavigationView navigation;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected MainViewModel mViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragFloatActionButton floatBtn,
      FrameLayout frameContent,
      BottomNavigationView navigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatBtn = floatBtn;
    this.frameContent = frameContent;
    this.navigation = navigation;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument form, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, since the two-argument form it calls passes
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_main; the shared bind returns a general
    // ViewDataBinding, so the result is cast.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
