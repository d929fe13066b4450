/*
 * Binds a layout of 83 mapped views to a CreateMajorViewModel, and drives only the visibility of
 * three views from the view model's isOtherParam observable. A static table maps view ids to slots
 * of the array that mapBindings fills, and the private constructor hands those slots to the
 * superclass in its parameter order. State changes go through mDirtyFlags: setViewModel,
 * invalidateAll and observable callbacks set bits under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, reads the flag and applies View.VISIBLE or
 * View.GONE. The listener on isOtherParam is renewed on every binding pass, so a new view model or
 * a replaced field is followed.
 */
package com.garvivex.cos.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

/**
 * Concrete binding that fills the view fields and the mViewModel field inherited from
 * ActivityCreateMajorStep2Binding, and implements the dirty-flag rebinding for the one expression
 * this layout has.
 */
public class ActivityCreateMajorStep2BindingImpl extends ActivityCreateMajorStep2Binding {

    /**
     * No included sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its index in the bindings array. Indices 0 to 3 are left out
     * because the root and the three views with binding expressions are found through their
     * binding tags, which the constructor later clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices run from 4 to 82 with no gaps or repeats. Adding a view means choosing an unused
        // index, extending the superclass constructor call, and raising the array size passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_head, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.appCompatTextView12, 6);
        sViewsWithIds.put(R.id.constraintLayout10, 7);
        sViewsWithIds.put(R.id.iv_progress, 8);
        sViewsWithIds.put(R.id.appCompatTextView13, 9);
        sViewsWithIds.put(R.id.nestedScrollView2, 10);
        sViewsWithIds.put(R.id.cl_basic_information, 11);
        sViewsWithIds.put(R.id.shapeableImageView18, 12);
        sViewsWithIds.put(R.id.tv_basic_information, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.tv_required_1, 15);
        sViewsWithIds.put(R.id.tv_happen_date, 16);
        sViewsWithIds.put(R.id.tv_happen_date_content, 17);
        sViewsWithIds.put(R.id.iv_happen_date, 18);
        sViewsWithIds.put(R.id.tv_required_2, 19);
        sViewsWithIds.put(R.id.tv_happen_place, 20);
        sViewsWithIds.put(R.id.edt_happen_place, 21);
        sViewsWithIds.put(R.id.tv_required_3, 22);
        sViewsWithIds.put(R.id.tv_major_status, 23);
        sViewsWithIds.put(R.id.tv_major_status_content, 24);
        sViewsWithIds.put(R.id.iv_major_status, 25);
        sViewsWithIds.put(R.id.tv_required_5, 26);
        sViewsWithIds.put(R.id.tv_happen_status, 27);
        sViewsWithIds.put(R.id.tv_happen_status_content, 28);
        sViewsWithIds.put(R.id.iv_motorcycle_type, 29);
        sViewsWithIds.put(R.id.cl_original_battery, 30);
        sViewsWithIds.put(R.id.tv_required_6, 31);
        sViewsWithIds.put(R.id.tv_is_battery_new, 32);
        sViewsWithIds.put(R.id.rg_is_battery_new, 33);
        sViewsWithIds.put(R.id.rb_yes, 34);
        sViewsWithIds.put(R.id.rb_no, 35);
        sViewsWithIds.put(R.id.cl_original_charger, 36);
        sViewsWithIds.put(R.id.tv_required_7, 37);
        sViewsWithIds.put(R.id.tv_original_charger, 38);
        sViewsWithIds.put(R.id.rg_original_charger, 39);
        sViewsWithIds.put(R.id.rb_yes_3, 40);
        sViewsWithIds.put(R.id.rb_no_3, 41);
        sViewsWithIds.put(R.id.cl_user_power_strip, 42);
        sViewsWithIds.put(R.id.tv_required_8, 43);
        sViewsWithIds.put(R.id.tv_user_power_strip, 44);
        sViewsWithIds.put(R.id.rg_user_power_strip, 45);
        sViewsWithIds.put(R.id.rb_yes_2, 46);
        sViewsWithIds.put(R.id.rb_no_2, 47);
        sViewsWithIds.put(R.id.cl_people_damage, 48);
        sViewsWithIds.put(R.id.tv_required_9, 49);
        sViewsWithIds.put(R.id.tv_people_damage, 50);
        sViewsWithIds.put(R.id.rg_people_damage, 51);
        sViewsWithIds.put(R.id.rb_yes_4, 52);
        sViewsWithIds.put(R.id.rb_no_4, 53);
        sViewsWithIds.put(R.id.cl_is_119, 54);
        sViewsWithIds.put(R.id.tv_required_10, 55);
        sViewsWithIds.put(R.id.tv_is_119, 56);
        sViewsWithIds.put(R.id.rg_is_119, 57);
        sViewsWithIds.put(R.id.rb_yes_5, 58);
        sViewsWithIds.put(R.id.rb_no_5, 59);
        sViewsWithIds.put(R.id.tv_required_11, 60);
        sViewsWithIds.put(R.id.tv_event, 61);
        sViewsWithIds.put(R.id.tv_voice_time, 62);
        sViewsWithIds.put(R.id.iv_repair_voice, 63);
        sViewsWithIds.put(R.id.iv_add_by_voice, 64);
        sViewsWithIds.put(R.id.appCompatImageView16, 65);
        sViewsWithIds.put(R.id.edt_reason, 66);
        sViewsWithIds.put(R.id.tv_required_12, 67);
        sViewsWithIds.put(R.id.tv_scene_data, 68);
        sViewsWithIds.put(R.id.tv_required_13, 69);
        sViewsWithIds.put(R.id.tv_live_pic, 70);
        sViewsWithIds.put(R.id.rcv_live_data, 71);
        sViewsWithIds.put(R.id.tv_ware_damage, 72);
        sViewsWithIds.put(R.id.rcv_ware_damage, 73);
        sViewsWithIds.put(R.id.tv_required_14, 74);
        sViewsWithIds.put(R.id.tv_people_damage_pic, 75);
        sViewsWithIds.put(R.id.rcv_people_damage_pic, 76);
        sViewsWithIds.put(R.id.tv_required_15, 77);
        sViewsWithIds.put(R.id.tv_lost_order, 78);
        sViewsWithIds.put(R.id.appCompatImageView17, 79);
        sViewsWithIds.put(R.id.edt_remark, 80);
        sViewsWithIds.put(R.id.appCompatImageView15, 81);
        // 82 is the highest index, so the public constructor asks mapBindings for 83 slots.
        sViewsWithIds.put(R.id.sl_create, 82);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view hierarchy once and returns an 83-element array with each
     * view at the index recorded for it. That array goes straight to the private constructor.
     */
    public ActivityCreateMajorStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
    }
    private ActivityCreateMajorStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameter order exactly,
        // since each cast slot is assigned to a field by position; for example, bindings[3]
        // becomes edtMajorStatusDetail and bindings[1] becomes tvRequired4. The leading 1 is the
        // number of observables this binding tracks: the isOtherParam slot with local id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[81]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[65]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[79]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[66]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[80]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[63]
            , (android.view.View) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.RadioButton) bindings[41]
            , (android.widget.RadioButton) bindings[53]
            , (android.widget.RadioButton) bindings[59]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[46]
            , (android.widget.RadioButton) bindings[40]
            , (android.widget.RadioButton) bindings[52]
            , (android.widget.RadioButton) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[71]
            , (androidx.recyclerview.widget.RecyclerView) bindings[76]
            , (androidx.recyclerview.widget.RecyclerView) bindings[73]
            , (android.widget.RadioGroup) bindings[57]
            , (android.widget.RadioGroup) bindings[33]
            , (android.widget.RadioGroup) bindings[39]
            , (android.widget.RadioGroup) bindings[51]
            , (android.widget.RadioGroup) bindings[45]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.lihang.ShadowLayout) bindings[82]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            );
        // These three views, whose visibility executeBindings sets, were found by tag. Their tags
        // are reset to null once they are captured.
        this.edtMajorStatusDetail.setTag(null);
        // Slot 0 holds the root view passed in, which is the layout's outer ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMajorStatusDetail.setTag(null);
        this.tvRequired4.setTag(null);
        // Stores this binding on the root view, so later lookups such as
        // DataBindingUtil.getBinding return this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the three views get an initial
        // visibility even before a view model is set. With no view model, all three end up GONE.
        invalidateAll();
    }

    /**
     * Sets the mask to bit 0x4 alone, meaning rebind everything. executeBindings tests 0x7, so
     * this bit by itself forces the full visibility pass that the other two bits would trigger.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including observable changes not yet
     * processed. The lock matches every writer of mDirtyFlags.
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
     * Accepts only the BR.viewModel id. For any other id it changes nothing and returns false,
     * which tells the caller this layout has no such variable. A value of the wrong class throws
     * ClassCastException at the cast.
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
     * Bit 0x2 records a view model swap. notifyPropertyChanged informs observers of this binding's
     * viewModel property, and requestRebind schedules executeBindings, which then registers on the
     * new model's isOtherParam. Null is accepted and leads to the three views being hidden.
     */
    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.CreateMajorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. Local id 0 is the only slot and is registered in
     * executeBindings for isOtherParam; any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOtherParam((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field change (BR._all, which ObservableField.set reports) sets bit 0x1 and
     * returns true to request a rebind. Any other property id returns false.
     */
    private boolean onChangeViewModelIsOtherParam(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOtherParam, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while this method runs
        // then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsOtherParamGet = null;
        com.garvivex.cos.tool.mvvm.viewmodel.CreateMajorViewModel viewModel = mViewModel;
        int viewModelIsOtherParamViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOtherParam = null;
        java.lang.Boolean viewModelIsOtherParamGetJavaLangObjectNull = null;

        // Mask 0x7 covers an observable change (0x1), a new view model (0x2) and a full invalidate
        // (0x4). Any one of them reruns the whole read.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves the field reference null.
                if (viewModel != null) {
                    // read viewModel.isOtherParam
                    viewModelIsOtherParam = viewModel.isOtherParam;
                }
                // Must run even when the field is null, because it moves the slot-0 listener to
                // the current field or removes it. Without this, a field from a previous view
                // model would keep triggering rebinds.
                updateRegistration(0, viewModelIsOtherParam);


                // A null field leaves the value null, which the unboxing below treats as false.
                if (viewModelIsOtherParam != null) {
                    // read viewModel.isOtherParam.get()
                    viewModelIsOtherParamGet = viewModelIsOtherParam.get();
                }


                // read safeUnbox(viewModel.isOtherParam.get())
                viewModelIsOtherParamGetJavaLangObjectNull = viewModelIsOtherParamGet;


                // safeUnbox turns null into false, so a missing view model, a null field and a
                // field holding null all take the false branch.
                viewModelIsOtherParamGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOtherParamGetJavaLangObjectNull);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsOtherParamGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !safeUnbox(viewModel.isOtherParam.get()) ? View.GONE : View.VISIBLE
                viewModelIsOtherParamViewGONEViewVISIBLE = ((viewModelIsOtherParamGet) ? (0) : (8));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A true value gives 0 (View.VISIBLE) and false gives 8 (View.GONE). For example,
            // isOtherParam set to true shows edtMajorStatusDetail, tvMajorStatusDetail and
            // tvRequired4, while a null value hides all three.
            this.edtMajorStatusDetail.setVisibility(viewModelIsOtherParamViewGONEViewVISIBLE);
            this.tvMajorStatusDetail.setVisibility(viewModelIsOtherParamViewGONEViewVISIBLE);
            this.tvRequired4.setVisibility(viewModelIsOtherParamViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
