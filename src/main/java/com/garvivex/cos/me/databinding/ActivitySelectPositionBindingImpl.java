/*
 * Connects the SelectPositionViewModel's onBackCommand to icBack as its click command; the map,
 * the list and the other views are only looked up and stored. The constructor passes the mapped
 * views to the base class, clears the tags of the views it keeps and calls invalidateAll. Both
 * invalidateAll and setViewModel set bits in mDirtyFlags and request a rebind, and executeBindings
 * takes and clears the bits, then re-applies the command. After construction, the flags are
 * touched only inside synchronized(this).
 */
package com.garvivex.cos.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;

public class ActivitySelectPositionBindingImpl extends ActivitySelectPositionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings fills 8 slots: 0 is the root, 1 is icBack, which has no entry here, and 2 to
        // 7 are map_top, map_bottom, map, title_bar, titleTv and list.
        sViewsWithIds.put(R.id.map_top, 2);
        sViewsWithIds.put(R.id.map_bottom, 3);
        sViewsWithIds.put(R.id.map, 4);
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.titleTv, 6);
        sViewsWithIds.put(R.id.list, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelectPositionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySelectPositionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base-class field order, so slots are read out of sequence: list
        // comes from slot 7 and map from slot 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.amap.api.maps.MapView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.icBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2; because executeBindings tests 0x3, bit 1
                // alone still makes it read the view model again.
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
        // Other ids change nothing and return false; a non-null value of another type fails the
        // cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.me.mvvm.viewmodel.SelectPositionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvivex.cos.me.mvvm.viewmodel.SelectPositionViewModel ViewModel) {
        // Stores the model, marks bit 0 under the lock, notifies BR.viewModel listeners and then
        // requests a rebind; null is accepted.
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
        // Example: after setViewModel the copied flags are 0x1 and mDirtyFlags becomes 0. Since
        // 0x1 & 0x3 is non-zero, the command is read from the model, or stays null when the model
        // is null, and is passed to onClickCommand with false and null.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvivex.cos.me.mvvm.viewmodel.SelectPositionViewModel viewModel = mViewModel;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnBackCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onBackCommand
                    viewModelOnBackCommand = viewModel.onBackCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.icBack, viewModelOnBackCommand, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
