/*
 * Binds one screen's view tree to a CreateBatteryQualityDetailViewModel. Construction walks the
 * inflated layout once and fills a 72-slot array, in which slots 0–12 hold the root and the views
 * found through binding tags and slots 13–71 come from the id table. The typed views then go to
 * the base class. Setting the view model, or a change in either of its two observed Boolean
 * fields, sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock, then refreshes only the views those bits cover: click commands, two
 * motorcycle-type panels that show one at a time, a radio button and three required markers.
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
 * The base class declares the view fields and mViewModel, as the super call and the unqualified
 * field uses show; this class adds variable handling, change tracking and the binding pass.
 */
public class ActivityCreateBatteryQualityDetailBindingImpl extends ActivityCreateBatteryQualityDetailBinding {

    /**
     * Null because no included layouts are mapped for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of each view that is only referenced, never written by a binding expression, to
     * its fixed slot in the bindings array; mapBindings uses it to place those views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 13 because slots 0–12 belong to the tagged views; the last slot, 71,
        // is why mapBindings is asked for 72 entries.
        sViewsWithIds.put(R.id.cl_head, 13);
        sViewsWithIds.put(R.id.cl_basic_information, 14);
        sViewsWithIds.put(R.id.tv_basic_information, 15);
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.tv_required_1, 17);
        sViewsWithIds.put(R.id.tv_date_of_occurrence, 18);
        sViewsWithIds.put(R.id.tv_required_2, 19);
        sViewsWithIds.put(R.id.tv_business_phone, 20);
        sViewsWithIds.put(R.id.edt_business_phone_content, 21);
        sViewsWithIds.put(R.id.tv_required_3, 22);
        sViewsWithIds.put(R.id.tv_frame_number, 23);
        sViewsWithIds.put(R.id.edt_frame_number_content, 24);
        sViewsWithIds.put(R.id.btn_frame_number_search, 25);
        sViewsWithIds.put(R.id.shapeableImageView7, 26);
        sViewsWithIds.put(R.id.tv_motorcycle_type_none, 27);
        sViewsWithIds.put(R.id.tv_motorcycle_type_none_content, 28);
        sViewsWithIds.put(R.id.tv_motorcycle_type, 29);
        sViewsWithIds.put(R.id.tv_motorcycle_type_content, 30);
        sViewsWithIds.put(R.id.tv_base, 31);
        sViewsWithIds.put(R.id.tv_base_content, 32);
        sViewsWithIds.put(R.id.tv_date_of_manufacture, 33);
        sViewsWithIds.put(R.id.tv_date_of_manufacture_content, 34);
        sViewsWithIds.put(R.id.tv_date_of_buy, 35);
        sViewsWithIds.put(R.id.tv_date_of_buy_content, 36);
        sViewsWithIds.put(R.id.cl_battery_info, 37);
        sViewsWithIds.put(R.id.tv_battery_info, 38);
        sViewsWithIds.put(R.id.line2, 39);
        sViewsWithIds.put(R.id.tv_required_4, 40);
        sViewsWithIds.put(R.id.tv_battery_type, 41);
        sViewsWithIds.put(R.id.tv_battery_type_1, 42);
        sViewsWithIds.put(R.id.tv_battery_type_2, 43);
        sViewsWithIds.put(R.id.tv_required_5, 44);
        sViewsWithIds.put(R.id.tv_battery_brand, 45);
        sViewsWithIds.put(R.id.rcv_battery_brand, 46);
        sViewsWithIds.put(R.id.tv_required_13, 47);
        sViewsWithIds.put(R.id.tv_failure_mode, 48);
        sViewsWithIds.put(R.id.tv_failure_mode_content, 49);
        sViewsWithIds.put(R.id.iv_problem_type_next, 50);
        sViewsWithIds.put(R.id.tv_required_8, 51);
        sViewsWithIds.put(R.id.tv_pic, 52);
        sViewsWithIds.put(R.id.tv_add_pic_tools, 53);
        sViewsWithIds.put(R.id.rcv_add_pic, 54);
        sViewsWithIds.put(R.id.tv_voice_time, 55);
        sViewsWithIds.put(R.id.iv_repair_voice, 56);
        sViewsWithIds.put(R.id.iv_add_by_voice, 57);
        sViewsWithIds.put(R.id.tv_required_9, 58);
        sViewsWithIds.put(R.id.tv_reason, 59);
        sViewsWithIds.put(R.id.edt_reason, 60);
        sViewsWithIds.put(R.id.shapeableImageView14, 61);
        sViewsWithIds.put(R.id.tv_service_outlet_information, 62);
        sViewsWithIds.put(R.id.line3, 63);
        sViewsWithIds.put(R.id.tv_contacts, 64);
        sViewsWithIds.put(R.id.edt_contacts, 65);
        sViewsWithIds.put(R.id.tv_telephone, 66);
        sViewsWithIds.put(R.id.edt_telephone, 67);
        sViewsWithIds.put(R.id.tv_address, 68);
        sViewsWithIds.put(R.id.edt_address, 69);
        sViewsWithIds.put(R.id.bottomLayout, 70);
        sViewsWithIds.put(R.id.sl_submit, 71);
    }
    /**
     * Root ConstraintLayout from slot 0; kept so its binding tag can be cleared, since no
     * expression writes to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and returns an Object[72], and the private constructor casts each
     * slot to its view type; a layout whose views don't match those types fails here with
     * ClassCastException.
     */
    public ActivityCreateBatteryQualityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    private ActivityCreateBatteryQualityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: one observer slot for isPutAway (id 0) and one for
        // isKnowNetInfo (id 1), the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[70]
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[69]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[65]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[60]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[63]
            , (android.widget.RadioButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[61]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[26]
            , (com.lihang.ShadowLayout) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            );
        // mapBindings found these views by their binding tags; clearing the tags afterward leaves
        // each view's tag null for app code.
        this.appCompatImageView12.setTag(null);
        this.clMotorcycleType.setTag(null);
        this.clMotorcycleTypeNone.setTag(null);
        this.ivDateOfOccurrenceNext.setTag(null);
        this.ivFrameNumberScan.setTag(null);
        this.ivPutAway.setTag(null);
        this.ivPutAwayDown.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbIsKnowInfo.setTag(null);
        this.tvDateOfOccurrenceContent.setTag(null);
        this.tvRequired10.setTag(null);
        this.tvRequired11.setTag(null);
        this.tvRequired12.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-rebind bit, so the
        // first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x8 alone is enough because every mask tested in
        // executeBindings (0xf, 0xc, 0xd, 0xe) contains it, so all three groups recompute.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning a rebind has been requested and executeBindings has
        // not yet consumed it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing. A value
        // of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.CreateBatteryQualityDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted, and the next pass then passes null commands and treats both Booleans as
     * false. Bit 0x4 is inside the 0xc, 0xd and 0xe masks, so commands and both observable fields
     * are read again from the new model.
     */
    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.CreateBatteryQualityDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells anything observing this binding's viewModel property about the swap, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class a rebind is needed, while an unknown slot returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPutAway((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsKnowNetInfo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPutAway(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPutAway, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField reports when set is called,
        // marks bit 0x1; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsKnowNetInfo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsKnowNetInfo, int fieldId) {
        // Same rule for slot 1, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works from a snapshot of the dirty bits: it first computes values, then writes only the view
     * groups whose masks match.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags inside one lock means that a change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsPutAwayGetValue = false;
        int viewModelIsPutAwayViewGONEViewVISIBLE = 0;
        int viewModelIsPutAwayViewVISIBLEViewGONE = 0;
        int viewModelIsKnowNetInfoViewVISIBLEViewINVISIBLE = 0;
        com.garvivex.cos.common.binding.command.BindingCommand getMfgDateCommandViewModelGetMfgDateCommand = null;
        boolean viewModelIsKnowNetInfoGetValue = false;
        com.garvivex.cos.common.binding.command.BindingCommand onBackCommandViewModelOnBackCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand frameNumberClickViewModelFrameNumberClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPutAway = null;
        com.garvivex.cos.common.binding.command.BindingCommand putAwayClickViewModelPutAwayClick = null;
        // Read once so every group in this pass uses the same model even if setViewModel is called
        // meanwhile.
        com.garvivex.cos.tool.mvvm.viewmodel.CreateBatteryQualityDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsKnowNetInfo = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Commands change only with the model (0x4) or a full rebind (0x8); with a null
                // model all four stay null.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onBackCommand
                            onBackCommandViewModelOnBackCommand = viewModel.onBackCommand;
                            // read viewModel.frameNumberClick
                            frameNumberClickViewModelFrameNumberClick = viewModel.frameNumberClick;
                            // read viewModel.putAwayClick
                            putAwayClickViewModelPutAwayClick = viewModel.putAwayClick;
                            // read viewModel.getMfgDateCommand
                            getMfgDateCommandViewModelGetMfgDateCommand = viewModel.getMfgDateCommand;
                        }
                }


                // Mask 0xd combines isPutAway (0x1), model (0x4) and full rebind (0x8).
                if ((dirtyFlags & 0xdL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isPutAway
                            viewModelIsPutAway = viewModel.getIsPutAway();
                        }
                        // Moves the slot-0 listener onto the current field, detaching it from a
                        // previous model's field; a null field just unregisters the slot.
                        updateRegistration(0, viewModelIsPutAway);


                        // safeUnbox turns a null Boolean into false, so an unset field behaves
                        // like false.
                        if (viewModelIsPutAway != null) {
                            // read viewModel.isPutAway.get()
                            viewModelIsPutAwayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPutAway.get());
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelIsPutAwayGetValue) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.isPutAway.get() ? View.GONE : View.VISIBLE
                        viewModelIsPutAwayViewGONEViewVISIBLE = ((viewModelIsPutAwayGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.isPutAway.get() ? View.VISIBLE : View.GONE
                        viewModelIsPutAwayViewVISIBLEViewGONE = ((viewModelIsPutAwayGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Mask 0xe combines isKnowNetInfo (0x2), model and full rebind; slot 1 is
                // re-registered in the same way.
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isKnowNetInfo
                            viewModelIsKnowNetInfo = viewModel.getIsKnowNetInfo();
                        }
                        updateRegistration(1, viewModelIsKnowNetInfo);


                        // As above, a missing field or a null value counts as false.
                        if (viewModelIsKnowNetInfo != null) {
                            // read viewModel.isKnowNetInfo.get()
                            viewModelIsKnowNetInfoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsKnowNetInfo.get());
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelIsKnowNetInfoGetValue) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read viewModel.isKnowNetInfo.get() ? View.VISIBLE : View.INVISIBLE
                        viewModelIsKnowNetInfoViewVISIBLEViewINVISIBLE = ((viewModelIsKnowNetInfoGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                        // read !viewModel.isKnowNetInfo.get()
                        viewModelIsKnowNetInfoGetValue = !viewModelIsKnowNetInfoGetValue;
                }
        }
        // Each command is passed even when null, as it is with no model. putAwayClick serves both
        // ivPutAway and ivPutAwayDown, and getMfgDateCommand serves both the date arrow and the
        // date text.
        if ((dirtyFlags & 0xcL) != 0) {

            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.appCompatImageView12, onBackCommandViewModelOnBackCommand, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.ivDateOfOccurrenceNext, getMfgDateCommandViewModelGetMfgDateCommand, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.ivFrameNumberScan, frameNumberClickViewModelFrameNumberClick, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.ivPutAway, putAwayClickViewModelPutAwayClick, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.ivPutAwayDown, putAwayClickViewModelPutAwayClick, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.tvDateOfOccurrenceContent, getMfgDateCommandViewModelGetMfgDateCommand, false, null);
        }
        // Example: isPutAway true gives clMotorcycleType GONE and clMotorcycleTypeNone VISIBLE;
        // false or null gives the reverse, so exactly one of the two panels shows.
        if ((dirtyFlags & 0xdL) != 0) {

            this.clMotorcycleType.setVisibility(viewModelIsPutAwayViewGONEViewVISIBLE);
            this.clMotorcycleTypeNone.setVisibility(viewModelIsPutAwayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // By now viewModelIsKnowNetInfoGetValue holds the negated value, so the radio button
            // is checked exactly when isKnowNetInfo is false. The markers use the value before
            // negation: true gives unchecked and VISIBLE markers, while false or null gives
            // checked and INVISIBLE markers, which still keep their layout space.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbIsKnowInfo, viewModelIsKnowNetInfoGetValue);
            this.tvRequired10.setVisibility(viewModelIsKnowNetInfoViewVISIBLEViewINVISIBLE);
            this.tvRequired11.setVisibility(viewModelIsKnowNetInfoViewVISIBLEViewINVISIBLE);
            this.tvRequired12.setVisibility(viewModelIsKnowNetInfoViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flags: 0x1 isPutAway, 0x2 isKnowNetInfo, 0x4 viewModel, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
