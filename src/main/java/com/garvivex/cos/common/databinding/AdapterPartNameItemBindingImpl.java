/*
 * Keeps the row's two TextViews in step with the bound PartRepairEntity. setEntity stores the
 * entity and raises dirty bit 0x1; invalidateAll sets bit 0x2 in place of the initial all-ones
 * value. executeBindings, run later by the library, takes and clears the bits, and if either is
 * set it writes the entity's name and newDeadline into the two texts and gives both views the
 * entity's selected state. Both bits lead to the same updates, so any change rewrites the whole
 * row.
 */
package com.garvivex.cos.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.common.BR;
import com.garvivex.cos.common.R;

/**
 * Binds the PartRepairEntity of the row: its text views show it and follow its selected state.
 */
public class AdapterPartNameItemBindingImpl extends AdapterPartNameItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two id'd ShadowLayouts take slots 1 and 2; slot 0 is the root and slots 3 and 4 the
        // tagged TextViews, hence the 5 slots asked of mapBindings.
        sViewsWithIds.put(R.id.shadowLayout1, 1);
        sViewsWithIds.put(R.id.shadowLayout2, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public AdapterPartNameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterPartNameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[1]
            , (com.lihang.ShadowLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker used to locate the view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it again, as
        // BaseBindAdapter relies on.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping the initial all-ones value.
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
        // Only the entity variable is accepted; any other id returns false so the caller knows it
        // was not set.
        if (BR.entity == variableId) {
            setEntity((com.garvivex.cos.api.entity.PartRepairEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.garvivex.cos.api.entity.PartRepairEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Synchronized with executeBindings, which reads and clears the flags in one step, so
            // a bit set during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        // Schedules executeBindings instead of running it, so several changes before the next
        // frame cost one pass.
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
            // Example: invalidateAll then setEntity leaves 0x3; the pass takes that value and
            // resets the field to 0, so hasPendingBindings turns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvivex.cos.api.entity.PartRepairEntity entity = mEntity;
        boolean entitySelected = false;
        java.lang.String entityName = null;
        java.lang.String entityNewDeadline = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null entity leaves the defaults, so both texts are set to null (shown empty)
                // and neither view is selected.
                if (entity != null) {
                    // read entity.selected
                    entitySelected = entity.getSelected();
                    // read entity.name
                    entityName = entity.getName();
                    // read entity.newDeadline
                    entityNewDeadline = entity.getNewDeadline();
                }
        }
        // The check is the same mask as above, so the reads and the writes happen together or not
        // at all.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, entityName);
            this.mboundView3.setSelected(entitySelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, entityNewDeadline);
            // Both texts share one selected flag, so name and deadline always change state
            // together.
            this.mboundView4.setSelected(entitySelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
