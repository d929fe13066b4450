/*
 * Binds the order-search screen's layout to a NewBackOrderSearchViewModel. The constructor
 * collects the inflated views into an array, hands the typed ones to the parent binding, and
 * schedules a first full rebind. Setting the view model marks a dirty bit and requests a rebind.
 * executeBindings then takes and clears the dirty bits under a lock, reads the back, refresh,
 * load-more and auto-refresh commands and the two enable flags from the view model, and applies
 * them to the back icon and the refresh layout. No observable fields are registered, so later
 * view-model changes reach the views only when setViewModel or invalidateAll runs again.
 */
package com.garvivex.cos.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

public class ActivityNewbackOrderSearchBindingImpl extends ActivityNewbackOrderSearchBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry only an id are placed at array slots 3 to 5. Slots 0 to 2 hold the
        // root, the back icon and the refresh layout, which are reached through their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.filterTv, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityNewbackOrderSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, indices 0 through 5, matching the highest slot index 5 used
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNewbackOrderSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this layout observes no ObservableFields. The casts
        // pick each view from the slot it was mapped to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.refresh.lib.DaisyRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Every view that carries bindings has its tag reset to null once mapBindings has already
        // collected it into the array.
        this.backIv.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.refviewOrderSearch.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so that the first executeBindings pass applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not an OR, replaces the initial all-ones value with just bit
                // 0x2. That bit lies inside the 0x3 mask, so every binding group runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value set by the
            // initializer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Any other id returns false and
        // nothing is stored.
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.NewBackOrderSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.NewBackOrderSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a view-model swap. It is ORed in so that a full invalidation already
            // pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock. A change that arrives during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEnableRefreshGetValue = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnLoadMore = null;
        java.lang.Boolean viewModelEnableLoadMoreGetValue = null;
        com.garvivex.cos.tool.mvvm.viewmodel.NewBackOrderSearchViewModel viewModel = mViewModel;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnBack = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnAutoRefresh = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnRefresh = null;

        // Mask 0x3 matches both the view-model bit and the full-invalidate bit. For example, after
        // setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so the values are re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all commands stay null, and safeUnbox turns the null
                // Booleans into false, which disables both refresh and load-more.
                if (viewModel != null) {
                    // read viewModel.onAutoRefreshCommand
                    viewModelOnAutoRefresh = viewModel.onAutoRefreshCommand;
                    // read viewModel.enableRefresh()
                    viewModelEnableRefreshGetValue = viewModel.enableRefresh();
                    // read viewModel.onBackCommand
                    viewModelOnBack = viewModel.onBackCommand;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefresh = viewModel.onRefreshCommand;
                    // read viewModel.enableLoadMore()
                    viewModelEnableLoadMoreGetValue = viewModel.enableLoadMore();
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMore = viewModel.onLoadMoreCommand;
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableRefreshGetValue)
                viewModelEnableRefreshGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableRefreshGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableLoadMoreGetValue)
                viewModelEnableLoadMoreGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableLoadMoreGetValue);
        }
        // Uses the same mask as the read block, so views are written only in passes where the
        // values were freshly read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.backIv, viewModelOnBack, false, null);
            // Passes the unboxed enable flags to the refresh layout before the three commands are
            // attached to it.
            this.refviewOrderSearch.setEnableLoadMore(viewModelEnableLoadMoreGetValue);
            this.refviewOrderSearch.setEnableRefresh(viewModelEnableRefreshGetValue);
            com.garvivex.cos.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.refviewOrderSearch, viewModelOnRefresh, viewModelOnLoadMore, viewModelOnAutoRefresh);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
