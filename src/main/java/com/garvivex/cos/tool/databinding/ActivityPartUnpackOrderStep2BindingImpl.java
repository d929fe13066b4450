/*
 * Fills the fields from the inflated activity_part_unpack_order_step_2 view tree, and
 * executeBindings copies the view model's damaged order text and click commands into the views.
 * Changes are tracked as three bits in mDirtyFlags: 0x1 when the observed damagedOrder field
 * changes, 0x2 when setViewModel runs, and 0x4 from invalidateAll. Each change sets a bit and asks
 * for a rebind. executeBindings later takes and clears the bits under the object lock, so changes
 * made from different threads are folded into one pass.
 */
package com.garvivex.cos.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

public class ActivityPartUnpackOrderStep2BindingImpl extends ActivityPartUnpackOrderStep2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id'd view's resource id to its slot in the bindings array; slots 0–7 hold the
     * other bound views, which mapBindings finds through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.certificateHintTv, 8);
        sViewsWithIds.put(R.id.certificateIv, 9);
        sViewsWithIds.put(R.id.certificateLayout, 10);
        sViewsWithIds.put(R.id.previewBox, 11);
        sViewsWithIds.put(R.id.rv, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPartUnpackOrderStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: slots 0–7 for the mboundView fields and 8–12 for
        // the id'd views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPartUnpackOrderStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because exactly one observable,
        // viewModel.damagedOrder, is registered as local field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag after mapping removes the binding tag the layout used to locate this
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits; 0x4 alone still passes both
                // the 0x7 and 0x6 checks in executeBindings, so the constructor's call rebinds
                // every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a change and the executeBindings pass
            // that clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id is refused with false,
        // so the caller can tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderPartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderPartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both the three texts and the four commands.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners registered on this binding for BR.viewModel that the value changed; the
        // view update itself waits for the scheduled rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.damagedOrder, registered by updateRegistration(0, ...) in
        // executeBindings; no other id is ever registered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDamagedOrder((androidx.databinding.ObservableField<com.garvivex.cos.api.entity.DamagedOrderEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDamagedOrder(androidx.databinding.ObservableField<com.garvivex.cos.api.entity.DamagedOrderEntity> ViewModelDamagedOrder, int fieldId) {
        // A set on an ObservableField notifies with BR._all, so that is the only id acted on;
        // returning true tells the base class to schedule a rebind.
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
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives during this pass
            // sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDamagedOrderDeliveryCode = null;
        java.lang.String viewModelDamagedOrderProductName = null;
        java.lang.String viewModelDamagedOrderBaseName = null;
        androidx.databinding.ObservableField<com.garvivex.cos.api.entity.DamagedOrderEntity> viewModelDamagedOrder = null;
        com.garvivex.cos.api.entity.DamagedOrderEntity viewModelDamagedOrderGet = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnBackCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelCertificateImgCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelDeleteCertificateImgCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelSubmit = null;
        com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderPartViewModel viewModel = mViewModel;

        // Any of the three bits enters this block; a damagedOrder change alone gives 0x1, which
        // passes here (0x1 & 0x7 = 1) but fails the 0x6 check below.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.damagedOrder
                viewModelDamagedOrder = viewModel.damagedOrder;
            }
            // Moves the listener to the current damagedOrder field, or drops it when the view
            // model or field is null, so a replaced field stops triggering rebinds.
            updateRegistration(0, viewModelDamagedOrder);


            if (viewModelDamagedOrder != null) {
                // read viewModel.damagedOrder.get()
                viewModelDamagedOrderGet = viewModelDamagedOrder.get();
            }


            // With no view model, no field or an empty field, all three strings stay null, and the
            // text views below are given null.
            if (viewModelDamagedOrderGet != null) {
                // read viewModel.damagedOrder.get().deliveryCode
                viewModelDamagedOrderDeliveryCode = viewModelDamagedOrderGet.getDeliveryCode();
                // read viewModel.damagedOrder.get().productName
                viewModelDamagedOrderProductName = viewModelDamagedOrderGet.getProductName();
                // read viewModel.damagedOrder.get().baseName
                viewModelDamagedOrderBaseName = viewModelDamagedOrderGet.getBaseName();
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // view model is set or everything is invalidated.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onBackCommand
                        viewModelOnBackCommand = viewModel.onBackCommand;
                        // read viewModel.certificateImgCommand
                        viewModelCertificateImgCommand = viewModel.certificateImgCommand;
                        // read viewModel.deleteCertificateImgCommand
                        viewModelDeleteCertificateImgCommand = viewModel.deleteCertificateImgCommand;
                        // read viewModel.submit
                        viewModelSubmit = viewModel.submit;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnBackCommand, false, null);
            // These click bindings are skipped on a damagedOrder-only pass (bit 0x1), so the
            // commands set by the last full pass stay on the views; a null view model hands null
            // commands.
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView5, viewModelCertificateImgCommand, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView6, viewModelDeleteCertificateImgCommand, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView7, viewModelSubmit, false, null);
        }
        // Runs for any dirty bit, so the text is refreshed both when damagedOrder changes and when
        // the view model is replaced.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDamagedOrderDeliveryCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDamagedOrderProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDamagedOrderBaseName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.damagedOrder
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
