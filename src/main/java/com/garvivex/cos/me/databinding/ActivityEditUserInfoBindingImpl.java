/*
 * Binds the edit-user-info layout to its view model. Fourteen observable string fields fill text
 * views; one of them is an editable name field that writes back, and four view-model members drive
 * clicks. Every change is recorded as a bit in mDirtyFlags under a lock on this, and the next
 * executeBindings pass reads and clears those bits and touches only the views whose bits are set.
 * setViewModel and invalidateAll raise broad bits that refresh everything, while onFieldChange
 * raises one bit per observable field. Listener registrations on the fields are renewed on each
 * pass so they follow the current view model.
 */
package com.garvivex.cos.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;

/**
 * Implements the abstract binding for the edit-user-info layout. Besides the view fields, its only
 * state is the dirty-bit word, the two cached click listeners and the inverse text listener.
 */
public class ActivityEditUserInfoBindingImpl extends ActivityEditUserInfoBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no expression to slots 18 to 21 of the bindings array, after
     * the slots 0 to 17 taken by the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 18);
        sViewsWithIds.put(R.id.titleTv, 19);
        sViewsWithIds.put(R.id.llRepairParam, 20);
        sViewsWithIds.put(R.id.pictureRecyclerView, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Tapping this view runs the view model's onSelectImgCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * The only two-way field: it shows empName and pushes the user's edits back into it.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * This view and the text views after it through mboundView17 each show one observable string,
     * in this order: storeName, empType, sex, mobile, account, empCode, empBuName, empTypeName,
     * serviceCode, empStation, authType, isOutWorker, isWorker.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Besides showing mobile, this view forwards taps to onPhoneClick.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mViewModelOnImgClickAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created once, on the first pass that has a view model. Later
     * passes only retarget them through setValue, so the same instance is set again.
     */
    private OnClickListenerImpl1 mViewModelOnPhoneClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher on mboundView4 after its text changes. It reads the current
        // text as a String and stores it in viewModel.empName.
        @Override
        public void onChange() {
            // Inverse of viewModel.empName.get()
            //         is viewModel.empName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            com.garvivex.cos.me.mvvm.viewmodel.EditUserInfoViewModel viewModel = mViewModel;
            // viewModel.empName
            androidx.databinding.ObservableField<java.lang.String> viewModelEmpName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.empName != null
            boolean viewModelEmpNameJavaLangObjectNull = false;

            // A missing view model or a missing empName field drops the edit silently instead of
            // throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmpName = viewModel.empName;

                viewModelEmpNameJavaLangObjectNull = (viewModelEmpName) != (null);
                if (viewModelEmpNameJavaLangObjectNull) {

                    // Setting empName raises flag 0x1, which writes the same text back to
                    // mboundView4. The text adapter skips unchanged text, so the round trip ends
                    // there.
                    viewModelEmpName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Asks mapBindings to collect 22 views from root, using the id table above, and then hands the
     * array to the private constructor.
     */
    public ActivityEditUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityEditUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable fields this binding tracks, matching local field ids 0 to
        // 13 in onFieldChange. The superclass receives slots 1 and 2, then the id-only views in
        // slot order 20, 21, 18, 19.
        super(bindingComponent, root, 14
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        this.icBack.setTag(null);
        this.image.setTag(null);
        // Slot 0 is the root LinearLayout. No expression targets it, but it is still held.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        // Marks the root view with this binding so that a later bind on the same view can find it.
        // The invalidateAll that follows queues the first full pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole word with flag 15 rather than ORing it in. Every block mask
                // in executeBindings includes 0x8000, so this one bit re-reads all fields, rewires
                // the clicks and reinstalls the text watcher. It also overwrites the all-ones
                // start value of mDirtyFlags, which field initialisation set before the
                // constructor body ran.
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // share one pass.
        requestRebind();
    }

    /**
     * True while any flag from a change or an invalidation is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that writers take, so a bit set on another thread is seen.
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
        // Only the viewModel variable is handled. Any other id returns false so the caller knows
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.me.mvvm.viewmodel.EditUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, even null, and raises flag 14. Every block mask in
     * executeBindings includes 0x4000, so the next pass re-reads every field of the new model,
     * moves the listener registrations to its observables and rewires the clicks.
     */
    public void setViewModel(@Nullable com.garvivex.cos.me.mvvm.viewmodel.EditUserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs the bit in, so field bits already pending are kept for the same pass.
            mDirtyFlags |= 0x4000L;
        }
        // Lets observers of this binding's own bindable viewModel property see the change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when one of the registered observables reports a change. localFieldId is the slot
     * passed to updateRegistration in executeBindings, from 0 for empName up to 13 for isWorker. A
     * true result makes the binding schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStoreName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmpType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEmpCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEmpBuName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelEmpTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelServiceCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelEmpStation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelAuthType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsOutWorker((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelIsWorker((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot is ignored and schedules no rebind.
        return false;
    }
    /**
     * ObservableField.set reports its change with BR._all, so that id sets bit 0x1. Notifications
     * for any other property id are ignored.
     */
    private boolean onChangeViewModelEmpName(androidx.databinding.ObservableField<java.lang.String> ViewModelEmpName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The lock matches the take-and-clear at the start of executeBindings, so
                    // setting this bit cannot interleave with it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler and those below follow the same rule, each for its own bit: storeName 0x2,
     * empType 0x4, sex 0x8, mobile 0x10, account 0x20, empCode 0x40, empBuName 0x80, empTypeName
     * 0x100, serviceCode 0x200, empStation 0x400, authType 0x800, isOutWorker 0x1000, isWorker
     * 0x2000.
     */
    private boolean onChangeViewModelStoreName(androidx.databinding.ObservableField<java.lang.String> ViewModelStoreName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpType(androidx.databinding.ObservableField<java.lang.String> ViewModelEmpType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSex(androidx.databinding.ObservableField<java.lang.String> ViewModelSex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpCode(androidx.databinding.ObservableField<java.lang.String> ViewModelEmpCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpBuName(androidx.databinding.ObservableField<java.lang.String> ViewModelEmpBuName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpTypeName(androidx.databinding.ObservableField<java.lang.String> ViewModelEmpTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceCode(androidx.databinding.ObservableField<java.lang.String> ViewModelServiceCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpStation(androidx.databinding.ObservableField<java.lang.String> ViewModelEmpStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthType(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOutWorker(androidx.databinding.ObservableField<java.lang.String> ViewModelIsOutWorker, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWorker(androidx.databinding.ObservableField<java.lang.String> ViewModelIsWorker, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies every pending change in one pass. It reads the view-model members whose bits are
     * set, refreshes their registrations, and then writes only the affected views. All locals
     * start as null, so a missing view model or field leaves texts and listeners cleared rather
     * than stale.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while the views are
        // being written sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvivex.cos.me.mvvm.viewmodel.EditUserInfoViewModel viewModel = mViewModel;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnBackCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnSelectImgCommand = null;
        android.view.View.OnClickListener viewModelOnImgClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnPhoneClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmpName = null;
        java.lang.String viewModelEmpNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStoreName = null;
        java.lang.String viewModelStoreNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmpType = null;
        java.lang.String viewModelEmpTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSex = null;
        java.lang.String viewModelSexGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        java.lang.String viewModelMobileGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        java.lang.String viewModelAccountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmpCode = null;
        java.lang.String viewModelEmpCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmpBuName = null;
        java.lang.String viewModelEmpBuNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmpTypeName = null;
        java.lang.String viewModelEmpTypeNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelServiceCode = null;
        java.lang.String viewModelServiceCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmpStation = null;
        java.lang.String viewModelEmpStationGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthType = null;
        java.lang.String viewModelAuthTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIsOutWorker = null;
        java.lang.String viewModelIsOutWorkerGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIsWorker = null;
        java.lang.String viewModelIsWorkerGet = null;

        // 0xffff covers all sixteen flags, so every read is skipped when nothing is pending.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each mask is the field's own bit plus 0x4000 and 0x8000. For example, if only
            // empName changed, dirtyFlags is 0x1. Then 0x1 & 0xc001 is nonzero and empName is
            // read, while 0x1 & 0xc002 is zero, so storeName is skipped, as are the click and
            // watcher blocks below.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empName
                        viewModelEmpName = viewModel.empName;
                    }
                    // Runs even when the field is null. It moves the slot-0 listener to the
                    // current observable or drops it, so changes from a replaced view model stop
                    // arriving.
                    updateRegistration(0, viewModelEmpName);


                    // A null field leaves the text null, which empties mboundView4 in the write
                    // step.
                    if (viewModelEmpName != null) {
                        // read viewModel.empName.get()
                        viewModelEmpNameGet = viewModelEmpName.get();
                    }
            }

            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeName
                        viewModelStoreName = viewModel.storeName;
                    }
                    updateRegistration(1, viewModelStoreName);


                    if (viewModelStoreName != null) {
                        // read viewModel.storeName.get()
                        viewModelStoreNameGet = viewModelStoreName.get();
                    }
            }

            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empType
                        viewModelEmpType = viewModel.empType;
                    }
                    updateRegistration(2, viewModelEmpType);


                    if (viewModelEmpType != null) {
                        // read viewModel.empType.get()
                        viewModelEmpTypeGet = viewModelEmpType.get();
                    }
            }

            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sex
                        viewModelSex = viewModel.sex;
                    }
                    updateRegistration(3, viewModelSex);


                    if (viewModelSex != null) {
                        // read viewModel.sex.get()
                        viewModelSexGet = viewModelSex.get();
                    }
            }

            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.mobile;
                    }
                    updateRegistration(4, viewModelMobile);


                    if (viewModelMobile != null) {
                        // read viewModel.mobile.get()
                        viewModelMobileGet = viewModelMobile.get();
                    }
            }

            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.account;
                    }
                    updateRegistration(5, viewModelAccount);


                    if (viewModelAccount != null) {
                        // read viewModel.account.get()
                        viewModelAccountGet = viewModelAccount.get();
                    }
            }

            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empCode
                        viewModelEmpCode = viewModel.empCode;
                    }
                    updateRegistration(6, viewModelEmpCode);


                    if (viewModelEmpCode != null) {
                        // read viewModel.empCode.get()
                        viewModelEmpCodeGet = viewModelEmpCode.get();
                    }
            }

            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empBuName
                        viewModelEmpBuName = viewModel.empBuName;
                    }
                    updateRegistration(7, viewModelEmpBuName);


                    if (viewModelEmpBuName != null) {
                        // read viewModel.empBuName.get()
                        viewModelEmpBuNameGet = viewModelEmpBuName.get();
                    }
            }

            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empTypeName
                        viewModelEmpTypeName = viewModel.empTypeName;
                    }
                    updateRegistration(8, viewModelEmpTypeName);


                    if (viewModelEmpTypeName != null) {
                        // read viewModel.empTypeName.get()
                        viewModelEmpTypeNameGet = viewModelEmpTypeName.get();
                    }
            }

            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceCode
                        viewModelServiceCode = viewModel.serviceCode;
                    }
                    updateRegistration(9, viewModelServiceCode);


                    if (viewModelServiceCode != null) {
                        // read viewModel.serviceCode.get()
                        viewModelServiceCodeGet = viewModelServiceCode.get();
                    }
            }

            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empStation
                        viewModelEmpStation = viewModel.empStation;
                    }
                    updateRegistration(10, viewModelEmpStation);


                    if (viewModelEmpStation != null) {
                        // read viewModel.empStation.get()
                        viewModelEmpStationGet = viewModelEmpStation.get();
                    }
            }

            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authType
                        viewModelAuthType = viewModel.authType;
                    }
                    updateRegistration(11, viewModelAuthType);


                    if (viewModelAuthType != null) {
                        // read viewModel.authType.get()
                        viewModelAuthTypeGet = viewModelAuthType.get();
                    }
            }

            // Masks 0xd000 and 0xe000 are 0xc000 plus bit 0x1000 for isOutWorker and bit 0x2000
            // for isWorker.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOutWorker
                        viewModelIsOutWorker = viewModel.isOutWorker;
                    }
                    updateRegistration(12, viewModelIsOutWorker);


                    if (viewModelIsOutWorker != null) {
                        // read viewModel.isOutWorker.get()
                        viewModelIsOutWorkerGet = viewModelIsOutWorker.get();
                    }
            }

            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWorker
                        viewModelIsWorker = viewModel.isWorker;
                    }
                    updateRegistration(13, viewModelIsWorker);


                    if (viewModelIsWorker != null) {
                        // read viewModel.isWorker.get()
                        viewModelIsWorkerGet = viewModelIsWorker.get();
                    }
            }
            // Click members are read only when the view model itself changed or everything was
            // invalidated, because they are plain fields and register no listener.
            if ((dirtyFlags & 0xc000L) != 0) {

                    // With no view model this block is skipped and the click locals stay null, so
                    // the listeners are removed from the views below.
                    if (viewModel != null) {
                        // read viewModel.onBackCommand
                        viewModelOnBackCommand = viewModel.onBackCommand;
                        // read viewModel.onSelectImgCommand
                        viewModelOnSelectImgCommand = viewModel.onSelectImgCommand;
                        // read viewModel::onImgClick
                        viewModelOnImgClickAndroidViewViewOnClickListener = (((mViewModelOnImgClickAndroidViewViewOnClickListener == null) ? (mViewModelOnImgClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnImgClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onPhoneClick
                        viewModelOnPhoneClickAndroidViewViewOnClickListener = (((mViewModelOnPhoneClickAndroidViewViewOnClickListener == null) ? (mViewModelOnPhoneClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnPhoneClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc000L) != 0) {
            // api target 1

            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.icBack, viewModelOnBackCommand, false, null);
            // Tapping image calls onImgClick on the view model bound at the last pass that rewired
            // clicks.
            this.image.setOnClickListener(viewModelOnImgClickAndroidViewViewOnClickListener);
            // Like icBack above, mboundView3 hands its command to the shared click adapter, with
            // false and null as the other arguments.
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnSelectImgCommand, false, null);
            // The mobile text view is also the tap target for onPhoneClick.
            this.mboundView8.setOnClickListener(viewModelOnPhoneClickAndroidViewViewOnClickListener);
        }
        // The text watcher is installed only on a full invalidation, not on every view-model
        // change, because the inverse listener reads mViewModel afresh at each edit.
        if ((dirtyFlags & 0x8000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // From here on, each view is written under the same mask used to read its value, so a
        // value is written only on passes that read it.
        if ((dirtyFlags & 0xc001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEmpNameGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelStoreNameGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEmpTypeGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSexGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMobileGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelAccountGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelEmpCodeGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelEmpBuNameGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelEmpTypeNameGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelServiceCodeGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelEmpStationGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelAuthTypeGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelIsOutWorkerGet);
        }
        // Last write. Views whose bit is not set keep the text they had from an earlier pass.
        if ((dirtyFlags & 0xe000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelIsWorkerGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that taps are forwarded to; it is replaced on each pass that rewires
         * clicks.
         */
        private com.garvivex.cos.me.mvvm.viewmodel.EditUserInfoViewModel value;
        /**
         * Returns itself, or null when the view model is null, so the caller can pass the result
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.garvivex.cos.me.mvvm.viewmodel.EditUserInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onImgClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards taps to onPhoneClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garvivex.cos.me.mvvm.viewmodel.EditUserInfoViewModel value;
        public OnClickListenerImpl1 setValue(com.garvivex.cos.me.mvvm.viewmodel.EditUserInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPhoneClick(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.empName
        flag 1 (0x2L): viewModel.storeName
        flag 2 (0x4L): viewModel.empType
        flag 3 (0x8L): viewModel.sex
        flag 4 (0x10L): viewModel.mobile
        flag 5 (0x20L): viewModel.account
        flag 6 (0x40L): viewModel.empCode
        flag 7 (0x80L): viewModel.empBuName
        flag 8 (0x100L): viewModel.empTypeName
        flag 9 (0x200L): viewModel.serviceCode
        flag 10 (0x400L): viewModel.empStation
        flag 11 (0x800L): viewModel.authType
        flag 12 (0x1000L): viewModel.isOutWorker
        flag 13 (0x2000L): viewModel.isWorker
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
    //end
}
