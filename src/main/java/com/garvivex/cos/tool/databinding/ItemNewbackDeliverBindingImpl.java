/*
 * Fills three text views of item_newback_deliver from a DamagedOrderEntity: the delivery code, the
 * base name, and the number of quality-order entries followed by "项". setBean stores the bean and
 * sets bit 0x1, while invalidateAll sets bit 0x2, and both request a rebind. executeBindings
 * snapshots and clears these bits under a lock, reads the bean once, and writes the three texts.
 * The other five views are only exposed through superclass fields for callers to handle.
 */
package com.garvivex.cos.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

public class ItemNewbackDeliverBindingImpl extends ItemNewbackDeliverBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views are reached by ID and land in slots 4 to 8. Slot 0 is the root and
        // slots 1 to 3 are the text views that receive values, so mapBindings needs nine slots.
        sViewsWithIds.put(R.id.shadowLayout, 4);
        sViewsWithIds.put(R.id.tv_reverse_dealer, 5);
        sViewsWithIds.put(R.id.appCompatTextView16, 6);
        sViewsWithIds.put(R.id.tv_change, 7);
        sViewsWithIds.put(R.id.tv_delete, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNewbackDeliverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order follows the superclass constructor's parameters: slots 1 to 3 feed tvDeliver,
     * tvJidi and tvReturyNumber, and the other views come from slots 4 to 8.
     */
    private ItemNewbackDeliverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.lihang.ShadowLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Only the root and the three text views written in executeBindings have their tags reset.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeliver.setTag(null);
        this.tvJidi.setTag(null);
        this.tvReturyNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, which falls inside the 0x3 mask, so all three texts are
     * rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Pending work is only a nonzero dirty flag; the all-ones initial value is narrowed to 0x2 by
     * the constructor.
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
     * Only BR.bean is recognized and is sent through setBean; any other id returns false. A value
     * that is not a DamagedOrderEntity throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.garvivex.cos.api.entity.DamagedOrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored before bit 0x1 is set, so the scheduled rebind reads it. Null is accepted
     * and leads to blank texts and a "0项" count.
     */
    @Override
    public void setBean(@Nullable com.garvivex.cos.api.entity.DamagedOrderEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    /**
     * Fields inside the bean are not observed, so edits to the bean appear only after another
     * setBean or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field data types
        java.lang.String beanQualityOrderNewEntriesSizeJavaLangString0 = null;
        java.lang.String baseName = null;
        java.lang.String beanDeliveryCode = null;
        com.garvivex.cos.api.entity.DamagedOrderEntity bean = mBean;
        java.util.List<?> beanQualityOrderNewEntries = null;

        // The count falls back to 0 when either the bean or its entry list is null, giving "0项". A
        // list of three entries gives "3项".
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.baseName
                    baseName = bean.getBaseName();
                    // read bean.qualityOrderNewEntries
                    beanQualityOrderNewEntries = bean.getQualityOrderNewEntries();
                    // read bean.deliveryCode
                    beanDeliveryCode = bean.getDeliveryCode();
                }


                // read (bean.qualityOrderNewEntries.size()) + ("项")
                beanQualityOrderNewEntriesSizeJavaLangString0 = ((beanQualityOrderNewEntries != null) ? (beanQualityOrderNewEntries.size()) : (0)) + ("项");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null delivery code or base name is passed to the text view as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliver, beanDeliveryCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJidi, baseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturyNumber, beanQualityOrderNewEntriesSizeJavaLangString0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
