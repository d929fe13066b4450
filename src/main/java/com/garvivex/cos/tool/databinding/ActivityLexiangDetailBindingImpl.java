/*
 * Wires the detail layout's views to their fields and keeps one binding expression: the click
 * command of the back image view, taken from the view model's onBackCommand. A bitmask records
 * pending work. invalidateAll and setViewModel set bits in it and ask for a rebind, and
 * executeBindings later reads and clears the mask, then pushes the command to the view when bit
 * 0x1 or 0x2 was set. Construction maps the layout into a 39-slot array, hands the slots to the
 * parent constructor, and calls invalidateAll so that the first pass runs.
 */
package com.garvivex.cos.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

public class ActivityLexiangDetailBindingImpl extends ActivityLexiangDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is the
     * back image view, which mapBindings locates by its binding tag, so the entries here run from
     * 2 to 38.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no child bindings are created.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_head, 2);
        sViewsWithIds.put(R.id.tl_tab, 3);
        sViewsWithIds.put(R.id.sv_content, 4);
        sViewsWithIds.put(R.id.cl_problem_information, 5);
        sViewsWithIds.put(R.id.tv_problem_info, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.tv_required_2, 8);
        sViewsWithIds.put(R.id.tv_accessory_name, 9);
        sViewsWithIds.put(R.id.tv_accessory_name_content, 10);
        sViewsWithIds.put(R.id.tv_required_5, 11);
        sViewsWithIds.put(R.id.tv_live_pic, 12);
        sViewsWithIds.put(R.id.rcv_live_pic, 13);
        sViewsWithIds.put(R.id.tv_required_6, 14);
        sViewsWithIds.put(R.id.tv_specific_appearance, 15);
        sViewsWithIds.put(R.id.tv_specific_appearance_content, 16);
        sViewsWithIds.put(R.id.cl_reply_log, 17);
        sViewsWithIds.put(R.id.shapeableImageView5, 18);
        sViewsWithIds.put(R.id.tv_reply_log, 19);
        sViewsWithIds.put(R.id.line3, 20);
        sViewsWithIds.put(R.id.rcv_reply_log, 21);
        sViewsWithIds.put(R.id.cl_resolved, 22);
        sViewsWithIds.put(R.id.tv_required_7, 23);
        sViewsWithIds.put(R.id.tv_result, 24);
        sViewsWithIds.put(R.id.iv_resolved, 25);
        sViewsWithIds.put(R.id.tv_resolved, 26);
        sViewsWithIds.put(R.id.iv_unresolved, 27);
        sViewsWithIds.put(R.id.appCompatTextView5, 28);
        sViewsWithIds.put(R.id.cl_is_first, 29);
        sViewsWithIds.put(R.id.tv_required_8, 30);
        sViewsWithIds.put(R.id.tv_is_contact, 31);
        sViewsWithIds.put(R.id.rg_is_contact, 32);
        sViewsWithIds.put(R.id.rb_yes, 33);
        sViewsWithIds.put(R.id.rb_no, 34);
        sViewsWithIds.put(R.id.tv_idea, 35);
        sViewsWithIds.put(R.id.edt_idea, 36);
        sViewsWithIds.put(R.id.ll_commit, 37);
        sViewsWithIds.put(R.id.sl_submit, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLexiangDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the array length: indices 0 to 38 cover the root, the tagged back view and the 37
        // id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityLexiangDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which matches onFieldChange returning false. Each
        // cast picks the slot given in sViewsWithIds, for example cl_head at 2 and edt_idea at 36.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RadioGroup) bindings[32]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (com.lihang.ShadowLayout) bindings[38]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Clears the tag that was used to find this view during mapping.
        this.appCompatImageView8.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so that a later lookup on the same root can find
        // it.
        setRootTag(root);
        // Forces a first pass, so the click command is applied even if setViewModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x2 alone passes
                // the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Only schedules the work; executeBindings runs on a later frame or when
        // executePendingBindings is called.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a 0x1 left by setViewModel before the
            // scheduled pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known, so any other id returns false and changes nothing.
        // A value of the wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.LexiangDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.LexiangDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs 0x1 so that a pending 0x2 from invalidateAll is kept: for example, 0x2 becomes
            // 0x3, and that still passes the 0x3 test.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that viewModel changed, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed through local fields (the count is 0 in the constructor), so no
        // field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask in one locked step, so a flag set while the bindings run is
        // kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.garvivex.cos.tool.mvvm.viewmodel.LexiangDetailViewModel viewModel = mViewModel;
        // Stays null when there is no view model, and that null is still passed on to the adapter.
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnBackCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves the command null instead of throwing.
                if (viewModel != null) {
                    // read viewModel.onBackCommand
                    viewModelOnBackCommand = viewModel.onBackCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Hands the command for the back image view to the adapter, along with the fixed false
            // and null arguments. Example: right after construction, with no view model, the mask
            // 0x2 sends a null command; a later setViewModel sets 0x1 and sends that model's
            // onBackCommand.
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.appCompatImageView8, viewModelOnBackCommand, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
