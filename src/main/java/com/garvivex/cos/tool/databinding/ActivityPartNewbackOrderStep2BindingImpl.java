/*
 * Keeps the views of one order screen in step with a NewBackOrderPartViewModel, using a 64-bit
 * dirty mask in which each bit marks one changed source. setViewModel, invalidateAll and the two
 * observable-field callbacks only set bits and ask for a rebind. executeBindings later takes and
 * clears the mask under a lock and refreshes only the view groups whose bits are set. There are
 * three groups: click commands, six order texts, and the expand label with its panel's visibility.
 * Each group depends on the view model and on at most one observable field.
 */
package com.garvivex.cos.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

public class ActivityPartNewbackOrderStep2BindingImpl extends ActivityPartNewbackOrderStep2Binding {

    /**
     * No included sub-layouts, so mapBindings gets null for this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 21-entry bindings array; slots 12 to 20 are views
        // found by id, and the lower slots are views tied to data expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadowLayout, 12);
        sViewsWithIds.put(R.id.tv_expand, 13);
        sViewsWithIds.put(R.id.searchLayout, 14);
        sViewsWithIds.put(R.id.VinEdt, 15);
        sViewsWithIds.put(R.id.btn_search, 16);
        sViewsWithIds.put(R.id.rv, 17);
        sViewsWithIds.put(R.id.bottomLayout, 18);
        sViewsWithIds.put(R.id.tv_cancel, 19);
        sViewsWithIds.put(R.id.submit, 20);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView10;
    @NonNull
    private final com.lihang.ShadowLayout mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;

    /**
     * mapBindings walks the inflated tree once and fills a 21-slot array, which the private
     * constructor then casts slot by slot.
     */
    public ActivityPartNewbackOrderStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPartNewbackOrderStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding listens to: damagedOrder in slot 0
        // and isExpendTop in slot 1, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (com.lihang.ShadowLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.lihang.ShadowLayout) bindings[14]
            , (com.lihang.ShadowLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clearing the tags on data-bound views removes the layout markers used to find them, so
        // the views are not mistaken for unbound ones later.
        this.llTopExpand.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.lihang.ShadowLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvTopExpand.setTag(null);
        // Only after the root is tagged can the root be mapped back to this binding; invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting 0x8 also replaces the all-ones value from the field initializer. Because 0x8 lies
     * inside each group mask (0xc, 0xd and 0xe), the next pass rebinds every view; for example,
     * 0x8 & 0xd = 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including an invalidation not yet executed, counts as pending.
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
     * Only BR.viewModel is accepted and any other id returns false; a value of the wrong class
     * fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.NewBackOrderPartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is inside all three group masks, so a new view model rebinds every view and moves
     * the field registrations to the new model's observables.
     */
    @Override
    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.NewBackOrderPartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, so 0 is damagedOrder and 1 is
     * isExpendTop; unknown slots return false and trigger no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDamagedOrder((androidx.databinding.ObservableField<com.garvivex.cos.api.entity.DamagedOrderEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelIsExpendTop((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the order dirty. Other property ids return false,
     * so they cause no rebind.
     */
    private boolean onChangeViewModelDamagedOrder(androidx.databinding.ObservableField<com.garvivex.cos.api.entity.DamagedOrderEntity> ViewModelDamagedOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * As with the order field, only BR._all sets bit 0x2, which reaches only the expand group
     * through mask 0xe.
     */
    private boolean onChangeViewModelIsExpendTop(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsExpendTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Three masks select work. 0xc (view model or invalidate) rebinds the clicks, 0xd adds the
     * order field for the texts, and 0xe adds isExpendTop for the expand views. For example, a
     * damagedOrder change sets only 0x1: 0x1 & 0xd is nonzero, while 0x1 & 0xc and 0x1 & 0xe are
     * zero.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvivex.cos.common.binding.command.BindingCommand viewModelSaveDeliverData = null;
        com.garvivex.cos.tool.mvvm.viewmodel.NewBackOrderPartViewModel viewModel = mViewModel;
        java.lang.String viewModelDamagedOrderGetReceivingDealerCode = null;
        boolean viewModelIsExpendTopGet = false;
        androidx.databinding.ObservableField<com.garvivex.cos.api.entity.DamagedOrderEntity> viewModelDamagedOrder = null;
        com.garvivex.cos.api.entity.DamagedOrderEntity viewModelDamagedOrderGet = null;
        java.lang.String viewModelDamagedOrderGetReceivingDealerName1 = null;
        int viewModelIsExpendTopViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsExpendTop = null;
        java.lang.String viewModelIsExpendTopCollapseExpandText = null;
        java.lang.String viewModelDamagedOrderGetDeliverDate1 = null;
        java.lang.String viewModelDamagedOrderGetPostDate1 = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnBackCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelStartScan = null;
        java.lang.String viewModelDamagedOrderGetBaseName1 = null;
        java.lang.String viewModelDamagedOrderGetDeliveryCode1 = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelExpandTop = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null view model every command stays null and is still passed to the
                    // click adapters below.
                    if (viewModel != null) {
                        // read viewModel.startScan
                        viewModelStartScan = viewModel.startScan;
                        // read viewModel.expandTop
                        viewModelExpandTop = viewModel.expandTop;
                        // read viewModel.onBackCommand
                        viewModelOnBackCommand = viewModel.onBackCommand;
                        // read viewModel.saveDeliverData
                        viewModelSaveDeliverData = viewModel.saveDeliverData;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.damagedOrder
                        viewModelDamagedOrder = viewModel.damagedOrder;
                    }
                    // Re-registering on each pass moves the listener in slot 0 to whatever field
                    // the current view model holds.
                    updateRegistration(0, viewModelDamagedOrder);

                    if (viewModelDamagedOrder != null) {
                        // read viewModel.damagedOrder.get()
                        viewModelDamagedOrderGet = viewModelDamagedOrder.get();
                    }

                    // If the field or its value is null, all six strings stay null and are still
                    // written to the text views.
                    if (viewModelDamagedOrderGet != null) {
                        // read viewModel.damagedOrder.get().getReceivingDealerCode()
                        viewModelDamagedOrderGetReceivingDealerCode = viewModelDamagedOrderGet.getReceivingDealerCode();
                        // read viewModel.damagedOrder.get().getDeliveryCode()
                        viewModelDamagedOrderGetDeliveryCode1 = viewModelDamagedOrderGet.getDeliveryCode();
                        // read viewModel.damagedOrder.get().getDeliverDate()
                        viewModelDamagedOrderGetDeliverDate1 = viewModelDamagedOrderGet.getDeliverDate();
                        // read viewModel.damagedOrder.get().getBaseName()
                        viewModelDamagedOrderGetBaseName1 = viewModelDamagedOrderGet.getBaseName();
                        // read viewModel.damagedOrder.get().getPostDate()
                        viewModelDamagedOrderGetPostDate1 = viewModelDamagedOrderGet.getPostDate();
                        // read viewModel.damagedOrder.get().getReceivingDealerName()
                        viewModelDamagedOrderGetReceivingDealerName1 = viewModelDamagedOrderGet.getReceivingDealerName();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExpendTop
                        viewModelIsExpendTop = viewModel.isExpendTop;
                    }
                    updateRegistration(1, viewModelIsExpendTop);

                    if (viewModelIsExpendTop != null) {
                        // read viewModel.isExpendTop.get()
                        viewModelIsExpendTopGet = ViewDataBinding.safeUnbox(viewModelIsExpendTop.get());
                    }
                    if ((dirtyFlags & 0xeL) != 0) {
                        // record which branch of the isExpendTop conditionals is taken
                        if (viewModelIsExpendTopGet) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // read viewModel.isExpendTop.get() ? collapse label : expand label
                    viewModelIsExpendTopCollapseExpandText = ((viewModelIsExpendTopGet) ? ("\u6536\u8d77") : ("\u5c55\u5f00"));
                    // read viewModel.isExpendTop.get() ? View.VISIBLE : View.GONE
                    viewModelIsExpendTopViewVISIBLEViewGONE = ((viewModelIsExpendTopGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // The back image, scan image, save button and expand label each get the command taken from
        // the view model.
        if ((dirtyFlags & 0xcL) != 0) {

            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnBackCommand, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView10, viewModelStartScan, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView11, viewModelSaveDeliverData, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.tvTopExpand, viewModelExpandTop, false, null);
        }
        // Slot 4 holds the expand panel, so the six texts fill slots 2, 3 and 5 to 8.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDamagedOrderGetDeliveryCode1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDamagedOrderGetBaseName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDamagedOrderGetReceivingDealerCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDamagedOrderGetReceivingDealerName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDamagedOrderGetDeliverDate1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDamagedOrderGetPostDate1);
        }
        // GONE removes the panel from layout as well as hiding it.
        if ((dirtyFlags & 0xeL) != 0) {

            this.llTopExpand.setVisibility(viewModelIsExpendTopViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopExpand, viewModelIsExpendTopCollapseExpandText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.damagedOrder
        flag 1 (0x2L): viewModel.isExpendTop
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
