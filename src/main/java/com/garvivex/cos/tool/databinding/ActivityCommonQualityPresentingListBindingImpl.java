/*
 * Ties a CommonQualityPresentingListViewModel to an empty-state container, two click targets, and
 * the refresh layout's switches and commands. It records what changed in mDirtyFlags: bit 0x1 when
 * the observed hasData field changes, 0x2 when setViewModel runs, and 0x4 on invalidateAll.
 * executeBindings snapshots and clears those bits under the lock. It rereads the view model's
 * commands and enable flags only for 0x2 or 0x4, and it recomputes the container's visibility for
 * any bit.
 */
package com.garvivex.cos.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.CommonQualityPresentingListViewModel;

public class ActivityCommonQualityPresentingListBindingImpl extends ActivityCommonQualityPresentingListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Four views are found by id and placed in slots 5 to 8, btn_layout among them; slots 0 to 4
    // come from binding tags.
    sViewsWithIds.put(R.id.title_bar, 5);
    sViewsWithIds.put(R.id.top_space, 6);
    sViewsWithIds.put(R.id.list, 7);
    sViewsWithIds.put(R.id.btn_layout, 8);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView3;

  @NonNull
  private final com.lihang.ShadowLayout mboundView4;

  /**
   * All bits are set at first, so a pending rebind is reported even before the constructor's
   * invalidateAll replaces this with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ActivityCommonQualityPresentingListBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots in all: root, back icon, refresh layout, linear container and shadow layout, then
    // the four id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityCommonQualityPresentingListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.refresh.lib.DaisyRefreshLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.view.View) bindings[6]
        );
    // Only tag-mapped views have their binding tags cleared. btnLayout was found by id, so it has
    // no tag to clear.
    this.icBack.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.lihang.ShadowLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.refresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone suffices, because both masks in executeBindings, 0x6 and 0x7, contain it.
        mDirtyFlags = 0x4L;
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
    // Any id other than viewModel leaves the binding unchanged and returns false.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((CommonQualityPresentingListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CommonQualityPresentingListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelHasData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHasData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasData, int fieldId) {
    // Only BR._all, the id ObservableField sends on a value change, marks bit 0x1.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under one lock means a change that arrives mid-pass sets new bits and
    // schedules a further pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelEnableLoadMore = false;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataGetViewVISIBLEViewGONE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataGet = false;
    com.garvivex.cos.common.binding.command.BindingCommand viewModelOnCreateCommand = null;
    com.garvivex.cos.common.binding.command.BindingCommand viewModelOnAutoRefreshCommand = null;
    java.lang.Boolean viewModelHasData = null;
    boolean viewModelEnableRefresh = false;
    com.garvivex.cos.tool.mvvm.viewmodel.CommonQualityPresentingListViewModel viewModel = mViewModel;
    com.garvivex.cos.common.binding.command.BindingCommand viewModelOnBackCommand = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasData1 = null;
    com.garvivex.cos.common.binding.command.BindingCommand viewModelOnRefreshCommand = null;
    com.garvivex.cos.common.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;

    if ((dirtyFlags & 0x7L) != 0) {



      if (viewModel != null) {
        // read ViewModel.hasData
        viewModelHasData1 = viewModel.hasData;
      }
      // Runs even with a null field, so the hasData field of a replaced or cleared view model is
      // no longer watched.
      updateRegistration(0, viewModelHasData1);


      // Null unboxes to false. So a null or false hasData shows mboundView3 (VISIBLE), and true
      // hides it (GONE).
      if (viewModelHasData1 != null) {
        // read ViewModel.hasData.get()
        viewModelHasData = viewModelHasData1.get();
      }
      // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.hasData.get())
      androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasData);
      if((dirtyFlags & 0x7L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataGet) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.hasData.get()) ? View.GONE : View.VISIBLE
      androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // A hasData change alone (0x1) does not reread these values, because they are not observed.
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null view model, every command stays null and both enable flags stay false, which
        // switches off refresh and load-more.
        if (viewModel != null) {
            // read ViewModel.onAutoRefreshCommand
            viewModelOnAutoRefreshCommand = viewModel.onAutoRefreshCommand;
            // read ViewModel.onRefreshCommand
            viewModelOnRefreshCommand = viewModel.onRefreshCommand;
            // read ViewModel.onLoadMoreCommand
            viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
            // read ViewModel.onCreateCommand
            viewModelOnCreateCommand = viewModel.onCreateCommand;
            // read ViewModel.enableRefresh()
            viewModelEnableRefresh = viewModel.enableRefresh();
            // read ViewModel.onBackCommand
            viewModelOnBackCommand = viewModel.onBackCommand;
            // read ViewModel.enableLoadMore()
            viewModelEnableLoadMore = viewModel.enableLoadMore();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.icBack, viewModelOnBackCommand, false, null);
        com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnCreateCommand, false, null);
        // Both enable flags come from method calls on the view model, so they only change on the
        // next 0x2 or 0x4 pass.
        this.refresh.setEnableLoadMore(viewModelEnableLoadMore);
        this.refresh.setEnableRefresh(viewModelEnableRefresh);
        // Passes the refresh, load-more and auto-refresh commands together; any of them may be
        // null.
        com.garvivex.cos.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.refresh, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand, viewModelOnAutoRefreshCommand);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // mboundView3 is the linear container in slot 3, shown only when hasData is not true.
        this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataGetViewVISIBLEViewGONE);
    }
  }
}
