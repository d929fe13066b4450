/*
 * Connects the BLE screen's layout to a BleViewModel. The constructor locates the views and marks
 * the fixed values dirty. setViewModel stores the model, sets a dirty bit and asks for a rebind.
 * executeBindings then takes and clears the bits under the object lock and wires the model's back
 * and refresh commands into the title bar. On a full refresh it also applies fixed visibility
 * settings.
 */
package com.garvivex.cos.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.printer.viewmodel.BleViewModel;

public class ActivityBleBindingImpl extends ActivityBleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 (root) and slot 1 (title
        // bar) are found through their binding tags instead of this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.img_no_data, 3);
        sViewsWithIds.put(R.id.txt_state, 4);
        sViewsWithIds.put(R.id.txt_search, 5);
        sViewsWithIds.put(R.id.group, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 through 6, the highest index used in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garvivex.cos.common.view.CommonTitleBar) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.commonTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the fixed-value bit. executeBindings still reads the view model,
                // because its check covers 0x3.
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
        // Only the viewModel variable is known, and any other id returns false so the caller can
        // tell it was not applied. A wrong object type for viewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((BleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs the bit in rather than assigning it, so a pending 0x2 from invalidateAll is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to super is 0,
        // so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setViewModel during this pass sets a fresh
            // bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnBackViewClick = null;
        com.garvivex.cos.common.binding.command.BindingCommand<java.lang.Void> viewModelOnRefreshViewClick = null;
        BleViewModel viewModel = mViewModel;

        // Example: after construction the flags are 0x2, and setViewModel makes them 0x3, so both
        // blocks run. A later setViewModel alone gives 0x1, which runs only this block. A null
        // model leaves both commands null, and they are passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onBackViewClick
                    viewModelOnBackViewClick = viewModel.onBackViewClick;
                    // read viewModel.onRefreshViewClick
                    viewModelOnRefreshViewClick = viewModel.onRefreshViewClick;
                }


                if ((dirtyFlags & 0x3L) != 0) {

                    com.garvivex.cos.common.view.CommonTitleBar.setCommonTitleBarBackClick(this.commonTitle, viewModelOnBackViewClick);
                    com.garvivex.cos.common.view.CommonTitleBar.setCommonTitleBarLeftTextClick(this.commonTitle, viewModelOnRefreshViewClick);
                }
        }
        // Runs only when bit 0x2 is set. It turns off the title bar's right icon and right text
        // and passes a null Boolean for left-text visibility.
        if ((dirtyFlags & 0x2L) != 0) {

                com.garvivex.cos.common.view.CommonTitleBar.setCommonTitleBarLeftTextVisibility(this.commonTitle, (java.lang.Boolean)null);
                com.garvivex.cos.common.view.CommonTitleBar.setCommonTitleBarRightIconVisibility(this.commonTitle, false);
                com.garvivex.cos.common.view.CommonTitleBar.setCommonTitleBarRightTextVisibility(this.commonTitle, false);
        }
    }
	/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
