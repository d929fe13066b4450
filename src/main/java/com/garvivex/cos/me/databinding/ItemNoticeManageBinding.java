/*
 * Binds the item_notice_manage layout through the data binding library and exposes its switch
 * image and title text as public final fields. Every inflate overload goes through
 * ViewDataBinding.inflateInternal with R.layout.item_notice_manage, and both bind overloads go
 * through the base bind. The component-free variants just supply DataBindingUtil's default
 * component.
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.me.R;

public abstract class ItemNoticeManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noticeSwitch;

  @NonNull
  public final TextView noticeTitle;

  /**
   * Both views come from the concrete subclass after it maps the layout, and the base constructor
   * receives the component, the root and the local field count.
   */
  protected ItemNoticeManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView noticeSwitch, TextView noticeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeSwitch = noticeSwitch;
    this.noticeTitle = noticeTitle;
  }

  @NonNull
  public static ItemNoticeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout is inflated against parent so it gets that parent's layout params, and it is
    // attached only when attachToParent is true.
    return ViewDataBinding.<ItemNoticeManageBinding>inflateInternal(inflater, R.layout.item_notice_manage, parent, attachToParent, component);
  }

  @NonNull
  public static ItemNoticeManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached root whose layout params are not set from
    // any container.
    return ViewDataBinding.<ItemNoticeManageBinding>inflateInternal(inflater, R.layout.item_notice_manage, null, false, component);
  }

  public static ItemNoticeManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ItemNoticeManageBinding assumes that view's layout matches
    // R.layout.item_notice_manage.
    return (ItemNoticeManageBinding)bind(component, view, R.layout.item_notice_manage);
  }
}
