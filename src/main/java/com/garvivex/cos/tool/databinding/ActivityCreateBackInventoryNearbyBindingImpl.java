/*
 * Drives the nearby return-order screen from a CreateBackInventoryViewModel: a back icon that is
 * not exposed as a field runs onBackCommand, and the observable isNoData flag decides whether an
 * empty-state image or the order list is shown. Changes arrive either through setViewModel or as a
 * notification from the observed isNoData field, each setting a bit in mDirtyFlags and requesting
 * a rebind. executeBindings then swaps those bits out, rereads what the set bits cover and applies
 * the click command and the image and list visibility. The eight views with ids carry no bound
 * expressions.
 */
package com.garvivex.cos.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

public class ActivityCreateBackInventoryNearbyBindingImpl extends ActivityCreateBackInventoryNearbyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 11 belong to these views with ids; slots 1 to 3 hold the back icon, the
        // empty-state image and the order list, bound views that this map leaves out.
        sViewsWithIds.put(R.id.btn_pause, 4);
        sViewsWithIds.put(R.id.btn_scan, 5);
        sViewsWithIds.put(R.id.cl_head, 6);
        sViewsWithIds.put(R.id.sl_confirm, 7);
        sViewsWithIds.put(R.id.tv_feed_scalp, 8);
        sViewsWithIds.put(R.id.tv_feed_total, 9);
        sViewsWithIds.put(R.id.tv_nearby_base_content, 10);
        sViewsWithIds.put(R.id.tv_reverse_dealer_content, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Back icon from slot 1; it carries the onBackCommand click binding.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Image from slot 2, shown only when isNoData is true.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCreateBackInventoryNearbyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, three bound views and eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCreateBackInventoryNearbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, for viewModel.isNoData; the order list from slot 3 becomes the
        // superclass field rcvOrderInfo.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lihang.ShadowLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rcvOrderInfo.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag; both masks in executeBindings include it, so the
                // first pass after construction sets the click command and both visibilities even
                // with a null view model.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a change is still waiting for executeBindings.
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
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.CreateBackInventoryViewModel) variable);
        }
        else {
            // Any variable other than viewModel is rejected with false and nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.CreateBackInventoryViewModel ViewModel) {
        // The model is stored before the flag is set, so a pass started by requestRebind sees the
        // new object. Flag 0x2 falls in both masks, so both the click command and the visibility
        // are worked out again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isNoData field registered in executeBindings.
                return onChangeViewModelIsNoData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNoData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsNoData, int fieldId) {
        // Only whole-field notifications count; other field ids return false and cause no rebind.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing the shared flags inside the lock means anything set after this point starts
            // a fresh pass.
            mDirtyFlags = 0;
        }
        com.garvivex.cos.tool.mvvm.viewmodel.CreateBackInventoryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsNoData = null;
        java.lang.Boolean viewModelIsNoDataGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataGet = false;
        int viewModelIsNoDataViewVISIBLEViewGONE = 0;
        int viewModelIsNoDataViewGONEViewVISIBLE = 0;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnBackCommand = null;

        // Example: a fresh view model sets 0x2, so 0x2 & 0x7 and 0x2 & 0x6 are both non-zero and
        // every bound view is redone; an isNoData toggle sets 0x1, which reaches only the
        // visibility step.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isNoData
                    viewModelIsNoData = viewModel.isNoData;
                }
                // Ties slot 0 to whichever isNoData field is current, unhooking the old one when
                // the model has changed.
                updateRegistration(0, viewModelIsNoData);


                if (viewModelIsNoData != null) {
                    // read viewModel.isNoData.get()
                    viewModelIsNoDataGet = viewModelIsNoData.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoData.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNoDataGet);
            // Bits 0x8 to 0x40 mark the chosen visibility branch in the local copy only; the masks
            // below ignore them.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoData.get()) ? View.VISIBLE : View.GONE
                viewModelIsNoDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoData.get()) ? View.GONE : View.VISIBLE
                viewModelIsNoDataViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if ((dirtyFlags & 0x6L) != 0) {

                    // With no view model the command stays null and is handed to the click adapter
                    // as null.
                    if (viewModel != null) {
                        // read viewModel.onBackCommand
                        viewModelOnBackCommand = viewModel.onBackCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnBackCommand, false, null);
        }
        // A null or false isNoData shows the list and hides the image; true does the opposite, and
        // GONE takes the hidden view out of the layout.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewModelIsNoDataViewVISIBLEViewGONE);
            this.rcvOrderInfo.setVisibility(viewModelIsNoDataViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNoData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoData.get()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoData.get()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoData.get()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoData.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
    //end
}
