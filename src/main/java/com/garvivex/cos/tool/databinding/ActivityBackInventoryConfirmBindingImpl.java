/*
 * Concrete binding for activity_back_inventory_confirm. Its only dynamic behaviour is wiring the
 * click on the image view in slot 1 to the view model's onBackCommand. The constructor maps the
 * inflated hierarchy into a bindings array and hands each slot to the abstract class. It then
 * forces a first binding pass. setViewModel and invalidateAll record work as bits in mDirtyFlags
 * and request a rebind. executeBindings takes a snapshot of those bits, clears them, and reapplies
 * the click command whenever either bit was set.
 */
package com.garvivex.cos.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

public class ActivityBackInventoryConfirmBindingImpl extends ActivityBackInventoryConfirmBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each listed view id its slot in the bindings array, from 2 up to 26. Slot 0 is the
     * root and slot 1 is the image view located by its binding tag. Adding a view to the layout
     * means giving it a new slot and raising the array size.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_head, 2);
        sViewsWithIds.put(R.id.cl_identify_result, 3);
        sViewsWithIds.put(R.id.siv_identify_result, 4);
        sViewsWithIds.put(R.id.tv_identify_result_title, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.tv_identify_code, 7);
        sViewsWithIds.put(R.id.tv_identify_code_content, 8);
        sViewsWithIds.put(R.id.tv_identify_base, 9);
        sViewsWithIds.put(R.id.tv_identify_base_content, 10);
        sViewsWithIds.put(R.id.tv_identify_person, 11);
        sViewsWithIds.put(R.id.tv_identify_person_content, 12);
        sViewsWithIds.put(R.id.iv_tel, 13);
        sViewsWithIds.put(R.id.tv_identify_complete_time, 14);
        sViewsWithIds.put(R.id.tv_identify_complete_time_content, 15);
        sViewsWithIds.put(R.id.constraintLayout5, 16);
        sViewsWithIds.put(R.id.siv_order_detail, 17);
        sViewsWithIds.put(R.id.tv_order_detail_title, 18);
        sViewsWithIds.put(R.id.rcv_order_list, 19);
        sViewsWithIds.put(R.id.cl_advice, 20);
        sViewsWithIds.put(R.id.siv_advice, 21);
        sViewsWithIds.put(R.id.tv_required, 22);
        sViewsWithIds.put(R.id.tv_advice, 23);
        sViewsWithIds.put(R.id.edt_advice, 24);
        sViewsWithIds.put(R.id.bottomLayout, 25);
        sViewsWithIds.put(R.id.sl_submit, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0: viewModel, bit 1: invalidate all
    private long mDirtyFlags = -1L;

    public ActivityBackInventoryConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 27 is the number of slots, index 0 through 26, and must exceed the largest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument cast matches a constructor parameter by position, not by slot number. For
     * example, bottomLayout is second in the list but is read from slot 25. Reordering either side
     * silently swaps the views.
     */
    private ActivityBackInventoryConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (com.lihang.ShadowLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            );
        // Clears the tag that located this view, as the root's tag is cleared below.
        this.appCompatImageView7.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidate target and future dependents
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the invalidate-all bit alone. The 0x3 check in
                // executeBindings then rebinds everything, as it would for a model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Because the field starts at -1L, this returns true until the first executeBindings
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.BackInventoryConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.BackInventoryConfirmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is OR-ed in so that a pending invalidate-all bit is kept. Example: 0x2
            // becomes 0x3, and the next pass still rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A concurrent setViewModel therefore sets
        // its bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvivex.cos.tool.mvvm.viewmodel.BackInventoryConfirmViewModel viewModel = mViewModel;
        BindingCommand viewModelOnBackCommand = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model, a null command is passed to the click adapter for the image view.
            if (viewModel != null) {
                // read viewModel.onBackCommand
                viewModelOnBackCommand = viewModel.onBackCommand;
            }
            ViewAdapter.onClickCommand(this.appCompatImageView7, viewModelOnBackCommand, false, null);
        }
    }
}
