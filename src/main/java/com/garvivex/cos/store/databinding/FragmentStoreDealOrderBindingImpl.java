/*
 * Connects the deal-order fragment's DaisyRefreshLayout to the refresh commands of a
 * StoreViewModel. The constructor finds the root, the refresh layout and the list, then marks
 * everything dirty. On a full invalidate (bit 0x2), executeBindings applies fixed refresh
 * settings. Whenever bit 0x1 or bit 0x2 is set, it passes the model's onRefreshCommand and
 * onAutoRefreshCommand to the daisyrefresh ViewAdapter.
 */
package com.garvivex.cos.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.store.BR;
import com.garvivex.cos.store.R;

public class FragmentStoreDealOrderBindingImpl extends FragmentStoreDealOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rv is found by id; refresh takes slot 1 through its binding tag because it carries
        // binding expressions.
        sViewsWithIds.put(R.id.rv, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; invalidateAll then narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentStoreDealOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, refresh and rv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStoreDealOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.refresh.lib.DaisyRefreshLayout) bindings[1]
            , (com.garvivex.cos.common.view.ScrollableRecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to find refresh.
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that reapplies the fixed load-more and refresh settings.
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
        // Any id other than BR.viewModel returns false, and a value that is not a StoreViewModel
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.store.mvvm.viewmodel.StoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvivex.cos.store.mvvm.viewmodel.StoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next rebind send this model's commands again, without touching the
            // fixed settings.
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
            // The flags are copied and cleared under the lock, so a bit set during this pass
            // triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvivex.cos.store.mvvm.viewmodel.StoreViewModel viewModel = mViewModel;
        // Both start null, so with no model the adapter receives null commands rather than
        // commands from an earlier model.
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnAutoRefreshCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnRefreshCommand = null;

        // 0x3 matches either a new model (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // Guards the field reads while no model is set.
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.onAutoRefreshCommand
                    viewModelOnAutoRefreshCommand = viewModel.onAutoRefreshCommand;
                }
        }
        // Example: construction leaves 0x2, so load-more is turned off and pull-to-refresh is
        // turned on once; a later setViewModel leaves 0x1, so only the command branch runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.refresh.setEnableLoadMore(false);
            this.refresh.setEnableRefresh(true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on every model change and on every full invalidate; the third argument is
            // always null here.
            com.garvivex.cos.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.refresh, viewModelOnRefreshCommand, null, viewModelOnAutoRefreshCommand);
        }
    }
}
