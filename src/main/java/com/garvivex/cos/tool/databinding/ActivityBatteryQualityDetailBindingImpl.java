/*
 * Connects the battery quality detail screen's inflated view tree to a
 * BatteryQualityDetailViewModel. Its only data-driven effect is setting the view model's
 * onBackCommand as the click command of the back image view. The constructor resolves view
 * references from the slot array built by mapBindings, passes them to the parent class, clears two
 * tags and schedules a first rebind. setViewModel and invalidateAll only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes those bits under the object's lock and applies
 * the command. No observable fields are tracked, so view model changes reach the views only
 * through setViewModel or invalidateAll.
 */
package com.garvivex.cos.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

/**
 * Fills every view field of ActivityBatteryQualityDetailBinding from one 73-slot array and keeps
 * the dirty-bit state that decides when the back command is bound again.
 */
public class ActivityBatteryQualityDetailBindingImpl extends ActivityBatteryQualityDetailBinding {

    /**
     * No included layouts are declared, so mapBindings resolves every slot from this layout's own
     * view tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view ID to its slot index in the bindings array. Slots 0 and 1 are absent
     * because the root and the back image view are not located by ID here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each slot number must be unique and below the count of 73 passed to mapBindings, and
        // must match the index cast in the private constructor. For example, R.id.tl_tab goes to
        // slot 3, which is cast to TabLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_head, 2);
        sViewsWithIds.put(R.id.tl_tab, 3);
        sViewsWithIds.put(R.id.sv_content, 4);
        sViewsWithIds.put(R.id.cl_basic_information, 5);
        sViewsWithIds.put(R.id.tv_basic_information, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.tv_required_1, 8);
        sViewsWithIds.put(R.id.tv_date_of_occurrence, 9);
        sViewsWithIds.put(R.id.tv_date_of_occurrence_content, 10);
        sViewsWithIds.put(R.id.tv_required_2, 11);
        sViewsWithIds.put(R.id.tv_business_phone, 12);
        sViewsWithIds.put(R.id.edt_business_phone_content, 13);
        sViewsWithIds.put(R.id.tv_required_3, 14);
        sViewsWithIds.put(R.id.tv_frame_number, 15);
        sViewsWithIds.put(R.id.edt_frame_number_content, 16);
        sViewsWithIds.put(R.id.tv_motorcycle_type_none, 17);
        sViewsWithIds.put(R.id.tv_motorcycle_type_none_content, 18);
        sViewsWithIds.put(R.id.cl_battery_info, 19);
        sViewsWithIds.put(R.id.shapeableImageView13, 20);
        sViewsWithIds.put(R.id.tv_battery_info, 21);
        sViewsWithIds.put(R.id.line2, 22);
        sViewsWithIds.put(R.id.tv_required_4, 23);
        sViewsWithIds.put(R.id.tv_battery_type, 24);
        sViewsWithIds.put(R.id.tv_battery_type_content, 25);
        sViewsWithIds.put(R.id.tv_required_5, 26);
        sViewsWithIds.put(R.id.tv_battery_brand, 27);
        sViewsWithIds.put(R.id.tv_battery_brand_content, 28);
        sViewsWithIds.put(R.id.tv_required_16, 29);
        sViewsWithIds.put(R.id.tv_battery_failure_mode, 30);
        sViewsWithIds.put(R.id.tv_tv_battery_failure_mode_content, 31);
        sViewsWithIds.put(R.id.tv_required_8, 32);
        sViewsWithIds.put(R.id.tv_pic, 33);
        sViewsWithIds.put(R.id.rcv_add_pic, 34);
        sViewsWithIds.put(R.id.tv_required_9, 35);
        sViewsWithIds.put(R.id.tv_reason, 36);
        sViewsWithIds.put(R.id.edt_reason, 37);
        sViewsWithIds.put(R.id.cl_net_info, 38);
        sViewsWithIds.put(R.id.tv_service_outlet_information, 39);
        sViewsWithIds.put(R.id.line4, 40);
        sViewsWithIds.put(R.id.tv_required_11, 41);
        sViewsWithIds.put(R.id.tv_contacts, 42);
        sViewsWithIds.put(R.id.edt_contacts, 43);
        sViewsWithIds.put(R.id.tv_required_12, 44);
        sViewsWithIds.put(R.id.tv_telephone, 45);
        sViewsWithIds.put(R.id.edt_telephone, 46);
        sViewsWithIds.put(R.id.tv_required_13, 47);
        sViewsWithIds.put(R.id.tv_address, 48);
        sViewsWithIds.put(R.id.edt_address, 49);
        sViewsWithIds.put(R.id.view2, 50);
        sViewsWithIds.put(R.id.cl_reply_log, 51);
        sViewsWithIds.put(R.id.shapeableImageView5, 52);
        sViewsWithIds.put(R.id.tv_reply_log, 53);
        sViewsWithIds.put(R.id.line3, 54);
        sViewsWithIds.put(R.id.rcv_reply_log, 55);
        sViewsWithIds.put(R.id.cl_resolved, 56);
        sViewsWithIds.put(R.id.tv_required_7, 57);
        sViewsWithIds.put(R.id.tv_result, 58);
        sViewsWithIds.put(R.id.iv_resolved, 59);
        sViewsWithIds.put(R.id.tv_resolved, 60);
        sViewsWithIds.put(R.id.iv_unresolved, 61);
        sViewsWithIds.put(R.id.appCompatTextView5, 62);
        sViewsWithIds.put(R.id.cl_is_first, 63);
        sViewsWithIds.put(R.id.tv_required_10, 64);
        sViewsWithIds.put(R.id.tv_is_contact, 65);
        sViewsWithIds.put(R.id.rg_is_contact, 66);
        sViewsWithIds.put(R.id.rb_yes, 67);
        sViewsWithIds.put(R.id.rb_no, 68);
        sViewsWithIds.put(R.id.tv_idea, 69);
        sViewsWithIds.put(R.id.edt_idea, 70);
        sViewsWithIds.put(R.id.ll_commit, 71);
        sViewsWithIds.put(R.id.sl_submit, 72);
    }
    /**
     * Root ConstraintLayout from slot 0, which is not passed to the parent constructor and so is
     * held here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0 marks a view model change and bit 1 a full invalidation. The all-ones start value only
     * lasts until invalidateAll overwrites it before the constructor returns.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks root once and returns a 73-element array whose indexes
     * follow sViewsWithIds, plus slots 0 and 1.
     */
    public ActivityBatteryQualityDetailBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the filled slot array. Passing 0 as the local field count agrees with onFieldChange,
     * which never reports an observed change.
     */
    private ActivityBatteryQualityDetailBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The argument order must match the parent constructor's parameters, and each cast must
        // match the view type at that slot, or construction fails with a ClassCastException. For
        // example, bindings[62] is R.id.appCompatTextView5 in the ID map and is cast to
        // AppCompatTextView.
        super(
                bindingComponent,
                root,
                0,
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[62],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[19],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[63],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[38],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[51],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[56],
                (androidx.appcompat.widget.AppCompatTextView) bindings[49],
                (androidx.appcompat.widget.AppCompatTextView) bindings[13],
                (androidx.appcompat.widget.AppCompatTextView) bindings[43],
                (androidx.appcompat.widget.AppCompatTextView) bindings[16],
                (androidx.appcompat.widget.AppCompatEditText) bindings[70],
                (androidx.appcompat.widget.AppCompatTextView) bindings[37],
                (androidx.appcompat.widget.AppCompatTextView) bindings[46],
                (androidx.appcompat.widget.AppCompatImageView) bindings[59],
                (androidx.appcompat.widget.AppCompatImageView) bindings[61],
                (android.view.View) bindings[7],
                (android.view.View) bindings[22],
                (android.view.View) bindings[54],
                (android.view.View) bindings[40],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[71],
                (android.widget.RadioButton) bindings[68],
                (android.widget.RadioButton) bindings[67],
                (androidx.recyclerview.widget.RecyclerView) bindings[34],
                (androidx.recyclerview.widget.RecyclerView) bindings[55],
                (android.widget.RadioGroup) bindings[66],
                (com.google.android.material.imageview.ShapeableImageView) bindings[20],
                (com.google.android.material.imageview.ShapeableImageView) bindings[52],
                (com.lihang.ShadowLayout) bindings[72],
                (androidx.core.widget.NestedScrollView) bindings[4],
                (com.google.android.material.tabs.TabLayout) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[48],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[27],
                (androidx.appcompat.widget.AppCompatTextView) bindings[28],
                (androidx.appcompat.widget.AppCompatTextView) bindings[30],
                (androidx.appcompat.widget.AppCompatTextView) bindings[21],
                (androidx.appcompat.widget.AppCompatTextView) bindings[24],
                (androidx.appcompat.widget.AppCompatTextView) bindings[25],
                (androidx.appcompat.widget.AppCompatTextView) bindings[12],
                (androidx.appcompat.widget.AppCompatTextView) bindings[42],
                (androidx.appcompat.widget.AppCompatTextView) bindings[9],
                (androidx.appcompat.widget.AppCompatTextView) bindings[10],
                (androidx.appcompat.widget.AppCompatTextView) bindings[15],
                (androidx.appcompat.widget.AppCompatTextView) bindings[69],
                (androidx.appcompat.widget.AppCompatTextView) bindings[65],
                (androidx.appcompat.widget.AppCompatTextView) bindings[17],
                (androidx.appcompat.widget.AppCompatTextView) bindings[18],
                (androidx.appcompat.widget.AppCompatTextView) bindings[33],
                (androidx.appcompat.widget.AppCompatTextView) bindings[36],
                (androidx.appcompat.widget.AppCompatTextView) bindings[53],
                (androidx.appcompat.widget.AppCompatTextView) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[64],
                (androidx.appcompat.widget.AppCompatTextView) bindings[41],
                (androidx.appcompat.widget.AppCompatTextView) bindings[44],
                (androidx.appcompat.widget.AppCompatTextView) bindings[47],
                (androidx.appcompat.widget.AppCompatTextView) bindings[29],
                (androidx.appcompat.widget.AppCompatTextView) bindings[11],
                (androidx.appcompat.widget.AppCompatTextView) bindings[14],
                (androidx.appcompat.widget.AppCompatTextView) bindings[23],
                (androidx.appcompat.widget.AppCompatTextView) bindings[26],
                (androidx.appcompat.widget.AppCompatTextView) bindings[57],
                (androidx.appcompat.widget.AppCompatTextView) bindings[32],
                (androidx.appcompat.widget.AppCompatTextView) bindings[35],
                (androidx.appcompat.widget.AppCompatTextView) bindings[60],
                (androidx.appcompat.widget.AppCompatTextView) bindings[58],
                (androidx.appcompat.widget.AppCompatTextView) bindings[39],
                (androidx.appcompat.widget.AppCompatTextView) bindings[45],
                (androidx.appcompat.widget.AppCompatTextView) bindings[31],
                (android.view.View) bindings[50]
        );
        // Clears the tags of the back image view and the root, the two views not located through
        // sViewsWithIds.
        this.appCompatImageView8.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root so the view can later be mapped back to it.
        setRootTag(root);
        // Must run last, after every field is assigned, because the rebind it schedules reads
        // appCompatImageView8 and mViewModel.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with bit 1, then schedules executeBindings. Bit 1 alone passes the
     * 0x3 mask there, so the click command is applied again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. The check holds the same lock that executeBindings uses to
     * clear the bits, so it never sees a half-updated value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, returning true. Any other ID returns false and changes
     * nothing. A value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.BatteryQualityDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model, which may be null, and sets bit 0. It then notifies listeners of the
     * bindable viewModel property and schedules a rebind, so the views change only once
     * executeBindings runs.
     */
    @Override
    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.BatteryQualityDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable objects are registered, so every field change callback is ignored and never
     * causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so bits set while binding runs start a new
     * pass instead of being lost. After setViewModel, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so the
     * command is bound. After invalidateAll it is 0x2, and 0x2 & 0x3 = 2 passes too.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvivex.cos.tool.mvvm.viewmodel.BatteryQualityDetailViewModel viewModel = mViewModel;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnBackCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves viewModelOnBackCommand null instead of throwing.
                if (viewModel != null) {
                    // read viewModel.onBackCommand
                    viewModelOnBackCommand = viewModel.onBackCommand;
                }


            // Runs for both a view model change and a full invalidation, so the back image view
            // always gets the current command. With no view model the adapter receives null.
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.appCompatImageView8, viewModelOnBackCommand, false, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
