/*
 * Binds the accident list screen to a MajorAccidentListViewModel. The constructor maps the
 * inflated views into fields and marks everything dirty. Setters and the observable callback then
 * set bits in mDirtyFlags, and executeBindings later reads and clears those bits to push
 * view-model values into the views. Bit 0x1 means the hasData observable changed, 0x2 means a new
 * view model was set, and 0x4 means a full rebind. Click commands and refresh switches are rebound
 * only for 0x2 or 0x4, while the empty-state visibility is recomputed for any of the three.
 */
package com.garvivex.cos.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

/**
 * 重大事故列表
 */
public class ActivityMajorAccidentListBindingImpl extends ActivityMajorAccidentListBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without binding expressions to slots 5 to 8 of the bindings array; slots 0
     * to 4 hold the bound views, whose binding tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.top_space, 6);
        sViewsWithIds.put(R.id.list, 7);
        sViewsWithIds.put(R.id.btn_layout, 8);
    }

    /**
     * Starts at -1, so every bit is set and the binding never reads as clean before the
     * constructor's invalidateAll narrows it to 0x4. Every read and write below holds the lock on
     * this.
     */
    private long mDirtyFlags = -1L;

    /**
     * These bound views are not exposed by the base class: the root (slot 0), the container whose
     * visibility follows hasData (slot 3) and the shadow layout wired to the detail-click command
     * (slot 4).
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.lihang.ShadowLayout mboundView4;

    /**
     * mapBindings walks the root's view tree into a 9-slot array (5 tagged views plus 4 id-mapped
     * ones) before the private constructor casts each slot.
     */
    public ActivityMajorAccidentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityMajorAccidentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for the hasData observable. Each
        // cast must match its slot number, for example slot 7 is the RecyclerView with id list.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.refresh.lib.DaisyRefreshLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.view.View) bindings[6]
        );
        // The binding tags were only needed by mapBindings to find these views; they are cleared
        // now that the views are held in fields.
        this.icBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.lihang.ShadowLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get values even if setViewModel is never
        // called; in that case the commands are null and the container is visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone satisfies both the 0x6 and 0x7 masks in
            // executeBindings, so every binding step runs.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell the value was not applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.MajorAccidentListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.MajorAccidentListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 drives both the command block and the visibility block. Notifying
            // BR.viewModel lets listeners on this binding's own bindable property react.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, namely hasData as registered in
        // executeBindings; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasData, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField sends when set) dirties the
        // binding. Returning true tells the base class that this change counts.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a change arriving while binding runs sets fresh
        // bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelHasDataGet = null;
        int viewModelHasDataViewGONEViewVISIBLE = 0;
        boolean viewModelEnableRefresh = false;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnAutoRefreshCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        com.garvivex.cos.tool.mvvm.viewmodel.MajorAccidentListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasData = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelMajorAccidentPresentingDetailClick = null;
        boolean viewModelEnableLoadMore = false;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnBackCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Commands and refresh flags are read only when the view model changed (0x2) or
            // everything is invalid (0x4); a bare hasData change (0x1) skips them. With a null
            // view model they stay null and false.
            if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.onAutoRefreshCommand
                viewModelOnAutoRefreshCommand = viewModel.onAutoRefreshCommand;
                // read viewModel.onRefreshCommand
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                // read viewModel.onLoadMoreCommand
                viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                // read viewModel.MajorAccidentPresentingDetailClick
                viewModelMajorAccidentPresentingDetailClick = viewModel.MajorAccidentPresentingDetailClick;
                // read viewModel.enableRefresh()
                viewModelEnableRefresh = viewModel.enableRefresh();
                // read viewModel.onBackCommand
                viewModelOnBackCommand = viewModel.onBackCommand;
                // read viewModel.enableLoadMore()
                viewModelEnableLoadMore = viewModel.enableLoadMore();
            }
            }


            // hasData is re-read on every dirty pass, because the view model may have been
            // replaced since the last registration.
            if (viewModel != null) {
                // read viewModel.hasData
                viewModelHasData = viewModel.hasData;
            }
            // Re-registers slot 0 on the current hasData so its changes reach onFieldChange.
            // Passing null when there is no view model drops the old registration.
            updateRegistration(0, viewModelHasData);


            if (viewModelHasData != null) {
                // read viewModel.hasData.get()
                viewModelHasDataGet = viewModelHasData.get();
            }

            // safeUnbox turns a null Boolean into false. So null gives false and VISIBLE, while
            // true gives GONE.
            boolean viewModelHasDataGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasDataGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelHasDataGetBoolean0) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.hasData.get() ? View.GONE : View.VISIBLE
                viewModelHasDataViewGONEViewVISIBLE = ((viewModelHasDataGetBoolean0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs under the same 0x6 mask as the block where these values were read, so the
            // locals hold real values unless the view model is null.
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.icBack, viewModelOnBackCommand, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView4, viewModelMajorAccidentPresentingDetailClick, false, null);
            this.refresh.setEnableLoadMore(viewModelEnableLoadMore);
            this.refresh.setEnableRefresh(viewModelEnableRefresh);
            com.garvivex.cos.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.refresh, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand, viewModelOnAutoRefreshCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied on any of the three bits, because hasData can change without a new view
            // model.
            this.mboundView3.setVisibility(viewModelHasDataViewGONEViewVISIBLE);
        }
    }
}
