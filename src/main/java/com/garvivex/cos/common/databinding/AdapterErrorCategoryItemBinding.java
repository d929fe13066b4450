/*
 * Declares the binding for the adapter_error_category_item layout: public handles to its text
 * view, its root LinearLayoutCompat and its nested RecyclerView, plus the PartEntity it shows. The
 * concrete subclass implements setEntity to store the entity and schedule a rebind. The static
 * inflate and bind methods create or attach an instance through the data binding library, which
 * picks the concrete class from the layout id.
 */
package com.garvivex.cos.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.PartEntity;
import com.garvivex.cos.common.R;

public abstract class AdapterErrorCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Written by setEntity in the subclass and returned by getEntity; it may be null.
   */
  @Bindable
  protected PartEntity mEntity;

  /**
   * The view arguments come from the subclass, which casts them out of the mapped view array;
   * _localFieldCount is the number of observable fields tracked.
   */
  protected AdapterErrorCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView2, LinearLayoutCompat linearLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView2 = appCompatTextView2;
    this.linearLayout = linearLayout;
    this.rv = rv;
  }

  public abstract void setEntity(@Nullable PartEntity entity);

  @Nullable
  public PartEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static AdapterErrorCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot true adds the inflated view to root, while
    // false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterErrorCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterErrorCategoryItemBinding>inflateInternal(inflater, R.layout.adapter_error_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterErrorCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterErrorCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterErrorCategoryItemBinding>inflateInternal(inflater, R.layout.adapter_error_category_item, null, false, component);
  }

  public static AdapterErrorCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterErrorCategoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already come from adapter_error_category_item, because the layout id decides
    // which binding class is built.
    return (AdapterErrorCategoryItemBinding)bind(component, view, R.layout.adapter_error_category_item);
  }
}
