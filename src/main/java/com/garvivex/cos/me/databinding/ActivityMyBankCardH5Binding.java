/*
 * Gives typed access to the layout activity_my_bank_card_h5 and to the MyBankCardH5ViewModel shown
 * through it. Callers obtain an instance through the static inflate and bind methods. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and hand off to the
 * overloads that pass the layout id to ViewDataBinding, so every route builds from the same
 * layout. A concrete subclass implements setViewModel and the rebinding, while this class only
 * holds the WebView reference and the current view model.
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.me.R;
import com.garvivex.cos.me.mvvm.viewmodel.MyBankCardH5ViewModel;

public abstract class ActivityMyBankCardH5Binding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the subclass maps to R.id.web_view.
   */
  @NonNull
  public final WebView webView;

  @Bindable
  protected MyBankCardH5ViewModel mViewModel;

  protected ActivityMyBankCardH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable MyBankCardH5ViewModel viewModel);

  @Nullable
  public MyBankCardH5ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyBankCardH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBankCardH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBankCardH5Binding>inflateInternal(inflater, R.layout.activity_my_bank_card_h5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBankCardH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBankCardH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view with no parent, which takes no layout
    // parameters from any container.
    return ViewDataBinding.<ActivityMyBankCardH5Binding>inflateInternal(inflater, R.layout.activity_my_bank_card_h5, null, false, component);
  }

  public static ActivityMyBankCardH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBankCardH5Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyBankCardH5Binding)bind(component, view, R.layout.activity_my_bank_card_h5);
  }
}
