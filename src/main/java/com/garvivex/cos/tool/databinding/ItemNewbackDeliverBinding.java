/*
 * Abstract binding for the item_newback_deliver layout that holds eight views and one bindable
 * DamagedOrderEntity. A concrete subclass implements setBean and decides how the entity reaches
 * the views. getBean only returns what was last stored. The static inflate and bind overloads all
 * resolve to ViewDataBinding with the item_newback_deliver layout id, using the default component
 * when none is given.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.garvivex.cos.api.entity.DamagedOrderEntity;
import com.garvivex.cos.tool.R;

public abstract class ItemNewbackDeliverBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView16;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final AppCompatTextView tvChange;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvDeliver;

  @NonNull
  public final AppCompatTextView tvJidi;

  @NonNull
  public final AppCompatTextView tvReturyNumber;

  @NonNull
  public final AppCompatTextView tvReverseDealer;

  @Bindable
  protected DamagedOrderEntity mBean;

  /**
   * Keeps the views in the order the subclass's casts supply them; swapping two arguments of the
   * same type would silently bind the wrong view.
   */
  protected ItemNewbackDeliverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView16, ShadowLayout shadowLayout,
      AppCompatTextView tvChange, AppCompatTextView tvDelete, AppCompatTextView tvDeliver,
      AppCompatTextView tvJidi, AppCompatTextView tvReturyNumber,
      AppCompatTextView tvReverseDealer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView16 = appCompatTextView16;
    this.shadowLayout = shadowLayout;
    this.tvChange = tvChange;
    this.tvDelete = tvDelete;
    this.tvDeliver = tvDeliver;
    this.tvJidi = tvJidi;
    this.tvReturyNumber = tvReturyNumber;
    this.tvReverseDealer = tvReverseDealer;
  }

  /**
   * Whether setting the bean schedules a rebind is left to the subclass.
   */
  public abstract void setBean(@Nullable DamagedOrderEntity bean);

  /**
   * Returns null until setBean is first called.
   */
  @Nullable
  public DamagedOrderEntity getBean() {
    return mBean;
  }

  /**
   * With attachToParent false, the parent is used only for layout params, and the caller adds the
   * view later.
   */
  @NonNull
  public static ItemNewbackDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewbackDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemNewbackDeliverBinding>inflateInternal(inflater, R.layout.item_newback_deliver, parent, attachToParent, component);
  }

  /**
   * No parent is involved, so the view is returned detached.
   */
  @NonNull
  public static ItemNewbackDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewbackDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewbackDeliverBinding>inflateInternal(inflater, R.layout.item_newback_deliver, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the view must come from item_newback_deliver.
   */
  public static ItemNewbackDeliverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewbackDeliverBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewbackDeliverBinding)bind(component, view, R.layout.item_newback_deliver);
  }
}
