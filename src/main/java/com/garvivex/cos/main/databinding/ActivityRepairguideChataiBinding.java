/*
 * Holds the binding for the repair guide chat layout, whose only exposed view is a WebView and
 * which declares no bindable variables. The inflate overloads inflate that layout, and the bind
 * overloads wrap an existing view. Both use DataBindingUtil's default component when none is
 * given.
 */
package com.garvivex.cos.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.main.R;

public abstract class ActivityRepairguideChataiBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected ActivityRepairguideChataiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once; the final field keeps the same WebView for the binding's whole life.
    this.webView = webView;
  }

  @NonNull
  public static ActivityRepairguideChataiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairguideChataiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; root may be null, and then
    // nothing is attached.
    return ViewDataBinding.<ActivityRepairguideChataiBinding>inflateInternal(inflater, R.layout.activity_repairguide_chatai, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepairguideChataiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairguideChataiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from a container are not applied and the
    // caller must attach the root view.
    return ViewDataBinding.<ActivityRepairguideChataiBinding>inflateInternal(inflater, R.layout.activity_repairguide_chatai, null, false, component);
  }

  public static ActivityRepairguideChataiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairguideChataiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_repairguide_chatai, whose layout id
    // selects this binding type.
    return (ActivityRepairguideChataiBinding)bind(component, view, R.layout.activity_repairguide_chatai);
  }
}
