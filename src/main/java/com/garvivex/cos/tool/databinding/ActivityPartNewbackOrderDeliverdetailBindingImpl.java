/*
 * Binds the delivery-detail layout to a NewBackOrderPartViewModel. It shows six fields of the
 * damaged order in text views, toggles an expandable top section and wires the back and expand
 * click commands. The view model's two observable fields, damagedOrder and isExpendTop, are
 * registered as local fields 0 and 1, and their change callbacks set dirty bits 0x1 and 0x2.
 * setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings takes and clears the bits
 * under a lock, then uses masks so that only groups whose inputs changed are re-read and applied:
 * 0xc for the commands, 0xd for the order text, 0xe for the expand state.
 */
package com.garvivex.cos.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

public class ActivityPartNewbackOrderDeliverdetailBindingImpl extends ActivityPartNewbackOrderDeliverdetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that carry only an id are placed at slots 10 to 12. Slots 0 to 9 are the views
        // reached through binding tags.
        sViewsWithIds.put(R.id.shadowLayout, 10);
        sViewsWithIds.put(R.id.ll_peijian, 11);
        sViewsWithIds.put(R.id.rv, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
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

    public ActivityPartNewbackOrderDeliverdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots, indices 0 through 12, covering the highest slot index 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPartNewbackOrderDeliverdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves registration slots for damagedOrder (0) and
        // isExpendTop (1). llTopExpand comes from slot 4 and tvTopExpand from slot 9.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.lihang.ShadowLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.llTopExpand.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of all three group masks (0xc, 0xd and 0xe), so a full
                // invalidation re-reads and re-applies everything.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.NewBackOrderPartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.NewBackOrderPartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is also part of every group mask, because each group reads through the
            // view-model reference.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateRegistration in executeBindings: 0 for
        // damagedOrder and 1 for isExpendTop. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDamagedOrder((androidx.databinding.ObservableField<com.garvivex.cos.api.entity.DamagedOrderEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelIsExpendTop((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDamagedOrder(androidx.databinding.ObservableField<com.garvivex.cos.api.entity.DamagedOrderEntity> ViewModelDamagedOrder, int fieldId) {
        // Only BR._all, the whole-value change an ObservableField reports, marks the order dirty.
        // Any other fieldId returns false and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is matched only by the 0xd mask, so an order change refreshes only
                    // the six text views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsExpendTop(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsExpendTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is matched only by the 0xe mask, so only the expand section and its
                    // label are updated.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses a single reference.
        com.garvivex.cos.tool.mvvm.viewmodel.NewBackOrderPartViewModel viewModel = mViewModel;
        java.lang.String viewModelDamagedOrderGetReceivingDealerCode = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsExpendTop = null;
        com.garvivex.cos.api.entity.DamagedOrderEntity viewModelDamagedOrderGet = null;
        java.lang.Boolean viewModelIsExpendTopGet = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelExpandTop = null;
        java.lang.String viewModelDamagedOrderGetDeliveryCode = null;
        java.lang.String viewModelDamagedOrderGetBaseName = null;
        androidx.databinding.ObservableField<com.garvivex.cos.api.entity.DamagedOrderEntity> viewModelDamagedOrder = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnBack = null;
        java.lang.String viewModelDamagedOrderGetDeliverDate = null;
        java.lang.String viewModelDamagedOrderGetPostDate = null;
        java.lang.String viewModelDamagedOrderGetReceivingDealerName = null;

        // 0xf covers all four bits, so the block is skipped when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // expandTop and onBackCommand are plain fields, not observables, so they are re-read
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expandTop
                        viewModelExpandTop = viewModel.expandTop;
                        // read viewModel.onBackCommand
                        viewModelOnBack = viewModel.onBackCommand;
                    }
            }
            // Example: damagedOrder.set(order) sets flags to 0x1. Then 0x1 & 0xd is nonzero, while
            // 0x1 & 0xc and 0x1 & 0xe are 0, so only this group runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.damagedOrder
                        viewModelDamagedOrder = viewModel.damagedOrder;
                    }
                    // Points local field 0 at the current damagedOrder, including when a new view
                    // model supplies a different ObservableField, so later set() calls come back
                    // through onFieldChange.
                    updateRegistration(0, viewModelDamagedOrder);

                if (viewModelDamagedOrder != null) {
                    // read viewModel.damagedOrder.get()
                    viewModelDamagedOrderGet = viewModelDamagedOrder.get();
                }


                // If there is no order, all six strings stay null and the text views are bound
                // with null text.
                if (viewModelDamagedOrderGet != null) {
                    // read viewModel.damagedOrder.get().receivingDealerCode
                    viewModelDamagedOrderGetReceivingDealerCode = viewModelDamagedOrderGet.getReceivingDealerCode();
                    // read viewModel.damagedOrder.get().deliveryCode
                    viewModelDamagedOrderGetDeliveryCode = viewModelDamagedOrderGet.getDeliveryCode();
                    // read viewModel.damagedOrder.get().deliverDate
                    viewModelDamagedOrderGetDeliverDate = viewModelDamagedOrderGet.getDeliverDate();
                    // read viewModel.damagedOrder.get().baseName
                    viewModelDamagedOrderGetBaseName = viewModelDamagedOrderGet.getBaseName();
                    // read viewModel.damagedOrder.get().postDate
                    viewModelDamagedOrderGetPostDate = viewModelDamagedOrderGet.getPostDate();
                    // read viewModel.damagedOrder.get().receivingDealerName
                    viewModelDamagedOrderGetReceivingDealerName = viewModelDamagedOrderGet.getReceivingDealerName();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExpendTop
                        viewModelIsExpendTop = viewModel.isExpendTop;
                    }
                    // Points local field 1 at the current isExpendTop, so toggling it returns
                    // through onFieldChange with bit 0x2.
                    updateRegistration(1, viewModelIsExpendTop);

                if (viewModelIsExpendTop != null) {
                    // read viewModel.isExpendTop.get()
                    viewModelIsExpendTopGet = viewModelIsExpendTop.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox turns a null flag into false, which hides the section (GONE). A true flag
            // shows it.
            this.llTopExpand.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExpendTopGet) ? android.view.View.VISIBLE : android.view.View.GONE);
            // The label follows the same flag: the first literal when expanded and the second
            // otherwise.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopExpand, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExpendTopGet) ? "收起" : "展开");
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The back icon at slot 1 gets onBackCommand, and the expand label gets expandTop.
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnBack, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.tvTopExpand, viewModelExpandTop, false, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Order fields map to views in this order: delivery code, base name, receiving dealer
            // code, receiving dealer name, deliver date, post date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDamagedOrderGetDeliveryCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDamagedOrderGetBaseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDamagedOrderGetReceivingDealerCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDamagedOrderGetReceivingDealerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDamagedOrderGetDeliverDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDamagedOrderGetPostDate);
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
