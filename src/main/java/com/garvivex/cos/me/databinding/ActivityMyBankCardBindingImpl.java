/*
 * Binds the bank card screen's three tappable views (an image and two TextViews) to click commands
 * read from a MyBankCardViewModel. There are no observed fields, so only two dirty bits exist: 0x1
 * from setViewModel and 0x2 from invalidateAll. executeBindings takes and clears them under the
 * lock. Because each adapter call is gated on their union 0x3, either bit re-reads all three
 * commands and reapplies them.
 */
package com.garvivex.cos.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;

public class ActivityMyBankCardBindingImpl extends ActivityMyBankCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: the four slots hold only the root and the three bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMyBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass after construction attaches the
                // click commands, passing nulls until a view model is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means binding is pending.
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
            // A variable of another class here throws ClassCastException.
            setViewModel((com.garvivex.cos.me.mvvm.viewmodel.MyBankCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvivex.cos.me.mvvm.viewmodel.MyBankCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 alone is enough to rebind all three click views, because every block in
            // executeBindings tests 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no local field id to dispatch on, so every call returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock keeps a setViewModel call made during binding from
            // being dropped; it sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnBackCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnCashOutCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnUserAuthCommand = null;
        com.garvivex.cos.me.mvvm.viewmodel.MyBankCardViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                    // A null view model leaves all three commands null, and the adapters below
                    // still receive them.
                    if (viewModel != null) {
                        // read viewModel.onBackCommand
                        viewModelOnBackCommand = viewModel.onBackCommand;
                        // read viewModel.onCashOutCommand
                        viewModelOnCashOutCommand = viewModel.onCashOutCommand;
                        // read viewModel.onUserAuthCommand
                        viewModelOnUserAuthCommand = viewModel.onUserAuthCommand;
                    }
            }
        }
        // Slot 1 (the image) gets onBackCommand, slot 2 gets onUserAuthCommand and slot 3 gets
        // onCashOutCommand.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnBackCommand, false, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnUserAuthCommand, false, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnCashOutCommand, false, null);
        }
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
