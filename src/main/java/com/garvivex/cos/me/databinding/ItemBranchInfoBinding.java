/*
 * Holds typed references to the seven views of the item_branch_info layout and offers static ways
 * to inflate that layout or wrap a view already inflated from it. The layout carries no variables,
 * so the class exposes only final view fields, set once in the constructor, for callers to fill
 * directly. The inflate and bind calls without a component forward to the overloads that take one,
 * passing the library's default component.
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.me.R;

public abstract class ItemBranchInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final View footer;

  @NonNull
  public final View header;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final LinearLayoutCompat layout_2;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView title;

  protected ItemBranchInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, View footer, View header, ImageView icArrow,
      LinearLayoutCompat layout_2, LinearLayout layoutContent, TextView title) {
    // Each view is stored in a final field, so these references stay fixed for the life of the
    // binding and may be cached by callers.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.footer = footer;
    this.header = header;
    this.icArrow = icArrow;
    this.layout_2 = layout_2;
    this.layoutContent = layoutContent;
    this.title = title;
  }

  @NonNull
  public static ItemBranchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBranchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and the binding is returned in
    // both cases.
    return (ItemBranchInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_branch_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBranchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBranchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root has no parent, so the layout parameters it declares in the XML are not
    // applied until the caller adds it somewhere.
    return (ItemBranchInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_branch_info, null, false, component);
  }

  public static ItemBranchInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBranchInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_branch_info. A view from another
    // layout does not give back this type.
    return (ItemBranchInfoBinding)bind(component, view, R.layout.item_branch_info);
  }
}
