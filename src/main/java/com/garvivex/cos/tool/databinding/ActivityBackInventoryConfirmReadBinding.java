/*
 * Gives typed access to the views of the activity_back_inventory_confirm_read layout and holds the
 * BackInventoryConfirmViewModel that drives them. Callers get an instance through the static
 * inflate or bind methods. All of them end in ViewDataBinding with the layout resource
 * R.layout.activity_back_inventory_confirm_read, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor receives every view already located and
 * stores each in a final field, so a subclass must resolve all views before calling it.
 * setViewModel is abstract, so the concrete subclass decides how a new view model marks bindings
 * dirty and schedules a rebind.
 */
package com.garvivex.cos.tool.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.BackInventoryConfirmViewModel;

public abstract class ActivityBackInventoryConfirmReadBinding extends ViewDataBinding {
  /**
   * The only view here that the concrete subclass binds: on each rebind its click is wired to the
   * view model's onBackCommand.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clIdentifyResult;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final AppCompatImageView ivTel;

  @NonNull
  public final View line;

  /**
   * The binding sets nothing on this list, so its adapter and layout manager have to be attached
   * by the host.
   */
  @NonNull
  public final RecyclerView rcvOrderList;

  @NonNull
  public final ShapeableImageView sivAdvice;

  @NonNull
  public final ShapeableImageView sivIdentifyResult;

  @NonNull
  public final ShapeableImageView sivOrderDetail;

  @NonNull
  public final AppCompatTextView tvAdvice;

  @NonNull
  public final AppCompatTextView tvAdviceContent;

  @NonNull
  public final AppCompatTextView tvConfirmPerson;

  @NonNull
  public final AppCompatTextView tvConfirmPersonContent;

  @NonNull
  public final AppCompatTextView tvConfirmTime;

  @NonNull
  public final AppCompatTextView tvConfirmTimeContent;

  @NonNull
  public final AppCompatTextView tvIdentifyBase;

  @NonNull
  public final AppCompatTextView tvIdentifyCode;

  @NonNull
  public final AppCompatTextView tvIdentifyCodeContent;

  @NonNull
  public final AppCompatTextView tvIdentifyCompleteTime;

  @NonNull
  public final AppCompatTextView tvIdentifyCompleteTimeContent;

  @NonNull
  public final AppCompatTextView tvIdentifyPerson;

  @NonNull
  public final AppCompatTextView tvIdentifyPersonContent;

  @NonNull
  public final AppCompatTextView tvIdentifyResultTitle;

  @NonNull
  public final AppCompatTextView tvOrderDetailTitle;

  @NonNull
  public final AppCompatTextView tvRequired;

  @NonNull
  public final AppCompatTextView tvStatusContent;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; it stays null until a view
   * model is set.
   */
  @Bindable
  protected BackInventoryConfirmViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the concrete
   * subclass passes 0. The views are assigned by position, so the argument order must match the
   * parameter order exactly. Swapping two views of the same type still compiles but puts each view
   * in the other's field.
   */
  protected ActivityBackInventoryConfirmReadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView7, ConstraintLayout clHead,
      ConstraintLayout clIdentifyResult, ConstraintLayout constraintLayout5, AppCompatImageView ivTel,
      View line, RecyclerView rcvOrderList, ShapeableImageView sivAdvice,
      ShapeableImageView sivIdentifyResult, ShapeableImageView sivOrderDetail,
      AppCompatTextView tvAdvice, AppCompatTextView tvAdviceContent,
      AppCompatTextView tvConfirmPerson, AppCompatTextView tvConfirmPersonContent,
      AppCompatTextView tvConfirmTime, AppCompatTextView tvConfirmTimeContent,
      AppCompatTextView tvIdentifyBase, AppCompatTextView tvIdentifyCode,
      AppCompatTextView tvIdentifyCodeContent, AppCompatTextView tvIdentifyCompleteTime,
      AppCompatTextView tvIdentifyCompleteTimeContent, AppCompatTextView tvIdentifyPerson,
      AppCompatTextView tvIdentifyPersonContent, AppCompatTextView tvIdentifyResultTitle,
      AppCompatTextView tvOrderDetailTitle, AppCompatTextView tvRequired,
      AppCompatTextView tvStatusContent) {
    // Must come first, as Java requires, so that the ViewDataBinding state exists before any field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView7 = appCompatImageView7;
    this.clHead = clHead;
    this.clIdentifyResult = clIdentifyResult;
    this.constraintLayout5 = constraintLayout5;
    this.ivTel = ivTel;
    this.line = line;
    this.rcvOrderList = rcvOrderList;
    this.sivAdvice = sivAdvice;
    this.sivIdentifyResult = sivIdentifyResult;
    this.sivOrderDetail = sivOrderDetail;
    this.tvAdvice = tvAdvice;
    this.tvAdviceContent = tvAdviceContent;
    this.tvConfirmPerson = tvConfirmPerson;
    this.tvConfirmPersonContent = tvConfirmPersonContent;
    this.tvConfirmTime = tvConfirmTime;
    this.tvConfirmTimeContent = tvConfirmTimeContent;
    this.tvIdentifyBase = tvIdentifyBase;
    this.tvIdentifyCode = tvIdentifyCode;
    this.tvIdentifyCodeContent = tvIdentifyCodeContent;
    this.tvIdentifyCompleteTime = tvIdentifyCompleteTime;
    this.tvIdentifyCompleteTimeContent = tvIdentifyCompleteTimeContent;
    this.tvIdentifyPerson = tvIdentifyPerson;
    this.tvIdentifyPersonContent = tvIdentifyPersonContent;
    this.tvIdentifyResultTitle = tvIdentifyResultTitle;
    this.tvOrderDetailTitle = tvOrderDetailTitle;
    this.tvRequired = tvRequired;
    this.tvStatusContent = tvStatusContent;
  }

  /**
   * The implementation stores the model, marks its dirty bit and requests a rebind, so the view is
   * updated on the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable BackInventoryConfirmViewModel viewModel);

  /**
   * Returns null before setViewModel is called and after setViewModel(null).
   */
  @Nullable
  public BackInventoryConfirmViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with the default DataBindingComponent, which is null
   * unless one has been set through DataBindingUtil.
   */
  @NonNull
  public static ActivityBackInventoryConfirmReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBackInventoryConfirmReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. The explicit type argument fixes
    // the return type, so no cast is needed here.
    return ViewDataBinding.<ActivityBackInventoryConfirmReadBinding>inflateInternal(inflater, R.layout.activity_back_inventory_confirm_read, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityBackInventoryConfirmReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBackInventoryConfirmReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the inflated tree detached; the caller adds
    // binding.getRoot() wherever it is needed.
    return ViewDataBinding.<ActivityBackInventoryConfirmReadBinding>inflateInternal(inflater, R.layout.activity_back_inventory_confirm_read, null, false, component);
  }

  /**
   * For a view that is already inflated. The view should be the root of this layout, because the
   * lookup is keyed on R.layout.activity_back_inventory_confirm_read.
   */
  public static ActivityBackInventoryConfirmReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBackInventoryConfirmReadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds as long as the view really came from this layout; a view from another layout
    // yields a different binding class or fails.
    return (ActivityBackInventoryConfirmReadBinding)bind(component, view, R.layout.activity_back_inventory_confirm_read);
  }
}
