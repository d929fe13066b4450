/*
 * Concrete binding for the notification list layout. It maps six views, and when its NotiViewModel
 * or the model's title changes it records dirty bits, then pushes the new values to the views in
 * executeBindings. Bit 0x1 marks the observed title, 0x2 the view model and 0x4 a full refresh.
 * setViewModel and onFieldChange set bits under the object's lock, and executeBindings takes and
 * clears them in one step, so a change that arrives during a pass waits for the next one. Commands
 * and refresh switches are reapplied only on a model change or full refresh, while the title text
 * is updated on any of the three bits.
 */
package com.garvivex.cos.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.message.BR;
import com.garvivex.cos.message.R;
import com.garvivex.cos.message.mvvm.viewmodel.NotiViewModel;

public class ActivityNotiListBindingImpl extends ActivityNotiListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.readTv, 4);
        sViewsWithIds.put(R.id.notiRv, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat boundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView boundView1;

    // Dirty Flag  indicating that bindings should be executed for new data.
    private long mDirtyFlags = -1L; // initialized so all flags are currently dirty

    public ActivityNotiListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the view tree, and the private constructor then
        // casts those slots into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityNotiListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for viewModel.title. Slots 5, 4, 3 and 2 feed
        // the list, read-all text, refresh layout and title fields.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.refresh.lib.DaisyRefreshLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.boundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Mapping reads these tags, and clearing them afterwards leaves each view's tag null for
        // other code.
        this.boundView0.setTag(null);
        this.boundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.boundView1.setTag(null);
        this.refviewNotiMessage.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 already covers every binding and older bits
            // would add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((NotiViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NotiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change to observers of BR.viewModel, then schedules the rebind that
        // applies it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title field that executeBindings registers.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only whole-object notices (BR._all), which ObservableField.set sends, mark the title
        // dirty; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing under the lock means changes made during this pass set
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        boolean viewModelEnableLoadMore = false;
        boolean viewModelEnableRefresh = false;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnAutoRefreshCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnBackCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        com.garvivex.cos.message.mvvm.viewmodel.NotiViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // For example, after title.set alone the flags are 0x1. This block is skipped, the 0x6
            // check below is false, and only the title text is rewritten.
            if ((dirtyFlags & 0x6L) != 0) {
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
            }
            // Read even when only the title bit is set, because updateRegistration needs the
            // current field object.
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title;
            }

            // Attaches the change listener to the current title field, or moves it if the field
            // object differs; a null model or title leaves slot 0 unregistered.
            updateRegistration(0, viewModelTitle);


            if (viewModelTitle != null) {
                // read viewModel.title.get()
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // With no model, null commands and false for both refresh switches are passed on.
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.boundView1, viewModelOnBackCommand, false, null);
            this.refviewNotiMessage.setEnableLoadMore(viewModelEnableLoadMore);
            this.refviewNotiMessage.setEnableRefresh(viewModelEnableRefresh);
            com.garvivex.cos.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.refviewNotiMessage, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand, viewModelOnAutoRefreshCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null title is passed to the text setter as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, viewModelTitleGet);
        }
    }
    // flag mapping
    //          flag 0 (0x1L): viewModel.title
    //          flag 1 (0x2L): viewModel
    //          flag 2 (0x4L): null
    // flag mapping end

}
