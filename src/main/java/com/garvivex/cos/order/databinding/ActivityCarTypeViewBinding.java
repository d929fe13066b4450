/*
 * Gives typed access to the five named views of the activity_car_type_view layout and holds a
 * CarTypeViewViewModel for it. Callers get an instance from the static inflate methods, which
 * build a new view tree, or from bind, which wraps a view already inflated from that layout. Both
 * paths go through the base class, which creates the concrete subclass that fills the final view
 * fields via the protected constructor. The subclass's setViewModel stores the view model, and
 * getViewModel reads it back.
 */
package com.garvivex.cos.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.order.R;
import com.garvivex.cos.order.mvvm.viewmodel.CarTypeViewViewModel;

public abstract class ActivityCarTypeViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected CarTypeViewViewModel mViewModel;

  /**
   * Takes the views already found in the inflated layout and keeps each in a final field; the
   * local field count goes to the base class unchanged.
   */
  protected ActivityCarTypeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHead, AppCompatImageView ivBack, RecyclerView rv, AppCompatTextView tvEmpty,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.ivBack = ivBack;
    this.rv = rv;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable CarTypeViewViewModel viewModel);

  @Nullable
  public CarTypeViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCarTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; with attachToRoot true the new tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityCarTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarTypeViewBinding>inflateInternal(inflater, R.layout.activity_car_type_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attach, so the returned root stands alone and the caller
    // must place it in a window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityCarTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCarTypeViewBinding>inflateInternal(inflater, R.layout.activity_car_type_view, null, false, component);
  }

  public static ActivityCarTypeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityCarTypeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for the binding of this layout id on the given view and narrows it to
    // this type.
    return (ActivityCarTypeViewBinding)bind(component, view, R.layout.activity_car_type_view);
  }
}
