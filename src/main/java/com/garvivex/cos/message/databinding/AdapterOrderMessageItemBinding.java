/*
 * Declares the view references and the bean variable for one order message list item, plus static
 * factories that inflate the adapter_order_message_item layout or bind to a view already inflated
 * from it. The factories without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads. inflateInternal or the base bind then choose the concrete binding.
 * AdapterOrderMessageItemBindingImpl in this document supplies setBean and the view updates.
 */
package com.garvivex.cos.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.garvivex.cos.message.R;
import com.garvivex.cos.message.mvvm.bean.OrderMessageEntity;

public abstract class AdapterOrderMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView dot;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final ShadowLayout tag;

  /**
   * Holds the item's OrderMessageEntity and is written only by setBean; it may be null, and the
   * subclass then fills the views from default values.
   */
  @Bindable
  protected OrderMessageEntity mBean;

  /**
   * Each view argument arrives already cast from the mapped bindings array, and the constructor
   * only stores it.
   */
  protected AdapterOrderMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4,
      AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6,
      AppCompatTextView content, AppCompatImageView dot, ShadowLayout shadowLayout,
      ShadowLayout tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView6 = appCompatTextView6;
    this.content = content;
    this.dot = dot;
    this.shadowLayout = shadowLayout;
    this.tag = tag;
  }

  public abstract void setBean(@Nullable OrderMessageEntity bean);

  @Nullable
  public OrderMessageEntity getBean() {
    // Returns the last bean passed to setBean, even if the views have not yet been rebound to it.
    return mBean;
  }

  @NonNull
  public static AdapterOrderMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the item view to root, while false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterOrderMessageItemBinding>inflateInternal(inflater, R.layout.adapter_order_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOrderMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout parameters are taken from a container.
    return ViewDataBinding.<AdapterOrderMessageItemBinding>inflateInternal(inflater, R.layout.adapter_order_message_item, null, false, component);
  }

  public static AdapterOrderMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOrderMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the adapter_order_message_item layout, because the base bind
    // resolves the binding class by that layout id before this cast.
    return (AdapterOrderMessageItemBinding)bind(component, view, R.layout.adapter_order_message_item);
  }
}
