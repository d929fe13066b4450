/*
 * Holds the typed views of the activity_manual_add layout and the ManualAddViewModel bound to
 * them. The concrete subclass supplies the views through the constructor and implements
 * setViewModel. The static inflate methods create a new view tree from activity_manual_add, and
 * the bind methods wrap a view that is already inflated. Both go through ViewDataBinding, whose
 * mapper picks the concrete binding class registered for that layout. Callers use the public final
 * view fields for direct access and getViewModel to read back the bound model.
 */
package com.garvivex.cos.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.refresh.lib.DaisyRefreshLayout;
import com.garvivex.cos.store.R;
import com.garvivex.cos.store.mvvm.viewmodel.ManualAddViewModel;

public abstract class ActivityManualAddBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout editShadow;

  @NonNull
  public final RecyclerView fittingList;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final DaisyRefreshLayout refresh;

  @NonNull
  public final ShadowLayout submit;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView txtAction;

  /**
   * Assigned only by the subclass's setViewModel, so getViewModel returns null until a view model
   * is set.
   */
  @Bindable
  protected ManualAddViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable registration slots the subclass uses; each view
   * argument is stored unchanged in the matching final field.
   */
  protected ActivityManualAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnGroup, ImageView clear, EditText editSearch, LinearLayout editShadow,
      RecyclerView fittingList, AppCompatImageView icBack, ImageView imgNoData,
      LinearLayout layoutNoData, RecyclerView menuList, DaisyRefreshLayout refresh,
      ShadowLayout submit, ConstraintLayout top, TextView txtAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGroup = btnGroup;
    this.clear = clear;
    this.editSearch = editSearch;
    this.editShadow = editShadow;
    this.fittingList = fittingList;
    this.icBack = icBack;
    this.imgNoData = imgNoData;
    this.layoutNoData = layoutNoData;
    this.menuList = menuList;
    this.refresh = refresh;
    this.submit = submit;
    this.top = top;
    this.txtAction = txtAction;
  }

  public abstract void setViewModel(@Nullable ManualAddViewModel viewModel);

  @Nullable
  public ManualAddViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityManualAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static ActivityManualAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_manual_add with root as parent, attaching it only when
    // attachToRoot is true, and returns the binding the library creates for that layout.
    return ViewDataBinding.<ActivityManualAddBinding>inflateInternal(inflater, R.layout.activity_manual_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManualAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static ActivityManualAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout's root comes back detached, and
    // LayoutInflater ignores its layout_ attributes because there is no parent to build them for.
    return ViewDataBinding.<ActivityManualAddBinding>inflateInternal(inflater, R.layout.activity_manual_add, null, false, component);
  }

  public static ActivityManualAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static ActivityManualAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_manual_add instead of inflating a new one.
    return (ActivityManualAddBinding)bind(component, view, R.layout.activity_manual_add);
  }
}
