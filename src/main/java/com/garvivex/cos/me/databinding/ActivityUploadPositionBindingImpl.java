/*
 * Binds the upload-position screen to an UploadPositionViewModel: address and detail go both ways
 * through two EditTexts, longitude and latitude go one way into TextViews, and three commands
 * become click handlers. Each cause of change owns one bit in mDirtyFlags. The four observable
 * string fields are bits 0x1 to 0x8, replacing the model is 0x10 and a full invalidate is 0x20.
 * executeBindings clears the bits and uses masks, so only views whose source changed are
 * rewritten. The field-change callbacks and the text listeners close the loop by setting bits or
 * writing edits back into the model.
 */
package com.garvivex.cos.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;

public class ActivityUploadPositionBindingImpl extends ActivityUploadPositionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Views found by id that need no expressions take slots 8 to 25. Slots 0 to 7 are the root
        // and the views that have bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_top, 8);
        sViewsWithIds.put(R.id.map_bottom, 9);
        sViewsWithIds.put(R.id.map, 10);
        sViewsWithIds.put(R.id.title_bar, 11);
        sViewsWithIds.put(R.id.titleTv, 12);
        sViewsWithIds.put(R.id.layout_edit, 13);
        sViewsWithIds.put(R.id.address_title, 14);
        sViewsWithIds.put(R.id.layout_edit_address, 15);
        sViewsWithIds.put(R.id.layout_detail_address, 16);
        sViewsWithIds.put(R.id.detail_address_title, 17);
        sViewsWithIds.put(R.id.layout_edit_detail_address, 18);
        sViewsWithIds.put(R.id.layout_longitude, 19);
        sViewsWithIds.put(R.id.longitude_title, 20);
        sViewsWithIds.put(R.id.layout_edit_longitude, 21);
        sViewsWithIds.put(R.id.layout_latitude, 22);
        sViewsWithIds.put(R.id.latitude_title, 23);
        sViewsWithIds.put(R.id.layout_edit_latitude, 24);
        sViewsWithIds.put(R.id.mShadowLayout, 25);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Two-way view of viewModel.address. It is written by executeBindings and read back by
     * mboundView3androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Two-way view of viewModel.detail, paired with mboundView4androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * One-way display of viewModel.longitude.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * One-way display of viewModel.latitude.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Save button wired to onSaveCommand.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;

    /**
     * Bits used: 0x1 detail, 0x2 address, 0x4 latitude, 0x8 longitude, 0x10 model replaced, 0x20
     * full invalidate. It starts as -1L until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityUploadPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots, numbered 0 to 25, match the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityUploadPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable field slots, and it matches the slots 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (com.lihang.ShadowLayout) bindings[25]
                , (com.amap.api.maps.MapView) bindings[10]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                );
        // Tags used to find the bound views during mapping are cleared on each of them.
        this.icBack.setTag(null);
        this.layoutAddress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Runs after every view field is set, so the first pass binds everything and installs the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x20 alone passes every mask in executeBindings, because
            // each mask includes it.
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
            setViewModel((com.garvivex.cos.me.mvvm.viewmodel.UploadPositionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvivex.cos.me.mvvm.viewmodel.UploadPositionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the model bit. Commands and all four fields are reread, but the text
            // watchers are not reinstalled; they read mViewModel when they fire, so they follow
            // the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are those passed to updateRegistration: 0 detail, 1 address, 2
        // latitude, 3 longitude.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLatitude((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLongitude((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetail(androidx.databinding.ObservableField<java.lang.String> ViewModelDetail, int fieldId) {
        // ObservableField.set reports its change under BR._all. Any other id is ignored and no
        // rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind for the bit just set.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLatitude(androidx.databinding.ObservableField<java.lang.String> ViewModelLatitude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLongitude(androidx.databinding.ObservableField<java.lang.String> ViewModelLongitude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them under one lock means a field change during this
            // pass schedules a new pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvivex.cos.common.binding.command.BindingCommand onSaveCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetail = null;
        com.garvivex.cos.common.binding.command.BindingCommand onBackCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelLatitudeGet = null;
        java.lang.String viewModelDetailGet = null;
        java.lang.String viewModelAddressGet = null;
        com.garvivex.cos.common.binding.command.BindingCommand navToSelectPositionCommand = null;
        com.garvivex.cos.me.mvvm.viewmodel.UploadPositionViewModel viewModel = mViewModel;
        java.lang.String viewModelLongitudeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLatitude = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLongitude = null;

        // 0x3f is the union of all six bits, so this block is skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Commands are reread only when the model is replaced or everything is invalidated. A
            // field change such as 0x2 fails this mask and leaves the click handlers as they are.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onSaveCommand
                        onSaveCommand = viewModel.onSaveCommand;
                        // read viewModel.onBackCommand
                        onBackCommand = viewModel.onBackCommand;
                        // read viewModel.navToSelectPositionCommand
                        navToSelectPositionCommand = viewModel.navToSelectPositionCommand;
                    }
            }
            // 0x31 means the detail field changed, the model changed or everything was
            // invalidated. For example, after setViewModel the flags are 0x10, and 0x10 & 0x31 is
            // nonzero, so detail is reread from the new model.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.detail
                        viewModelDetail = viewModel.detail;
                    }
                    // Registration runs even when the field is null. It moves the slot 0 listener
                    // to the current field object, and a null field leaves the slot without a
                    // listener, so later changes to an old model's field no longer set bits.
                    updateRegistration(0, viewModelDetail);


                    if (viewModelDetail != null) {
                        // read viewModel.detail.get()
                        viewModelDetailGet = viewModelDetail.get();
                    }
            }
            // For example, typing into the address box gives flags 0x2. Then 0x2 & 0x32 is
            // nonzero, so address is reread, while 0x2 & 0x31 is zero, so detail is skipped.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    updateRegistration(1, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.latitude
                        viewModelLatitude = viewModel.latitude;
                    }
                    // Slot 2 follows the latitude field in the same way that slot 0 follows
                    // detail.
                    updateRegistration(2, viewModelLatitude);


                    if (viewModelLatitude != null) {
                        // read viewModel.latitude.get()
                        viewModelLatitudeGet = viewModelLatitude.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.longitude
                        viewModelLongitude = viewModel.longitude;
                    }
                    updateRegistration(3, viewModelLongitude);


                    if (viewModelLongitude != null) {
                        // read viewModel.longitude.get()
                        viewModelLongitudeGet = viewModelLongitude.get();
                    }
            }
        }
        // The three click handlers are rebound together from the commands read above. A null model
        // passes null commands.
        if ((dirtyFlags & 0x30L) != 0) {

            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.icBack, onBackCommand, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.layoutAddress, navToSelectPositionCommand, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView7, onSaveCommand, false, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The adapter's setText skips the write when the text is unchanged. This matters when
            // the value came from this same EditText through the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAddressGet);
        }
        // The watchers go on only during a full invalidate. Setting them on every pass would add
        // more listeners than needed.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null detail, from a null model or field, is passed through to the adapter
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDetailGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLongitudeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelLatitudeGet);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.get()
            //         is viewModel.address.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            com.garvivex.cos.me.mvvm.viewmodel.UploadPositionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;



            // Edits made while there is no model or no address field are dropped instead of
            // failing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddressJavaLangObjectNull = (viewModel.address) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    // set fires the slot 1 listener, which sets bit 0x2 and requests a rebind.
                    // That pass writes the same text back, and setText skips it.
                    viewModel.address.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detail.get()
            //         is viewModel.detail.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.detail != null
            boolean viewModelDetailJavaLangObjectNull = false;
            // viewModel
            com.garvivex.cos.me.mvvm.viewmodel.UploadPositionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDetailJavaLangObjectNull = (viewModel.detail) != (null);
                if (viewModelDetailJavaLangObjectNull) {




                    // Same round trip as address, through slot 0 and bit 0x1.
                    viewModel.detail.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
}
