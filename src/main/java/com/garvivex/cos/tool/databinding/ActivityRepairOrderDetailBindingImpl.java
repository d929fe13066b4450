/*
 * Binds the repair order detail screen's views to a RepairOrderDetailViewModel. The constructor
 * fills 86 view slots from the inflated root and hands them to the base class as typed fields. It
 * then marks the binding dirty so the first bind pass runs. setViewModel or setVariable store the
 * view model, set a dirty bit and request a rebind. executeBindings later reads and clears the
 * bits under the object lock and wires the view model's onBackCommand to the back image view.
 * Every read and write of the dirty flags happens inside synchronized(this), so a setter racing
 * with a bind pass cannot lose a bit.
 */
package com.garvivex.cos.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

/**
 * Binds only one expression, the back button click; every other view is held as a field for code
 * to fill in directly.
 */
public class ActivityRepairOrderDetailBindingImpl extends ActivityRepairOrderDetailBinding  {

    /**
     * No included layouts are declared, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0 is the
     * root and slot 1 is the back image view, which is found by its tag rather than its id and so
     * is absent here. The other slots run from 2 through 85.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Example: the view with id cl_head lands in slot 2 and reaches the base class as the
        // ConstraintLayout cast from bindings[2].
        sViewsWithIds.put(R.id.cl_head, 2);
        sViewsWithIds.put(R.id.cl_basic_information, 3);
        sViewsWithIds.put(R.id.tv_basic_information, 4);
        sViewsWithIds.put(R.id.orderStatusTv, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.tv_order_number, 7);
        sViewsWithIds.put(R.id.tv_order_number_content, 8);
        sViewsWithIds.put(R.id.tv_create_time, 9);
        sViewsWithIds.put(R.id.tv_create_time_content, 10);
        sViewsWithIds.put(R.id.tv_service_store, 11);
        sViewsWithIds.put(R.id.tv_service_store_content, 12);
        sViewsWithIds.put(R.id.tv_rescue_address, 13);
        sViewsWithIds.put(R.id.tv_rescue_address_content, 14);
        sViewsWithIds.put(R.id.cl_user_info, 15);
        sViewsWithIds.put(R.id.tv_user_info, 16);
        sViewsWithIds.put(R.id.line2, 17);
        sViewsWithIds.put(R.id.tv_user_name, 18);
        sViewsWithIds.put(R.id.tv_user_name_content, 19);
        sViewsWithIds.put(R.id.tv_user_phone, 20);
        sViewsWithIds.put(R.id.tv_user_phone_content, 21);
        sViewsWithIds.put(R.id.cl_car_info, 22);
        sViewsWithIds.put(R.id.shapeableImageView11, 23);
        sViewsWithIds.put(R.id.tv_car_info, 24);
        sViewsWithIds.put(R.id.line3, 25);
        sViewsWithIds.put(R.id.tv_brand, 26);
        sViewsWithIds.put(R.id.tv_brand_content, 27);
        sViewsWithIds.put(R.id.tv_frame_number, 28);
        sViewsWithIds.put(R.id.tv_frame_number_content, 29);
        sViewsWithIds.put(R.id.tv_car_type, 30);
        sViewsWithIds.put(R.id.tv_car_type_content, 31);
        sViewsWithIds.put(R.id.tv_buy_time, 32);
        sViewsWithIds.put(R.id.tv_buy_time_content, 33);
        sViewsWithIds.put(R.id.tv_out_brand_time, 34);
        sViewsWithIds.put(R.id.tv_out_brand_time_content, 35);
        sViewsWithIds.put(R.id.tv_productive_time, 36);
        sViewsWithIds.put(R.id.tv_productive_time_content, 37);
        sViewsWithIds.put(R.id.cl_service_info, 38);
        sViewsWithIds.put(R.id.tv_service_info, 39);
        sViewsWithIds.put(R.id.line4, 40);
        sViewsWithIds.put(R.id.rcv_pair_type, 41);
        sViewsWithIds.put(R.id.ll_repairer_info, 42);
        sViewsWithIds.put(R.id.tv_repair_name, 43);
        sViewsWithIds.put(R.id.cl_keep_info, 44);
        sViewsWithIds.put(R.id.iv_tab, 45);
        sViewsWithIds.put(R.id.tv_title, 46);
        sViewsWithIds.put(R.id.tv_type, 47);
        sViewsWithIds.put(R.id.tv_type_content, 48);
        sViewsWithIds.put(R.id.tv_cycle, 49);
        sViewsWithIds.put(R.id.tv_cycle_content, 50);
        sViewsWithIds.put(R.id.tv_next_cycle, 51);
        sViewsWithIds.put(R.id.tv_next_cycle_content, 52);
        sViewsWithIds.put(R.id.tv_error_des, 53);
        sViewsWithIds.put(R.id.tv_error_des_content, 54);
        sViewsWithIds.put(R.id.cl_battery_info, 55);
        sViewsWithIds.put(R.id.iv_tab_2, 56);
        sViewsWithIds.put(R.id.tv_battery_title, 57);
        sViewsWithIds.put(R.id.tv_type_battery, 58);
        sViewsWithIds.put(R.id.tv_type_battery_content, 59);
        sViewsWithIds.put(R.id.rcv_part, 60);
        sViewsWithIds.put(R.id.tv_is_trail, 61);
        sViewsWithIds.put(R.id.tv_is_trail_content, 62);
        sViewsWithIds.put(R.id.tv_upload_img, 63);
        sViewsWithIds.put(R.id.rcv_img, 64);
        sViewsWithIds.put(R.id.tv_remark, 65);
        sViewsWithIds.put(R.id.tv_remark_content, 66);
        sViewsWithIds.put(R.id.tv_other_remark, 67);
        sViewsWithIds.put(R.id.tv_other_remark_content, 68);
        sViewsWithIds.put(R.id.layout_price, 69);
        sViewsWithIds.put(R.id.cost, 70);
        sViewsWithIds.put(R.id.view5, 71);
        sViewsWithIds.put(R.id.appCompatImageView28, 72);
        sViewsWithIds.put(R.id.tv_total_money, 73);
        sViewsWithIds.put(R.id.appCompatImageView22, 74);
        sViewsWithIds.put(R.id.tv_call_out_money, 75);
        sViewsWithIds.put(R.id.appCompatImageView24, 76);
        sViewsWithIds.put(R.id.tv_part_money, 77);
        sViewsWithIds.put(R.id.tv_price_time, 78);
        sViewsWithIds.put(R.id.tv_price_time_content, 79);
        sViewsWithIds.put(R.id.tv_other_price, 80);
        sViewsWithIds.put(R.id.tv_other_price_content, 81);
        sViewsWithIds.put(R.id.appCompatImageView26, 82);
        sViewsWithIds.put(R.id.tv_discount_money, 83);
        sViewsWithIds.put(R.id.appCompatImageView30, 84);
        sViewsWithIds.put(R.id.tv_all_cut_price, 85);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The slot count 86 is the highest slot number, 85, plus one; every index used in the private
     * constructor must stay below it.
     */
    public ActivityRepairOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 86, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slots. Each cast must match the widget type declared in the layout, or a
     * ClassCastException is thrown here. The arguments are positional, so their order must match
     * the base class constructor parameters exactly.
     */
    private ActivityRepairOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are watched, which is why onFieldChange
        // never reports a change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[76]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[82]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (com.lihang.ShadowLayout) bindings[69]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[40]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[85]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[83]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[80]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[81]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[79]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.view.View) bindings[71]
            );
        // Clears the lookup tag on the back image view once it has been placed in its slot.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // Sets the dirty bits so the first executeBindings pass wires the click handler, even if
        // no view model has been set yet.
        invalidateAll();
    }

    /**
     * Replaces the flags with only the full-rebind bit rather than OR-ing it in, which also
     * discards the all-ones start value; the 0x3 mask in executeBindings still matches it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, between a setter or invalidateAll and the
     * next executeBindings. There are no included bindings to check.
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
     * Routes a variable by its BR id, and only BR.viewModel is accepted. For any other id nothing
     * is stored and false is returned, so the caller can tell the layout does not declare that
     * variable. A value of the wrong type for BR.viewModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.RepairOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: the bind pass then hands a null command to the click adapter.
     */
    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.RepairOrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Sets bit 0x1 under the lock so it is not lost if executeBindings is clearing the flags
        // at the same moment.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners of this binding that the viewModel property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it now, so several setter calls before the
        // next pass collapse into one bind.
        super.requestRebind();
    }

    /**
     * Never invoked with a real field, since the base was constructed with zero local fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step. A setter that runs
        // after this sets fresh bits and triggers another pass instead of being swallowed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both checks below see the same instance, even if setViewModel
        // runs meanwhile.
        com.garvivex.cos.tool.mvvm.viewmodel.RepairOrderDetailViewModel viewModel = mViewModel;
        com.garvivex.cos.common.binding.command.BindingCommand onBackCommandIvBackAndroidViewViewOnClickListener = null;

        // The mask 0x3 tests both bits. Example: the first pass after construction plus
        // setViewModel sees 0x2 | 0x1 = 0x3, so the command is read; with flags 0, nothing is
        // rebound.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no view model, the command stays null.
                if (viewModel != null) {
                    // read viewModel.onBackCommand
                    onBackCommandIvBackAndroidViewViewOnClickListener = viewModel.onBackCommand;
                }
        }
        // Uses the same mask again, so the click handler is refreshed exactly when the command was
        // re-read.
        if ((dirtyFlags & 0x3L) != 0) {
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.ivBack, onBackCommandIvBackAndroidViewViewOnClickListener, false, null);
        }
    }
    // dirty flag: 0x1L viewModel changed, 0x2L full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;
}
