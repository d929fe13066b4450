/*
 * Holds the two views of the item_store_tag layout, the text in content and the ShadowLayout
 * shadow, with no bound variable. The static inflate and bind methods are the only ways to obtain
 * an instance. Any text or styling is set directly on the exposed fields by the calling code.
 */
package com.garvivex.cos.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.garvivex.cos.store.R;

public abstract class ItemStoreTagBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final ShadowLayout shadow;

  /**
   * Only stores the two view references passed in by the concrete subclass.
   */
  protected ItemStoreTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView content, ShadowLayout shadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.shadow = shadow;
  }

  /**
   * Uses the default binding component; root supplies layout params and is attached to only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemStoreTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreTagBinding>inflateInternal(inflater, R.layout.item_store_tag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a
   * container.
   */
  @NonNull
  public static ItemStoreTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStoreTagBinding>inflateInternal(inflater, R.layout.item_store_tag, null, false, component);
  }

  /**
   * Wraps an already inflated item_store_tag view without inflating a new one.
   */
  public static ItemStoreTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoreTagBinding)bind(component, view, R.layout.item_store_tag);
  }
}
