/*
 * Concrete binding for the quality feedback list layout: it locates the views, keeps a bitmask of
 * what changed, and on each rebind pushes the view model's refresh and load-more switches and
 * commands onto refContent. setViewModel and invalidateAll set bits and ask for a rebind.
 * executeBindings later takes and clears the bits under the instance lock and applies them, so
 * several changes between frames collapse into one pass.
 */
package com.garvivex.cos.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

public class FragmentQualityFeedbackListBindingImpl extends FragmentQualityFeedbackListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root
        // LinearLayout, so these slots run 1 to 3 and the array has 4 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_no_data, 1);
        sViewsWithIds.put(R.id.rcv_content, 2);
        sViewsWithIds.put(R.id.refContent, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentQualityFeedbackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentQualityFeedbackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.refresh.lib.DaisyRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done; setRootTag then records this binding
        // on the root so a later bind call finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and drops any leftover bits, replacing the all-ones start value
                // during construction; either bit makes executeBindings apply everything.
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
        // Returns true only for BR.viewModel; any other id is reported back as not handled.
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.QualityFeedbackListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.QualityFeedbackListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change that arrives during binding sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEnableRefresh = false;
        com.garvivex.cos.common.binding.command.BindingCommand onRefreshCommand = null;
        boolean viewModelEnableLoadMore = false;
        com.garvivex.cos.common.binding.command.BindingCommand onLoadMoreCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand onAutoRefreshCommand = null;
        com.garvivex.cos.tool.mvvm.viewmodel.QualityFeedbackListViewModel viewModel = mViewModel;

        // Mask 0x3 covers both bits. Example: after setViewModel(vm) the flags are 0x1, 0x1 & 0x3
        // is nonzero, so refContent gets vm's switches and commands.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the defaults stay: refresh and load more are disabled, and
            // all three commands are passed as null.
            if (viewModel != null) {
                onRefreshCommand = viewModel.onRefreshCommand;
                onAutoRefreshCommand = viewModel.onAutoRefreshCommand;
                viewModelEnableLoadMore = viewModel.enableLoadMore();
                onLoadMoreCommand = viewModel.onLoadMoreCommand;
                viewModelEnableRefresh = viewModel.enableRefresh();
            }
            this.refContent.setEnableLoadMore(viewModelEnableLoadMore);
            this.refContent.setEnableRefresh(viewModelEnableRefresh);
            com.garvivex.cos.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.refContent, onRefreshCommand, onLoadMoreCommand, onAutoRefreshCommand);
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
