/*
 * Binds one screen's views to a NewBackOrderPartViewModel using Android data binding, with one
 * two-way link from the remark field back into the model. A long bitmask, mDirtyFlags, records
 * what changed. Bits 0x1 to 0x10 are set by change callbacks from five observable fields. Bit 0x20
 * is set by setViewModel, and bit 0x40 by invalidateAll. Each such change calls requestRebind.
 * executeBindings then takes and clears the mask under the object lock. It reads only the
 * view-model values whose bits are set, re-registers the matching observables, and writes the
 * results into the views.
 */
package com.garvivex.cos.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

public class ActivityPartNewbackOrderStep1BindingImpl extends ActivityPartNewbackOrderStep1Binding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that need a field but have no expression to their fixed slots 14 to 18
        // in the 19-slot bindings array; mapBindings fills the lower slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadowLayout, 14);
        sViewsWithIds.put(R.id.tv_reverse_dealer, 15);
        sViewsWithIds.put(R.id.appCompatTextView16, 16);
        sViewsWithIds.put(R.id.titleLayout, 17);
        sViewsWithIds.put(R.id.noDataLayout, 18);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView serviceCodeTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView serviceNameTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView currentUserTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView submitTipButton;
    @NonNull
    private final android.widget.EditText remarkEdt;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView submitButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView scanButton;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener remarkEdtTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher installed in executeBindings. Copies the current EditText
        // text into the remark of the entity held by viewModel.damagedOrder. If the view model,
        // the field or its value is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // writes the edited remark back into viewModel.damagedOrder
            String remarkEdtandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarkEdt);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.damagedOrder != null
            boolean viewModelDamagedOrderJavaLangObjectNull = false;
            // viewModel.damagedOrder.get() != null
            boolean viewModelDamagedOrderRemarkJavaLangObjectNull_1 = false;
            // viewModel.damagedOrder
            androidx.databinding.ObservableField<com.garvivex.cos.api.entity.DamagedOrderEntity> viewModelDamagedOrder = null;
            // viewModel.damagedOrder.get()
            com.garvivex.cos.api.entity.DamagedOrderEntity viewModelDamagedOrderGet = null;
            // viewModel
            com.garvivex.cos.tool.mvvm.viewmodel.NewBackOrderPartViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.damagedOrder
                viewModelDamagedOrder = viewModel.damagedOrder;

                viewModelDamagedOrderJavaLangObjectNull = (viewModelDamagedOrder) != (null);
                if (viewModelDamagedOrderJavaLangObjectNull) {




                    // viewModel.damagedOrder.get()
                    viewModelDamagedOrderGet = viewModelDamagedOrder.get();

                    viewModelDamagedOrderRemarkJavaLangObjectNull_1 = (viewModelDamagedOrderGet) != (null);
                    if (viewModelDamagedOrderRemarkJavaLangObjectNull_1) {




                        viewModelDamagedOrderGet.setRemark(((java.lang.String) (remarkEdtandroidTextAttrChanged)));
                    }
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x40 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityPartNewbackOrderStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, covering slots 0 to 18 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPartNewbackOrderStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable fields, matching ids 0 to 4 in onFieldChange. The
        // array slots passed here become the base class's public view fields.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.lihang.ShadowLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clearing each tag removes the marker the layout used to locate the view, so views that
        // the base class exposes are cleared here too.
        this.bottomLayout.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.backButton.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[10];
        this.scrollView.setTag(null);
        this.serviceCodeTv = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.serviceCodeTv.setTag(null);
        this.serviceNameTv = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.serviceNameTv.setTag(null);
        this.currentUserTv = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.currentUserTv.setTag(null);
        this.submitTipButton = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.submitTipButton.setTag(null);
        this.remarkEdt = (android.widget.EditText) bindings[5];
        this.remarkEdt.setTag(null);
        this.submitButton = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.submitButton.setTag(null);
        this.scanButton = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.scanButton.setTag(null);
        this.recyclerView.setTag(null);
        this.scanTv.setTag(null);
        this.tvReverseDealerContent.setTag(null);
        setRootTag(root);
        // Queues a first full binding pass so every view gets its initial value and the remark
        // watcher is installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings (0x60, 0x61, 0x62,
                // 0x64, 0x68, 0x70, 0x40). Setting it alone therefore runs every branch, including
                // the watcher install that no other bit triggers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits for the list-size branches (0x80 to 0x400) are only ever set on a local copy,
            // so any nonzero value here comes from bits 0x1 to 0x40.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and leaves state
        // untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.NewBackOrderPartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.NewBackOrderPartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every view-model mask, so a new model causes all five observables to be
            // re-registered and all click commands to be rebound. The text watcher is not
            // reinstalled, because that needs 0x40.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 serviceName, 1
        // currentUser, 2 balanceDealer, 3 damagedOrder, 4 serviceCode.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServiceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentUser((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBalanceDealer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDamagedOrder((androidx.databinding.ObservableField<com.garvivex.cos.api.entity.DamagedOrderEntity>) object, fieldId);
            case 4 :
                return onChangeViewModelServiceCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelServiceName(androidx.databinding.ObservableField<java.lang.String> ViewModelServiceName, int fieldId) {
        // Reacts only to BR._all, the id ObservableField sends on set. Returning true makes the
        // base class schedule a rebind; other ids return false and cause none.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentUser(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalanceDealer(androidx.databinding.ObservableField<java.lang.String> ViewModelBalanceDealer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only replacing the entity through damagedOrder.set sets this bit. Changing the entity's own
     * fields, such as the list or bar code, does not refresh the views.
     */
    private boolean onChangeViewModelDamagedOrder(androidx.databinding.ObservableField<com.garvivex.cos.api.entity.DamagedOrderEntity> ViewModelDamagedOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceCode(androidx.databinding.ObservableField<java.lang.String> ViewModelServiceCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under one lock means changes that arrive during this pass
        // set fresh bits and request another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelServiceNameGet = null;
        java.lang.String viewModelServiceCodeGet = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelBackConfirm = null;
        java.lang.String viewModelDamagedOrderGetRemark = null;
        java.lang.String viewModelCurrentUserGet = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelStartScanCheckCode = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelSubmit = null;
        int viewModelDamagedOrderListSize = 0;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelShowSubmitTip = null;
        int viewModelDamagedOrderListSizeInt0ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDamagedOrderBarCode = null;
        java.lang.String viewModelBalanceDealerGet = null;
        int viewModelDamagedOrderListSizeInt0ViewGONEViewVISIBLE = 0;
        java.util.List<com.garvivex.cos.api.entity.DamagedOrderEntity> viewModelDamagedOrderList = null;
        com.garvivex.cos.tool.mvvm.viewmodel.NewBackOrderPartViewModel viewModel = mViewModel;

        // 0x7f covers bits 0 to 6. Without any of them no view-model value needs reading.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // The four commands are plain fields rather than observables, so they are read
                    // only when the model is replaced or everything is invalidated.
                    viewModelBackConfirm = viewModel.backConfirm;
                    viewModelShowSubmitTip = viewModel.showSubmitTip;
                    viewModelStartScanCheckCode = viewModel.startScanCheckCode;
                    viewModelSubmit = viewModel.submit;
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelServiceName = null;
                if (viewModel != null) {
                    viewModelServiceName = viewModel.serviceName;
                }
                // Passing null when the model is null drops the listener on the previous field.
                // Otherwise a replaced model's old field would still trigger rebinds.
                updateRegistration(0, viewModelServiceName);
                if (viewModelServiceName != null) {
                    viewModelServiceNameGet = viewModelServiceName.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCurrentUser = null;
                if (viewModel != null) {
                    viewModelCurrentUser = viewModel.currentUser;
                }
                updateRegistration(1, viewModelCurrentUser);
                if (viewModelCurrentUser != null) {
                    viewModelCurrentUserGet = viewModelCurrentUser.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBalanceDealer = null;
                if (viewModel != null) {
                    viewModelBalanceDealer = viewModel.balanceDealer;
                }
                updateRegistration(2, viewModelBalanceDealer);
                if (viewModelBalanceDealer != null) {
                    viewModelBalanceDealerGet = viewModelBalanceDealer.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.databinding.ObservableField<com.garvivex.cos.api.entity.DamagedOrderEntity> viewModelDamagedOrder = null;
                com.garvivex.cos.api.entity.DamagedOrderEntity viewModelDamagedOrderGet = null;
                if (viewModel != null) {
                    viewModelDamagedOrder = viewModel.damagedOrder;
                }
                updateRegistration(3, viewModelDamagedOrder);
                if (viewModelDamagedOrder != null) {
                    viewModelDamagedOrderGet = viewModelDamagedOrder.get();
                }
                // A null entity leaves remark and bar code null and the size at 0, which selects
                // the empty-list layout below.
                if (viewModelDamagedOrderGet != null) {
                    viewModelDamagedOrderGetRemark = viewModelDamagedOrderGet.getRemark();
                    viewModelDamagedOrderList = viewModelDamagedOrderGet.getList();
                    viewModelDamagedOrderBarCode = viewModelDamagedOrderGet.getBarCode();
                }
                if (viewModelDamagedOrderList != null) {
                    viewModelDamagedOrderListSize = viewModelDamagedOrderList.size();
                }
                // For example, a list of 3 gives true: bottomLayout and recyclerView become
                // VISIBLE and scrollView GONE. A null or empty list gives the reverse.
                boolean viewModelDamagedOrderListSizeInt0 = viewModelDamagedOrderListSize > 0;
                // records which branch of the list-size check was taken
                if (viewModelDamagedOrderListSizeInt0) {
                    dirtyFlags |= 0x100L | 0x400L;
                } else {
                    dirtyFlags |= 0x80L | 0x200L;
                }
                viewModelDamagedOrderListSizeInt0ViewVISIBLEViewGONE = viewModelDamagedOrderListSizeInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelDamagedOrderListSizeInt0ViewGONEViewVISIBLE = viewModelDamagedOrderListSizeInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelServiceCode = null;
                if (viewModel != null) {
                    viewModelServiceCode = viewModel.serviceCode;
                }
                updateRegistration(4, viewModelServiceCode);
                if (viewModelServiceCode != null) {
                    viewModelServiceCodeGet = viewModelServiceCode.get();
                }
            }
        }

        // Views are written only after all values are read. They are updated here only when
        // damagedOrder, the model or everything changed.
        if ((dirtyFlags & 0x68L) != 0) {
            this.bottomLayout.setVisibility(viewModelDamagedOrderListSizeInt0ViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(viewModelDamagedOrderListSizeInt0ViewVISIBLEViewGONE);
            this.scrollView.setVisibility(viewModelDamagedOrderListSizeInt0ViewGONEViewVISIBLE);
            // The library setText skips the write when the text is unchanged, which keeps this
            // from looping with the watcher that writes edits back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkEdt, viewModelDamagedOrderGetRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scanTv, viewModelDamagedOrderBarCode);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Each of the four clickable views gets the matching command from the view model. A
            // null model binds null commands.
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.backButton, viewModelBackConfirm, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.submitTipButton, viewModelShowSubmitTip, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.submitButton, viewModelSubmit, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.scanButton, viewModelStartScanCheckCode, false, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceNameTv, viewModelServiceNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentUserTv, viewModelCurrentUserGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Installed once, on a full invalidation, and connects remarkEdt edits to
            // remarkEdtTextAttrChanged.onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarkEdtTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // tvReverseDealerContent is a base-class view and shows balanceDealer.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReverseDealerContent, viewModelBalanceDealerGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceCodeTv, viewModelServiceCodeGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.serviceName
        flag 1 (0x2L): viewModel.currentUser
        flag 2 (0x4L): viewModel.balanceDealer
        flag 3 (0x8L): viewModel.damagedOrder
        flag 4 (0x10L): viewModel.serviceCode
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.damagedOrder.list == null || viewModel.damagedOrder.list.size() <= 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.damagedOrder.list == null || viewModel.damagedOrder.list.size() <= 0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.damagedOrder.list == null || viewModel.damagedOrder.list.size() <= 0 ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.damagedOrder.list == null || viewModel.damagedOrder.list.size() <= 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
