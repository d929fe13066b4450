/*
 * Gives typed access to the thirteen views of fragment_back_inventory_order: a ConstraintLayout,
 * an edit text, an image view, a RecyclerView and nine text views. It also holds a
 * BackInventoryDetailViewModel reference. Static inflate and bind factories fill in
 * DataBindingUtil's default component when none is given and call into ViewDataBinding with this
 * layout id. A subclass looks up the views and must pass them to the protected constructor in the
 * exact parameter order, because every parameter after the local field count is matched by
 * position alone.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.BackInventoryDetailViewModel;

public abstract class FragmentBackInventoryOrderBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once by the constructor from the subclass's lookup.
   */
  @NonNull
  public final ConstraintLayout clIdentifyOrder;

  /**
   * etRemark is the one editable field; this class reads or watches none of its text.
   */
  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final RecyclerView rcvOrder;

  @NonNull
  public final AppCompatTextView tvBackBaseContent;

  @NonNull
  public final AppCompatTextView tvBackOrderContent;

  @NonNull
  public final AppCompatTextView tvBackStyleContent;

  @NonNull
  public final AppCompatTextView tvBusinessContent;

  @NonNull
  public final AppCompatTextView tvCreatorContent;

  @NonNull
  public final AppCompatTextView tvReverseDealerContent;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStoreContent;

  @NonNull
  public final AppCompatTextView tvTotal;

  @Bindable
  protected BackInventoryDetailViewModel mViewModel;

  /**
   * The parameters are positional. For example, swapping tvStatus and tvStoreContent would still
   * compile, because both are AppCompatTextView, but each field would then point at the other
   * view.
   */
  protected FragmentBackInventoryOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIdentifyOrder,
      AppCompatEditText etRemark,
      AppCompatImageView ivEdit,
      RecyclerView rcvOrder,
      AppCompatTextView tvBackBaseContent,
      AppCompatTextView tvBackOrderContent,
      AppCompatTextView tvBackStyleContent,
      AppCompatTextView tvBusinessContent,
      AppCompatTextView tvCreatorContent,
      AppCompatTextView tvReverseDealerContent,
      AppCompatTextView tvStatus,
      AppCompatTextView tvStoreContent,
      AppCompatTextView tvTotal) {
    // _localFieldCount is passed through unchanged and tells ViewDataBinding how many observed
    // fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clIdentifyOrder = clIdentifyOrder;
    this.etRemark = etRemark;
    this.ivEdit = ivEdit;
    this.rcvOrder = rcvOrder;
    this.tvBackBaseContent = tvBackBaseContent;
    this.tvBackOrderContent = tvBackOrderContent;
    this.tvBackStyleContent = tvBackStyleContent;
    this.tvBusinessContent = tvBusinessContent;
    this.tvCreatorContent = tvCreatorContent;
    this.tvReverseDealerContent = tvReverseDealerContent;
    this.tvStatus = tvStatus;
    this.tvStoreContent = tvStoreContent;
    this.tvTotal = tvTotal;
  }

  public abstract void setViewModel(@Nullable BackInventoryDetailViewModel viewModel);

  @Nullable
  public BackInventoryDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBackInventoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackInventoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params; with true, the new hierarchy is
    // also added to root.
    return ViewDataBinding.<FragmentBackInventoryOrderBinding>inflateInternal(inflater, R.layout.fragment_back_inventory_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBackInventoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackInventoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload uses no parent, so the XML root's layout params are not applied until the
    // caller attaches the view.
    return ViewDataBinding.<FragmentBackInventoryOrderBinding>inflateInternal(inflater, R.layout.fragment_back_inventory_order, null, false, component);
  }

  public static FragmentBackInventoryOrderBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the two-argument form below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackInventoryOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding by layout id; the cast depends on the view coming from
    // fragment_back_inventory_order.
    return (FragmentBackInventoryOrderBinding)bind(component, view, R.layout.fragment_back_inventory_order);
  }
}
