/*
 * Concrete binding for activity_major_detail. It maps 9 views, and its only binding expression
 * hooks the view model's onBackCommand to appCompatImageView7's click. Bit 0x1 marks a new view
 * model and 0x2 a full invalidate. executeBindings consumes both bits under the lock and rebinds
 * the click when either is set. No observable is registered, so onFieldChange never asks for work.
 */
package com.garvivex.cos.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorDetailViewModel;

public class ActivityMajorDetailBindingImpl extends ActivityMajorDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps id-only views to slots 2 to 8, while the root (0) and back icon (1) are found through
     * binding tags, for 9 slots in total.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_head, 2);
        sViewsWithIds.put(R.id.appCompatTextView12, 3);
        sViewsWithIds.put(R.id.tl_content, 4);
        sViewsWithIds.put(R.id.vp_content, 5);
        sViewsWithIds.put(R.id.appCompatImageView15, 6);
        sViewsWithIds.put(R.id.sl_create, 7);
        sViewsWithIds.put(R.id.tv_action, 8);
    }

    /**
     * Set to -1 so every bit reads dirty until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMajorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityMajorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // The cast order must match the slots: appCompatImageView15 comes from 6,
        // appCompatImageView7 from 1 and tvAction from 8.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.lihang.ShadowLayout) bindings[7]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
        // Clears the binding tags that mapBindings used to find the back icon and the root.
        this.appCompatImageView7.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first bind runs even without a view model and then attaches a null back command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask that executeBindings tests.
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
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((MajorDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MajorDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 marks a replaced view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable is registered with this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock so that changes made during binding are
        // kept for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MajorDetailViewModel viewModel = mViewModel;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnBackCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the command null, and that null is what gets bound.
                if (viewModel != null) {
                    // read viewModel.onBackCommand
                    viewModelOnBackCommand = viewModel.onBackCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Rebinds on either bit, so a new view model replaces the back handler.
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.appCompatImageView7, viewModelOnBackCommand, false, null);
        }
    }
}
