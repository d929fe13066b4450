/*
 * Declares typed view references and a viewModel slot for the activity_part_newback_orderv2_step_2
 * layout, plus static inflate and bind factories for it. The nine view fields are filled once by
 * the protected constructor, which a subclass calls, and setViewModel is left for that subclass to
 * implement. inflate builds a new tree from the layout while bind wraps an existing one; the
 * overloads without a component use DataBindingUtil's default.
 */
package com.garvivex.cos.tool.databinding;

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

import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.NewBackOrderPartViewModel;
import com.lihang.ShadowLayout;

public abstract class ActivityPartNewbackOrderv2Step2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView16;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView scanTv;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatTextView tvExpand;

  @NonNull
  public final AppCompatTextView tvReverseDealer;

  @NonNull
  public final AppCompatTextView tvReverseDealerContent;

  /**
   * Holds the model last stored by the subclass's setViewModel; it is null until then, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected NewBackOrderPartViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The views
   * arrive already cast to the types declared above and are stored without checks.
   */
  protected ActivityPartNewbackOrderv2Step2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView16,
      LinearLayoutCompat bottomLayout,
      RecyclerView rv,
      AppCompatTextView scanTv,
      ShadowLayout shadowLayout,
      AppCompatTextView submit,
      AppCompatTextView tvExpand,
      AppCompatTextView tvReverseDealer,
      AppCompatTextView tvReverseDealerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView16 = appCompatTextView16;
    this.bottomLayout = bottomLayout;
    this.rv = rv;
    this.scanTv = scanTv;
    this.shadowLayout = shadowLayout;
    this.submit = submit;
    this.tvExpand = tvExpand;
    this.tvReverseDealer = tvReverseDealer;
    this.tvReverseDealerContent = tvReverseDealerContent;
  }

  public abstract void setViewModel(@Nullable NewBackOrderPartViewModel viewModel);

  @Nullable
  public NewBackOrderPartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPartNewbackOrderv2Step2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartNewbackOrderv2Step2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and passed unchanged to inflateInternal, together with
    // R.layout.activity_part_newback_orderv2_step_2.
    return ViewDataBinding.<ActivityPartNewbackOrderv2Step2Binding>inflateInternal(inflater, R.layout.activity_part_newback_orderv2_step_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartNewbackOrderv2Step2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartNewbackOrderv2Step2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the result anywhere.
    return ViewDataBinding.<ActivityPartNewbackOrderv2Step2Binding>inflateInternal(inflater, R.layout.activity_part_newback_orderv2_step_2, null, false, component);
  }

  public static ActivityPartNewbackOrderv2Step2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id so the library builds the binding for it. The result is cast to this
   * type, so the view must come from this layout.
   */
  @Deprecated
  public static ActivityPartNewbackOrderv2Step2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPartNewbackOrderv2Step2Binding)bind(component, view, R.layout.activity_part_newback_orderv2_step_2);
  }
}
