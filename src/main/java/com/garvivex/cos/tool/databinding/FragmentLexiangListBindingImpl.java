/*
 * Binds a layout whose root is a ConstraintLayout, holding an image view, a RecyclerView and a
 * DaisyRefreshLayout, to a LexiangListViewModel. Setting the view model or calling invalidateAll
 * raises a bit in mDirtyFlags and asks for a rebind. executeBindings later snapshots and clears
 * those bits under the object lock and pushes the model's refresh and load-more switches and its
 * three commands onto the refresh layout. Nothing inside the model is observed, so changes within
 * it reach the views only after another setViewModel or invalidateAll.
 */
package com.garvivex.cos.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

public class FragmentLexiangListBindingImpl extends FragmentLexiangListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These are fixed slots in the bindings array: iv_no_data goes to slot 2 and rcv_content
        // to slot 3, while slot 0 is the root and slot 1 is the refresh layout read by the super
        // call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_no_data, 2);
        sViewsWithIds.put(R.id.rcv_content, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLexiangListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped, matching indexes 0 to 3 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentLexiangListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.refresh.lib.DaisyRefreshLayout) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refContent.setTag(null);
        setRootTag(root);
        // Field initializers have already set every dirty bit at this point; invalidateAll narrows
        // them to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not OR-ed, so a pending 0x1 is dropped, which is harmless
            // because executeBindings treats either bit the same.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted, and any other id returns false. A value of another type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.LexiangListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.LexiangListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The flag is OR-ed, so a pending 0x2 is kept.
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
        synchronized (this) {
            // Because the flags are snapshotted and cleared under the lock, a setViewModel during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvivex.cos.tool.mvvm.viewmodel.LexiangListViewModel viewModel = mViewModel;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnAutoRefreshCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        boolean viewModelEnableLoadMore = false;
        boolean viewModelEnableRefresh = false;

        // 0x3 covers both bits: after setViewModel the flags are 0x1 and after invalidateAll they
        // are 0x2, and both give a nonzero result.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the commands stay null and both switches stay false, so
            // refresh and load-more are turned off and nulls reach the adapter.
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
            this.refContent.setEnableLoadMore(viewModelEnableLoadMore);
            this.refContent.setEnableRefresh(viewModelEnableRefresh);
            com.garvivex.cos.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.refContent, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand, viewModelOnAutoRefreshCommand);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
