/*
 * Binds the knowledge layout by placing its root and its one id'd web view in a two-slot array and
 * passing the web view to the superclass. No expression reads the ToolViewModel, so setViewModel
 * only keeps the reference. executeBindings just clears mDirtyFlags, which ends the pending state
 * set by the constructor's invalidateAll.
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

public class ActivityKnowledgeBindingImpl extends ActivityKnowledgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and slot 1 is the web view found by its id.
        sViewsWithIds.put(R.id.web_view, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityKnowledgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the slot count: root plus web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityKnowledgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. The cast must match the view type at slot 1.
        super(bindingComponent, root, 0
            , (com.github.lzyzsd.jsbridge.BridgeWebView) bindings[1]
            );
        // Clears the root's binding tag after lookup.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets a later bind() on this root find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until the next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.ToolViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.ToolViewModel ViewModel) {
        // Only stores the value. Nothing is marked dirty because no view uses it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting under the lock is the whole pass, because no views are bound to data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts all-ones, so work is reported pending before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
