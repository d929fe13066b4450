/*
 * Concrete binding for dialog_simple_grid_selector. It resolves the sixteen views by id in one
 * walk, passes them to the abstract parent and tracks a single dirty bit. The layout has no bound
 * expressions, so a pass only clears the flags: the constructor sets bit 0 through invalidateAll,
 * requestRebind asks the base class to run a pass, and executeBindings resets the flags.
 * hasPendingBindings and both writers share the lock on this, so the flag value stays consistent
 * across threads.
 */
package com.garvivex.cos.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.common.R;

public class DialogSimpleGridSelectorBindingImpl extends DialogSimpleGridSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array holds the root, so the sixteen ids use slots 1 to 16, and
        // the array size passed below is 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_card, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.all_select, 3);
        sViewsWithIds.put(R.id.closeIv, 4);
        sViewsWithIds.put(R.id.edit_shadow, 5);
        sViewsWithIds.put(R.id.errorEdt, 6);
        sViewsWithIds.put(R.id.clear, 7);
        sViewsWithIds.put(R.id.searchIv, 8);
        sViewsWithIds.put(R.id.scan, 9);
        sViewsWithIds.put(R.id.subtitle, 10);
        sViewsWithIds.put(R.id.leftRv, 11);
        sViewsWithIds.put(R.id.vertical_divide, 12);
        sViewsWithIds.put(R.id.rightRv, 13);
        sViewsWithIds.put(R.id.no_frame, 14);
        sViewsWithIds.put(R.id.sureLayout, 15);
        sViewsWithIds.put(R.id.action_text, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSimpleGridSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once, storing each view whose id appears in sViewsWithIds at its
        // slot. sIncludes is null, so no included layouts are expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogSimpleGridSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order matches the parent's alphabetical parameters, not the slot order; for
        // example, allSelect comes from slot 3 and verticalDivide from slot 12. The 0 means no
        // observable fields, which is consistent with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.lihang.ShadowLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root tag is cleared, and then setRootTag records this binding on the root view, so
        // the binding can be retrieved from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows mDirtyFlags from its all-ones start to 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one used by invalidateAll and executeBindings: a nonzero value
        // means a pass is still pending.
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
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions, the whole pass is clearing the flags back to 0.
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
