/*
 * Keeps the button row's visibility and two click commands in step with a
 * CommonQualityPresentingDetailViewModel. Changes arrive by three routes, and each sets one bit of
 * mDirtyFlags: the observed isInitWithData field sets 0x1, setViewModel sets 0x2 and invalidateAll
 * sets 0x4. Each route then schedules a rebind. executeBindings later takes and clears those bits
 * under the object lock, and it updates only the views whose inputs the set bits cover.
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
import com.garvivex.cos.tool.mvvm.viewmodel.CommonQualityPresentingDetailViewModel;

public class ActivityCommonQualityPresentingDetailBindingImpl extends ActivityCommonQualityPresentingDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_bar, 4);
    sViewsWithIds.put(R.id.top_space, 5);
    sViewsWithIds.put(R.id.list, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final com.lihang.ShadowLayout mboundView3;

  /**
   * Starts with every bit set, so hasPendingBindings is true from construction; the constructor's
   * invalidateAll then narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ActivityCommonQualityPresentingDetailBindingImpl(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots in all: root, back icon, button row and shadow layout, then the three id-mapped
    // views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityCommonQualityPresentingDetailBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.view.View) bindings[5]
        );
    // Clearing the tags removes the binding markers the layout placed on these views, now that
    // they have been resolved.
    this.btnLayout.setTag(null);
    this.icBack.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (com.lihang.ShadowLayout) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because bit 0x4 alone is enough: both masks used in
        // executeBindings, 0x6 and 0x7, contain it.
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
    // Returns false for any id other than viewModel, which tells the caller the layout has no such
    // variable.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((CommonQualityPresentingDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CommonQualityPresentingDetailViewModel ViewModel) {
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
        return onChangeViewModelIsInitWithData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsInitWithData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsInitWithData, int fieldId) {
    // ObservableField reports a value change as BR._all, so only that id marks bit 0x1; any other
    // id is ignored and returns false.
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
    // Copies and clears the flags in one locked step. A change made during this pass then sets
    // fresh bits and leads to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxViewModelIsInitWithDataGetViewVISIBLEViewMod = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsInitWithDataGet = false;
    java.lang.Boolean viewModelIsInitWithData = null;
    com.garvivex.cos.common.binding.command.BindingCommand viewModelOnBackCommand = null;
    com.garvivex.cos.tool.mvvm.viewmodel.CommonQualityPresentingDetailViewModel viewModel = mViewModel;
    com.garvivex.cos.common.binding.command.BindingCommand viewModelOnSubmitCommand = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsInitWithData1 = null;

    // Mask 0x7 means any of the three bits recomputes visibility, because the value depends on
    // both the view model and its field.
    if ((dirtyFlags & 0x7L) != 0) {



      if (viewModel != null) {
        // read ViewModel.isInitWithData
        viewModelIsInitWithData1 = viewModel.isInitWithData;
      }
      // Called even when the field is null, so the previous view model's field stops being watched
      // once the view model is replaced or cleared.
      updateRegistration(0, viewModelIsInitWithData1);


      // A null field or a null value unboxes to false. For example, with no view model btnLayout
      // ends up VISIBLE, while a true value gives GONE.
      if (viewModelIsInitWithData1 != null) {
        // read ViewModel.isInitWithData.get()
        viewModelIsInitWithData = viewModelIsInitWithData1.get();
      }
      // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isInitWithData.get())
      androidxDatabindingViewDataBindingSafeUnboxViewModelIsInitWithDataGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInitWithData);
      if((dirtyFlags & 0x7L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsInitWithDataGet) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isInitWithData.get()) ? View.GONE : View.VISIBLE
      androidxDatabindingViewDataBindingSafeUnboxViewModelIsInitWithDataGetViewVISIBLEViewMod = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsInitWithDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Mask 0x6 rereads the commands only for a new view model or a full invalidate, since the
    // commands are plain fields; an isInitWithData change alone (0x1) skips this block.
    if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
            // read ViewModel.onBackCommand
            viewModelOnBackCommand = viewModel.onBackCommand;
            // read ViewModel.onSubmitCommand
            viewModelOnSubmitCommand = viewModel.onSubmitCommand;
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        this.btnLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsInitWithDataGetViewVISIBLEViewMod);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null view model, both commands passed here are null.
        com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.icBack, viewModelOnBackCommand, false, null);
        com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnSubmitCommand, false, null);
    }
  }
}
