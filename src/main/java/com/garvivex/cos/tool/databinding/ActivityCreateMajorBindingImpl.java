/*
 * Connects a create-major screen layout to a CreateMajorViewModel, and only the back-button click
 * is driven by data. The public constructor walks the inflated view tree once through mapBindings
 * and passes the view array to the superclass constructor. setVariable or setViewModel stores the
 * model and raises a dirty bit. executeBindings then reads the model's onBackCommand and attaches
 * it to the image view in slot 1. Dirty bits in mDirtyFlags are shared between callers and the
 * binding pass, and they are read and written only while holding this object's lock.
 */
package com.garvivex.cos.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

public class ActivityCreateMajorBindingImpl extends ActivityCreateMajorBinding  {

    /**
     * Null because no included layouts are registered, so mapBindings resolves no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array, using slots 2 to 49. Slots
        // 0 (the root) and 1 (the back image view) are absent because mapBindings finds those
        // views by their binding tags instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_head, 2);
        sViewsWithIds.put(R.id.appCompatTextView12, 3);
        sViewsWithIds.put(R.id.constraintLayout10, 4);
        sViewsWithIds.put(R.id.iv_progress, 5);
        sViewsWithIds.put(R.id.appCompatTextView13, 6);
        sViewsWithIds.put(R.id.nestedScrollView2, 7);
        sViewsWithIds.put(R.id.cl_basic_information, 8);
        sViewsWithIds.put(R.id.shapeableImageView18, 9);
        sViewsWithIds.put(R.id.tv_basic_information, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.iv_date_of_occurrence_next, 12);
        sViewsWithIds.put(R.id.tv_required_1, 13);
        sViewsWithIds.put(R.id.tv_frame_number, 14);
        sViewsWithIds.put(R.id.edt_frame_number_content, 15);
        sViewsWithIds.put(R.id.btn_vin_scan, 16);
        sViewsWithIds.put(R.id.iv_vin_scan, 17);
        sViewsWithIds.put(R.id.tv_date_of_manufacture, 18);
        sViewsWithIds.put(R.id.tv_date_of_manufacture_content, 19);
        sViewsWithIds.put(R.id.tv_required_3, 20);
        sViewsWithIds.put(R.id.tv_buy_time, 21);
        sViewsWithIds.put(R.id.tv_buy_time_content, 22);
        sViewsWithIds.put(R.id.iv_buy_time, 23);
        sViewsWithIds.put(R.id.tv_use_date, 24);
        sViewsWithIds.put(R.id.tv_use_date_content, 25);
        sViewsWithIds.put(R.id.tv_motorcycle_type, 26);
        sViewsWithIds.put(R.id.tv_motorcycle_type_content, 27);
        sViewsWithIds.put(R.id.tv_base, 28);
        sViewsWithIds.put(R.id.tv_base_content, 29);
        sViewsWithIds.put(R.id.cl_business, 30);
        sViewsWithIds.put(R.id.tv_business, 31);
        sViewsWithIds.put(R.id.line2, 32);
        sViewsWithIds.put(R.id.tv_required_7, 33);
        sViewsWithIds.put(R.id.tv_business_name, 34);
        sViewsWithIds.put(R.id.edt_business_name, 35);
        sViewsWithIds.put(R.id.tv_required_9, 36);
        sViewsWithIds.put(R.id.tv_business_phone, 37);
        sViewsWithIds.put(R.id.edt_business_phone, 38);
        sViewsWithIds.put(R.id.cl_user_info, 39);
        sViewsWithIds.put(R.id.tv_user, 40);
        sViewsWithIds.put(R.id.line3, 41);
        sViewsWithIds.put(R.id.tv_required_8, 42);
        sViewsWithIds.put(R.id.tv_user_name, 43);
        sViewsWithIds.put(R.id.edt_user_name, 44);
        sViewsWithIds.put(R.id.tv_required_10, 45);
        sViewsWithIds.put(R.id.tv_user_contact, 46);
        sViewsWithIds.put(R.id.edt_user_contact, 47);
        sViewsWithIds.put(R.id.appCompatImageView15, 48);
        sViewsWithIds.put(R.id.sl_create, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The slot count of 50 covers indices 0 to 49, and 49 is the highest index in sViewsWithIds
     * (sl_create). Raising a slot above 49 without also raising this count would put that view out
     * of range.
     */
    public ActivityCreateMajorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityCreateMajorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the superclass constructor expects, in that
        // constructor's parameter order. The third argument, 0, means no observable fields are
        // tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[47]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.lihang.ShadowLayout) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            );
        // The tags on slot 1 and the root served only to locate these views during mapBindings, so
        // they are cleared here.
        this.appCompatImageView7.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag associates this binding with the root view. invalidateAll then schedules the
        // first full bind, so the back command gets attached even if no view model is ever set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x2 instead of OR-ing it in. Nothing is lost, because
     * executeBindings treats bits 0x1 and 0x2 the same through the 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains. With no included bindings, these flags are the only source
     * of pending work.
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
     * Accepts only BR.viewModel. Any other id changes nothing and returns false. A non-null object
     * passed with the viewModel id must be a CreateMajorViewModel, or the cast throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.CreateMajorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x1 is raised, so the next executeBindings reads the new
     * model. A null model is allowed and leads to a null back command being bound.
     */
    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.CreateMajorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setViewModel that runs during this
        // pass then raises a fresh bit and triggers another pass, instead of being wiped by this
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvivex.cos.tool.mvvm.viewmodel.CreateMajorViewModel viewModel = mViewModel;
        // Example: after only setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the command
        // is re-read. After the constructor, the flags are 0x2 and 0x2 & 0x3 = 0x2, which also
        // binds. With no new bits the result is 0 and this step is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                // read viewModel.onBackCommand
                BindingCommand viewModelOnBackCommand = null;
            // When there is no view model, the command stays null and that null is what gets
            // passed to the adapter below.
            if (viewModel != null) {
                viewModelOnBackCommand = viewModel.onBackCommand;
            }


            // Attaches the click handling for the slot-1 image view (appCompatImageView7) to the
            // view model's back command.
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.appCompatImageView7, viewModelOnBackCommand, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
