/*
 * Keeps an error reason row in step with its PartRepairReasonEntity: the reason text goes into two
 * text views, and the selected flag decides which of two ShadowLayout containers is visible.
 * setEntity raises a dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the object's lock, recomputes the text and visibility, and writes them out. The flag
 * field starts with every bit set, and the constructor narrows it to the invalidate bit before the
 * first pass.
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
public class AdapterErrorReasonItemBindingImpl extends AdapterErrorReasonItemBinding {

    /**
     * Both are null: the layout includes no other binding layouts and has no views mapped by id
     * alone.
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
    private final com.lihang.ShadowLayout mboundView1;
    /**
     * These are private ShadowLayout containers, one per selection state; only their visibility is
     * ever changed.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView3;

    public AdapterErrorReasonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array with the layout's tagged views; the private
        // constructor casts them by index, with the text views at 2 and 4 and the containers at 1
        // and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterErrorReasonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        // The lookup tags are cleared once each view is kept in a field.
        this.appCompatTextView1.setTag(null);
        this.appCompatTextView2.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView1 = (com.lihang.ShadowLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.lihang.ShadowLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Ties this binding to the root view so a later bind on that view finds it again.
        setRootTag(root);
        // Triggers the first pass, so the row starts in the unselected, null-entity state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, because bit 0x2 alone makes executeBindings rewrite every
                // view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit from setEntity or invalidateAll remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the entity variable is known to this layout; any other id returns false and changes
        // nothing.
        if (BR.entity == variableId) {
            setEntity((com.garvivex.cos.api.entity.PartRepairReasonEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.garvivex.cos.api.entity.PartRepairReasonEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about the new entity, and the view update is deferred to
        // executeBindings.
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen under the lock, so an entity set during the update raises
            // a new bit and causes another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityReason = null;
        int entityShowingIn0 = 0;
        java.lang.Boolean entitySelected = null;
        int entityShowingIn1 = 0;
        com.garvivex.cos.api.entity.PartRepairReasonEntity entity = mEntity;
        boolean entitySelected_Boolean_false_ = false;
        boolean entitySelectedLivemDataGetValueBooleanEntity = false;

        // Bit 0x1 (entity set) or bit 0x2 (invalidateAll) triggers a full recompute.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves reason and selected null, giving the unselected state with
                // null text.
                if (entity != null) {
                    // read entity.selected
                    entitySelected = entity.getSelected();
                    // read entity.reason
                    entityReason = entity.getReason();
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
        // Example: selected = Boolean.TRUE makes mboundView1 VISIBLE and mboundView3 GONE; false
        // or null reverses this.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both text views receive the same reason, whichever container is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView1, entityReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView2, entityReason);
            this.mboundView1.setVisibility(entityShowingIn0);
            this.mboundView3.setVisibility(entityShowingIn1);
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
