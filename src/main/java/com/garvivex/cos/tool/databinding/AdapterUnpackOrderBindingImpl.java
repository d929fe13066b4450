/*
 * Binds one DamagedOrderErrorEntity to a list row: its reason, part name, bar code, status and
 * remarks go into text views, and the remarks row is hidden when remarks are empty. setBean or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings later snapshots
 * and clears those bits under the object lock, reads the bean once and writes every value to the
 * views. The bean is the only variable and no observable fields are tracked, so a change inside
 * the entity shows only after setBean or invalidateAll is called again.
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

public class AdapterUnpackOrderBindingImpl extends AdapterUnpackOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get array slots 7 to 14, after slots 0 to 6 that
        // hold the views with expressions, 15 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView, 7);
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.ll_guzhang, 9);
        sViewsWithIds.put(R.id.appCompatTextView7, 10);
        sViewsWithIds.put(R.id.ll_bar_code, 11);
        sViewsWithIds.put(R.id.appCompatTextView9, 12);
        sViewsWithIds.put(R.id.rcv_partpic, 13);
        sViewsWithIds.put(R.id.appCompatTextView16, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterUnpackOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AdapterUnpackOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The lookup tags are cleared once each view is held in a field, and the root is tagged
        // with this binding instead.
        this.errorNameTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.partNameTv.setTag(null);
        this.scanTv.setTag(null);
        this.statusTv.setTag(null);
        setRootTag(root);
        // Schedules a first bind even if setBean is never called; with a null bean the texts are
        // cleared and the remarks row is gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; executeBindings tests the mask 0x3, so it acts
                // the same as the bean bit 0x1.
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
        // Returns true only for the bean id, and false for any other id. A value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.garvivex.cos.api.entity.DamagedOrderErrorEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.garvivex.cos.api.entity.DamagedOrderErrorEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind is requested, not run, so the views update on a later executeBindings rather
        // than inside this call.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and there is no field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setBean that arrives during this
        // pass sets its bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanReason = null;
        java.lang.String beanBarCode = null;
        java.lang.String beanRemarks = null;
        java.lang.String beanPartName = null;
        int remarksViewGONEViewVISIBLE = 0;
        java.lang.String beanStatus = null;
        boolean remarksIsEmpty = false;
        com.garvivex.cos.api.entity.DamagedOrderErrorEntity bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all five strings null.
                if (bean != null) {
                    // read bean.reason
                    beanReason = bean.getReason();
                    // read bean.barCode
                    beanBarCode = bean.getBarCode();
                    // read bean.remarks
                    beanRemarks = bean.getRemarks();
                    // read bean.partName
                    beanPartName = bean.getPartName();
                    // read bean.status
                    beanStatus = bean.getStatus();
                }


                // read TextUtils.isEmpty(bean.remarks)
                remarksIsEmpty = android.text.TextUtils.isEmpty(beanRemarks);
            if((dirtyFlags & 0x3L) != 0) {
                // Records in the local copy which remarks branch was taken; the view block below
                // tests only 0x3.
                if(remarksIsEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(bean.remarks) ? View.GONE : View.VISIBLE
                remarksViewGONEViewVISIBLE = ((remarksIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorNameTv, beanReason);
            // Remarks of null or "" give GONE for the layout in slot 5, while a non-empty remark
            // such as "bent" gives VISIBLE beside the remark text in slot 6.
            this.mboundView5.setVisibility(remarksViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partNameTv, beanPartName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scanTv, beanBarCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTv, beanStatus);
        }
    }
}
