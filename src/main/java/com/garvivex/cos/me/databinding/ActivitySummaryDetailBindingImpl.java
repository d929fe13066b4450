/*
 * Connects the summary-detail screen's views to a SummaryDetailViewModel through one bit field of
 * pending changes. setViewModel and invalidateAll set bits under a lock and ask for a rebind.
 * executeBindings then clears the bits and copies the model's commands and its refresh and
 * load-more switches onto the back button, the filter switch and the refresh layout. No observable
 * fields are registered, so views change only when the model object is replaced or everything is
 * invalidated.
 */
package com.garvivex.cos.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;

public class ActivitySummaryDetailBindingImpl extends ActivitySummaryDetailBinding {

    /**
     * Stays null because this layout has no included layouts to resolve while mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Views found by id that need no expressions: title_bar goes to slot 4 and list to slot 5,
        // which the private constructor reads back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.list, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 means the view model was replaced and 0x2 means a full rebind. It starts as -1L (all
     * bits set) until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySummaryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots (0 to 5) are mapped: the root, the tagged bound views and the two id-only
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySummaryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable field slots, which is why onFieldChange has nothing to
        // dispatch. The casts must follow the parent constructor's parameter order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.refresh.lib.DaisyRefreshLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                );
        // Tags that mapBindings used to find these views are cleared once the views are resolved.
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refresh.setTag(null);
        this.switchFilter.setTag(null);
        setRootTag(root);
        // Runs last so that the first binding pass sees every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because setters and executeBindings may run on different
        // threads.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it inline, so several changes
        // fold into one pass.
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
        // Only the viewModel variable is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.me.mvvm.viewmodel.SummaryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvivex.cos.me.mvvm.viewmodel.SummaryDetailViewModel ViewModel) {
        // The field is stored before the bit is set, so the pass that the bit triggers reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // mViewModel is @Bindable, so listeners on this binding are told the property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields no change can arrive here, so a rebind is never requested from
        // this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock. A change that lands during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvivex.cos.common.binding.command.BindingCommand onAutoRefreshCommand = null;
        boolean viewModelEnableRefresh = false;
        com.garvivex.cos.common.binding.command.BindingCommand onBackCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand onRefreshCommand = null;
        com.garvivex.cos.me.mvvm.viewmodel.SummaryDetailViewModel viewModel = mViewModel;
        boolean viewModelEnableLoadMore = false;
        com.garvivex.cos.common.binding.command.BindingCommand onShowFilterCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand onLoadMoreCommand = null;

        // The mask 0x3 passes either cause: setViewModel alone gives 0x1, invalidateAll gives 0x2,
        // and both give 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every command stays null and both switches stay false, so
                // refresh and load more are turned off and the adapters receive null commands.
                if (viewModel != null) {
                    // read viewModel.onAutoRefreshCommand
                    onAutoRefreshCommand = viewModel.onAutoRefreshCommand;
                    // read viewModel.enableRefresh()
                    viewModelEnableRefresh = viewModel.enableRefresh();
                    // read viewModel.onBackCommand
                    onBackCommand = viewModel.onBackCommand;
                    // read viewModel.onRefreshCommand
                    onRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.enableLoadMore()
                    viewModelEnableLoadMore = viewModel.enableLoadMore();
                    // read viewModel.onShowFilterCommand
                    onShowFilterCommand = viewModel.onShowFilterCommand;
                    // read viewModel.onLoadMoreCommand
                    onLoadMoreCommand = viewModel.onLoadMoreCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.back, onBackCommand, false, null);
            this.refresh.setEnableLoadMore(viewModelEnableLoadMore);
            this.refresh.setEnableRefresh(viewModelEnableRefresh);
            // The refresh, load-more and auto-refresh commands are handed over together in one
            // adapter call.
            com.garvivex.cos.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.refresh, onRefreshCommand, onLoadMoreCommand, onAutoRefreshCommand);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.switchFilter, onShowFilterCommand, false, null);
        }
    }
}
