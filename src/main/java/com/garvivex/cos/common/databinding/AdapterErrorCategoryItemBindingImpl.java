/*
 * Keeps an error category row in step with its PartEntity: the category text goes into two text
 * views, and the entity's selected flag picks which of two view groups is visible. setEntity marks
 * the binding dirty and asks for a rebind. executeBindings later takes the dirty bits under the
 * object's lock, recomputes the text and visibility, and writes them to the views. The flag field
 * starts with every bit set, and the constructor narrows it to the single invalidate bit before
 * the first pass.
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
public class AdapterErrorCategoryItemBindingImpl extends AdapterErrorCategoryItemBinding {

    /**
     * Both are null: the layout includes no other binding layouts and maps no views by id alone.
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
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * These are private handles to views that the base class does not expose; mboundView2 only
     * ever gets the category text and never a visibility change.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public AdapterErrorCategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and fills a five-slot array with its tagged views, and the
        // private constructor then casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterErrorCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The lookup tags are cleared once each view is held in a field.
        this.appCompatTextView2.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rv.setTag(null);
        // Links the root view back to this binding so that a later bind on that view finds this
        // instance.
        setRootTag(root);
        // Forces the first pass, so the views start in the unselected, null-entity state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, because bit 0x2 alone is enough for
                // executeBindings to rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit set by setEntity or invalidateAll has not yet been
            // cleared by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the entity variable belongs to this layout; any other id is ignored and gives
        // false.
        if (BR.entity == variableId) {
            setEntity((com.garvivex.cos.api.entity.PartEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.garvivex.cos.api.entity.PartEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told first, then executeBindings is scheduled rather than
        // the views being updated at once.
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setEntity that arrives during the
            // update sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityCategory = null;
        int entityShowingIn0 = 0;
        int entityShowingIn1 = 0;
        com.garvivex.cos.api.entity.PartEntity entity = mEntity;
        java.lang.Boolean entitySelected = null;
        boolean entitySelected_Boolean_false_ = false;
        boolean entitySelectedLivemDataGetValueBooleanEntity = false;

        // Either bit 0x1 (entity set) or bit 0x2 (invalidateAll) leads to a full recompute.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves category and selected null, which yields the unselected
                // state with null text.
                if (entity != null) {
                    // read entity.category
                    entityCategory = entity.getCategory();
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
        // Example: selected = Boolean.TRUE gives entityShowingIn0 = VISIBLE and entityShowingIn1 =
        // GONE, so mboundView1 and rv appear and appCompatTextView2 disappears; selected false or
        // null swaps them.
        if ((dirtyFlags & 0x3L) != 0) {

            // The same category string goes into both text views, whichever one is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView2, entityCategory);
            this.appCompatTextView2.setVisibility(entityShowingIn1);
            this.mboundView1.setVisibility(entityShowingIn0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityCategory);
            this.rv.setVisibility(entityShowingIn0);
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
