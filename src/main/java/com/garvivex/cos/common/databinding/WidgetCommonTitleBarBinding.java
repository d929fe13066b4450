/*
 * Exposes ten views of the common title bar layout as final fields and offers the static ways to
 * get a binding for that layout. Every inflate overload ends in inflateInternal with
 * R.layout.widget_common_title_bar, and the overloads without a component fill in
 * DataBindingUtil's default component. bind does the same for a view that is already inflated. The
 * fields are set once, in the constructor, which the concrete binding calls with the views it
 * found in the tree.
 */
package com.garvivex.cos.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.androidkun.xtablayout.XTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.common.R;

/**
 * Typed handle to the id'd views of R.layout.widget_common_title_bar.
 */
public abstract class WidgetCommonTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clLayout;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView icCount;

  @NonNull
  public final ImageView icLeft;

  @NonNull
  public final ImageView icRight;

  /**
   * The outermost LinearLayout; in the concrete binding it is the same view that is passed as
   * _root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtLeft;

  @NonNull
  public final TextView txtRight;

  protected WidgetCommonTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout clLayout, ImageView icBack, TextView icCount, ImageView icLeft, ImageView icRight, LinearLayout root, XTabLayout tabLayout, TextView title, TextView txtLeft, TextView txtRight) {
    // _localFieldCount is the number of observable fields the binding tracks; the concrete binding
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.icBack = icBack;
    this.icCount = icCount;
    this.icLeft = icLeft;
    this.icRight = icRight;
    this.root = root;
    this.tabLayout = tabLayout;
    this.title = title;
    this.txtLeft = txtLeft;
    this.txtRight = txtRight;
  }

  @NonNull
  public static WidgetCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetCommonTitleBarBinding>inflateInternal(inflater, R.layout.widget_common_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container supplies layout parameters for the layout's root.
    return ViewDataBinding.<WidgetCommonTitleBarBinding>inflateInternal(inflater, R.layout.widget_common_title_bar, null, false, component);
  }

  public static WidgetCommonTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetCommonTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout as inflated, and the cast assumes the binding found is
    // of this type.
    return (WidgetCommonTitleBarBinding)bind(component, view, R.layout.widget_common_title_bar);
  }
}
