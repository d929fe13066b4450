/*
 * Concrete binding for the detail screen. It finds five views and binds one click handler.
 * mapBindings fills a 5-slot array with the root at 0, the bound image view at 1, and the header,
 * tabs and pager at 2 to 4 through the id table. mDirtyFlags, guarded by synchronized(this), is
 * set by setViewModel and invalidateAll and is taken and cleared by executeBindings, which then
 * applies onBackCommand.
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
import com.garvivex.cos.tool.mvvm.viewmodel.BackInventoryDetailViewModel;

public class ActivityBackInventoryDetailBindingImpl extends ActivityBackInventoryDetailBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 2 to 4. The root and the image view are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_head, 2);
        sViewsWithIds.put(R.id.tl_content, 3);
        sViewsWithIds.put(R.id.vp_content, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * 5 slots: root, bound image and three id-mapped views. A new id-mapped view needs both a
     * table entry and a larger count.
     */
    public ActivityBackInventoryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * 0 local fields because no observable is tracked, which matches onFieldChange returning
     * false.
     */
    private ActivityBackInventoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
                );
        // Clears the tag that let mapBindings find the view, freeing it for other use.
        this.appCompatImageView7.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass so that the click is bound even with no view model.
        invalidateAll();
    }

    /**
     * Assigns 0x2 and drops any pending 0x1. The 0x3 mask in executeBindings covers both bits, so
     * everything is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including from construction until the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false. A value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BackInventoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before the bit is set so the scheduled pass sees it, and the OR keeps a
     * pending 0x2.
     */
    public void setViewModel(@Nullable BackInventoryDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observables are registered, so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshot and clear under the lock, so changes made during the pass schedule a new one. For
     * example, a pending 0x2 gives 0x2 & 0x3 = 2, which is nonzero, so the click is bound even if
     * the model is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvivex.cos.tool.mvvm.viewmodel.BackInventoryDetailViewModel viewModel = mViewModel;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnBackCommand = null;

        // A null view model leaves the command null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onBackCommand
                    viewModelOnBackCommand = viewModel.onBackCommand;
                }
        }
        // The possibly null command goes to ViewAdapter.onClickCommand with the two trailing
        // arguments always false and null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.appCompatImageView7, viewModelOnBackCommand, false, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
