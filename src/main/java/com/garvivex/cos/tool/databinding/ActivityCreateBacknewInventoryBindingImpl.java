/*
 * Concrete binding for the create-back-new-inventory screen. On construction, mapBindings walks
 * the root view into a 23-slot array, placing id-bearing views by sViewsWithIds and the four
 * expression-bound views in slots 0 to 3. The views are then handed to the base constructor.
 * Changes are recorded as bits in mDirtyFlags: setViewModel and the isNoData field callback set
 * bits and request a rebind. executeBindings takes and clears those bits under a lock, reads
 * viewModel.isNoData and onBackCommand, attaches the back command as a click handler, and shows
 * either the empty-state image or the RecyclerView, never both.
 */
package com.garvivex.cos.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

public class ActivityCreateBacknewInventoryBindingImpl extends ActivityCreateBacknewInventoryBinding {

    /**
     * Null because this layout has no included layouts with bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 4 to 22 come from here, while
        // slots 0 to 3 hold the root, appCompatImageView, mboundView2 and rcvOrderInfo, whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_head, 4);
        sViewsWithIds.put(R.id.appCompatImageView1, 5);
        sViewsWithIds.put(R.id.tv_feed_total, 6);
        sViewsWithIds.put(R.id.tv_feed_scalp, 7);
        sViewsWithIds.put(R.id.cl_reverse_dealer, 8);
        sViewsWithIds.put(R.id.tv_reverse_dealer, 9);
        sViewsWithIds.put(R.id.tv_required_1, 10);
        sViewsWithIds.put(R.id.shapeableImageView3, 11);
        sViewsWithIds.put(R.id.tv_reverse_dealer_content, 12);
        sViewsWithIds.put(R.id.tv_required_2, 13);
        sViewsWithIds.put(R.id.tv_nearby_base, 14);
        sViewsWithIds.put(R.id.shapeableImageView4, 15);
        sViewsWithIds.put(R.id.tv_nearby_base_content, 16);
        sViewsWithIds.put(R.id.iv_nearby, 17);
        sViewsWithIds.put(R.id.btn_scan, 18);
        sViewsWithIds.put(R.id.bottomLayout, 19);
        sViewsWithIds.put(R.id.btn_pause, 20);
        sViewsWithIds.put(R.id.sl_confirm, 21);
        sViewsWithIds.put(R.id.tv_confirm, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The image in slot 2 that has no public field; executeBindings makes it visible only when
     * isNoData is true.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public ActivityCreateBacknewInventoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size, one slot for each index 0 to 22 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityCreateBacknewInventoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 is the registration for viewModel.isNoData, made by
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (com.lihang.ShadowLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
        // Clears the marker tags that mapBindings used to find the expression-bound views, so
        // those tags are free for other use.
        this.appCompatImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rcvOrderInfo.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Marks everything dirty so the first binding pass sets visibility and the click handler
        // even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns (not ORs) flag 2, which falls inside both the 0x7 and 0x6 masks, so
                // every block in executeBindings runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; this binding has no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and other ids return false; a value of the wrong type
        // fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.CreateBackNewInventoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.CreateBackNewInventoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 is inside both masks, so a new view model refreshes visibility and rewires
            // the back click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several changes made together
        // are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 matches the slot passed to updateRegistration for viewModel.isNoData.
                return onChangeViewModelIsNoData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNoData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsNoData, int fieldId) {
        // Only the whole-field change id marks flag 0, and returning true tells the base class a
        // rebind is needed; flag 0 lies only in the 0x7 mask, so the click handler is not rewired.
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
            // Taking and clearing the bits inside the lock means changes that arrive while
            // bindings run set fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvivex.cos.tool.mvvm.viewmodel.CreateBackNewInventoryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsNoData = null;
        java.lang.Boolean viewModelIsNoDataBoolean = false;
        int viewModelIsNoDataViewGONEViewVISIBLE_1 = 0;
        com.garvivex.cos.common.binding.command.BindingCommand onBackCommandOnBackViewModel = null;
        int viewModelIsNoDataViewVISIBLEViewGONE_1 = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, isNoData stays null and the visibility falls back to the
                // false case.
                if (viewModel != null) {
                    // read viewModel.isNoData
                    viewModelIsNoData = viewModel.isNoData;
                }
                // Moves the change listener onto the current isNoData field; passing null drops
                // the registration, so the old view model's field no longer triggers rebinds.
                updateRegistration(0, viewModelIsNoData);


                if (viewModel != null) {
                    // read viewModel.onBackCommand
                    onBackCommandOnBackViewModel = viewModel.onBackCommand;
                }


                // A null field leaves the Boolean at false, and safeUnbox also turns a null value
                // from get() into false.
                if (viewModelIsNoData != null) {
                    // read viewModel.isNoData.get()
                    viewModelIsNoDataBoolean = viewModelIsNoData.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNoDataBoolean)) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewModel.isNoData.get() ? View.GONE : View.VISIBLE
                viewModelIsNoDataViewGONEViewVISIBLE_1 = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNoDataBoolean)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewModel.isNoData.get() ? View.VISIBLE : View.GONE
                viewModelIsNoDataViewVISIBLEViewGONE_1 = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNoDataBoolean)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only flags 1 and 2 lead here, so a change to isNoData alone leaves the click handler as
        // it is.
        if ((dirtyFlags & 0x6L) != 0) {

            // Attaches viewModel.onBackCommand, or null when there is no view model, to
            // appCompatImageView through the shared ViewAdapter.
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.appCompatImageView, onBackCommandOnBackViewModel, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isNoData true gives mboundView2 VISIBLE and rcvOrderInfo GONE; false, null
            // or no view model gives mboundView2 GONE and rcvOrderInfo VISIBLE.
            this.mboundView2.setVisibility(viewModelIsNoDataViewVISIBLEViewGONE_1);
            this.rcvOrderInfo.setVisibility(viewModelIsNoDataViewGONEViewVISIBLE_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNoData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isNoData.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isNoData.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isNoData.get() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.isNoData.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
