/*
 * Binds the major-detail fragment layout to a MajorDetailViewModel and drives the visibility of
 * two status-detail views from the model's isOtherParam observable. A static table maps layout
 * view ids to slots in a 95-entry bindings array. The private constructor hands those slots to the
 * parent class and then schedules a first bind. setViewModel, the isOtherParam listener and
 * invalidateAll each OR a bit into mDirtyFlags under the object's lock and request a rebind.
 * executeBindings then takes and clears those bits and shows edtMajorStatusDetail and
 * tvMajorStatusDetail when isOtherParam holds true, hiding them otherwise; the other views are
 * only passed to the parent and get no values here.
 */
package com.garvivex.cos.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorDetailViewModel;

public class FragmentMajorDetailBindingImpl extends FragmentMajorDetailBinding {

    /**
     * Null because the layout has no included layouts whose bindings mapBindings must also build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to the slot in the bindings array that mapBindings fills with that
     * view. Slots 0, 1 and 2 are not listed, so mapBindings finds those views another way; slot 0
     * is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers run from 3 to 94 with no gaps, so the largest index plus one gives the 95
        // passed to mapBindings. Adding a view with an id means adding an entry here, raising that
        // count and passing the new slot to the parent constructor.
        sViewsWithIds.put(R.id.nestedScrollView2, 3);
        sViewsWithIds.put(R.id.cl_basic_information, 4);
        sViewsWithIds.put(R.id.shapeableImageView18, 5);
        sViewsWithIds.put(R.id.tv_basic_information, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.tv_date_of_manufacture, 8);
        sViewsWithIds.put(R.id.tv_date_of_manufacture_content, 9);
        sViewsWithIds.put(R.id.tv_frame_number, 10);
        sViewsWithIds.put(R.id.edt_frame_number_content, 11);
        sViewsWithIds.put(R.id.tv_buy_time, 12);
        sViewsWithIds.put(R.id.tv_buy_time_content, 13);
        sViewsWithIds.put(R.id.tv_use_date, 14);
        sViewsWithIds.put(R.id.tv_use_date_content, 15);
        sViewsWithIds.put(R.id.tv_motorcycle_type, 16);
        sViewsWithIds.put(R.id.tv_motorcycle_type_content, 17);
        sViewsWithIds.put(R.id.tv_base, 18);
        sViewsWithIds.put(R.id.tv_base_content, 19);
        sViewsWithIds.put(R.id.cl_business, 20);
        sViewsWithIds.put(R.id.tv_business, 21);
        sViewsWithIds.put(R.id.line2, 22);
        sViewsWithIds.put(R.id.tv_business_name, 23);
        sViewsWithIds.put(R.id.edt_business_name, 24);
        sViewsWithIds.put(R.id.tv_business_phone, 25);
        sViewsWithIds.put(R.id.edt_business_phone, 26);
        sViewsWithIds.put(R.id.cl_user_info, 27);
        sViewsWithIds.put(R.id.tv_user, 28);
        sViewsWithIds.put(R.id.line3, 29);
        sViewsWithIds.put(R.id.tv_user_name, 30);
        sViewsWithIds.put(R.id.edt_user_name, 31);
        sViewsWithIds.put(R.id.tv_user_contact, 32);
        sViewsWithIds.put(R.id.edt_user_contact, 33);
        sViewsWithIds.put(R.id.cl_damage_info, 34);
        sViewsWithIds.put(R.id.tv_damage_info, 35);
        sViewsWithIds.put(R.id.line4, 36);
        sViewsWithIds.put(R.id.tv_happen_date, 37);
        sViewsWithIds.put(R.id.tv_happen_date_content, 38);
        sViewsWithIds.put(R.id.tv_happen_place, 39);
        sViewsWithIds.put(R.id.edt_happen_place, 40);
        sViewsWithIds.put(R.id.tv_major_status, 41);
        sViewsWithIds.put(R.id.tv_major_status_content, 42);
        sViewsWithIds.put(R.id.tv_happen_status, 43);
        sViewsWithIds.put(R.id.tv_happen_status_content, 44);
        sViewsWithIds.put(R.id.cl_original_battery, 45);
        sViewsWithIds.put(R.id.tv_is_battery_new, 46);
        sViewsWithIds.put(R.id.tv_is_battery_new_content, 47);
        sViewsWithIds.put(R.id.cl_original_charger, 48);
        sViewsWithIds.put(R.id.tv_original_charger, 49);
        sViewsWithIds.put(R.id.tv_original_charger_content, 50);
        sViewsWithIds.put(R.id.cl_user_power_strip, 51);
        sViewsWithIds.put(R.id.tv_user_power_strip, 52);
        sViewsWithIds.put(R.id.tv_user_power_strip_content, 53);
        sViewsWithIds.put(R.id.cl_people_damage, 54);
        sViewsWithIds.put(R.id.tv_people_damage, 55);
        sViewsWithIds.put(R.id.tv_people_damage_content, 56);
        sViewsWithIds.put(R.id.cl_is_119, 57);
        sViewsWithIds.put(R.id.tv_is_119, 58);
        sViewsWithIds.put(R.id.tv_is_119_content, 59);
        sViewsWithIds.put(R.id.tv_event, 60);
        sViewsWithIds.put(R.id.appCompatImageView16, 61);
        sViewsWithIds.put(R.id.edt_reason, 62);
        sViewsWithIds.put(R.id.tv_scene_data, 63);
        sViewsWithIds.put(R.id.tv_live_pic, 64);
        sViewsWithIds.put(R.id.rcv_live_data, 65);
        sViewsWithIds.put(R.id.tv_ware_damage, 66);
        sViewsWithIds.put(R.id.rcv_ware_damage, 67);
        sViewsWithIds.put(R.id.tv_people_damage_pic, 68);
        sViewsWithIds.put(R.id.rcv_people_damage_pic, 69);
        sViewsWithIds.put(R.id.tv_lost_order, 70);
        sViewsWithIds.put(R.id.appCompatImageView17, 71);
        sViewsWithIds.put(R.id.edt_remark, 72);
        sViewsWithIds.put(R.id.cl_lost_pay, 73);
        sViewsWithIds.put(R.id.appCompatTextView18, 74);
        sViewsWithIds.put(R.id.view8, 75);
        sViewsWithIds.put(R.id.rcv_lost_pay, 76);
        sViewsWithIds.put(R.id.tv_total_money, 77);
        sViewsWithIds.put(R.id.tv_total_money_content, 78);
        sViewsWithIds.put(R.id.space4, 79);
        sViewsWithIds.put(R.id.cl_agreement_info, 80);
        sViewsWithIds.put(R.id.shapeableImageView22, 81);
        sViewsWithIds.put(R.id.tv_agreement_info_title, 82);
        sViewsWithIds.put(R.id.line_agreement_info, 83);
        sViewsWithIds.put(R.id.tv_agreement_date, 84);
        sViewsWithIds.put(R.id.tv_agreement_date_content, 85);
        sViewsWithIds.put(R.id.tv_agreement_pic, 86);
        sViewsWithIds.put(R.id.rcv_agreement_pic, 87);
        sViewsWithIds.put(R.id.cl_return_info, 88);
        sViewsWithIds.put(R.id.tv_return_info_title, 89);
        sViewsWithIds.put(R.id.line_return_info, 90);
        sViewsWithIds.put(R.id.tv_return_date, 91);
        sViewsWithIds.put(R.id.tv_return_date_content, 92);
        sViewsWithIds.put(R.id.tv_return_pic, 93);
        sViewsWithIds.put(R.id.rcv_return_pic, 94);
    }

    /**
     * Root ConstraintLayout from slot 0; in this class it is used only to clear its tag after
     * mapping.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Pending-bind bits: 0x1 means isOtherParam changed, 0x2 means a view model was set, and 0x4
     * means everything is invalid. executeBindings treats all three alike through the 0x7 mask.
     * The field starts at -1 so hasPendingBindings reports true even before invalidateAll replaces
     * it.
     */
    private long mDirtyFlags = -1L;

    public FragmentMajorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 95 is the size of the bindings array, one slot for each index from 0 to 94.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 95, sIncludes, sViewsWithIds));
    }

    private FragmentMajorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding can watch; its slot 0 is
        // isOtherParam, matching the case in onFieldChange and the updateRegistration call in
        // executeBindings. Each later argument is cast to the view type the parent expects, so
        // changing a view's class in the layout makes the matching cast throw at construction.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[71]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[29]
                , (android.view.View) bindings[36]
                , (android.view.View) bindings[83]
                , (android.view.View) bindings[90]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[87]
                , (androidx.recyclerview.widget.RecyclerView) bindings[65]
                , (androidx.recyclerview.widget.RecyclerView) bindings[76]
                , (androidx.recyclerview.widget.RecyclerView) bindings[69]
                , (androidx.recyclerview.widget.RecyclerView) bindings[94]
                , (androidx.recyclerview.widget.RecyclerView) bindings[67]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[81]
                , (androidx.legacy.widget.Space) bindings[79]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[84]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[85]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[82]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[86]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[91]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[92]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[89]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[93]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
                , (android.view.View) bindings[75]
        );
        // Clearing the tags removes the markers left on these views by the layout, so once the
        // binding owns them they carry no leftover tag.
        this.edtMajorStatusDetail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMajorStatusDetail.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind so the status-detail views get a visibility even if no view
        // model is ever set; with none set, both are hidden.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing into them, so any bits already pending collapse into
     * 0x4. Nothing is lost, because the 0x7 mask treats every bit the same.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use, so a bit set on another thread is seen
     * here.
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
     * Accepts only the viewModel variable id and casts the value to MajorDetailViewModel, so a
     * value of another type throws ClassCastException. Any other id returns false, which tells the
     * caller nothing was stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MajorDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before raising bit 0x2 and requesting a rebind, so the pass that follows
     * reads the new model. There is no comparison with the old model, so setting the same one
     * again still causes a full rebind.
     */
    @Override
    public void setViewModel(@Nullable MajorDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding's own properties that viewModel changed; this is
        // separate from the view update that requestRebind schedules.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change, and a true result is what makes the
     * binding request a rebind. Local field 0 is the only one registered here, so every other id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsOtherParam((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a BR._all notification, which an ObservableField sends when its value is set, marks bit
     * 0x1. Any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelIsOtherParam(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOtherParam, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock before doing any work. A change that arrives
     * during the pass therefore sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelIsOtherParamViewVISIBLEViewGONE = 0;
        com.garvivex.cos.tool.mvvm.viewmodel.MajorDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOtherParam = null;
        boolean viewModelIsOtherParamGet = false;

        // Any of bits 0x1, 0x2 or 0x4 means the visibility must be recomputed; with no bits set,
        // the views keep their current state.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.isOtherParam
                viewModelIsOtherParam = viewModel.isOtherParam;
            }
            // Watches the current isOtherParam field in local slot 0, replacing the watch on any
            // earlier field. When the model or its field is null, nothing is watched in that slot.
            updateRegistration(0, viewModelIsOtherParam);

            // safeUnbox turns a null Boolean into false. A null model, a null field or a field
            // holding null all end up hiding the views.
            if (viewModelIsOtherParam != null) {
                // read viewModel.isOtherParam.get()
                viewModelIsOtherParamGet = safeUnbox(viewModelIsOtherParam.get());
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelIsOtherParamGet) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read viewModel.isOtherParam.get() ? View.VISIBLE : View.GONE
            ViewModelIsOtherParamViewVISIBLEViewGONE = (viewModelIsOtherParamGet) ? View.VISIBLE : View.GONE;
        }
        // Both views always receive the same value. Example: setting isOtherParam to true raises
        // bit 0x1, the field reads true and both views become VISIBLE. A later set to false gives
        // GONE, which takes them out of the layout rather than only hiding them.
        if ((dirtyFlags & 0x7L) != 0) {
            this.edtMajorStatusDetail.setVisibility(ViewModelIsOtherParamViewVISIBLEViewGONE);
            this.tvMajorStatusDetail.setVisibility(ViewModelIsOtherParamViewVISIBLEViewGONE);
        }
    }
}
