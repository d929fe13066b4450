/*
 * Binds one screen's views to a NewBackOrderPartViewModel. It shows the damaged order's delivery
 * code, base name, remark and bar code and the balance dealer text. It attaches the back and
 * submit commands as click handlers and copies edits of the remark field back into the order.
 * Setters and observed-field callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose mask matches
 * them.
 */
package com.garvivex.cos.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

public class ActivityPartNewbackOrderv2Step2BindingImpl extends ActivityPartNewbackOrderv2Step2Binding  {

    /**
     * Stays null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go in slots 9 to 15 of the bindings
        // array, so mapBindings can find them and the constructor can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadowLayout, 9);
        sViewsWithIds.put(R.id.tv_reverse_dealer, 10);
        sViewsWithIds.put(R.id.appCompatTextView16, 11);
        sViewsWithIds.put(R.id.bottomLayout, 12);
        sViewsWithIds.put(R.id.submit, 13);
        sViewsWithIds.put(R.id.tv_expand, 14);
        sViewsWithIds.put(R.id.rv, 15);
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
    private final android.widget.EditText mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final com.lihang.ShadowLayout mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.damagedOrder.remark
            //         is viewModel.damagedOrder.get().setRemark((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garvivex.cos.tool.mvvm.viewmodel.NewBackOrderPartViewModel viewModel = mViewModel;
            // viewModel.damagedOrder.get()
            com.garvivex.cos.api.entity.DamagedOrderEntity viewModelDamagedOrderGet = null;
            // viewModel.damagedOrder != null
            boolean viewModelDamagedOrderJavaLangObjectNull1 = false;
            // viewModel.damagedOrder.get() != null
            boolean viewModelDamagedOrderGetJavaLangObjectNull = false;
            // viewModel.damagedOrder
            androidx.databinding.ObservableField<com.garvivex.cos.api.entity.DamagedOrderEntity> viewModelDamagedOrder = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDamagedOrder = viewModel.damagedOrder;

                viewModelDamagedOrderJavaLangObjectNull1 = (viewModelDamagedOrder) != (null);
                if (viewModelDamagedOrderJavaLangObjectNull1) {




                    viewModelDamagedOrderGet = viewModelDamagedOrder.get();

                    viewModelDamagedOrderGetJavaLangObjectNull = (viewModelDamagedOrderGet) != (null);
                    if (viewModelDamagedOrderGetJavaLangObjectNull) {




                        viewModelDamagedOrderGet.setRemark(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * All bits start set, and the constructor's invalidateAll then replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityPartNewbackOrderv2Step2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array: slots 0 to 8 hold the tagged views and slots 9 to
        // 15 hold the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPartNewbackOrderv2Step2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding can watch, matching local ids 0 and 1
        // used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.lihang.ShadowLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that mapBindings used to locate each bound view, so the view's tag is
        // free again once the binding exists.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.lihang.ShadowLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.scanTv.setTag(null);
        this.tvReverseDealerContent.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in each of the masks 0xc, 0xd and 0xe, so a full invalidate
                // refreshes every view. It is also the only bit that reinstalls the remark text
                // watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means executeBindings has work left to do.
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
            // Unknown variable ids are ignored, and false tells the caller nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.NewBackOrderPartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both observed fields and both commands. For
            // example, flags 0x4 match 0xd, 0xe and 0xc but not 0x8, so the existing text watcher
            // stays in place.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for balanceDealer and 1 for
        // damagedOrder. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBalanceDealer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDamagedOrder((androidx.databinding.ObservableField<com.garvivex.cos.api.entity.DamagedOrderEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBalanceDealer(androidx.databinding.ObservableField<java.lang.String> ViewModelBalanceDealer, int fieldId) {
        // Only the whole-object change id counts, and ObservableField.set raises that id. A
        // notification for any other property id is ignored and does not trigger a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDamagedOrder(androidx.databinding.ObservableField<com.garvivex.cos.api.entity.DamagedOrderEntity> ViewModelDamagedOrder, int fieldId) {
        // Same rule as for balanceDealer, but it marks bit 0x2, so only the four order texts are
        // refreshed.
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
            // Takes a snapshot of the flags and clears them under the lock, so a change that
            // arrives while binding is in progress sets its bit again for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDamagedOrderGetRemark = null;
        androidx.databinding.ObservableField<com.garvivex.cos.api.entity.DamagedOrderEntity> viewModelDamagedOrder = null;
        java.lang.String viewModelDamagedOrderGetDeliveryCode = null;
        java.lang.String viewModelDamagedOrderGetBaseName = null;
        java.lang.String viewModelDamagedOrderGetBarCode = null;
        com.garvivex.cos.common.binding.command.BindingCommand submitCommand = null;
        com.garvivex.cos.api.entity.DamagedOrderEntity viewModelDamagedOrderGet = null;
        com.garvivex.cos.common.binding.command.BindingCommand onBackCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBalanceDealer = null;
        com.garvivex.cos.tool.mvvm.viewmodel.NewBackOrderPartViewModel viewModel = mViewModel;
        java.lang.String viewModelBalanceDealerGet = null;

        // 0xf covers all four bits; with none set there is nothing to read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is balanceDealer (0x1), view model (0x4) and full refresh (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balanceDealer
                        viewModelBalanceDealer = viewModel.balanceDealer;
                    }
                    // Registers for changes on the current field. When the view model is null this
                    // passes null, which drops the listener left on the previous view model's
                    // field.
                    updateRegistration(0, viewModelBalanceDealer);

                    if (viewModelBalanceDealer != null) {
                        // read viewModel.balanceDealer.get()
                        viewModelBalanceDealerGet = viewModelBalanceDealer.get();
                    }
            }
            // 0xe is damagedOrder (0x2), view model (0x4) and full refresh (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.damagedOrder
                        viewModelDamagedOrder = viewModel.damagedOrder;
                    }
                    updateRegistration(1, viewModelDamagedOrder);


                    if (viewModelDamagedOrder != null) {
                        // read viewModel.damagedOrder.get()
                        viewModelDamagedOrderGet = viewModelDamagedOrder.get();
                    }


                    // With no order, all four strings stay null, so the next block clears the
                    // delivery code, base name, remark and bar code views.
                    if (viewModelDamagedOrderGet != null) {
                        // read viewModel.damagedOrder.get().remark
                        viewModelDamagedOrderGetRemark = viewModelDamagedOrderGet.getRemark();
                        // read viewModel.damagedOrder.get().deliveryCode
                        viewModelDamagedOrderGetDeliveryCode = viewModelDamagedOrderGet.getDeliveryCode();
                        // read viewModel.damagedOrder.get().baseName
                        viewModelDamagedOrderGetBaseName = viewModelDamagedOrderGet.getBaseName();
                        // read viewModel.damagedOrder.get().barCode
                        viewModelDamagedOrderGetBarCode = viewModelDamagedOrderGet.getBarCode();
                    }
            }
            // The commands are plain fields of the view model, not observables, so only a new view
            // model or a full refresh (0xc) reads them again.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onBackCommand
                        onBackCommand = viewModel.onBackCommand;
                        // read viewModel.submit
                        submitCommand = viewModel.submit;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The back command is attached to two views, and the submit command is attached to the
            // shadow container.
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView1, onBackCommand, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView7, onBackCommand, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView8, submitCommand, false, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDamagedOrderGetDeliveryCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDamagedOrderGetBaseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDamagedOrderGetRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scanTv, viewModelDamagedOrderGetBarCode);
        }
        // Only a full invalidate installs the watcher, which is enough because
        // mboundView6androidTextAttrChanged reads mViewModel each time it fires rather than
        // keeping an older one.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Shows the dealer text, or clears it when the view model or its balanceDealer field
            // is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReverseDealerContent, viewModelBalanceDealerGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.balanceDealer
        flag 1 (0x2L): viewModel.damagedOrder
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
