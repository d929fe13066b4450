/*
 * Connects the daily report layout's back icon to DailyReportViewModel.onBackCommand. The layout
 * has no observable fields, so onFieldChange always returns false. The only triggers for
 * executeBindings are therefore setViewModel (bit 0x1) and invalidateAll (bit 0x2), which are
 * tested together with mask 0x3.
 */
package com.garvivex.cos.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;

public class ActivityDailyReportBindingImpl extends ActivityDailyReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cl_head and frame take slots 2 and 3 of the mapped view array; slot 0 is the root and
        // slot 1 the back icon.
        sViewsWithIds.put(R.id.cl_head, 2);
        sViewsWithIds.put(R.id.frame, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityDailyReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 view slots: the root, the back icon, the header and the frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDailyReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so executeBindings makes no updateRegistration calls.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clears the marker tags that mapBindings used to locate these views.
        this.appCompatImageView12.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Any other variable id is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.me.mvvm.viewmodel.DailyReportViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.garvivex.cos.me.mvvm.viewmodel.DailyReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 so that the next executeBindings re-reads onBackCommand from the new
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so no field change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the pending bits under a single lock, so a change made during the
            // pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnBackCommand = null;
        com.garvivex.cos.me.mvvm.viewmodel.DailyReportViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                    // A null view model leaves the command null, and that null is what the click
                    // adapter receives.
                    if (viewModel != null) {
                        // read viewModel.onBackCommand
                        viewModelOnBackCommand = viewModel.onBackCommand;
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.appCompatImageView12, viewModelOnBackCommand, false, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
