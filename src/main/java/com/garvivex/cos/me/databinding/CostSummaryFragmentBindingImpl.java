/*
 * Implements the binding for cost_summary_fragment by tracking changes in a dirty-flag word and
 * applying them in executeBindings. Bit 0x1 marks that the view model was set, and bit 0x2 marks
 * that everything was invalidated. A bind pass reads the view model's refresh and load-more
 * switches and its three commands, then pushes them into the refresh layout. Both setViewModel and
 * invalidateAll only schedule a rebind rather than running it.
 */
package com.garvivex.cos.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;

public class CostSummaryFragmentBindingImpl extends CostSummaryFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only list is located by id. It fills slot 2 of the three-slot bindings array, while slots 0
    // and 1, the root and refresh views, are found by mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list, 2);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CostSummaryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 3 here is the bindings array size, and it must cover the highest slot index used, which
    // is 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CostSummaryFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (com.refresh.lib.DaisyRefreshLayout) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags used to locate these views are cleared once the references are stored.
    this.mboundView0.setTag(null);
    this.refresh.setTag(null);
    setRootTag(root);
    // This replaces the all-bits initial flag value with 0x2, so the first pass runs the
    // 0x3-masked block.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing drops bit 0x1, but both bits fall under the same 0x3 mask
        // in executeBindings, so the pass still does a full update.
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
      setViewModel((com.garvivex.cos.me.mvvm.viewmodel.CostSummaryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.garvivex.cos.me.mvvm.viewmodel.CostSummaryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The flag is set under the same lock that executeBindings uses to read and clear it, so a
      // set racing with a pass is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable fields are registered, so no field change
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means any change made while the bind is running marks the flags
      // dirty again for the next pass.
      mDirtyFlags = 0;
    }
    com.garvivex.cos.me.mvvm.viewmodel.CostSummaryViewModel viewModel = mViewModel;
    boolean viewModelEnableLoadMore = false;
    boolean viewModelEnableRefresh = false;
    com.garvivex.cos.common.binding.command.BindingCommand viewModelOnRefreshCommand = null;
    com.garvivex.cos.common.binding.command.BindingCommand viewModelOnAutoRefreshCommand = null;
    com.garvivex.cos.common.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;

    // For example, after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the values
    // are read.
    if ((dirtyFlags & 0x3L) != 0) {



            // With a null view model the defaults stay in place, so refresh and load-more are both
            // switched off and null commands are passed on.
            if (viewModel != null) {
                // read viewModel.onRefreshCommand
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                // read viewModel.onAutoRefreshCommand
                viewModelOnAutoRefreshCommand = viewModel.onAutoRefreshCommand;
                // read viewModel.enableLoadMore()
                viewModelEnableLoadMore = viewModel.enableLoadMore();
                // read viewModel.onLoadMoreCommand
                viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                // read viewModel.enableRefresh()
                viewModelEnableRefresh = viewModel.enableRefresh();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.refresh.setEnableLoadMore(viewModelEnableLoadMore);
        this.refresh.setEnableRefresh(viewModelEnableRefresh);
        // The refresh, load-more and auto-refresh commands are passed together in one call, in
        // that argument order.
        com.garvivex.cos.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.refresh, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand, viewModelOnAutoRefreshCommand);
    }
  }
  /**
   * This starts with all bits set, so bindings count as pending until the constructor's
   * invalidateAll narrows the value to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
