/*
 * Keeps the views of the major accident basic info layout in step with a
 * MajorAccidentBasicInfoViewModel. The constructor maps the inflated views and marks everything
 * dirty. After that, setViewModel, or a change in one of eight ObservableField<String> members,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings takes those bits under the
 * object lock, re-reads only the flagged fields, pushes their strings into the views and
 * re-attaches click commands. Five EditTexts carry inverse listeners that write typed text back
 * into the matching field, and that field's change notification brings the value round again.
 * mDirtyFlags starts with every bit set, but the constructor's invalidateAll replaces it with
 * 0x200 before any binding pass runs.
 */
package com.garvivex.cos.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

/**
 * Adds the view model variable and the change tracking for its eight observable fields to the base
 * binding, which receives the view references.
 */
public class MajorAccidentBasicInfoFragmentBindingImpl extends MajorAccidentBasicInfoFragmentBinding  {

    /**
     * Null because the layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the slots in the bindings array, 14 to 24, for views that have an id but no
        // binding expression. The other slots are found through the binding tags on their views. A
        // slot number here must match the cast for that slot in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vehicle_title, 14);
        sViewsWithIds.put(R.id.layout_vehicle_info, 15);
        sViewsWithIds.put(R.id.layout_vin_no, 16);
        sViewsWithIds.put(R.id.layout_vehicle_name, 17);
        sViewsWithIds.put(R.id.user_info_title, 18);
        sViewsWithIds.put(R.id.layout_user_info, 19);
        sViewsWithIds.put(R.id.layout_user_name, 20);
        sViewsWithIds.put(R.id.layout_user_phone, 21);
        sViewsWithIds.put(R.id.ic_arrow, 22);
        sViewsWithIds.put(R.id.layout_user_detail_address, 23);
        sViewsWithIds.put(R.id.user_detail_address_title, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private InverseBindingListener editUserDetailAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of editUserDetailAddress changes and stores that text in
        // viewModel.detailAddress. It reads mViewModel at call time, so a listener installed once
        // keeps working after a new view model is set. If no view model is bound, or its
        // detailAddress is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.detailAddress.get()
            //         is viewModel.detailAddress.set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editUserDetailAddress);
            // viewModel.detailAddress != null
            boolean viewModelDetailAddressJavaLangObjectNull = false;
            // viewModel.detailAddress
            androidx.databinding.ObservableField<java.lang.String> viewModelDetailAddress = null;
            // viewModel
            com.garvivex.cos.tool.mvvm.viewmodel.MajorAccidentBasicInfoViewModel viewModel = mViewModel;

            // The same boolean is reused for the view model check and then for the field check.
            viewModelDetailAddressJavaLangObjectNull = (viewModel) != (null);
            if (viewModelDetailAddressJavaLangObjectNull) {

                viewModelDetailAddress = viewModel.detailAddress;

                viewModelDetailAddressJavaLangObjectNull = (viewModelDetailAddress) != (null);
                if (viewModelDetailAddressJavaLangObjectNull) {

                    // The set notifies local field 5, which marks 0x20 and schedules a rebind that
                    // writes the same text back to editUserDetailAddress.
                    // TextViewBindingAdapter.setText leaves a view alone when the text is
                    // unchanged, so typing does not loop.
                    viewModelDetailAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener editUserNameandroidTextAttrChanged = new InverseBindingListener() {
        // Does the same for editUserName and viewModel.userName. A stored value comes back through
        // local field 3, bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editUserName);
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel.userName
            androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            // viewModel
            com.garvivex.cos.tool.mvvm.viewmodel.MajorAccidentBasicInfoViewModel viewModel = mViewModel;

            viewModelUserNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelUserNameJavaLangObjectNull) {

                viewModelUserName = viewModel.userName;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {

                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener editUserPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Does the same for editUserPhone and viewModel.userPhone. The change comes back through
        // local field 6, bit 0x40.
        @Override
        public void onChange() {
            // Inverse of viewModel.userPhone.get()
            //         is viewModel.userPhone.set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editUserPhone);
            // viewModel.userPhone != null
            boolean viewModelUserPhoneJavaLangObjectNull = false;
            // viewModel.userPhone
            androidx.databinding.ObservableField<java.lang.String> viewModelUserPhone = null;
            // viewModel
            com.garvivex.cos.tool.mvvm.viewmodel.MajorAccidentBasicInfoViewModel viewModel = mViewModel;

            viewModelUserPhoneJavaLangObjectNull = (viewModel) != (null);
            if (viewModelUserPhoneJavaLangObjectNull) {

                viewModelUserPhone = viewModel.userPhone;

                viewModelUserPhoneJavaLangObjectNull = (viewModelUserPhone) != (null);
                if (viewModelUserPhoneJavaLangObjectNull) {

                    viewModelUserPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener editVehicleNameandroidTextAttrChanged = new InverseBindingListener() {
        // Does the same for editVehicleName and viewModel.vehicleName. The change comes back
        // through local field 7, bit 0x80.
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleName.get()
            //         is viewModel.vehicleName.set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editVehicleName);
            // viewModel.vehicleName
            androidx.databinding.ObservableField<java.lang.String> viewModelVehicleName = null;
            // viewModel.vehicleName != null
            boolean viewModelVehicleNameJavaLangObjectNull = false;
            // viewModel
            com.garvivex.cos.tool.mvvm.viewmodel.MajorAccidentBasicInfoViewModel viewModel = mViewModel;

            viewModelVehicleNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelVehicleNameJavaLangObjectNull) {

                viewModelVehicleName = viewModel.vehicleName;

                viewModelVehicleNameJavaLangObjectNull = (viewModelVehicleName) != (null);
                if (viewModelVehicleNameJavaLangObjectNull) {

                    viewModelVehicleName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener editVinNoandroidTextAttrChanged = new InverseBindingListener() {
        // Does the same for editVinNo and viewModel.vinNumber. The change comes back through local
        // field 1, bit 0x2, so a VIN typed here is also what the 0x302 block writes back.
        @Override
        public void onChange() {
            // Inverse of viewModel.vinNumber.get()
            //         is viewModel.vinNumber.set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editVinNo);
            // viewModel.vinNumber != null
            boolean viewModelVinNumberJavaLangObjectNull = false;
            // viewModel.vinNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelVinNumber = null;
            // viewModel
            com.garvivex.cos.tool.mvvm.viewmodel.MajorAccidentBasicInfoViewModel viewModel = mViewModel;

            viewModelVinNumberJavaLangObjectNull = (viewModel) != (null);
            if (viewModelVinNumberJavaLangObjectNull) {

                viewModelVinNumber = viewModel.vinNumber;

                viewModelVinNumberJavaLangObjectNull = (viewModelVinNumber) != (null);
                if (viewModelVinNumberJavaLangObjectNull) {

                    viewModelVinNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills an array of 25 slots, 0 to 24, from binding tags
     * and sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public MajorAccidentBasicInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private MajorAccidentBasicInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields, ids 0 to 7, shared by onFieldChange and
        // updateRegistration. The slots follow the base constructor's parameter order, so
        // reordering either side gives wrong casts.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (com.lihang.ShadowLayout) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views, so they do not stay
        // on the views as plain tags.
        this.editUserAddress.setTag(null);
        this.editUserDetailAddress.setTag(null);
        this.editUserName.setTag(null);
        this.editUserPhone.setTag(null);
        this.editVehicleName.setTag(null);
        this.editVinNo.setTag(null);
        this.layoutManufactureDate.setTag(null);
        this.layoutPurchaseDate.setTag(null);
        this.layoutUserAddress.setTag(null);
        this.manufactureDate.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is kept here because the base class gets no
        // reference to it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.purchaseDate.setTag(null);
        this.scanVin.setTag(null);
        this.vinSearch.setTag(null);
        // Stores this binding in the root view's tag, so later lookups of a binding for this root
        // find this object.
        setRootTag(root);
        // Forces a first pass that fills every view and installs the text watchers. Until that
        // pass runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 9, the full-invalidation bit. Every mask in executeBindings
                // includes 0x200, so each view is written, and only this bit installs the text
                // watchers.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a pending full invalidation or view model
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this binding. Any other id leaves the binding untouched and
        // returns false so the caller knows the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.MajorAccidentBasicInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.MajorAccidentBasicInfoViewModel ViewModel) {
        // The reference is stored before the bit is marked, so the next pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8, 0x100, is part of every per-field mask. The next pass therefore re-reads all
            // eight fields and five commands, and moves each field listener to the new model's
            // fields.
            mDirtyFlags |= 0x100L;
        }
        // ViewDataBinding is observable, so listeners on this binding learn that its viewModel
        // property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. It maps as 0 purchaseDate 0x1, 1
        // vinNumber 0x2, 2 manufactureDate 0x4, 3 userName 0x8, 4 majorAddress 0x10, 5
        // detailAddress 0x20, 6 userPhone 0x40, 7 vehicleName 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPurchaseDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVinNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelManufactureDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMajorAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDetailAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelVehicleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown id marks nothing and returns false, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeViewModelPurchaseDate(androidx.databinding.ObservableField<java.lang.String> ViewModelPurchaseDate, int fieldId) {
        // ObservableField reports a set through BR._all, so that id alone marks bit 0x1. Returning
        // true tells the base class to schedule a rebind, and any other field id returns false and
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVinNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelVinNumber, int fieldId) {
        // Bit 0x2 makes the next pass refresh only editVinNo, through the 0x302 blocks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelManufactureDate(androidx.databinding.ObservableField<java.lang.String> ViewModelManufactureDate, int fieldId) {
        // Bit 0x4 makes the next pass refresh only the manufactureDate text, through the 0x304
        // blocks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // Bit 0x8 reaches editUserName through the 0x308 blocks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMajorAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelMajorAddress, int fieldId) {
        // Bit 0x10 reaches editUserAddress through the 0x310 blocks, even though the field is
        // named majorAddress.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelDetailAddress, int fieldId) {
        // Bit 0x20 reaches editUserDetailAddress through the 0x320 blocks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPhone, int fieldId) {
        // Bit 0x40 reaches editUserPhone through the 0x340 blocks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVehicleName(androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleName, int fieldId) {
        // Bit 0x80 reaches editVehicleName through the 0x380 blocks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModel
        com.garvivex.cos.tool.mvvm.viewmodel.MajorAccidentBasicInfoViewModel currentViewModel = mViewModel;
        // Every local starts as null. If the view model or one of its fields is null, null is what
        // reaches updateRegistration, setText and onClickCommand.
        BindingCommand onShowSelectPurchaseDateCommand = null;
        BindingCommand onAreaPickerClickCommand = null;
        BindingCommand onShowSelectManufactureDateCommand = null;
        BindingCommand onSearchClickCommand = null;
        BindingCommand onScanClickCommand = null;
        ObservableField<String> viewModelPurchaseDate = null;
        ObservableField<String> viewModelVinNumber = null;
        ObservableField<String> viewModelManufactureDate = null;
        ObservableField<String> viewModelUserName = null;
        ObservableField<String> viewModelMajorAddress = null;
        ObservableField<String> viewModelDetailAddress = null;
        ObservableField<String> viewModelUserPhone = null;
        ObservableField<String> viewModelVehicleName = null;
        String viewModelPurchaseDateGet = null;
        String viewModelVinNumberGet = null;
        String viewModelManufactureDateGet = null;
        String viewModelUserNameGet = null;
        String viewModelMajorAddressGet = null;
        String viewModelDetailAddressGet = null;
        String viewModelUserPhoneGet = null;
        String viewModelVehicleNameGet = null;

        // 0x3ff covers bits 0 to 9, so any set bit enters the read phase. Example: after only
        // userName.set, dirtyFlags is 0x8. Only the 0x308 read and write blocks match, and every
        // other view and command is left as it was.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x301 means the purchaseDate bit, a view model change or a full invalidation.
            if ((dirtyFlags & 0x301L) != 0) {
                if (currentViewModel != null) {
                    // read viewModel.purchaseDate
                    viewModelPurchaseDate = currentViewModel.purchaseDate;
                }
                // Runs even when the view model is null. A null registration drops the listener on
                // the old field, and a new field gets a listener that reports as local field 0.
                updateRegistration(0, viewModelPurchaseDate);
                if (viewModelPurchaseDate != null) {
                    // read viewModel.purchaseDate.get()
                    viewModelPurchaseDateGet = viewModelPurchaseDate.get();
                }
            }

            // The commands are plain fields, not observables. They are re-read only when the view
            // model changes or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {
                if (currentViewModel != null) {
                    // read viewModel.onShowSelectPurchaseDateCommand
                    onShowSelectPurchaseDateCommand = currentViewModel.onShowSelectPurchaseDateCommand;
                    // read viewModel.onAreaPickerClickCommand
                    onAreaPickerClickCommand = currentViewModel.onAreaPickerClickCommand;
                    // read viewModel.onShowSelectManufactureDateCommand
                    onShowSelectManufactureDateCommand = currentViewModel.onShowSelectManufactureDateCommand;
                    // read viewModel.onSearchClickCommand
                    onSearchClickCommand = currentViewModel.onSearchClickCommand;
                    // read viewModel.onScanClickCommand
                    onScanClickCommand = currentViewModel.onScanClickCommand;
                }
            }

            if ((dirtyFlags & 0x302L) != 0) {
                if (currentViewModel != null) {
                    // read viewModel.vinNumber
                    viewModelVinNumber = currentViewModel.vinNumber;
                }
                updateRegistration(1, viewModelVinNumber);
                if (viewModelVinNumber != null) {
                    // read viewModel.vinNumber.get()
                    viewModelVinNumberGet = viewModelVinNumber.get();
                }
            }

            if ((dirtyFlags & 0x304L) != 0) {
                if (currentViewModel != null) {
                    // read viewModel.manufactureDate
                    viewModelManufactureDate = currentViewModel.manufactureDate;
                }
                updateRegistration(2, viewModelManufactureDate);
                if (viewModelManufactureDate != null) {
                    // read viewModel.manufactureDate.get()
                    viewModelManufactureDateGet = viewModelManufactureDate.get();
                }
            }

            if ((dirtyFlags & 0x308L) != 0) {
                if (currentViewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = currentViewModel.userName;
                }
                updateRegistration(3, viewModelUserName);
                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }

            if ((dirtyFlags & 0x310L) != 0) {
                if (currentViewModel != null) {
                    // read viewModel.majorAddress
                    viewModelMajorAddress = currentViewModel.majorAddress;
                }
                updateRegistration(4, viewModelMajorAddress);
                if (viewModelMajorAddress != null) {
                    // read viewModel.majorAddress.get()
                    viewModelMajorAddressGet = viewModelMajorAddress.get();
                }
            }

            if ((dirtyFlags & 0x320L) != 0) {
                if (currentViewModel != null) {
                    // read viewModel.detailAddress
                    viewModelDetailAddress = currentViewModel.detailAddress;
                }
                updateRegistration(5, viewModelDetailAddress);
                if (viewModelDetailAddress != null) {
                    // read viewModel.detailAddress.get()
                    viewModelDetailAddressGet = viewModelDetailAddress.get();
                }
            }

            if ((dirtyFlags & 0x340L) != 0) {
                if (currentViewModel != null) {
                    // read viewModel.userPhone
                    viewModelUserPhone = currentViewModel.userPhone;
                }
                updateRegistration(6, viewModelUserPhone);
                if (viewModelUserPhone != null) {
                    // read viewModel.userPhone.get()
                    viewModelUserPhoneGet = viewModelUserPhone.get();
                }
            }

            if ((dirtyFlags & 0x380L) != 0) {
                if (currentViewModel != null) {
                    // read viewModel.vehicleName
                    viewModelVehicleName = currentViewModel.vehicleName;
                }
                updateRegistration(7, viewModelVehicleName);
                if (viewModelVehicleName != null) {
                    // read viewModel.vehicleName.get()
                    viewModelVehicleNameGet = viewModelVehicleName.get();
                }
            }
        }
        // Each write below uses the same mask as its read above, so a view is only touched in a
        // pass that just read its value.
        if ((dirtyFlags & 0x310L) != 0) {

            // majorAddress flows one way into editUserAddress. No text watcher is installed for
            // that view, so typing there does not reach the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editUserAddress, viewModelMajorAddressGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editUserDetailAddress, viewModelDetailAddressGet);
        }
        // The text watchers are installed only on the full-invalidation bit, after construction
        // and after any later invalidateAll. The listeners read mViewModel when they fire, so a
        // new view model needs no new watcher.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editUserDetailAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editUserDetailAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editUserNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editUserPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editUserPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editVehicleName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editVehicleNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editVinNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editVinNoandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editUserName, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editUserPhone, viewModelUserPhoneGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editVehicleName, viewModelVehicleNameGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editVinNo, viewModelVinNumberGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The three layouts and the scan and search views get their view model commands
            // through ViewAdapter.onClickCommand. A null view model passes null commands.
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.layoutManufactureDate, onShowSelectManufactureDateCommand, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.layoutPurchaseDate, onShowSelectPurchaseDateCommand, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.layoutUserAddress, onAreaPickerClickCommand, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.scanVin, onScanClickCommand, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.vinSearch, onSearchClickCommand, false, null);
        }
        // The manufactureDate and purchaseDate TextViews are written one way and have no inverse
        // listener.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manufactureDate, viewModelManufactureDateGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseDate, viewModelPurchaseDateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
