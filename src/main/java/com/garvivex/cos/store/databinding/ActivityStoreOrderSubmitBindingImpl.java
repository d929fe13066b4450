/*
 * Binds a StoreOrderSubmitViewModel to the order-submit screen's views and widgets, tracking
 * pending work in a 64-bit dirty mask with one bit per observed field plus one bit for a model
 * swap and one for a full refresh. onFieldChange sets a single field bit, while setViewModel and
 * invalidateAll set the two high bits; each path then asks the base class for a pass.
 * executeBindings takes and clears the mask under the lock, re-reads and re-registers only the
 * dirty fields, then writes their values into the views. Seven inverse listeners carry user edits
 * back into the model's fields, whose change notifications bring the values round again.
 */
package com.garvivex.cos.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.store.BR;
import com.garvivex.cos.store.R;

/**
 * Mutable binding state is mDirtyFlags and mViewModel. mDirtyFlags is only read or written inside
 * synchronized(this). Every reader of mViewModel copies it into a local first, so one pass or one
 * listener call works against a single model even if setViewModel runs at the same time.
 */
public class ActivityStoreOrderSubmitBindingImpl extends ActivityStoreOrderSubmitBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. The views that do carry expressions occupy slots 0 to 21. Together the two
     * groups make up the 51 slots the public constructor asks mapBindings to fill.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once when the class loads and only read afterwards, so every binding instance
        // shares the same table.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers continue from 22, directly after the last expression-bound view in slot 21.
        // The table holds 29 entries, slots 22 to 50, and slot 50 is the highest index in the
        // 51-slot array.
        sViewsWithIds.put(R.id.bg_content, 22);
        sViewsWithIds.put(R.id.scroll_view, 23);
        sViewsWithIds.put(R.id.layout_title_vehicle_info, 24);
        sViewsWithIds.put(R.id.title_vehicle_info, 25);
        sViewsWithIds.put(R.id.title_repair_info, 26);
        sViewsWithIds.put(R.id.cl_fault_detail, 27);
        sViewsWithIds.put(R.id.siv_fault_detail, 28);
        sViewsWithIds.put(R.id.rcv_fault_detail, 29);
        sViewsWithIds.put(R.id.maintain_part, 30);
        sViewsWithIds.put(R.id.maintain_part_list, 31);
        sViewsWithIds.put(R.id.tv_battery, 32);
        sViewsWithIds.put(R.id.siv_bg_1, 33);
        sViewsWithIds.put(R.id.tv_battery_status_1, 34);
        sViewsWithIds.put(R.id.siv_bg_2, 35);
        sViewsWithIds.put(R.id.tv_battery_status_2, 36);
        sViewsWithIds.put(R.id.divider, 37);
        sViewsWithIds.put(R.id.rcv_add_pic, 38);
        sViewsWithIds.put(R.id.title_remark, 39);
        sViewsWithIds.put(R.id.layout_remark, 40);
        sViewsWithIds.put(R.id.title_collection, 41);
        sViewsWithIds.put(R.id.cl_cut, 42);
        sViewsWithIds.put(R.id.tv_cut, 43);
        sViewsWithIds.put(R.id.edt_cut, 44);
        sViewsWithIds.put(R.id.btn_group, 45);
        sViewsWithIds.put(R.id.tv_price, 46);
        sViewsWithIds.put(R.id.tv_price_unit, 47);
        sViewsWithIds.put(R.id.tv_price_detail, 48);
        sViewsWithIds.put(R.id.line_price, 49);
        sViewsWithIds.put(R.id.txt_action, 50);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView11;
    /**
     * Battery-area label. Its visibility follows isBatteryShow (local field 10), together with
     * mboundView13.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Battery-area container. It is shown and hidden together with mboundView12 from the same
     * computed visibility value.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    /**
     * Remark input. Text flows in from remark (local field 12), and user edits flow back through
     * remarkChangeListener. It is the only two-way binding here on a plain framework view rather
     * than a custom widget.
     */
    @NonNull
    private final android.widget.EditText mboundView16;

    /**
     * Shows the backActionTxt string (local field 6) and has no click binding of its own.
     */
    @Nullable
    private final android.widget.TextView mboundView20;
    /**
     * Maintenance section container. Its visibility follows isMaintainShow (local field 19), in
     * step with titleMaintainInfo.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView4;
    /**
     * Clicking runs showMaintainInfoCommand. Its visibility follows isMaintainItemShow (local
     * field 13) on its own, separate from the section container.
     */
    @Nullable
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    /**
     * Clicking runs showMaintainTimeCommand. This view has no visibility binding, so it stays
     * visible whenever its parent is.
     */
    @Nullable
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView7;
    /**
     * Its visibility follows isNextMaintainTimeShow (local field 22). It is the only view driven
     * by that flag.
     */
    @Nullable
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView9;
    // listeners
    private InverseBindingListener manHourFeeChangeListener = new InverseBindingListener() {
        // Called by the collection widget when its man-hour fee changes. It reads the widget's
        // current string and stores it in viewModel.manHourFee. That set notifies local field 26,
        // which sets bit 0x4000000 and schedules a pass, and the pass writes the value back
        // through setManHourFeeString. If there is no model, or its manHourFee field is null, the
        // edit is dropped without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.manHourFee.get()
            //         is viewModel.manHourFee.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.garvivex.cos.store.widget.StoreOrderDetailCollectionInfo.getManHourFeeString(collectionInfo);
            // localize variables for thread safety
            // viewModel
            com.garvivex.cos.store.mvvm.viewmodel.StoreOrderSubmitViewModel viewModel = mViewModel;
            // viewModel.manHourFee
            androidx.databinding.ObservableField<java.lang.String> viewModelManHourFee = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.manHourFee != null
            boolean viewModelManHourFeeJavaLangObjectNull = false;

            // The null checks mean that a widget event fired before setViewModel, or after the
            // model is cleared to null, does nothing instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelManHourFee = viewModel.manHourFee;

                viewModelManHourFeeJavaLangObjectNull = (viewModelManHourFee) != (null);
                if (viewModelManHourFeeJavaLangObjectNull) {

                    // This is the only write into the model on this path. Any derived totals have
                    // to be recomputed by the model itself; this listener does not touch totalFee.
                    viewModelManHourFee.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Called by the collection widget when its derivative fee changes, and stores the widget's
     * string in viewModel.derivativeFee. The resulting notification on local field 15 sets bit
     * 0x8000, and the next pass sends the value back through setDerivativeFeeString. The same null
     * guards apply, so an edit made while no model is bound is discarded.
     */
    private InverseBindingListener derivativeFeeChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.derivativeFee.get()
            //         is viewModel.derivativeFee.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.garvivex.cos.store.widget.StoreOrderDetailCollectionInfo.getDerivativeFeeString(collectionInfo);
            // localize variables for thread safety
            // viewModel
            com.garvivex.cos.store.mvvm.viewmodel.StoreOrderSubmitViewModel viewModel = mViewModel;
            // viewModel.derivativeFee
            androidx.databinding.ObservableField<java.lang.String> viewModelDerivativeFee = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.derivativeFee != null
            boolean viewModelDerivativeFeeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Both checks must pass before the set. A model whose derivativeFee field is null
            // silently ignores edits from this widget.
            if (viewModelJavaLangObjectNull) {

                viewModelDerivativeFee = viewModel.derivativeFee;

                viewModelDerivativeFeeJavaLangObjectNull = (viewModelDerivativeFee) != (null);
                if (viewModelDerivativeFeeJavaLangObjectNull) {

                    viewModelDerivativeFee.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Called by the collection widget when its discount changes. It reads getDiscountString and
     * stores the result in viewModel.discountFee, which is local field 28, bit 0x10000000. Only
     * discountFee is written here. Changes to discountRateString (field 2) or totalFee (field 30)
     * must come from the model if they depend on this value.
     */
    private InverseBindingListener discountFeeChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.discountFee.get()
            //         is viewModel.discountFee.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.garvivex.cos.store.widget.StoreOrderDetailCollectionInfo.getDiscountString(collectionInfo);
            // localize variables for thread safety
            // viewModel
            com.garvivex.cos.store.mvvm.viewmodel.StoreOrderSubmitViewModel viewModel = mViewModel;
            // viewModel.discountFee
            androidx.databinding.ObservableField<java.lang.String> viewModelDiscountFee = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.discountFee != null
            boolean viewModelDiscountFeeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDiscountFee = viewModel.discountFee;

                viewModelDiscountFeeJavaLangObjectNull = (viewModelDiscountFee) != (null);
                // When the field is missing the value is dropped. No pass is scheduled, so the
                // widget keeps showing the user's text.
                if (viewModelDiscountFeeJavaLangObjectNull) {

                    viewModelDiscountFee.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Fires on text changes in the remark EditText, which is hooked up through setTextWatcher
     * during a full rebind. getTextString turns the view's current text into a String, and the
     * listener stores it in viewModel.remark (local field 12, bit 0x1000). The pass that follows
     * calls TextViewBindingAdapter.setText. That adapter returns without touching the view when
     * the content is unchanged, which ends the round trip instead of re-firing the watcher.
     */
    private InverseBindingListener remarkChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remark.get()
            //         is viewModel.remark.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView16);
            // localize variables for thread safety
            // viewModel
            com.garvivex.cos.store.mvvm.viewmodel.StoreOrderSubmitViewModel viewModel = mViewModel;
            // viewModel.remark
            androidx.databinding.ObservableField<java.lang.String> viewModelRemark = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remark != null
            boolean viewModelRemarkJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A remark typed while no model is bound is lost. It is not replayed when a model
            // arrives later.
            if (viewModelJavaLangObjectNull) {

                viewModelRemark = viewModel.remark;

                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {

                    viewModelRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Called by the vehicle widget when its vehicle type changes, and stores the string in
     * viewModel.vehicleType (local field 31, bit 0x80000000). vehicleType is also an input to
     * shouldShowPurchaseTime, so this edit re-reads brandName and purchaseDate as well and
     * recomputes the showTagYuxiaotong flag in the same pass.
     */
    private InverseBindingListener vehicleTypeChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleType.get()
            //         is viewModel.vehicleType.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.garvivex.cos.store.widget.StoreOrderDetailVehicleInfo.getVehicleTypeString(vehicleInfoBlock);
            // localize variables for thread safety
            // viewModel
            com.garvivex.cos.store.mvvm.viewmodel.StoreOrderSubmitViewModel viewModel = mViewModel;
            // viewModel.vehicleType
            androidx.databinding.ObservableField<java.lang.String> viewModelVehicleType = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.vehicleType != null
            boolean viewModelVehicleTypeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Both null checks guard the set, so an edit made before a model is bound changes
            // nothing.
            if (viewModelJavaLangObjectNull) {

                viewModelVehicleType = viewModel.vehicleType;

                viewModelVehicleTypeJavaLangObjectNull = (viewModelVehicleType) != (null);
                if (viewModelVehicleTypeJavaLangObjectNull) {

                    viewModelVehicleType.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Called by the vehicle widget when its VIN code changes, and stores getVinCodeString in
     * viewModel.vinCode (local field 27, bit 0x8000000). The next pass pushes the value back
     * through setVinCodeString. Nothing else in this binding depends on vinCode.
     */
    private InverseBindingListener vinCodeChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vinCode.get()
            //         is viewModel.vinCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.garvivex.cos.store.widget.StoreOrderDetailVehicleInfo.getVinCodeString(vehicleInfoBlock);
            // localize variables for thread safety
            // viewModel
            com.garvivex.cos.store.mvvm.viewmodel.StoreOrderSubmitViewModel viewModel = mViewModel;
            // viewModel.vinCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVinCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.vinCode != null
            boolean viewModelVinCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Without a model, or with a null vinCode field, the widget's value is not stored
            // anywhere.
            if (viewModelJavaLangObjectNull) {

                viewModelVinCode = viewModel.vinCode;

                viewModelVinCodeJavaLangObjectNull = (viewModelVinCode) != (null);
                if (viewModelVinCodeJavaLangObjectNull) {

                    viewModelVinCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Called by the vehicle widget when its tricycle choice changes, and stores the int from
     * getTricycleTypeValue into viewModel.productType (local field 4, bit 0x10). Reads go through
     * safeUnbox, so if productType ever holds null, setTricycleTypeValue receives 0.
     */
    private InverseBindingListener tricycleChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.productType.get()
            //         is viewModel.productType.set((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = com.garvivex.cos.store.widget.StoreOrderDetailVehicleInfo.getTricycleTypeValue(vehicleInfoBlock);
            // localize variables for thread safety
            // viewModel
            com.garvivex.cos.store.mvvm.viewmodel.StoreOrderSubmitViewModel viewModel = mViewModel;
            // viewModel.productType
            androidx.databinding.ObservableField<java.lang.Integer> viewModelProductType = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.productType != null
            boolean viewModelProductTypeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelProductType = viewModel.productType;

                viewModelProductTypeJavaLangObjectNull = (viewModelProductType) != (null);
                if (viewModelProductTypeJavaLangObjectNull) {

                    // The int cast followed by autoboxing stores an Integer into the Integer-typed
                    // ObservableField.
                    viewModelProductType.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags: bits 0-31 observable fields, bit 32 viewModel, bit 33 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view once and fills a 51-slot array, indexes 0 to 50. It places
     * the expression-bound views and the views listed in sViewsWithIds, then hands the array to
     * the private constructor.
     */
    public ActivityStoreOrderSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * 32 is the number of observable slots, matching local field ids 0 to 31 in onFieldChange.
     * Each cast assigns one array slot to a typed superclass field in declaration order. If the
     * layout moves a view to another slot, the index here must change with it, or the cast fails
     * or binds the wrong view.
     */
    private ActivityStoreOrderSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 32
            , (com.lihang.ShadowLayout) bindings[19]
            , (com.lihang.ShadowLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.garvivex.cos.store.widget.StoreOrderDetailCollectionInfo) bindings[17]
            , (android.view.View) bindings[37]
            , (android.widget.EditText) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (android.view.View) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[33]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[35]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[28]
            , (com.lihang.ShadowLayout) bindings[21]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (com.garvivex.cos.store.widget.StoreSubmitOrderTopBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.TextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (com.garvivex.cos.store.widget.StoreOrderDetailVehicleInfo) bindings[2]
            );
        // Clearing each tag removes the marker mapBindings used to find the view. All 22
        // expression-bound views, slots 0 to 21, are cleared once here, including the private
        // mboundView fields below.
        this.back.setTag(null);
        this.collectionInfo.setTag(null);
        this.fittingList.setTag(null);
        this.maintainItem.setTag(null);
        this.maintainNext.setTag(null);
        this.maintainTime.setTag(null);
        // Views that carry expressions but have no id can only be reached through their slot. That
        // is why they are captured into private fields here instead of being exposed by the
        // superclass.
        this.mboundView11 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.EditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.mboundView9.setTag(null);
        this.root.setTag(null);
        this.submit.setTag(null);
        this.titleFittingInfo.setTag(null);
        this.titleMaintainInfo.setTag(null);
        this.topBar.setTag(null);
        this.tvPriceContent.setTag(null);
        this.vehicleInfoBlock.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first pass. invalidateAll replaces the field initializer's all-ones mask
        // with bit 33 alone. That single bit still selects every read and write block, because
        // each guard includes 0x200000000.
        invalidateAll();
    }

    /**
     * Forces a complete pass. Bit 33 (0x200000000) matches every guard in executeBindings, and it
     * is the only bit that also installs the seven inverse listeners. Plain assignment is enough
     * because this bit already implies all the others.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000000L;
        }
        // Called outside the lock, so scheduling work cannot hold up onFieldChange or setViewModel
        // on other threads.
        requestRebind();
    }

    /**
     * Any set bit counts, so this returns true from construction until the first pass clears the
     * bit 33 that invalidateAll set.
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
     * Routes the layout's variable id to setViewModel and returns false for any other id, which
     * tells callers the variable does not belong to this layout. A value of the wrong type fails
     * with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.store.mvvm.viewmodel.StoreOrderSubmitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 32 (0x100000000). The next pass then re-reads every field and
     * command and moves each of the 32 registrations to the new model's fields. Unlike
     * invalidateAll, it does not reinstall the inverse listeners; they read mViewModel each time
     * they fire, so they follow the swap anyway. Null is accepted: the next pass unregisters every
     * field and writes nulls, false values and zeros to the views.
     */
    @Override
    public void setViewModel(@Nullable com.garvivex.cos.store.mvvm.viewmodel.StoreOrderSubmitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The field is assigned before the bit is set, so the pass triggered by this bit reads the
        // new model.
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        // Notifies callbacks registered on this binding for BR.viewModel that the model reference
        // changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass that will apply bit 32.
        super.requestRebind();
    }

    /**
     * Dispatches a change from one of the 32 registered observables by its local id, the same id
     * that executeBindings passes to updateRegistration. Each handler's boolean tells the base
     * class whether to schedule a pass. Ids outside 0 to 31 return false and cause no work.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts depend on slot assignment. For example, slot 4 is registered with productType,
        // an Integer field; registering anything else in that slot would fail here with
        // ClassCastException.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderTags((androidx.databinding.ObservableField<java.util.List<com.garvivex.cos.api.entity.StoreEntity.Tag>>) object, fieldId);
            case 1 :
                return onChangeViewModelExFactoryDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDiscountRateString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsOnline((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelProductType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIsVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelBackActionTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelOrderName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelBrandName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelMaintainTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsBatteryShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelRepairman((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelIsMaintainItemShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelIsFittingShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelDerivativeFee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelPurchaseDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelIsRepairAva((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelNextMaintainTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelIsMaintainShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelFittingFee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelScanCodeEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeViewModelIsNextMaintainTimeShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeViewModelOutboundDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelOrderType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelOrderNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelManHourFee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelVinCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelDiscountFee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeViewModelMaintainItem((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeViewModelTotalFee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeViewModelVehicleType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0, bit 0x1. A change to orderTags refreshes only the top bar's tag list. Only
     * BR._all is handled, which is the id ObservableField.set reports. Any other property id
     * returns false and schedules nothing.
     */
    private boolean onChangeViewModelOrderTags(androidx.databinding.ObservableField<java.util.List<com.garvivex.cos.api.entity.StoreEntity.Tag>> ViewModelOrderTags, int fieldId) {
        if (fieldId == BR._all) {
            // The lock pairs with the snapshot in executeBindings, so a bit set here is either
            // seen by a pass already running or left for the next one, never lost between the copy
            // and the clear.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1, bit 0x2. A change refreshes only the ex-factory date shown in the vehicle
     * widget.
     */
    private boolean onChangeViewModelExFactoryDate(androidx.databinding.ObservableField<java.lang.String> ViewModelExFactoryDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2, bit 0x4. A change refreshes the discount-rate text in the collection widget.
     * It is independent of discountFee's bit, so the two can update in separate passes.
     */
    private boolean onChangeViewModelDiscountRateString(androidx.databinding.ObservableField<java.lang.String> ViewModelDiscountRateString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3, bit 0x8. A change toggles the online tag in the vehicle widget.
     */
    private boolean onChangeViewModelIsOnline(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOnline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4, bit 0x10. A change resends the tricycle type to the vehicle widget, including
     * changes written by tricycleChangeListener.
     */
    private boolean onChangeViewModelProductType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProductType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5, bit 0x20. A change updates VIP visibility in the collection widget.
     */
    private boolean onChangeViewModelIsVip(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6, bit 0x40. A change resets the text of mboundView20.
     */
    private boolean onChangeViewModelBackActionTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelBackActionTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7, bit 0x80. A change updates the order name in the top bar.
     */
    private boolean onChangeViewModelOrderName(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8, bit 0x100. Besides the brand name text, this bit matches the shared block
     * guarded by 0x380010100, so the showTagYuxiaotong flag is recomputed too.
     */
    private boolean onChangeViewModelBrandName(androidx.databinding.ObservableField<java.lang.String> ViewModelBrandName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9, bit 0x200. A change resets the maintainTime text view.
     */
    private boolean onChangeViewModelMaintainTime(androidx.databinding.ObservableField<java.lang.String> ViewModelMaintainTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 10, bit 0x400. A change recomputes VISIBLE or GONE for the two battery views,
     * mboundView12 and mboundView13.
     */
    private boolean onChangeViewModelIsBatteryShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsBatteryShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 11, bit 0x800. A change resends the repairman name to the vehicle widget.
     */
    private boolean onChangeViewModelRepairman(androidx.databinding.ObservableField<java.lang.String> ViewModelRepairman, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 12, bit 0x1000. Fired both by the model and by remarkChangeListener after
     * typing. The resulting setText leaves the EditText alone when the text already matches.
     */
    private boolean onChangeViewModelRemark(androidx.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 13, bit 0x2000. A change toggles mboundView5 between VISIBLE and GONE.
     */
    private boolean onChangeViewModelIsMaintainItemShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMaintainItemShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 14, bit 0x4000. A change toggles fittingList and titleFittingInfo together.
     */
    private boolean onChangeViewModelIsFittingShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFittingShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 15, bit 0x8000. A change writes the derivative fee string back into the
     * collection widget.
     */
    private boolean onChangeViewModelDerivativeFee(androidx.databinding.ObservableField<java.lang.String> ViewModelDerivativeFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 16, bit 0x10000. Besides the purchase date text, this bit matches the shared
     * 0x380010100 block, so the showTagYuxiaotong flag is recomputed.
     */
    private boolean onChangeViewModelPurchaseDate(androidx.databinding.ObservableField<java.lang.String> ViewModelPurchaseDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 17, bit 0x20000. A change updates the repairman visibility flag in the vehicle
     * widget.
     */
    private boolean onChangeViewModelIsRepairAva(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRepairAva, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 18, bit 0x40000. A change resets the maintainNext text view.
     */
    private boolean onChangeViewModelNextMaintainTime(androidx.databinding.ObservableField<java.lang.String> ViewModelNextMaintainTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 19, bit 0x80000. A change toggles mboundView4 and titleMaintainInfo together.
     */
    private boolean onChangeViewModelIsMaintainShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMaintainShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 20, bit 0x100000. A change updates the fitting fee in the collection widget.
     * There is no inverse listener for this value.
     */
    private boolean onChangeViewModelFittingFee(androidx.databinding.ObservableField<java.lang.String> ViewModelFittingFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 21, bit 0x200000. A change toggles the scan-code control in the vehicle widget.
     */
    private boolean onChangeViewModelScanCodeEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelScanCodeEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 22, bit 0x400000. A change toggles mboundView9.
     */
    private boolean onChangeViewModelIsNextMaintainTimeShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsNextMaintainTimeShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 23, bit 0x800000. A change updates the outbound date in the vehicle widget.
     */
    private boolean onChangeViewModelOutboundDate(androidx.databinding.ObservableField<java.lang.String> ViewModelOutboundDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 24, bit 0x1000000. A change updates the order type in the top bar.
     */
    private boolean onChangeViewModelOrderType(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 25, bit 0x2000000. A change updates the order number in the top bar.
     */
    private boolean onChangeViewModelOrderNo(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 26, bit 0x4000000. Fired by the model and by manHourFeeChangeListener. Either
     * way, the pass writes the value into the collection widget through setManHourFeeString.
     */
    private boolean onChangeViewModelManHourFee(androidx.databinding.ObservableField<java.lang.String> ViewModelManHourFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 27, bit 0x8000000. A change updates the VIN code in the vehicle widget,
     * including the echo of an edit made there.
     */
    private boolean onChangeViewModelVinCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVinCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 28, bit 0x10000000. A change updates the discount string in the collection
     * widget.
     */
    private boolean onChangeViewModelDiscountFee(androidx.databinding.ObservableField<java.lang.String> ViewModelDiscountFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 29, bit 0x20000000. A change resets the maintainItem text view.
     */
    private boolean onChangeViewModelMaintainItem(androidx.databinding.ObservableField<java.lang.String> ViewModelMaintainItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 30, bit 0x40000000. A change updates both the receivable amount in the
     * collection widget and tvPriceContent.
     */
    private boolean onChangeViewModelTotalFee(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 31, bit 0x80000000, the highest field bit. There is no read block of its own:
     * this bit falls inside the 0x380010100 mask, so the vehicle type is read along with brandName
     * and purchaseDate.
     */
    private boolean onChangeViewModelVehicleType(androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass in two phases. First it reads each dirty field from the captured model and
     * renews that field's registration; then it writes the gathered values into the views. Each
     * guard is the field's own bit ORed with 0x300000000, so a model swap or full rebind refreshes
     * everything while a single field change touches only its own views. Locals start as null,
     * false or 0, and those defaults are what the views receive when the model or a field is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A change arriving during the pass
        // therefore sets a fresh bit and leads to another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, and the whole pass uses this snapshot even if setViewModel runs
        // meanwhile.
        com.garvivex.cos.store.mvvm.viewmodel.StoreOrderSubmitViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.List<com.garvivex.cos.api.entity.StoreEntity.Tag>> viewModelOrderTags = null;
        java.util.List<com.garvivex.cos.api.entity.StoreEntity.Tag> viewModelOrderTagsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExFactoryDate = null;
        java.lang.String viewModelExFactoryDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDiscountRateString = null;
        java.lang.String viewModelDiscountRateStringGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOnline = null;
        boolean viewModelIsOnlineGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelProductType = null;
        int viewModelProductTypeGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVip = null;
        boolean viewModelIsVipGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelBackActionTxt = null;
        java.lang.String viewModelBackActionTxtGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderName = null;
        java.lang.String viewModelOrderNameGet = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnBackClick = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnPickDateClick = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnSearchVinClick = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelShowMaintainTimeCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnExDateClick = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelShowMaintainPartCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnBrandClick = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnOutboundDateClick = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnSearchVinScanClick = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelShowMaintainInfoCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnCallClick = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnRepairManClick = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnHandlePreCheckClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBrandName = null;
        java.lang.String viewModelBrandNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPurchaseDate = null;
        java.lang.String viewModelPurchaseDateGet = null;
        boolean viewModelManualPurchaseTime = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelVehicleType = null;
        java.lang.String viewModelVehicleTypeGet = null;
        // Holds the result of shouldShowPurchaseTime. It stays false when there is no model, which
        // the vehicle widget then receives through showTagYuxiaotong.
        boolean viewModelShouldShowPurchaseTimeViewModelVehicleTypeGetViewModelPurchaseDateGetViewModelManualPurchaseTimeVi = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMaintainTime = null;
        java.lang.String viewModelMaintainTimeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsBatteryShow = null;
        boolean viewModelIsBatteryShowBoolean = false;
        int viewModelIsBatteryShowBooleanViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelRepairman = null;
        java.lang.String viewModelRepairmanGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemark = null;
        java.lang.String viewModelRemarkGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMaintainItemShow = null;
        boolean viewModelIsMaintainItemShowBoolean = false;
        int viewModelIsMaintainItemShowBooleanViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFittingShow = null;
        boolean viewModelIsFittingShowBoolean = false;
        int viewModelIsFittingShowBooleanViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDerivativeFee = null;
        java.lang.String viewModelDerivativeFeeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsRepairAva = null;
        boolean viewModelIsRepairAvaBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelNextMaintainTime = null;
        java.lang.String viewModelNextMaintainTimeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMaintainShow = null;
        boolean viewModelIsMaintainShowBoolean = false;
        int viewModelIsMaintainShowBooleanViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelFittingFee = null;
        java.lang.String viewModelFittingFeeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelScanCodeEnable = null;
        boolean viewModelScanCodeEnableBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsNextMaintainTimeShow = null;
        boolean viewModelIsNextMaintainTimeShowBoolean = false;
        int viewModelIsNextMaintainTimeShowBooleanViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelOutboundDate = null;
        java.lang.String viewModelOutboundDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderType = null;
        java.lang.String viewModelOrderTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderNo = null;
        java.lang.String viewModelOrderNoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelManHourFee = null;
        java.lang.String viewModelManHourFeeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVinCode = null;
        java.lang.String viewModelVinCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDiscountFee = null;
        java.lang.String viewModelDiscountFeeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMaintainItem = null;
        java.lang.String viewModelMaintainItemGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalFee = null;
        java.lang.String viewModelTotalFeeGet = null;

        // 0x3ffffffffL covers bits 0 to 33, the only bits ever stored in mDirtyFlags. With none
        // set, the read phase is skipped and every write guard below also fails.
        if ((dirtyFlags & 0x3ffffffffL) != 0) {


            // Example: orderTags.set(list) notifies field 0, setting bit 0x1. Since 0x1 &
            // 0x300000001 is nonzero, this read block runs, and so does the tag-list write in the
            // top bar. No other block matches.
            if ((dirtyFlags & 0x300000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderTags
                        viewModelOrderTags = viewModel.orderTags;
                    }
                    // The registration is renewed even when the model is null, passing null. That
                    // drops the listener on the previous model's field, so a replaced model no
                    // longer triggers passes for this binding.
                    updateRegistration(0, viewModelOrderTags);


                    if (viewModelOrderTags != null) {
                        // read viewModel.orderTags.get()
                        viewModelOrderTagsGet = viewModelOrderTags.get();
                    }
            }
            if ((dirtyFlags & 0x300000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exFactoryDate
                        viewModelExFactoryDate = viewModel.exFactoryDate;
                    }
                    // The same renewal for slot 1 keeps exFactoryDate observed on whichever model
                    // is current.
                    updateRegistration(1, viewModelExFactoryDate);


                    if (viewModelExFactoryDate != null) {
                        // read viewModel.exFactoryDate.get()
                        viewModelExFactoryDateGet = viewModelExFactoryDate.get();
                    }
            }
            if ((dirtyFlags & 0x300000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountRateString
                        viewModelDiscountRateString = viewModel.discountRateString;
                    }
                    // discountRateString is observed independently of discountFee, so each of the
                    // two collection-widget setters runs only when its own field changes.
                    updateRegistration(2, viewModelDiscountRateString);


                    if (viewModelDiscountRateString != null) {
                        // read viewModel.discountRateString.get()
                        viewModelDiscountRateStringGet = viewModelDiscountRateString.get();
                    }
            }
            if ((dirtyFlags & 0x300000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOnline
                        viewModelIsOnline = viewModel.isOnline;
                    }
                    updateRegistration(3, viewModelIsOnline);


                    // safeUnbox turns a null Boolean into false, so an unset isOnline hides the
                    // online tag rather than throwing.
                    if (viewModelIsOnline != null) {
                        // read viewModel.isOnline.get()
                        viewModelIsOnlineGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOnline.get());
                    }
            }
            if ((dirtyFlags & 0x300000010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productType
                        viewModelProductType = viewModel.productType;
                    }
                    updateRegistration(4, viewModelProductType);


                    // A null Integer in productType unboxes to 0 before reaching
                    // setTricycleTypeValue.
                    if (viewModelProductType != null) {
                        // read viewModel.productType.get()
                        viewModelProductTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProductType.get());
                    }
            }
            if ((dirtyFlags & 0x300000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVip
                        viewModelIsVip = viewModel.isVip;
                    }
                    updateRegistration(5, viewModelIsVip);


                    // A null isVip reads as false.
                    if (viewModelIsVip != null) {
                        // read viewModel.isVip.get()
                        viewModelIsVipGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVip.get());
                    }
            }
            if ((dirtyFlags & 0x300000040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backActionTxt
                        viewModelBackActionTxt = viewModel.backActionTxt;
                    }
                    updateRegistration(6, viewModelBackActionTxt);


                    if (viewModelBackActionTxt != null) {
                        // read viewModel.backActionTxt.get()
                        viewModelBackActionTxtGet = viewModelBackActionTxt.get();
                    }
            }
            if ((dirtyFlags & 0x300000080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderName
                        viewModelOrderName = viewModel.orderName;
                    }
                    updateRegistration(7, viewModelOrderName);


                    if (viewModelOrderName != null) {
                        // read viewModel.orderName.get()
                        viewModelOrderNameGet = viewModelOrderName.get();
                    }
            }
            // Commands are plain fields, not observables, so nothing notifies the binding when one
            // is reassigned. They are read only on bit 32 or 33, which means a command replaced on
            // the same model takes effect only after setViewModel or invalidateAll.
            if (((dirtyFlags & 0x300000000L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.onBackClick
                        viewModelOnBackClick = viewModel.onBackClick;
                        // read viewModel.onPickDateClick
                        viewModelOnPickDateClick = viewModel.onPickDateClick;
                        // read viewModel.onSearchVinClick
                        viewModelOnSearchVinClick = viewModel.onSearchVinClick;
                        // read viewModel.showMaintainTimeCommand
                        viewModelShowMaintainTimeCommand = viewModel.showMaintainTimeCommand;
                        // read viewModel.onExDateClick
                        viewModelOnExDateClick = viewModel.onExDateClick;
                        // read viewModel.showMaintainPartCommand
                        viewModelShowMaintainPartCommand = viewModel.showMaintainPartCommand;
                        // read viewModel.onBrandClick
                        viewModelOnBrandClick = viewModel.onBrandClick;
                        // read viewModel.onOutboundDateClick
                        viewModelOnOutboundDateClick = viewModel.onOutboundDateClick;
                        // read viewModel.onSearchVinScanClick
                        viewModelOnSearchVinScanClick = viewModel.onSearchVinScanClick;
                        // read viewModel.showMaintainInfoCommand
                        viewModelShowMaintainInfoCommand = viewModel.showMaintainInfoCommand;
                        // read viewModel.onCallClick
                        viewModelOnCallClick = viewModel.onCallClick;
                        // read viewModel.onRepairManClick
                        viewModelOnRepairManClick = viewModel.onRepairManClick;
                        // read viewModel.onHandlePreCheckClick
                        viewModelOnHandlePreCheckClick = viewModel.onHandlePreCheckClick;
                    }
            }
            // One block serves brandName (bit 8), purchaseDate (bit 16) and vehicleType (bit 31),
            // because all three feed shouldShowPurchaseTime. The mask 0x380010100 is those three
            // bits plus 32 and 33. Example: a purchaseDate change sets 0x10000, which matches, so
            // all three values are re-read and the tag flag is recomputed from fresh inputs.
            if ((dirtyFlags & 0x380010100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brandName
                        viewModelBrandName = viewModel.brandName;
                    }
                    updateRegistration(8, viewModelBrandName);

                    if (viewModel != null) {
                        // read viewModel.purchaseDate
                        viewModelPurchaseDate = viewModel.purchaseDate;
                    }
                    // purchaseDate's slot 16 is renewed here rather than in a block of its own,
                    // because it only ever needs reading alongside the other two inputs.
                    updateRegistration(16, viewModelPurchaseDate);


                    if (viewModelBrandName != null) {
                        // read viewModel.brandName.get()
                        viewModelBrandNameGet = viewModelBrandName.get();
                    }
                    if (viewModelPurchaseDate != null) {
                        // read viewModel.purchaseDate.get()
                        viewModelPurchaseDateGet = viewModelPurchaseDate.get();
                    }

                    // manualPurchaseTime gets no registration, so changing it alone sets no bit.
                    // Its new value is picked up only when one of the three observed inputs
                    // changes, the model is swapped, or a full rebind runs.
                    if (viewModel != null) {
                        // read viewModel.manualPurchaseTime
                        viewModelManualPurchaseTime = viewModel.manualPurchaseTime;
                    }
                    if (viewModel != null) {
                        // read viewModel.vehicleType
                        viewModelVehicleType = viewModel.vehicleType;
                    }
                    // Slot 31 is renewed inside this shared block. That is why the vehicle type
                    // write in the apply phase, guarded by 0x380000000, always finds a value read
                    // in the same pass.
                    updateRegistration(31, viewModelVehicleType);


                    if (viewModelVehicleType != null) {
                        // read viewModel.vehicleType.get()
                        viewModelVehicleTypeGet = viewModelVehicleType.get();
                    }

                    // All four arguments come from this pass's reads. Null observables contribute
                    // null strings, and a null model leaves the result false.
                    if (viewModel != null) {
                        // read viewModel.shouldShowPurchaseTime(viewModel.vehicleType.get(), viewModel.purchaseDate.get(), viewModel.manualPurchaseTime, viewModel.brandName.get())
                        viewModelShouldShowPurchaseTimeViewModelVehicleTypeGetViewModelPurchaseDateGetViewModelManualPurchaseTimeVi = viewModel.shouldShowPurchaseTime(viewModelVehicleTypeGet, viewModelPurchaseDateGet, viewModelManualPurchaseTime, viewModelBrandNameGet);
                    }
            }
            if ((dirtyFlags & 0x300000200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maintainTime
                        viewModelMaintainTime = viewModel.maintainTime;
                    }
                    updateRegistration(9, viewModelMaintainTime);


                    if (viewModelMaintainTime != null) {
                        // read viewModel.maintainTime.get()
                        viewModelMaintainTimeGet = viewModelMaintainTime.get();
                    }
            }
            // true yields View.VISIBLE; false or null yields View.GONE, so the hidden battery
            // views also give up their layout space.
            if ((dirtyFlags & 0x300000400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBatteryShow
                        viewModelIsBatteryShow = viewModel.isBatteryShow;
                    }
                    updateRegistration(10, viewModelIsBatteryShow);


                    if (viewModelIsBatteryShow != null) {
                        // read viewModel.isBatteryShow.get()
                        viewModelIsBatteryShowBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBatteryShow.get());
                    }
                // Records which branch was taken in bit 39 or bit 38 of the local copy only.
                // mDirtyFlags was already zeroed, so these bits do not carry into later passes.
                if((dirtyFlags & 0x300000400L) != 0) {
                    if(viewModelIsBatteryShowBoolean) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    // read viewModel.isBatteryShow.get() ? View.VISIBLE : View.GONE
                    viewModelIsBatteryShowBooleanViewVISIBLEViewGONE = ((viewModelIsBatteryShowBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x300000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.repairman
                        viewModelRepairman = viewModel.repairman;
                    }
                    updateRegistration(11, viewModelRepairman);


                    if (viewModelRepairman != null) {
                        // read viewModel.repairman.get()
                        viewModelRepairmanGet = viewModelRepairman.get();
                    }
            }
            // The remark value read here is what setText compares against the EditText's current
            // content before deciding to write.
            if ((dirtyFlags & 0x300001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.remark;
                    }
                    updateRegistration(12, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read viewModel.remark.get()
                        viewModelRemarkGet = viewModelRemark.get();
                    }
            }
            // Same VISIBLE or GONE mapping as the battery flag, applied only to mboundView5.
            if ((dirtyFlags & 0x300002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMaintainItemShow
                        viewModelIsMaintainItemShow = viewModel.isMaintainItemShow;
                    }
                    updateRegistration(13, viewModelIsMaintainItemShow);


                    if (viewModelIsMaintainItemShow != null) {
                        // read viewModel.isMaintainItemShow.get()
                        viewModelIsMaintainItemShowBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMaintainItemShow.get());
                    }
                // The branch marks go to bits 43 and 42 of the local copy.
                if((dirtyFlags & 0x300002000L) != 0) {
                    if(viewModelIsMaintainItemShowBoolean) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }


                    // read viewModel.isMaintainItemShow.get() ? View.VISIBLE : View.GONE
                    viewModelIsMaintainItemShowBooleanViewVISIBLEViewGONE = ((viewModelIsMaintainItemShowBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One flag drives two views, fittingList and titleFittingInfo, so the list and its
            // heading always hide together.
            if ((dirtyFlags & 0x300004000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFittingShow
                        viewModelIsFittingShow = viewModel.isFittingShow;
                    }
                    updateRegistration(14, viewModelIsFittingShow);


                    if (viewModelIsFittingShow != null) {
                        // read viewModel.isFittingShow.get()
                        viewModelIsFittingShowBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFittingShow.get());
                    }
                // The branch marks go to bits 35 and 34 of the local copy.
                if((dirtyFlags & 0x300004000L) != 0) {
                    if(viewModelIsFittingShowBoolean) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read viewModel.isFittingShow.get() ? View.VISIBLE : View.GONE
                    viewModelIsFittingShowBooleanViewVISIBLEViewGONE = ((viewModelIsFittingShowBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Read on every derivativeFee notification, including the one caused by
            // derivativeFeeChangeListener, so the widget always ends up showing the stored string.
            if ((dirtyFlags & 0x300008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.derivativeFee
                        viewModelDerivativeFee = viewModel.derivativeFee;
                    }
                    updateRegistration(15, viewModelDerivativeFee);


                    if (viewModelDerivativeFee != null) {
                        // read viewModel.derivativeFee.get()
                        viewModelDerivativeFeeGet = viewModelDerivativeFee.get();
                    }
            }
            // isRepairAva is passed to the widget as a plain boolean; the widget decides how to
            // show it. A null field reads as false.
            if ((dirtyFlags & 0x300020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRepairAva
                        viewModelIsRepairAva = viewModel.isRepairAva;
                    }
                    updateRegistration(17, viewModelIsRepairAva);


                    if (viewModelIsRepairAva != null) {
                        // read viewModel.isRepairAva.get()
                        viewModelIsRepairAvaBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRepairAva.get());
                    }
            }
            if ((dirtyFlags & 0x300040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextMaintainTime
                        viewModelNextMaintainTime = viewModel.nextMaintainTime;
                    }
                    updateRegistration(18, viewModelNextMaintainTime);


                    if (viewModelNextMaintainTime != null) {
                        // read viewModel.nextMaintainTime.get()
                        viewModelNextMaintainTimeGet = viewModelNextMaintainTime.get();
                    }
            }
            // isMaintainShow governs the whole maintenance section, while isMaintainItemShow and
            // isNextMaintainTimeShow govern rows separately. A row can therefore be VISIBLE inside
            // a GONE section.
            if ((dirtyFlags & 0x300080000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMaintainShow
                        viewModelIsMaintainShow = viewModel.isMaintainShow;
                    }
                    updateRegistration(19, viewModelIsMaintainShow);


                    if (viewModelIsMaintainShow != null) {
                        // read viewModel.isMaintainShow.get()
                        viewModelIsMaintainShowBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMaintainShow.get());
                    }
                // The branch marks go to bits 37 and 36 of the local copy.
                if((dirtyFlags & 0x300080000L) != 0) {
                    if(viewModelIsMaintainShowBoolean) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // read viewModel.isMaintainShow.get() ? View.VISIBLE : View.GONE
                    viewModelIsMaintainShowBooleanViewVISIBLEViewGONE = ((viewModelIsMaintainShowBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x300100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fittingFee
                        viewModelFittingFee = viewModel.fittingFee;
                    }
                    updateRegistration(20, viewModelFittingFee);


                    if (viewModelFittingFee != null) {
                        // read viewModel.fittingFee.get()
                        viewModelFittingFeeGet = viewModelFittingFee.get();
                    }
            }
            // A null scanCodeEnable reads as false and is passed to setScanCodeVisibility as such.
            if ((dirtyFlags & 0x300200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scanCodeEnable
                        viewModelScanCodeEnable = viewModel.scanCodeEnable;
                    }
                    updateRegistration(21, viewModelScanCodeEnable);


                    if (viewModelScanCodeEnable != null) {
                        // read viewModel.scanCodeEnable.get()
                        viewModelScanCodeEnableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScanCodeEnable.get());
                    }
            }
            // Controls mboundView9 only; next-maintenance text in maintainNext is set separately
            // from nextMaintainTime.
            if ((dirtyFlags & 0x300400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNextMaintainTimeShow
                        viewModelIsNextMaintainTimeShow = viewModel.isNextMaintainTimeShow;
                    }
                    updateRegistration(22, viewModelIsNextMaintainTimeShow);


                    if (viewModelIsNextMaintainTimeShow != null) {
                        // read viewModel.isNextMaintainTimeShow.get()
                        viewModelIsNextMaintainTimeShowBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNextMaintainTimeShow.get());
                    }
                // The branch marks go to bits 41 and 40 of the local copy.
                if((dirtyFlags & 0x300400000L) != 0) {
                    if(viewModelIsNextMaintainTimeShowBoolean) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                    // read viewModel.isNextMaintainTimeShow.get() ? View.VISIBLE : View.GONE
                    viewModelIsNextMaintainTimeShowBooleanViewVISIBLEViewGONE = ((viewModelIsNextMaintainTimeShowBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x300800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outboundDate
                        viewModelOutboundDate = viewModel.outboundDate;
                    }
                    updateRegistration(23, viewModelOutboundDate);


                    if (viewModelOutboundDate != null) {
                        // read viewModel.outboundDate.get()
                        viewModelOutboundDateGet = viewModelOutboundDate.get();
                    }
            }
            if ((dirtyFlags & 0x301000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderType
                        viewModelOrderType = viewModel.orderType;
                    }
                    updateRegistration(24, viewModelOrderType);


                    if (viewModelOrderType != null) {
                        // read viewModel.orderType.get()
                        viewModelOrderTypeGet = viewModelOrderType.get();
                    }
            }
            if ((dirtyFlags & 0x302000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderNo
                        viewModelOrderNo = viewModel.orderNo;
                    }
                    updateRegistration(25, viewModelOrderNo);


                    if (viewModelOrderNo != null) {
                        // read viewModel.orderNo.get()
                        viewModelOrderNoGet = viewModelOrderNo.get();
                    }
            }
            // Reached after every man-hour edit, since manHourFeeChangeListener writes into this
            // field.
            if ((dirtyFlags & 0x304000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.manHourFee
                        viewModelManHourFee = viewModel.manHourFee;
                    }
                    updateRegistration(26, viewModelManHourFee);


                    if (viewModelManHourFee != null) {
                        // read viewModel.manHourFee.get()
                        viewModelManHourFeeGet = viewModelManHourFee.get();
                    }
            }
            // Reached after every VIN edit in the vehicle widget, through vinCodeChangeListener.
            if ((dirtyFlags & 0x308000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vinCode
                        viewModelVinCode = viewModel.vinCode;
                    }
                    updateRegistration(27, viewModelVinCode);


                    if (viewModelVinCode != null) {
                        // read viewModel.vinCode.get()
                        viewModelVinCodeGet = viewModelVinCode.get();
                    }
            }
            // Reached after every discount edit, through discountFeeChangeListener.
            if ((dirtyFlags & 0x310000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountFee
                        viewModelDiscountFee = viewModel.discountFee;
                    }
                    updateRegistration(28, viewModelDiscountFee);


                    if (viewModelDiscountFee != null) {
                        // read viewModel.discountFee.get()
                        viewModelDiscountFeeGet = viewModelDiscountFee.get();
                    }
            }
            if ((dirtyFlags & 0x320000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maintainItem
                        viewModelMaintainItem = viewModel.maintainItem;
                    }
                    updateRegistration(29, viewModelMaintainItem);


                    if (viewModelMaintainItem != null) {
                        // read viewModel.maintainItem.get()
                        viewModelMaintainItemGet = viewModelMaintainItem.get();
                    }
            }
            // totalFee is only read here, never written by any listener in this binding.
            if ((dirtyFlags & 0x340000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalFee
                        viewModelTotalFee = viewModel.totalFee;
                    }
                    updateRegistration(30, viewModelTotalFee);


                    if (viewModelTotalFee != null) {
                        // read viewModel.totalFee.get()
                        viewModelTotalFeeGet = viewModelTotalFee.get();
                    }
            }
        }
        // Click commands are attached only on a model swap or full rebind, the same occasions on
        // which they were read. With no model, each call receives a null command. In all, seven
        // commands go to the vehicle widget, one to the top bar, and five to plain views including
        // submit.
        if ((dirtyFlags & 0x300000000L) != 0) {

            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.back, viewModelOnBackClick, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView11, viewModelShowMaintainPartCommand, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView5, viewModelShowMaintainInfoCommand, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView7, viewModelShowMaintainTimeCommand, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.submit, viewModelOnHandlePreCheckClick, false, null);
            com.garvivex.cos.store.widget.StoreSubmitOrderTopBar.setOnCallCustomerClick(this.topBar, viewModelOnCallClick);
            com.garvivex.cos.store.widget.StoreOrderDetailVehicleInfo.setOnBrandClickCommand(this.vehicleInfoBlock, viewModelOnBrandClick);
            com.garvivex.cos.store.widget.StoreOrderDetailVehicleInfo.setOnExFactoryDateClickCommand(this.vehicleInfoBlock, viewModelOnExDateClick);
            com.garvivex.cos.store.widget.StoreOrderDetailVehicleInfo.setOutboundDateClickCommand(this.vehicleInfoBlock, viewModelOnOutboundDateClick);
            com.garvivex.cos.store.widget.StoreOrderDetailVehicleInfo.setOnPickDateClickCommand(this.vehicleInfoBlock, viewModelOnPickDateClick);
            com.garvivex.cos.store.widget.StoreOrderDetailVehicleInfo.setOnRepairManClickCommand(this.vehicleInfoBlock, viewModelOnRepairManClick);
            com.garvivex.cos.store.widget.StoreOrderDetailVehicleInfo.setSearchVinClickCommand(this.vehicleInfoBlock, viewModelOnSearchVinClick);
            com.garvivex.cos.store.widget.StoreOrderDetailVehicleInfo.setSearchVinScanClickCommand(this.vehicleInfoBlock, viewModelOnSearchVinScanClick);
        }
        // Guard 0x300100000 matches the fittingFee read block, so the value passed here was read
        // in this same pass.
        if ((dirtyFlags & 0x300100000L) != 0) {

            com.garvivex.cos.store.widget.StoreOrderDetailCollectionInfo.setFittingFeeString(this.collectionInfo, viewModelFittingFeeGet);
        }
        // One value feeds two views: the receivable line in the collection widget and
        // tvPriceContent. They cannot disagree after a pass.
        if ((dirtyFlags & 0x340000000L) != 0) {

            com.garvivex.cos.store.widget.StoreOrderDetailCollectionInfo.setReceivableString(this.collectionInfo, viewModelTotalFeeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceContent, viewModelTotalFeeGet);
        }
        // This is the return leg of manHourFeeChangeListener's round trip, so the widget's setter
        // is reached again after each edit it reports.
        if ((dirtyFlags & 0x304000000L) != 0) {

            com.garvivex.cos.store.widget.StoreOrderDetailCollectionInfo.setManHourFeeString(this.collectionInfo, viewModelManHourFeeGet);
        }
        // Only bit 33 reaches this block. The inverse listeners are therefore attached on the
        // first pass and after invalidateAll, but not after setViewModel alone. Because the
        // listeners look up mViewModel each time they fire, they still write into a swapped model.
        if ((dirtyFlags & 0x200000000L) != 0) {

            com.garvivex.cos.store.widget.StoreOrderDetailCollectionInfo.setOnManHourFeeChangeListener(this.collectionInfo, (androidx.databinding.InverseBindingListener)manHourFeeChangeListener);
            com.garvivex.cos.store.widget.StoreOrderDetailCollectionInfo.onDerivativeFeeChangeListener(this.collectionInfo, (androidx.databinding.InverseBindingListener)derivativeFeeChangeListener);
            com.garvivex.cos.store.widget.StoreOrderDetailCollectionInfo.onDiscountFeeChangeListener(this.collectionInfo, (androidx.databinding.InverseBindingListener)discountFeeChangeListener);
            // Only the InverseBindingListener slot is filled. The null before, on and after
            // callbacks mean the watcher exists only to report remark edits back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , (androidx.databinding.InverseBindingListener)remarkChangeListener);
            com.garvivex.cos.store.widget.StoreOrderDetailVehicleInfo.onVehicleTypeChangeListener(this.vehicleInfoBlock, (androidx.databinding.InverseBindingListener)vehicleTypeChangeListener);
            com.garvivex.cos.store.widget.StoreOrderDetailVehicleInfo.onVinCodeChangeListener(this.vehicleInfoBlock, (androidx.databinding.InverseBindingListener)vinCodeChangeListener);
            // productType is the only two-way value of type Integer. The listener's set and the
            // read through safeUnbox together make null appear as 0 on the way back.
            com.garvivex.cos.store.widget.StoreOrderDetailVehicleInfo.setOnTricycleChangeListener(this.vehicleInfoBlock, (androidx.databinding.InverseBindingListener)tricycleChangeListener);
        }
        // Echo of derivativeFeeChangeListener's writes as well as model-side updates.
        if ((dirtyFlags & 0x300008000L) != 0) {

            com.garvivex.cos.store.widget.StoreOrderDetailCollectionInfo.setDerivativeFeeString(this.collectionInfo, viewModelDerivativeFeeGet);
        }
        // Echo of discountFeeChangeListener's writes as well as model-side updates.
        if ((dirtyFlags & 0x310000000L) != 0) {

            com.garvivex.cos.store.widget.StoreOrderDetailCollectionInfo.setDiscountString(this.collectionInfo, viewModelDiscountFeeGet);
        }
        // Passes the unboxed isVip flag, false when the field or model is null.
        if ((dirtyFlags & 0x300000020L) != 0) {

            com.garvivex.cos.store.widget.StoreOrderDetailCollectionInfo.setVipVisibility(this.collectionInfo, viewModelIsVipGet);
        }
        // Updates the rate text independently of the discount amount set just above.
        if ((dirtyFlags & 0x300000004L) != 0) {

            com.garvivex.cos.store.widget.StoreOrderDetailCollectionInfo.setDiscountRateString(this.collectionInfo, viewModelDiscountRateStringGet);
        }
        // Both views receive the same VISIBLE or GONE value computed in the isFittingShow read
        // block.
        if ((dirtyFlags & 0x300004000L) != 0) {

            this.fittingList.setVisibility(viewModelIsFittingShowBooleanViewVISIBLEViewGONE);
            this.titleFittingInfo.setVisibility(viewModelIsFittingShowBooleanViewVISIBLEViewGONE);
        }
        // A null maintainItem clears this text view through TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x320000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maintainItem, viewModelMaintainItemGet);
        }
        if ((dirtyFlags & 0x300040000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maintainNext, viewModelNextMaintainTimeGet);
        }
        // Uses the same guard as the maintainTime read block, so the value is never stale.
        if ((dirtyFlags & 0x300000200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maintainTime, viewModelMaintainTimeGet);
        }
        // Both battery views take the single value computed earlier, so they cannot disagree.
        if ((dirtyFlags & 0x300000400L) != 0) {

            this.mboundView12.setVisibility(viewModelIsBatteryShowBooleanViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(viewModelIsBatteryShowBooleanViewVISIBLEViewGONE);
        }
        // TextViewBindingAdapter.setText leaves the EditText untouched when its content already
        // matches. That stops the remark round trip and keeps the cursor where the user left it.
        if ((dirtyFlags & 0x300001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0x300000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelBackActionTxtGet);
        }
        // Section container and its title share one visibility value.
        if ((dirtyFlags & 0x300080000L) != 0) {

            this.mboundView4.setVisibility(viewModelIsMaintainShowBooleanViewVISIBLEViewGONE);
            this.titleMaintainInfo.setVisibility(viewModelIsMaintainShowBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300002000L) != 0) {

            this.mboundView5.setVisibility(viewModelIsMaintainItemShowBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300400000L) != 0) {

            this.mboundView9.setVisibility(viewModelIsNextMaintainTimeShowBooleanViewVISIBLEViewGONE);
        }
        // The top bar's order name, number, tag list and type each have their own guard, so
        // changing one field leaves the other three untouched.
        if ((dirtyFlags & 0x300000080L) != 0) {

            com.garvivex.cos.store.widget.StoreSubmitOrderTopBar.setStoreOrderName(this.topBar, viewModelOrderNameGet);
        }
        if ((dirtyFlags & 0x302000000L) != 0) {

            com.garvivex.cos.store.widget.StoreSubmitOrderTopBar.setStoreOrderNo(this.topBar, viewModelOrderNoGet);
        }
        // An empty or null tag list is passed through unchanged; the top bar's setter decides how
        // to show it.
        if ((dirtyFlags & 0x300000001L) != 0) {

            com.garvivex.cos.store.widget.StoreSubmitOrderTopBar.setStoreOrderTagList(this.topBar, viewModelOrderTagsGet);
        }
        if ((dirtyFlags & 0x301000000L) != 0) {

            com.garvivex.cos.store.widget.StoreSubmitOrderTopBar.setStoreOrderType(this.topBar, viewModelOrderTypeGet);
        }
        // brandName is shown here and also feeds shouldShowPurchaseTime; that second use has its
        // own write at the end.
        if ((dirtyFlags & 0x300000100L) != 0) {

            com.garvivex.cos.store.widget.StoreOrderDetailVehicleInfo.setBrandNameString(this.vehicleInfoBlock, viewModelBrandNameGet);
        }
        if ((dirtyFlags & 0x300000002L) != 0) {

            com.garvivex.cos.store.widget.StoreOrderDetailVehicleInfo.setExFactoryDateString(this.vehicleInfoBlock, viewModelExFactoryDateGet);
        }
        // A null isOnline has already been unboxed to false by this point.
        if ((dirtyFlags & 0x300000008L) != 0) {

            com.garvivex.cos.store.widget.StoreOrderDetailVehicleInfo.setIsOnlineTagVisibility(this.vehicleInfoBlock, viewModelIsOnlineGet);
        }
        if ((dirtyFlags & 0x300800000L) != 0) {

            com.garvivex.cos.store.widget.StoreOrderDetailVehicleInfo.setOutboundDateString(this.vehicleInfoBlock, viewModelOutboundDateGet);
        }
        // Uses bit 16 alone plus the model bits, so a brandName change does not rewrite the
        // purchase date even though both share a read block.
        if ((dirtyFlags & 0x300010000L) != 0) {

            com.garvivex.cos.store.widget.StoreOrderDetailVehicleInfo.setPurchaseDateString(this.vehicleInfoBlock, viewModelPurchaseDateGet);
        }
        if ((dirtyFlags & 0x300020000L) != 0) {

            com.garvivex.cos.store.widget.StoreOrderDetailVehicleInfo.setRepairManVisibility(this.vehicleInfoBlock, viewModelIsRepairAvaBoolean);
        }
        if ((dirtyFlags & 0x300000800L) != 0) {

            com.garvivex.cos.store.widget.StoreOrderDetailVehicleInfo.setRepairmanString(this.vehicleInfoBlock, viewModelRepairmanGet);
        }
        if ((dirtyFlags & 0x300200000L) != 0) {

            com.garvivex.cos.store.widget.StoreOrderDetailVehicleInfo.setScanCodeVisibility(this.vehicleInfoBlock, viewModelScanCodeEnableBoolean);
        }
        // Guard 0x380000000 is bits 31, 32 and 33. Every one of them is inside the shared read
        // block's mask, so the vehicle type read there is always fresh here.
        if ((dirtyFlags & 0x380000000L) != 0) {

            com.garvivex.cos.store.widget.StoreOrderDetailVehicleInfo.setVehicleTypeString(this.vehicleInfoBlock, viewModelVehicleTypeGet);
        }
        if ((dirtyFlags & 0x308000000L) != 0) {

            // Final leg of vinCodeChangeListener's round trip.
            com.garvivex.cos.store.widget.StoreOrderDetailVehicleInfo.setVinCodeString(this.vehicleInfoBlock, viewModelVinCodeGet);
        }
        if ((dirtyFlags & 0x300000010L) != 0) {

            // Receives 0 when productType or the model is null.
            com.garvivex.cos.store.widget.StoreOrderDetailVehicleInfo.setTricycleTypeValue(this.vehicleInfoBlock, viewModelProductTypeGet);
        }
        // Same mask as the shared read block: the tag is refreshed exactly when brandName,
        // purchaseDate or vehicleType changes, the model is swapped, or a full rebind runs. A
        // change to manualPurchaseTime alone does not reach it.
        if ((dirtyFlags & 0x380010100L) != 0) {

            com.garvivex.cos.store.widget.StoreOrderDetailVehicleInfo.showTagYuxiaotong(this.vehicleInfoBlock, viewModelShouldShowPurchaseTimeViewModelVehicleTypeGetViewModelPurchaseDateGetViewModelManualPurchaseTimeVi);
        }
    }
}
