/*
 * Binds the order message list screen to an OrderMessageListViewModel. The public constructor
 * finds the layout's views through mapBindings and hands them to the parent binding. setViewModel
 * records the view model and marks it dirty. executeBindings later copies the view model's
 * commands and refresh switches onto the back icon and the DaisyRefreshLayout. mDirtyFlags is the
 * state these methods share, guarded by synchronized(this): setters and invalidateAll set bits and
 * request a rebind, and executeBindings consumes them.
 */
package com.garvivex.cos.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.message.BR;
import com.garvivex.cos.message.R;

public class ActivityOrderMessageListBindingImpl extends ActivityOrderMessageListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 are found by id rather than by a binding tag, so no expression writes to
        // them; mapBindings sizes its array at 5 to hold slots 0 through 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.readTv, 3);
        sViewsWithIds.put(R.id.orderMessageRv, 4);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ActivityOrderMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOrderMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.refresh.lib.DaisyRefreshLayout) bindings[2]
            );
        // Views found through a binding tag have that tag cleared after mapping, and setRootTag
        // stores this binding on the root so it can be looked up from the view.
        this.appCompatImageView1.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.refviewOrderMessage.setTag(null);
        setRootTag(root);
        // Marking everything dirty here means the first executeBindings pass writes the views even
        // if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) stands for a full invalidation and replaces the all-ones start
                // value; executeBindings treats it like a view-model change because it tests the
                // 0x3 mask.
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
        // Any id other than BR.viewModel returns false, so a caller can tell the variable does not
        // belong to this layout; a value of the wrong type for viewModel throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.message.mvvm.viewmodel.OrderMessageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvivex.cos.message.mvvm.viewmodel.OrderMessageListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0 is set here; the views change when the requested rebind runs
            // executeBindings, not during this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // sets fresh bits and schedules another pass instead of having its change wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvivex.cos.message.mvvm.viewmodel.OrderMessageListViewModel viewModel = mViewModel;
        boolean viewModelEnableRefresh = false;
        boolean viewModelEnableLoadMore = false;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnAutoRefreshCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnBackCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnRefreshCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model every command stays null and both enable flags stay
                // false, so refresh and load-more are switched off and the back icon gets a null
                // command.
                if (viewModel != null) {
                    // read viewModel.onAutoRefreshCommand
                    viewModelOnAutoRefreshCommand = viewModel.onAutoRefreshCommand;
                    // read viewModel.enableRefresh()
                    viewModelEnableRefresh = viewModel.enableRefresh();
                    // read viewModel.onBackCommand
                    viewModelOnBackCommand = viewModel.onBackCommand;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.enableLoadMore()
                    viewModelEnableLoadMore = viewModel.enableLoadMore();
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                }

                com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.appCompatImageView1, viewModelOnBackCommand, false, null);
                this.refviewOrderMessage.setEnableLoadMore(viewModelEnableLoadMore);
                this.refviewOrderMessage.setEnableRefresh(viewModelEnableRefresh);
                // All three refresh callbacks go to the adapter in one call, after the enable
                // switches have been applied.
                com.garvivex.cos.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.refviewOrderMessage, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand, viewModelOnAutoRefreshCommand);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable field change ever causes a rebind; the parent was
        // given zero local fields.
        return false;
    }

    /**
     * The constructor's invalidateAll overwrites this all-ones value with 0x2 before any binding
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
