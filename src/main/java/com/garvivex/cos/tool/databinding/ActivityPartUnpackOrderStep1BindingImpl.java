/*
 * Fills fifteen view slots through mapBindings and keeps the root plus ten tagged views as private
 * fields. Those ten views, along with bottomLayout and shadowLayout, are refreshed from four
 * ObservableField members and four BindingCommand fields of the view model. Each observable has
 * its own registration slot and dirty bit; setViewModel raises bit 4 and invalidateAll raises bit
 * 5. Every section of executeBindings ORs its own bit with bits 4 and 5, so a field change redraws
 * only its own views while a new model or a full refresh redraws everything. The four
 * delivery-order texts and bottomLayout's visibility all come from one damagedOrder value, so they
 * always change together.
 */
package com.garvivex.cos.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

/**
 * Binds the part unpacking-damage step 1 to UnpackOrderPartViewModel as the car step 1 is bound:
 * back, the submit tip and the scanner (views 1 to 3), the delivery found (views 4 to 7, shown with
 * bottomLayout once an order is loaded), the store and user (views 8 to 10) and the next step
 * (shadowLayout).
 */
public class ActivityPartUnpackOrderStep1BindingImpl extends ActivityPartUnpackOrderStep1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 11 and 12 are found by id; slots 0 to 10, 13 and 14 are filled from the
        // views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.VinEdt, 11);
        sViewsWithIds.put(R.id.btn_search, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;

    public ActivityPartUnpackOrderStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPartUnpackOrderStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, registered as 0 to 3 in executeBindings. Only slots 11 to 14 go to
        // the base class; slots 0 to 10 stay in this class.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (com.lihang.ShadowLayout) bindings[12]
            , (com.lihang.ShadowLayout) bindings[14]
            );
        this.bottomLayout.setTag(null);
        this.shadowLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only bit 5 (0x20). Every mask used in executeBindings (0x31, 0x32, 0x34, 0x38, 0x30)
     * contains it, so all views are refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderPartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 4 (0x10) is also in every mask. A new model therefore rereads all four observables,
     * moves their registrations to the new model's fields and reattaches the four commands.
     */
    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderPartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Example: when currentUser is set, slot 3 reports BR._all, 1L << 3 gives 0x8, and only the
     * 0x38 section runs, updating mboundView10. Other field ids or slot numbers leave the flags
     * alone and return false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3: damagedOrder, serviceCode, serviceName, currentUser; a whole-value change
        // dirties the slot's own flag.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * Every local starts empty, and orderVisibility starts as GONE. A null model, or a
     * damagedOrder holding no value, therefore blanks the four order texts and hides bottomLayout.
     * All reads happen before any view is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderPartViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.garvivex.cos.api.entity.DamagedOrderEntity> viewModelDamagedOrder = null;
        com.garvivex.cos.api.entity.DamagedOrderEntity viewModelDamagedOrderGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelServiceCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelServiceName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentUser = null;
        java.lang.String deliveryCode = null;
        java.lang.String productName = null;
        java.lang.String baseName = null;
        java.lang.String receivingDealerName = null;
        int orderVisibility = android.view.View.GONE;
        com.garvivex.cos.common.binding.command.BindingCommand onBack = null;
        com.garvivex.cos.common.binding.command.BindingCommand showSubmitTip = null;
        com.garvivex.cos.common.binding.command.BindingCommand startScan = null;
        com.garvivex.cos.common.binding.command.BindingCommand nextStep = null;

        // Example: setting damagedOrder to an entity makes only 0x1 dirty. 0x1 & 0x31 is non-zero,
        // so the four getters are read and orderVisibility becomes VISIBLE; the matching write
        // section then shows bottomLayout and the four texts.
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                viewModelDamagedOrder = viewModel.damagedOrder;
            }
            // With a null model, null is passed here, which drops any registration left over from
            // an earlier model.
            updateRegistration(0, viewModelDamagedOrder);
            if (viewModelDamagedOrder != null) {
                viewModelDamagedOrderGet = viewModelDamagedOrder.get();
            }
            if (viewModelDamagedOrderGet != null) {
                deliveryCode = viewModelDamagedOrderGet.getDeliveryCode();
                productName = viewModelDamagedOrderGet.getProductName();
                baseName = viewModelDamagedOrderGet.getBaseName();
                receivingDealerName = viewModelDamagedOrderGet.getReceivingDealerName();
                orderVisibility = android.view.View.VISIBLE;
            }
        }
        // Only the observable is fetched and registered here. Its value is read with get() when
        // the text is written below, so a null model or null field produces null text.
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                viewModelServiceCode = viewModel.serviceCode;
            }
            updateRegistration(1, viewModelServiceCode);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (viewModel != null) {
                viewModelServiceName = viewModel.serviceName;
            }
            updateRegistration(2, viewModelServiceName);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if (viewModel != null) {
                viewModelCurrentUser = viewModel.currentUser;
            }
            updateRegistration(3, viewModelCurrentUser);
        }
        // The commands are plain fields, not observables, so they are reread only for a new model
        // or a full refresh (0x30). With a null model all four stay null and are passed on as
        // null.
        if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
            onBack = viewModel.onBackCommand;
            showSubmitTip = viewModel.showSubmitTip;
            startScan = viewModel.startScan;
            nextStep = viewModel.nextStep;
        }

        if ((dirtyFlags & 0x30L) != 0) {
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView1, onBack, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView2, showSubmitTip, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView3, startScan, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.shadowLayout, nextStep, false, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.bottomLayout.setVisibility(orderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, deliveryCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, baseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, receivingDealerName);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelServiceCode != null ? viewModelServiceCode.get() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelServiceName != null ? viewModelServiceName.get() : null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelCurrentUser != null ? viewModelCurrentUser.get() : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.damagedOrder
        flag 1 (0x2L): viewModel.serviceCode
        flag 2 (0x4L): viewModel.serviceName
        flag 3 (0x8L): viewModel.currentUser
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
