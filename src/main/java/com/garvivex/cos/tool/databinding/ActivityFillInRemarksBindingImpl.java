/*
 * Binds the fill-in-remarks layout. It collects the layout's views into a nine-slot array, hands
 * them to the superclass, and routes the view model's onBackCommand to the click handling of
 * appCompatImageView. Pending work is tracked in mDirtyFlags, a bit set guarded by
 * synchronized(this): 0x1 means the view model changed and 0x2 means a full refresh. setViewModel
 * and invalidateAll set bits and request a rebind. Later, executeBindings takes a snapshot of the
 * bits, clears them, and re-applies the command when either bit was set.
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

public class ActivityFillInRemarksBindingImpl extends ActivityFillInRemarksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are missing from this map
        // because the root and appCompatImageView are located by their binding tags, which the
        // constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_head, 2);
        sViewsWithIds.put(R.id.nested_scrollview, 3);
        sViewsWithIds.put(R.id.siv_identify_order, 4);
        sViewsWithIds.put(R.id.tv_remarks_order, 5);
        sViewsWithIds.put(R.id.et_remarks_order, 6);
        sViewsWithIds.put(R.id.sl_submit, 7);
        sViewsWithIds.put(R.id.guideline3, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFillInRemarksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the slot count, one more than the highest slot (8) used below, so adding a view
        // means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFillInRemarksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which is why onFieldChange never has anything to handle. The
        // casts must match the view type at each slot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the binding tags used during lookup so they do not stay on the views.
        this.appCompatImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root so that a later bind() on this view finds this instance.
        setRootTag(root);
        // Queues a first pass so the click handler is set even before any view model is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any earlier bits. For example, a pending 0x1 becomes
                // 0x2, which still falls within the 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id returns false, so callers can tell
        // that it was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.FillInRemarksViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.FillInRemarksViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll: 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the @Bindable property before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means that a setViewModel during this pass marks a
        // new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvivex.cos.tool.mvvm.viewmodel.FillInRemarksViewModel viewModel = mViewModel;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnBackCommandAndroidxDatabindingObservableCommand = null;

        // Either bit sets the mask. For example, 0x1 & 0x3 = 0x1, so a new view model is read.
        // With 0 nothing runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // If the view model is null, the command stays null and null is what reaches the
                // click handler.
                if (viewModel != null) {
                    // read viewModel.onBackCommand
                    viewModelOnBackCommandAndroidxDatabindingObservableCommand = viewModel.onBackCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The handler is re-applied on every dirty pass, whether or not the command reference
            // actually changed.
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.appCompatImageView, viewModelOnBackCommandAndroidxDatabindingObservableCommand, false, (java.lang.String) null);
        }
    }
    /**
     * Starts all-ones so that hasPendingBindings reports true until the first executeBindings
     * clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
