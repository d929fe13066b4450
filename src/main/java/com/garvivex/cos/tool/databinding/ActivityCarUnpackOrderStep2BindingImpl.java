/*
 * Binds the second unpack-order step: four text fields for one damaged order, plus back, submit,
 * three image-area taps and three delete icons wired to commands on the view model. The
 * constructor maps 31 views by index, passes 17 ID-only views to the parent and keeps 14 bound
 * ones privately, then requests a full bind. setViewModel and replacements of the observable
 * damagedOrder field mark bits in mDirtyFlags and schedule a rebind. executeBindings reads and
 * clears those bits under the lock, re-reads the order fields and commands, and pushes only the
 * groups the bits select.
 */
package com.garvivex.cos.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderCarViewModel;

public class ActivityCarUnpackOrderStep2BindingImpl extends ActivityCarUnpackOrderStep2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 14 to 30 hold views exposed by ID only; slots 0 to 13 are the root and the views
        // that get bound text or click commands.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadowLayout, 14);
        sViewsWithIds.put(R.id.bottomLayout, 15);
        sViewsWithIds.put(R.id.rv, 16);
        sViewsWithIds.put(R.id.userTv, 17);
        sViewsWithIds.put(R.id.linearLayout2, 18);
        sViewsWithIds.put(R.id.previewUnpackBoxOpen, 19);
        sViewsWithIds.put(R.id.previewUnpackBoxCode, 20);
        sViewsWithIds.put(R.id.vehicleLayout, 21);
        sViewsWithIds.put(R.id.vehicleHintTv, 22);
        sViewsWithIds.put(R.id.vehicleIv, 23);
        sViewsWithIds.put(R.id.boxCodeLayout, 24);
        sViewsWithIds.put(R.id.boxCodeIvLayout, 25);
        sViewsWithIds.put(R.id.boxCodeIv, 26);
        sViewsWithIds.put(R.id.previewUnpackCertificate, 27);
        sViewsWithIds.put(R.id.certificateHintTv, 28);
        sViewsWithIds.put(R.id.certificateLayout, 29);
        sViewsWithIds.put(R.id.certificateIv, 30);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView backIv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView backTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView baseNameTv;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boxCodeImgLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout certificateImgLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView deleteBoxCodeIv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView deleteCertificateIv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView deleteVehicleIv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mfgDateTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView productNameTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView submitTv;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout vehicleImgLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView vinNumberTv;

    public ActivityCarUnpackOrderStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size for slots 0 to 30; an index above 30 in the casts below would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityCarUnpackOrderStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's index must equal the slot recorded for that view's ID in sViewsWithIds.
        // Example: R.id.bottomLayout maps to 15, so the first view argument, bottomLayout, is
        // bindings[15]; likewise boxCodeIv maps to 26 and is the second argument.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.lihang.ShadowLayout) bindings[24]
            , (com.lihang.ShadowLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.lihang.ShadowLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.lihang.ShadowLayout) bindings[21]
            );
        // Slots 0 to 13 are the bound views; each tag is cleared once the view has been located.
        // The order of these assignments has no effect on the result.
        this.backIv = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.backIv.setTag(null);
        this.backTv = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.backTv.setTag(null);
        this.baseNameTv = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.baseNameTv.setTag(null);
        this.boxCodeImgLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.boxCodeImgLayout.setTag(null);
        this.deleteBoxCodeIv = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.deleteBoxCodeIv.setTag(null);
        this.deleteCertificateIv = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.deleteCertificateIv.setTag(null);
        this.deleteVehicleIv = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.deleteVehicleIv.setTag(null);
        this.mfgDateTv = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mfgDateTv.setTag(null);
        this.productNameTv = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.productNameTv.setTag(null);
        this.submitTv = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.submitTv.setTag(null);
        this.vehicleImgLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.vehicleImgLayout.setTag(null);
        this.vinNumberTv = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.vinNumberTv.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.certificateImgLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.certificateImgLayout.setTag(null);
        setRootTag(root);
        // Bit 0x4 queued here makes the first pass fill every field and attach every click
        // handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR is enough, because both masks tested in executeBindings
                // include 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A queued full refresh, a new view model or an order change all leave a bit set, so
            // each counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable ID returns false and is ignored; a value of the wrong type for
        // BR.viewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((UnpackOrderCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before the bit is set, so a rebind the request triggers reads the new
     * model. With null, every text is cleared and every click command becomes null.
     */
    public void setViewModel(@Nullable UnpackOrderCarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 belongs to damagedOrder, matching the updateRegistration(0, ...) call in
        // executeBindings; no other slot exists because the parent was given a count of 1.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDamagedOrder((androidx.databinding.ObservableField<com.garvivex.cos.api.entity.DamagedOrderEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDamagedOrder(androidx.databinding.ObservableField<com.garvivex.cos.api.entity.DamagedOrderEntity> object, int fieldId) {
        // Only a whole-value replacement (BR._all) marks the order dirty; any other fieldId
        // returns false and schedules nothing.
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
        // Snapshot and reset happen together under the lock, so a change that arrives mid-pass
        // sets bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDamagedOrderBaseName = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelDeleteBoxCodeImgCommand = null;
        java.lang.String viewModelDamagedOrderVinNumber = null;
        java.lang.String viewModelDamagedOrderMfgDate = null;
        java.lang.String viewModelDamagedOrderProductName = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelCertificateImgCommand = null;
        androidx.databinding.ObservableField<com.garvivex.cos.api.entity.DamagedOrderEntity> viewModelDamagedOrder = null;
        com.garvivex.cos.api.entity.DamagedOrderEntity viewModelDamagedOrderGet = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelDeleteCertificateImgCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelBoxCodeImgCommand = null;
        // Read into a local once, so this pass uses one model even if setViewModel runs meanwhile.
        com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderCarViewModel viewModel = mViewModel;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelDeleteVehicleImgCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnBackCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelSubmit = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelVehicleImgCommand = null;

        // 0x7 covers an order change (0x1), a new model (0x2) or a full refresh (0x4). Example:
        // after setViewModel only, the mask is 0x2, so both this block and the command blocks run.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.damagedOrder
                viewModelDamagedOrder = viewModel.damagedOrder;
            }
            // Runs for null too, which drops the listener on the previous model's field when the
            // model is swapped or cleared.
            updateRegistration(0, viewModelDamagedOrder);


            if (viewModelDamagedOrder != null) {
                // read viewModel.damagedOrder.get()
                viewModelDamagedOrderGet = viewModelDamagedOrder.get();
            }


            // When the field holds null, the four strings stay null and the text fields are
            // emptied.
            if (viewModelDamagedOrderGet != null) {
                // read viewModel.damagedOrder.get().baseName
                viewModelDamagedOrderBaseName = viewModelDamagedOrderGet.getBaseName();
                // read viewModel.damagedOrder.get().vinNumber
                viewModelDamagedOrderVinNumber = viewModelDamagedOrderGet.getVinNumber();
                // read viewModel.damagedOrder.get().mfgDate
                viewModelDamagedOrderMfgDate = viewModelDamagedOrderGet.getMfgDate();
                // read viewModel.damagedOrder.get().productName
                viewModelDamagedOrderProductName = viewModelDamagedOrderGet.getProductName();
            }
        }
        // The eight commands are plain fields without listeners, so they are re-read only on a new
        // model or a full refresh, never on an order change alone. Example: mask 0x1 gives 0x1 &
        // 0x6 == 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.deleteBoxCodeImgCommand
                    viewModelDeleteBoxCodeImgCommand = viewModel.deleteBoxCodeImgCommand;
                }
                if (viewModel != null) {
                    // read viewModel.deleteCertificateImgCommand
                    viewModelDeleteCertificateImgCommand = viewModel.deleteCertificateImgCommand;
                }
                if (viewModel != null) {
                    // read viewModel.deleteVehicleImgCommand
                    viewModelDeleteVehicleImgCommand = viewModel.deleteVehicleImgCommand;
                }
                if (viewModel != null) {
                    // read viewModel.onBackCommand
                    viewModelOnBackCommand = viewModel.onBackCommand;
                }
                if (viewModel != null) {
                    // read viewModel.submit
                    viewModelSubmit = viewModel.submit;
                }

                if (viewModel != null) {
                    // read viewModel.certificateImgCommand
                    viewModelCertificateImgCommand = viewModel.certificateImgCommand;
                    // read viewModel.boxCodeImgCommand
                    viewModelBoxCodeImgCommand = viewModel.boxCodeImgCommand;

                    // read viewModel.vehicleImgCommand
                    viewModelVehicleImgCommand = viewModel.vehicleImgCommand;
                }
        }
        // Nine views get handlers from eight commands: backIv and backTv share onBackCommand,
        // while each image area and its delete icon get separate commands.
        if ((dirtyFlags & 0x6L) != 0) {

            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.backIv, viewModelOnBackCommand, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.boxCodeImgLayout, viewModelBoxCodeImgCommand, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.deleteBoxCodeIv, viewModelDeleteBoxCodeImgCommand, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.deleteCertificateIv, viewModelDeleteCertificateImgCommand, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.deleteVehicleIv, viewModelDeleteVehicleImgCommand, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.certificateImgLayout, viewModelCertificateImgCommand, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.backTv, viewModelOnBackCommand, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.submitTv, viewModelSubmit, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.vehicleImgLayout, viewModelVehicleImgCommand, false, null);
        }
        // The texts depend only on the order entity, so they are pushed whenever any of the three
        // bits is set, including after a model change that replaces the entity.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baseNameTv, viewModelDamagedOrderBaseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mfgDateTv, viewModelDamagedOrderMfgDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTv, viewModelDamagedOrderProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vinNumberTv, viewModelDamagedOrderVinNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.damagedOrder
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
