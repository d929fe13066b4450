/*
 * Fills the adapter_newback_order_detail layout from a DamagedOrderEntity: tvDeliver shows the
 * delivery code and tvJidi the base name, while the other exposed views are left untouched.
 * setBean or setVariable marks bit 0x1 and requests a rebind. executeBindings snapshots and clears
 * the dirty bits under the object lock, and writes both texts when bit 0x1 or 0x2 is set.
 */
package com.garvivex.cos.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.api.entity.DamagedOrderEntity;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

public class AdapterNewbackOrderDetailBindingImpl extends AdapterNewbackOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 hold the views found by id. Slots 0 to 2 are the tagged views (the root,
        // tvDeliver and tvJidi), which makes the 8 slots requested from mapBindings.
        sViewsWithIds.put(R.id.shadowLayout, 3);
        sViewsWithIds.put(R.id.ll_item, 4);
        sViewsWithIds.put(R.id.tv_reverse_dealer, 5);
        sViewsWithIds.put(R.id.appCompatTextView16, 6);
        sViewsWithIds.put(R.id.tv_retury_number, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterNewbackOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterNewbackOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The positional casts follow the base constructor order, so slot 1 becomes tvDeliver and
        // slot 2 becomes tvJidi. Swapping two AppCompatTextView slots would compile yet show texts
        // in the wrong views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the two bound text views carry binding tags, so only they are cleared.
        this.tvDeliver.setTag(null);
        this.tvJidi.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes both texts even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2; because executeBindings handles 0x1 and 0x2
                // alike, a pending bean update is still applied.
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
        // Only BR.bean is accepted; other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (BR.bean == variableId) {
            setBean((DamagedOrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable DamagedOrderEntity Bean) {
        // The entity is stored before the dirty bit is set, so the scheduled pass reads it.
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
            // Snapshot and clear happen under the same lock setBean uses, so a concurrent setBean
            // gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanBaseName = null;
        java.lang.String beanDeliveryCode = null;
        com.garvivex.cos.api.entity.DamagedOrderEntity bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null, so both text views are cleared.
                if (bean != null) {
                    // read bean.baseName
                    beanBaseName = bean.getBaseName();
                    // read bean.deliveryCode
                    beanDeliveryCode = bean.getDeliveryCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliver, beanDeliveryCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJidi, beanBaseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
