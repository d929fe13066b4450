/*
 * Finds the title bar's views in an inflated tree and keeps the binding's dirty state; the layout
 * declares no variables, so nothing is ever written to the views. The public constructor maps the
 * tree into a ten-slot array. The private one passes the slots to the base class in its parameter
 * order and tags the root. invalidateAll then schedules a pass in which executeBindings only
 * clears the flag.
 */
package com.garvivex.cos.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.common.R;

/**
 * No variables are declared; the dirty flag is the only state.
 */
public class WidgetCommonTitleBarBindingImpl extends WidgetCommonTitleBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of registration here and start at 1, because slot 0 holds the
        // root; ten slots in all.
        sViewsWithIds.put(R.id.cl_layout, 1);
        sViewsWithIds.put(R.id.ic_back, 2);
        sViewsWithIds.put(R.id.ic_left, 3);
        sViewsWithIds.put(R.id.txt_left, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.txt_right, 7);
        sViewsWithIds.put(R.id.ic_right, 8);
        sViewsWithIds.put(R.id.ic_count, 9);
    }
    // views

    public WidgetCommonTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WidgetCommonTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so icCount
        // takes bindings[9] and the root field takes bindings[0].
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (com.androidkun.xtablayout.XTabLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // this.root is the LinearLayout field from bindings[0], while the bare root on the next
        // line is the constructor's View parameter. Clearing the tag drops the marker used to
        // locate the root, and setRootTag then links this binding to the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings, so hasPendingBindings keeps returning true until
        // that pass clears the flag.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
