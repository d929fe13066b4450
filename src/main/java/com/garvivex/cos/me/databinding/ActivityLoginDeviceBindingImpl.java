/*
 * Implements the login-device binding. The constructor gathers nine views into an array, keeps
 * only the back icon and the batch toggle as bound targets, and requests a first pass.
 * executeBindings wires the model's onBackCommand and onBatchClick to those two views as click
 * handlers and does nothing else. No observable fields are watched, so the only triggers are
 * setViewModel (bit 0x1) and invalidateAll (bit 0x2).
 */
package com.garvivex.cos.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.mvvm.viewmodel.LoginDeviceViewModel;

public class ActivityLoginDeviceBindingImpl extends ActivityLoginDeviceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These six views have ids but no expressions and fill slots 3 to 8; slot 0 is the root, and
    // slots 1 and 2 are the tagged back icon and batch toggle.
    sViewsWithIds.put(R.id.common_title, 3);
    sViewsWithIds.put(R.id.rv_devices, 4);
    sViewsWithIds.put(R.id.ll_batch_bar, 5);
    sViewsWithIds.put(R.id.cb_select_all, 6);
    sViewsWithIds.put(R.id.tv_select_all, 7);
    sViewsWithIds.put(R.id.tv_batch_delete, 8);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityLoginDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the size of the slot array, matching indexes 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityLoginDeviceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, which is why onFieldChange below always returns false.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        );
    this.icBack.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBatchToggle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces any pending bits with 0x2, which the 0x3 mask still selects.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.garvivex.cos.me.mvvm.viewmodel.LoginDeviceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LoginDeviceViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Setting a model, including null, always triggers a rebind that re-applies both click
      // commands.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets a setViewModel that races with this pass schedule a fresh
      // one.
      mDirtyFlags = 0;
    }
    com.garvivex.cos.me.mvvm.viewmodel.LoginDeviceViewModel viewModel = mViewModel;
    BindingCommand viewModelOnBackCommand = null;
    BindingCommand viewModelOnBatchClick = null;

    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
          // read viewModel.onBackCommand and viewModel.onBatchClick
          viewModelOnBackCommand = viewModel.onBackCommand;
          viewModelOnBatchClick = viewModel.onBatchClick;
        }
    }
    // A null model leaves both commands null, and those nulls are still handed to the click
    // adapter.
    if ((dirtyFlags & 0x3L) != 0) {

        com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.icBack, viewModelOnBackCommand, false, null);
        com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.tvBatchToggle, viewModelOnBatchClick, false, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
