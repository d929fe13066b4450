/*
 * Declares the views of one notice type list item (an icon, a title, a tip, a badge and the
 * ConstraintLayout root), plus static factories that inflate the item_notice_type_list layout or
 * bind to a view inflated from it. No bindable variable is declared, so callers fill these views
 * directly. The component-free factories pass DataBindingUtil's default component to the
 * deprecated overloads.
 */
package com.garvivex.cos.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.message.R;

public abstract class ItemNoticeTypeListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icMessageType;

  @NonNull
  public final AppCompatTextView messageBadge;

  @NonNull
  public final AppCompatTextView messageTip;

  @NonNull
  public final AppCompatTextView messageTitle;

  /**
   * This is the item's own ConstraintLayout, unrelated to the inflate parameter named root, which
   * is the parent container.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The views arrive already cast from the mapped bindings array, and the constructor only stores
   * them.
   */
  protected ItemNoticeTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icMessageType, AppCompatTextView messageBadge,
      AppCompatTextView messageTip, AppCompatTextView messageTitle, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icMessageType = icMessageType;
    this.messageBadge = messageBadge;
    this.messageTip = messageTip;
    this.messageTitle = messageTitle;
    this.root = root;
  }

  @NonNull
  public static ItemNoticeTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the item to root, while false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeTypeListBinding>inflateInternal(inflater, R.layout.item_notice_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticeTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<ItemNoticeTypeListBinding>inflateInternal(inflater, R.layout.item_notice_type_list, null, false, component);
  }

  public static ItemNoticeTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_notice_type_list, because the base bind resolves the binding
    // class by that layout id before this cast.
    return (ItemNoticeTypeListBinding)bind(component, view, R.layout.item_notice_type_list);
  }
}
