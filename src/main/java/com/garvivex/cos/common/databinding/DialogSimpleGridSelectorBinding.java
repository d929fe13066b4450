/*
 * Holds final references to the sixteen views of the dialog_simple_grid_selector layout. These
 * include two RecyclerViews, leftRv and rightRv, a search EditText inside a ShadowLayout with
 * image views beside it, and several title and action texts. A caller obtains an instance either
 * by inflating the layout or by binding a tree that is already inflated. Both paths pass through
 * ViewDataBinding, which creates the concrete binding, and that binding fills every field exactly
 * once through the constructor. Every field is set through the constructor alone, and none of them
 * is observed for changes.
 */
package com.garvivex.cos.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.garvivex.cos.common.R;

public abstract class DialogSimpleGridSelectorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final TextView allSelect;

  /**
   * bgCard is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bgCard;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final ShadowLayout editShadow;

  @NonNull
  public final EditText errorEdt;

  @NonNull
  public final RecyclerView leftRv;

  @NonNull
  public final TextView noFrame;

  @NonNull
  public final RecyclerView rightRv;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final AppCompatImageView searchIv;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ShadowLayout sureLayout;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The divider is a LinearLayoutCompat, so it can hold child views as well as separate the two
   * lists.
   */
  @NonNull
  public final LinearLayoutCompat verticalDivide;

  /**
   * Parameters follow alphabetical field order, not layout order. The subclass supplies each one
   * from the slot its id maps to; for example, actionText comes from slot 16 and bgCard from slot
   * 1.
   */
  protected DialogSimpleGridSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView actionText, TextView allSelect, View bgCard,
      ImageView clear, AppCompatImageView closeIv, ShadowLayout editShadow, EditText errorEdt,
      RecyclerView leftRv, TextView noFrame, RecyclerView rightRv, ImageView scan,
      AppCompatImageView searchIv, TextView subtitle, ShadowLayout sureLayout,
      AppCompatTextView title, LinearLayoutCompat verticalDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.allSelect = allSelect;
    this.bgCard = bgCard;
    this.clear = clear;
    this.closeIv = closeIv;
    this.editShadow = editShadow;
    this.errorEdt = errorEdt;
    this.leftRv = leftRv;
    this.noFrame = noFrame;
    this.rightRv = rightRv;
    this.scan = scan;
    this.searchIv = searchIv;
    this.subtitle = subtitle;
    this.sureLayout = sureLayout;
    this.title = title;
    this.verticalDivide = verticalDivide;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() and delegates. root provides layout parameters,
   * and with attachToRoot true the inflated tree is also added to it.
   */
  @NonNull
  public static DialogSimpleGridSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimpleGridSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSimpleGridSelectorBinding>inflateInternal(inflater, R.layout.dialog_simple_grid_selector, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false. The returned root is then detached, and the
   * caller must add it to a container.
   */
  @NonNull
  public static DialogSimpleGridSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that lets the caller pass a component; the layout id is fixed to
   * dialog_simple_grid_selector.
   */
  @NonNull
  @Deprecated
  public static DialogSimpleGridSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSimpleGridSelectorBinding>inflateInternal(inflater, R.layout.dialog_simple_grid_selector, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating one, with the default component filled in.
   */
  public static DialogSimpleGridSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimpleGridSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general ViewDataBinding for this layout id, so the cast narrows it
    // to this layout's type.
    return (DialogSimpleGridSelectorBinding)bind(component, view, R.layout.dialog_simple_grid_selector);
  }
}
