/*
 * Connects the major-list layout's DaisyRefreshLayout to a MajorListViewModel. On each rebind it
 * copies the model's refresh and load-more switches and its three refresh commands onto the
 * layout. No observables are watched, so updates happen only after setViewModel or invalidateAll.
 * If the value returned by enableRefresh() or enableLoadMore() changes later, the layout does not
 * see it until one of those two calls runs again.
 */
package com.garvivex.cos.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorListViewModel;

public class FragmentMajorListBindingImpl extends FragmentMajorListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 and 3 are found by id; slot 1, the refresh layout, and slot 0, the root, are not
        // in this table.
        sViewsWithIds.put(R.id.iv_no_data, 2);
        sViewsWithIds.put(R.id.rcv_content, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation; executeBindings acts on either
     * through the 0x3 mask.
     */
    private long mDirtyFlags = -1L;

    public FragmentMajorListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMajorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.refresh.lib.DaisyRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((MajorListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets 0x1, notifies and requests a rebind, in that order. There is no
     * equality check, so passing the same model again still rebinds.
     */
    public void setViewModel(@Nullable MajorListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        boolean viewModelEnableRefresh = false;
        com.garvivex.cos.common.binding.command.BindingCommand onRefreshCommand = null;
        boolean viewModelEnableLoadMore = false;
        com.garvivex.cos.common.binding.command.BindingCommand onLoadMoreCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand onAutoRefreshCommand = null;
        com.garvivex.cos.tool.mvvm.viewmodel.MajorListViewModel viewModel = mViewModel;

        // With a null model every local keeps its default, so refresh and load-more are both
        // turned off and null commands are passed on.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                onRefreshCommand = viewModel.onRefreshCommand;
                onAutoRefreshCommand = viewModel.onAutoRefreshCommand;
                viewModelEnableLoadMore = viewModel.enableLoadMore();
                onLoadMoreCommand = viewModel.onLoadMoreCommand;
                viewModelEnableRefresh = viewModel.enableRefresh();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.refContent.setEnableLoadMore(viewModelEnableLoadMore);
            this.refContent.setEnableRefresh(viewModelEnableRefresh);
            // The three commands go to the shared daisyrefresh view adapter in one call, after the
            // enable switches are set.
            com.garvivex.cos.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.refContent, onRefreshCommand, onLoadMoreCommand, onAutoRefreshCommand);
        }
    }
}
