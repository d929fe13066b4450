/*
 * Keeps an error name row in step with its PartRepairEntity: the name goes into two text views,
 * and the selected flag shows one of them and hides the other. setEntity raises a dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits under the object's lock, works
 * out the text and the two visibility values, and applies them. The flag field starts fully set,
 * and the constructor resets it to the invalidate bit alone before the first pass.
 */
package com.garvivex.cos.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.common.BR;

@SuppressWarnings("unchecked")
public class AdapterErrorNameItemBindingImpl extends AdapterErrorNameItemBinding {

    /**
     * Both stay null: the layout includes no other binding layouts and maps no views only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Two private text views, one per selection state, that the base class does not expose.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public AdapterErrorNameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array with the layout's tagged views, which the private
        // constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterErrorNameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        // The lookup tags are cleared once each view is stored in a field.
        this.linearLayout.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root view so a later bind on it returns this instance.
        setRootTag(root);
        // Runs the first pass, so the row starts in the unselected, null-entity state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags outright, because bit 0x2 is enough on its own for
                // executeBindings to refresh every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setEntity or invalidateAll until executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the entity variable applies here; any other id is left alone and returns false.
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
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change first; the view update is scheduled, not
        // done immediately.
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setEntity made mid-update leaves a fresh
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityName = null;
        int entityShowingIn0 = 0;
        int entityShowingIn1 = 0;
        java.lang.Boolean entitySelected = null;
        com.garvivex.cos.api.entity.PartRepairEntity entity = mEntity;
        boolean entitySelected_Boolean_false_ = false;
        boolean entitySelectedLivemDataGetValueBooleanEntity = false;

        // Bit 0x1 (entity set) or bit 0x2 (invalidateAll) each cause a full recompute.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity, name and selected stay null, which gives the unselected
                // state with null text.
                if (entity != null) {
                    // read entity.name
                    entityName = entity.getName();
                    // read entity.selected
                    entitySelected = entity.getSelected();
                }


                // read entity.selected, null counts as false
                entitySelectedLivemDataGetValueBooleanEntity = androidx.databinding.ViewDataBinding.safeUnbox(entitySelected);
            if((dirtyFlags & 0x3L) != 0) {
                if(entitySelectedLivemDataGetValueBooleanEntity) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read entity.selected ? View.VISIBLE : View.GONE
                entityShowingIn0 = ((entitySelectedLivemDataGetValueBooleanEntity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read !entity.selected
                entitySelected_Boolean_false_ = !entitySelectedLivemDataGetValueBooleanEntity;
            if((dirtyFlags & 0x3L) != 0) {
                if(entitySelected_Boolean_false_) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !entity.selected ? View.VISIBLE : View.GONE
                entityShowingIn1 = ((entitySelected_Boolean_false_) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: selected = Boolean.TRUE makes mboundView1 VISIBLE and mboundView2 GONE; false
        // or null makes mboundView1 GONE and mboundView2 VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both text views get the same name, so switching the selection only changes which one
            // is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entityName);
            this.mboundView1.setVisibility(entityShowingIn0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityName);
            this.mboundView2.setVisibility(entityShowingIn1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
        flag 2 (0x4L): entity.selected ? View.VISIBLE : View.GONE
        flag 3 (0x8L): entity.selected ? View.VISIBLE : View.GONE
        flag 4 (0x10L): !entity.selected ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !entity.selected ? View.VISIBLE : View.GONE
    flag mapping end*/
}
