/*
 * Binds the activity_back_inventory_total layout to a BackInventoryTotalViewModel, whose
 * onBackCommand is passed to ViewAdapter.onClickCommand for appCompatImageView. The constructor
 * maps six slots, stores the views in the superclass, clears the tags on the root and the image
 * view, and calls invalidateAll. setViewModel and invalidateAll mark bits in mDirtyFlags under the
 * lock and request a rebind. executeBindings consumes those bits and applies the command.
 */
package com.garvivex.cos.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.BackInventoryTotalViewModel;

public class ActivityBackInventoryTotalBindingImpl extends ActivityBackInventoryTotalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2 to 5 are filled by id, while slot 0 (the root) and slot 1 (appCompatImageView)
        // have no entry here. The 6 passed to mapBindings is one more than the highest slot, 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_head, 2);
        sViewsWithIds.put(R.id.tv_back_code, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBackInventoryTotalBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityBackInventoryTotalBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each cast index must agree with the table above; for example, guideline2 is slot 5 and
        // tvBackCode is slot 3. A mismatch between differing view classes throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.appCompatImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after mDirtyFlags has received its all-ones initial value, replacing it with 0x2 so
        // that the first pass always applies the command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. This is harmless because
            // executeBindings checks 0x1 and 0x2 together through the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and the false return signals that any other id was
        // ignored. A non-null object of the wrong class throws ClassCastException here.
        if (BR.viewModel == variableId) {
            setViewModel((BackInventoryTotalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BackInventoryTotalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the local field count is 0), so nothing ever calls
        // for a rebind through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a setViewModel arriving
        // mid-pass sets a new bit and schedules another pass instead of vanishing.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BackInventoryTotalViewModel viewModel = mViewModel;
        BindingCommand viewModelOnBackCommand = null;

        // Example: setViewModel(vm) leaves dirtyFlags at 0x1, and 0x1 & 0x3 is 1, so the command
        // is read. With a null view model the read is skipped and null is passed to onClickCommand
        // below.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.onBackCommand
                viewModelOnBackCommand = viewModel.onBackCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter
                    .onClickCommand(this.appCompatImageView, viewModelOnBackCommand, false, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.null
    flag mapping end*/
}
