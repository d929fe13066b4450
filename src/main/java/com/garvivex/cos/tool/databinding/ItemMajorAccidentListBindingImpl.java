/*
 * Shows one MajorAccidentListEntity in a list-item layout. The constructor maps the view tree into
 * 17 slots, passes the typed views to the superclass, resets tags on the views that receive
 * values, and asks for a first full bind. setEntity and invalidateAll only set bits in mDirtyFlags
 * and request a rebind. executeBindings later reads those bits and writes the customer name,
 * phone, frame code, a shortened creation time and five progress values into the views.
 * mDirtyFlags is the only shared mutable state, and every read or write of it synchronizes on
 * this.
 */
package com.garvivex.cos.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

public class ItemMajorAccidentListBindingImpl extends ItemMajorAccidentListBinding {

    /**
     * No included layouts are passed to mapBindings, so every view comes from this layout itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that only need to be reachable are found by ID and go into slots 6 to 16. Slots 0
        // to 5 hold the root and the five views that later receive values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_vin_no, 6);
        sViewsWithIds.put(R.id.layout_presenting_date, 7);
        sViewsWithIds.put(R.id.layout_customer_name, 8);
        sViewsWithIds.put(R.id.layout_customer_phone, 9);
        sViewsWithIds.put(R.id.layout_presenting_status, 10);
        sViewsWithIds.put(R.id.presenting_status, 11);
        sViewsWithIds.put(R.id.btn_sub, 12);
        sViewsWithIds.put(R.id.btn_sub_text, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.btn_main, 15);
        sViewsWithIds.put(R.id.btn_main_txt, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root and returns an array of 17 entries, slots 0 through 16, which the
     * private constructor unpacks.
     */
    public ItemMajorAccidentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemMajorAccidentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a view from a fixed slot in the order the superclass constructor
        // declares its parameters, so a slot number that disagrees with sViewsWithIds or the
        // layout gives a ClassCastException or the wrong view. The local field count is 0 because
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.lihang.ShadowLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (com.garvivex.cos.tool.view.MajorAccidentNodeProgress) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // After mapping, the views that are written in executeBindings have their tags set back to
        // null.
        this.customerName.setTag(null);
        this.customerPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nodeProgressBar.setTag(null);
        this.presentingDate.setTag(null);
        this.vinNo.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Marks everything dirty, so the first bind fills every view even before an entity is set;
        // with no entity, the texts come out null or empty and the progress is 0.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, which drops any pending 0x1. That is harmless because
     * executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * There are no child bindings, so the only pending work is a nonzero dirty flag. The field
     * starts as all ones, and the constructor narrows it to 0x2.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.entity is accepted, and it is routed through setEntity so the dirty bit and rebind
     * happen. Any other id returns false and changes nothing. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((com.garvivex.cos.api.entity.MajorAccidentListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The entity is stored before bit 0x1 is raised, so the rebind that follows reads the new
     * value. A null entity is allowed and clears the texts.
     */
    @Override
    public void setEntity(@Nullable com.garvivex.cos.api.entity.MajorAccidentListEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    /**
     * Nothing inside the entity is observed. Changes to its getters' values show up only after
     * another setEntity or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots the dirty bits and, when 0x1 or 0x2 is set, reads every entity field once and
     * writes them all to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setEntity that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field data types
        java.lang.String finishDateEntity = null;
        // These defaults are what the views receive when the entity is null: null strings and
        // progress 0.
        int currentProgressEntity = 0;
        java.lang.String entityUserName = null;
        java.lang.String examineDateEntity = null;
        java.lang.String entityUserPhone = null;
        java.lang.String examiningDateEntity = null;
        com.garvivex.cos.api.entity.MajorAccidentListEntity entity = mEntity;
        java.lang.String proofExamineDateEntity = null;
        java.lang.String entityFrameCode = null;
        java.lang.String stringEntityCreateTimeSubstring010 = null;
        boolean entityCreateTimeNull = false;
        java.lang.String entityCreateTime = null;

        // 0x3 covers both "entity replaced" (0x1) and "invalidate all" (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // A null entity leaves every local at its default, so createTime counts as null
                // below.
                if (entity != null) {
                    // read entity.finishDate
                    finishDateEntity = entity.getFinishDate();
                    // read entity.currentProgress
                    currentProgressEntity = entity.getCurrentProgress();
                    // read entity.userName
                    entityUserName = entity.getUserName();
                    // read entity.examineDate
                    examineDateEntity = entity.getExamineDate();
                    // read entity.userPhone
                    entityUserPhone = entity.getUserPhone();
                    // read entity.examiningDate
                    examiningDateEntity = entity.getExaminingDate();
                    // read entity.proofExamineDate
                    proofExamineDateEntity = entity.getProofExamineDate();
                    // read entity.frameCode
                    entityFrameCode = entity.getFrameCode();
                    // read entity.createTime
                    entityCreateTime = entity.getCreateTime();
                }


                // read entity.createTime == null
                entityCreateTimeNull = (entityCreateTime) == (null);
            // Chooses a branch bit: 0x8 when createTime is null and 0x4 otherwise. Only 0x4 leads
            // to the substring call, so a null value never reaches substring.
            if((dirtyFlags & 0x3L) != 0) {
                if(entityCreateTimeNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {

                // Keeps the first ten characters; a 19-character value yields its first 10. A
                // value shorter than ten characters makes substring throw
                // StringIndexOutOfBoundsException.
                if (entityCreateTime != null) {
                    // read entity.createTime.substring(0, 10)
                    stringEntityCreateTimeSubstring010 = entityCreateTime.substring(0, 10);
                }
        }

        // A null createTime becomes an empty string, so the date view is blanked rather than
        // showing stale text.
        if ((dirtyFlags & 0x3L) != 0) {

                // read entity.createTime == null ? "" : entity.createTime.substring(0, 10)
                stringEntityCreateTimeSubstring010 = ((entityCreateTimeNull) ? ("") : (stringEntityCreateTimeSubstring010));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Null names or phones are passed through to the text views as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerName, entityUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerPhone, entityUserPhone);
            // The custom progress view receives five values through five separate static setters:
            // the progress number and four date strings, each of which may be null when the entity
            // is null.
            com.garvivex.cos.tool.view.MajorAccidentNodeProgress.setMajorAccidentProgressValue(this.nodeProgressBar, currentProgressEntity);
            com.garvivex.cos.tool.view.MajorAccidentNodeProgress.setMajorAccidentExaminingDateValue(this.nodeProgressBar, examiningDateEntity);
            com.garvivex.cos.tool.view.MajorAccidentNodeProgress.setMajorAccidentExamineDateValue(this.nodeProgressBar, examineDateEntity);
            com.garvivex.cos.tool.view.MajorAccidentNodeProgress.setMajorAccidentProofExaminingDateValue(this.nodeProgressBar, proofExamineDateEntity);
            com.garvivex.cos.tool.view.MajorAccidentNodeProgress.setMajorAccidentFinishDateValue(this.nodeProgressBar, finishDateEntity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.presentingDate, stringEntityCreateTimeSubstring010);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vinNo, entityFrameCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
        flag 2 (0x4L): entity.createTime == null ? "" : entity.createTime.substring(0, 10)
        flag 3 (0x8L): entity.createTime == null ? "" : entity.createTime.substring(0, 10)
    flag mapping end*/
}
