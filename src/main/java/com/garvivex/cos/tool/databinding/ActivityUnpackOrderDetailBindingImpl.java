/*
 * Shows one unpack order's details: twelve views without ids take their text and clicks from an
 * UnpackOrderDetailViewModel, while the 25 id-tagged views are handed to the base class, and only
 * shadowLayout among them also gets a click command. Setting the view model, or putting a new
 * value into its entity or batteryCode ObservableField, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then reads and clears the bits and refreshes only the views whose mask
 * overlaps them, so an unrelated change leaves the other views untouched.
 */
package com.garvivex.cos.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

public class ActivityUnpackOrderDetailBindingImpl extends ActivityUnpackOrderDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids go to slots 1 to 25 in the order the superclass constructor reads them; slot 0 is
        // the root, and slots 26 to 37 go to the views without ids that are kept in the mboundView
        // fields below.
        sViewsWithIds.put(R.id.advice, 1);
        sViewsWithIds.put(R.id.appCompatImageView1, 2);
        sViewsWithIds.put(R.id.appCompatImageView11, 3);
        sViewsWithIds.put(R.id.appCompatImageView13, 4);
        sViewsWithIds.put(R.id.appCompatImageView21, 5);
        sViewsWithIds.put(R.id.appCompatImageView23, 6);
        sViewsWithIds.put(R.id.appCompatTextView, 7);
        sViewsWithIds.put(R.id.appCompatTextView15, 8);
        sViewsWithIds.put(R.id.appCompatTextView16, 9);
        sViewsWithIds.put(R.id.appCompatTextView7, 10);
        sViewsWithIds.put(R.id.appCompatTextView9, 11);
        sViewsWithIds.put(R.id.auditMind2Content, 12);
        sViewsWithIds.put(R.id.certificateIv, 13);
        sViewsWithIds.put(R.id.constraintLayout, 14);
        sViewsWithIds.put(R.id.errorNameTv, 15);
        sViewsWithIds.put(R.id.linearLayout, 16);
        sViewsWithIds.put(R.id.llSubmit, 17);
        sViewsWithIds.put(R.id.packBoxIv, 18);
        sViewsWithIds.put(R.id.partNameTv, 19);
        sViewsWithIds.put(R.id.rcvBattery, 20);
        sViewsWithIds.put(R.id.rv, 21);
        sViewsWithIds.put(R.id.scanTv, 22);
        sViewsWithIds.put(R.id.shadow_layout, 23);
        sViewsWithIds.put(R.id.vehicleIv, 24);
        sViewsWithIds.put(R.id.vehicleIv2, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView26 to mboundView35 receive, in this order, the entity's orderCode, orderType,
     * auditStatus, vinNumber, productName, mfgDate, deliveryCode, baseName, repairManName and
     * submitTime.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView26;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView27;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView28;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView29;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView30;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView31;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView32;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView33;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView34;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView35;
    /**
     * mboundView36 shows the current string held in batteryCode.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView36;
    /**
     * Clicking this image view runs the view model's onBackCommand.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView37;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityUnpackOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 entries: root slot 0, the 25 id-tagged views and the 12 bound views without ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityUnpackOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding can watch; their local ids, 0 for
        // entity and 1 for batteryCode, are the ones used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (com.lihang.ShadowLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView26 = (androidx.appcompat.widget.AppCompatTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.appcompat.widget.AppCompatTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (androidx.appcompat.widget.AppCompatTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (androidx.appcompat.widget.AppCompatTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (androidx.appcompat.widget.AppCompatTextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (androidx.appcompat.widget.AppCompatTextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (androidx.appcompat.widget.AppCompatTextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (androidx.appcompat.widget.AppCompatTextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (androidx.appcompat.widget.AppCompatTextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (androidx.appcompat.widget.AppCompatTextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (androidx.appcompat.widget.AppCompatTextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (androidx.appcompat.widget.AppCompatImageView) bindings[37];
        this.mboundView37.setTag(null);
        // setRootTag records this binding on the root only after every view has been captured, and
        // invalidateAll then queues the first full pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by 0x8. That bit
                // lies in all three masks tested in executeBindings (0xd, 0xe and 0xc), so every
                // view is refreshed and both observers are registered again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value that the
            // field holds before the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and any other id returns false; a value of another type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderDetailViewModel ViewModel) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd, 0xe and 0xc, so a new view model, or null, causes entity,
            // batteryCode and both commands to be read again and moves the observers onto the new
            // model's fields.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells listeners on this binding that viewModel changed, and
        // super.requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; a true return means the
        // change was recorded, and the base class then schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.garvivex.cos.api.entity.DamagedOrderEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelBatteryCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.garvivex.cos.api.entity.DamagedOrderEntity> ViewModelEntity, int fieldId) {
        // ObservableField.set reports BR._all, so only replacing the whole value sets the entity
        // bit; any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBatteryCode(androidx.databinding.ObservableField<java.lang.String> ViewModelBatteryCode, int fieldId) {
        // Follows the same rule for batteryCode, setting bit 0x2 when the whole value is replaced.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands while the views are
            // being updated sets new bits and leads to another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a missing view model, field or entity leaves the
        // dependent views with null text and null commands.
        com.garvivex.cos.common.binding.command.BindingCommand viewModelSecondSubmitClick = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnBackCommand = null;
        androidx.databinding.ObservableField<com.garvivex.cos.api.entity.DamagedOrderEntity> viewModelEntity = null;
        com.garvivex.cos.api.entity.DamagedOrderEntity viewModelEntityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBatteryCode = null;
        java.lang.String viewModelBatteryCodeGet = null;
        java.lang.String viewModelEntityOrderCode = null;
        java.lang.String viewModelEntityOrderType = null;
        java.lang.String viewModelEntityAuditStatus = null;
        java.lang.String viewModelEntityVinNumber = null;
        java.lang.String viewModelEntityProductName = null;
        java.lang.String viewModelEntityMfgDate = null;
        java.lang.String viewModelEntityDeliveryCode = null;
        java.lang.String viewModelEntityBaseName = null;
        java.lang.String viewModelEntityRepairManName = null;
        java.lang.String viewModelEntitySubmitTime = null;
        com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderDetailViewModel viewModel = mViewModel;

        // 0xf covers all four bits; when none of them is set, all the reads below are skipped.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd combines entity (0x1), viewModel (0x4) and full rebind (0x8). For example,
            // batteryCode.set("X") leaves dirtyFlags at 0x2, and 0x2 & 0xd is 0, so the ten entity
            // views are not updated.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // This runs even when viewModelEntity is null: registering null drops the observer
                // on a previous model's field, and a non-null field gets an observer that reports
                // under local id 0.
                updateRegistration(0, viewModelEntity);

                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }

                // When the entity's value is null, all ten strings stay null and are written as
                // such to their views.
                if (viewModelEntityGet != null) {
                // read viewModel.entity.get().orderCode
                viewModelEntityOrderCode = viewModelEntityGet.getOrderCode();
                // read viewModel.entity.get().orderType
                viewModelEntityOrderType = viewModelEntityGet.getOrderType();
                // read viewModel.entity.get().auditStatus
                viewModelEntityAuditStatus = viewModelEntityGet.getAuditStatus();
                // read viewModel.entity.get().vinNumber
                viewModelEntityVinNumber = viewModelEntityGet.getVinNumber();
                // read viewModel.entity.get().productName
                viewModelEntityProductName = viewModelEntityGet.getProductName();
                // read viewModel.entity.get().mfgDate
                viewModelEntityMfgDate = viewModelEntityGet.getMfgDate();
                // read viewModel.entity.get().deliveryCode
                viewModelEntityDeliveryCode = viewModelEntityGet.getDeliveryCode();
                // read viewModel.entity.get().baseName
                viewModelEntityBaseName = viewModelEntityGet.getBaseName();
                // read viewModel.entity.get().repairManName
                viewModelEntityRepairManName = viewModelEntityGet.getRepairManName();
                // read viewModel.entity.get().submitTime
                viewModelEntitySubmitTime = viewModelEntityGet.getSubmitTime();
                }
            }
            // 0xe combines batteryCode (0x2), viewModel and full rebind; in the example above 0x2
            // & 0xe is 2, so only this branch and the mboundView36 update run.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.batteryCode
                    viewModelBatteryCode = viewModel.batteryCode;
                }
                // Local id 1 matches case 1 in onFieldChange, so a later batteryCode.set reaches
                // onChangeViewModelBatteryCode.
                updateRegistration(1, viewModelBatteryCode);

                if (viewModelBatteryCode != null) {
                    // read viewModel.batteryCode.get()
                    viewModelBatteryCodeGet = viewModelBatteryCode.get();
                }
            }
            // 0xc leaves out both field bits because secondSubmitClick and onBackCommand are plain
            // fields with no observer. They are read again only when the view model changes or all
            // views are invalidated, and are then attached as click commands to mboundView37 and
            // shadowLayout.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.secondSubmitClick
                    viewModelSecondSubmitClick = viewModel.secondSubmitClick;
                    // read viewModel.onBackCommand
                    viewModelOnBackCommand = viewModel.onBackCommand;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView37, viewModelOnBackCommand, false, null);
            // the resubmit button
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.shadowLayout, viewModelSecondSubmitClick, false, null);
        }
        // This uses the same 0xd test as the reads above, so text is pushed only when the values
        // were actually read; otherwise the still-null locals would blank the views.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, viewModelEntityOrderCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, viewModelEntityOrderType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, viewModelEntityAuditStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, viewModelEntityVinNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, viewModelEntityProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, viewModelEntityMfgDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, viewModelEntityDeliveryCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, viewModelEntityBaseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, viewModelEntityRepairManName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, viewModelEntitySubmitTime);
        }
        // This is paired with the 0xe read in the same way, so the battery code text is rewritten
        // only when batteryCode or the view model may have changed.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, viewModelBatteryCodeGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.batteryCode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
