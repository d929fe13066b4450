/*
 * Connects the scan inventory result views to a ScanInventoryResultViewModel; the only bound
 * expression hooks the view model's onBackCommand to the top image view's click. The constructor
 * fills 28 view slots, passes them to the abstract base in its parameter order and marks the
 * binding dirty. setViewModel sets bit 0x1 and schedules a rebind, while invalidateAll sets 0x2.
 * executeBindings consumes both bits under the same lock before wiring the click.
 */
package com.garvivex.cos.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

public class ActivityScanInventoryResultBindingImpl extends ActivityScanInventoryResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 through 27 of the bindings array. Slot 0 is the root, and slot 1,
     * the bound image view, is located by its tag rather than its id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Example: iv_head_bg sits in slot 2, and bindings[2] becomes the ivHeadBg argument of the
        // base constructor.
        sViewsWithIds.put(R.id.iv_head_bg, 2);
        sViewsWithIds.put(R.id.cl_head, 3);
        sViewsWithIds.put(R.id.constraintLayout3, 4);
        sViewsWithIds.put(R.id.shapeableImageView9, 5);
        sViewsWithIds.put(R.id.tv_appraise_result, 6);
        sViewsWithIds.put(R.id.tv_base_name, 7);
        sViewsWithIds.put(R.id.tv_appraise_reason, 8);
        sViewsWithIds.put(R.id.cl_content, 9);
        sViewsWithIds.put(R.id.shapeableImageView19, 10);
        sViewsWithIds.put(R.id.tv_info, 11);
        sViewsWithIds.put(R.id.tv_reason_1, 12);
        sViewsWithIds.put(R.id.tv_reason_2, 13);
        sViewsWithIds.put(R.id.space3, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.rcv_content, 16);
        sViewsWithIds.put(R.id.tv_pic, 17);
        sViewsWithIds.put(R.id.rcv_pic, 18);
        sViewsWithIds.put(R.id.cl_sub_pic, 19);
        sViewsWithIds.put(R.id.tv_sub_pic1, 20);
        sViewsWithIds.put(R.id.iv_sub_pic1, 21);
        sViewsWithIds.put(R.id.tv_sub_pic2, 22);
        sViewsWithIds.put(R.id.iv_sub_pic2, 23);
        sViewsWithIds.put(R.id.bottomLayout, 24);
        sViewsWithIds.put(R.id.btn_false, 25);
        sViewsWithIds.put(R.id.sl_true, 26);
        sViewsWithIds.put(R.id.tv_true, 27);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityScanInventoryResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 28 slots: the highest index, 27 for tv_true, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * A cast throws ClassCastException if a view in the layout has a different widget type than
     * its slot expects.
     */
    private ActivityScanInventoryResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, matching onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.view.View) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.lihang.ShadowLayout) bindings[26]
            , (androidx.legacy.widget.Space) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            );
        // Clears the tag that let mapBindings find the bound image view.
        this.appCompatImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the all-ones initial value with just 0x2, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter or invalidateAll until executeBindings clears the flags.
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
     * Only BR.viewModel is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.ScanInventoryResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.ScanInventoryResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Set under the lock so a concurrent executeBindings snapshot cannot drop the bit.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Defers the bind, so repeated calls before the next pass produce a single
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags atomically; changes made after this point start a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvivex.cos.tool.mvvm.viewmodel.ScanInventoryResultViewModel viewModel = mViewModel;
        com.garvivex.cos.common.binding.command.BindingCommand onBackCommandAppCompatImageViewAndroidViewViewOnClickListener = null;

        // Example: after invalidateAll only 0x2 is set, and 0x2 & 0x3 = 0x2, so the command is
        // re-read; a null view model leaves it null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onBackCommand
                    onBackCommandAppCompatImageViewAndroidViewViewOnClickListener = viewModel.onBackCommand;
                }
        }
        // Re-applies the click command, possibly null, whenever either bit was set.
        if ((dirtyFlags & 0x3L) != 0) {
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.appCompatImageView, onBackCommandAppCompatImageViewAndroidViewViewOnClickListener, false, null);
        }
    }
    // dirty flag: 0x1L viewModel changed, 0x2L full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;
}
