/*
 * Fills one row of the adapter_newback_order layout from a DamagedOrderErrorEntity, writing the
 * part name, status, part code, return quantity and reason into five text views. setBean or
 * setVariable marks bit 0x1 and requests a rebind. executeBindings then takes and clears the dirty
 * bits under the object lock, reads the entity once and writes all five texts. The RecyclerView in
 * slot 6 is only exposed to callers and is not filled here.
 */
package com.garvivex.cos.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.api.entity.DamagedOrderErrorEntity;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

public class AdapterNewbackOrderBindingImpl extends AdapterNewbackOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rcvAddPic is found by id, in slot 6. Slots 0 to 5 are the tagged views bound below,
        // which gives the 7 slots passed to mapBindings.
        sViewsWithIds.put(R.id.rcv_add_pic, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public AdapterNewbackOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterNewbackOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, so onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Each cast must match the view type at that tag index in the layout, or construction
        // throws ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes all five texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; since executeBindings handles 0x1 and 0x2
                // identically, nothing is lost.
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
        // Only BR.bean is accepted; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.bean == variableId) {
            setBean((DamagedOrderErrorEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable DamagedOrderErrorEntity Bean) {
        // The field is stored before the dirty bit is set, so the scheduled pass reads the new
        // entity.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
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
            // Taking and clearing the bits under one lock means a setBean arriving after this
            // point schedules a fresh pass rather than being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPartCode = null;
        java.lang.String beanStatus = null;
        com.garvivex.cos.api.entity.DamagedOrderErrorEntity bean = mBean;
        int beanReturnQty = 0;
        java.lang.String javaLangStringValueOfBeanReturnQty = null;
        java.lang.String beanPartName = null;
        java.lang.String beanReason = null;

        // Bit 0x1 or 0x2 triggers a full read. With a null bean the strings stay null and
        // returnQty stays 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.partCode
                    beanPartCode = bean.getPartCode();
                    // read bean.status
                    beanStatus = bean.getStatus();
                    // read bean.returnQty
                    beanReturnQty = bean.getReturnQty();
                    // read bean.partName
                    beanPartName = bean.getPartName();
                    // read bean.reason
                    beanReason = bean.getReason();
                }


                // read String.valueOf(bean.returnQty)
                javaLangStringValueOfBeanReturnQty = java.lang.String.valueOf(beanReturnQty);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanPartName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanPartCode);
            // The quantity is shown through String.valueOf, e.g. returnQty 3 becomes "3". A null
            // bean shows "0", not an empty field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringValueOfBeanReturnQty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanReason);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
