/*
 * Concrete binding for activity_fill_in_logistics. Its constructor locates the thirteen
 * id-carrying views plus the root LinearLayout through mapBindings and passes the thirteen to
 * ActivityFillInLogisticsBinding. The rest of the class keeps the standard dirty-flag cycle, but
 * no view value depends on the view model. setViewModel only stores the model, and executeBindings
 * only clears the single flag, so nothing in this class writes to the views after construction.
 */
package com.garvivex.cos.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

public class ActivityFillInLogisticsBindingImpl extends ActivityFillInLogisticsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 13 are found by id; slot 0, the root, is found by its binding tag.
        sViewsWithIds.put(R.id.btn_add, 1);
        sViewsWithIds.put(R.id.constraintLayout6, 2);
        sViewsWithIds.put(R.id.edtOrder1Content, 3);
        sViewsWithIds.put(R.id.iv_frame_number_scan, 4);
        sViewsWithIds.put(R.id.rcvLogisticsInfo, 5);
        sViewsWithIds.put(R.id.rcvOrder, 6);
        sViewsWithIds.put(R.id.sl_submit, 7);
        sViewsWithIds.put(R.id.tvLogisticsContent, 8);
        sViewsWithIds.put(R.id.tvLogisticsInfo, 9);
        sViewsWithIds.put(R.id.tvLogisticsPhoneContent, 10);
        sViewsWithIds.put(R.id.tvLogisticsPhoneTitle, 11);
        sViewsWithIds.put(R.id.tvOrder1, 12);
        sViewsWithIds.put(R.id.tvRequiredPhone3, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityFillInLogisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at index 0 plus the thirteen views in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityFillInLogisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since executeBindings registers nothing and onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lihang.ShadowLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Bit 0 (0x1) is the only flag. Setting it just keeps hasPendingBindings true until
     * executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.FillInLogisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without raising a flag, notifying or scheduling a rebind, because
     * executeBindings has nothing to redraw from it. setVariable with BR.viewModel ends up here as
     * well.
     */
    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.FillInLogisticsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No observable is ever registered, so no slot can report a change and the result is always
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and zeros the flags under the lock and does no other work. Afterwards
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
