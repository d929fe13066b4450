/*
 * Binds the first step of the whole-vehicle unpack order screen to an UnpackOrderCarViewModel,
 * turning its observable fields and commands into text, visibility, enabled state and click
 * handlers. The public constructor locates the layout's views and calls invalidateAll. After that,
 * setViewModel and the onChange handlers only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes those bits under the same lock, reads only the view model fields
 * whose bits are set, re-registers listeners on the observables, derives visibility values and
 * pushes them to the views. Bits 0x1–0x20 are the six observables, 0x40 is the view model and 0x80
 * is a full refresh.
 */
package com.garvivex.cos.tool.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

/**
 * 整车拆包单第一步
 */

public class ActivityCarUnpackOrderStep1BindingImpl extends ActivityCarUnpackOrderStep1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views that get no binding expression to their slots in the bindings array,
     * shadowLayout to 26 and btn_search to 27; the private constructor hands both slots to the
     * superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadowLayout, 26);
        sViewsWithIds.put(R.id.btn_search, 27);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    /**
     * Each mboundViewN holds the view found at index N of the bindings array. Slots 3, 5, 15, 26
     * and 27 have no field here because they are passed to the superclass constructor instead.
     */
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView10;
    @NonNull
    private final ShadowLayout mboundView11;
    @NonNull
    private final AppCompatTextView mboundView12;
    @NonNull
    private final ShadowLayout mboundView13;
    @NonNull
    private final AppCompatTextView mboundView14;
    @NonNull
    private final AppCompatTextView mboundView16;
    @NonNull
    private final AppCompatTextView mboundView17;
    @NonNull
    private final AppCompatTextView mboundView18;
    @NonNull
    private final AppCompatTextView mboundView19;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView20;
    @NonNull
    private final AppCompatTextView mboundView21;
    @NonNull
    private final AppCompatTextView mboundView22;
    @NonNull
    private final AppCompatTextView mboundView23;
    @NonNull
    private final AppCompatTextView mboundView24;
    @NonNull
    private final AppCompatTextView mboundView25;
    @NonNull
    private final AppCompatImageView mboundView4;
    @NonNull
    private final ShadowLayout mboundView6;
    @NonNull
    private final AppCompatTextView mboundView7;
    @NonNull
    private final ShadowLayout mboundView8;
    @NonNull
    private final AppCompatTextView mboundView9;

    /**
     * mapBindings walks the root and fills an array of 28 slots, indices 0–27; the size must
     * exceed the highest index used, 27 (btn_search), or that view has no slot.
     */
    public ActivityCarUnpackOrderStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to the superclass is the number of observable slots this binding tracks, ids
     * 0–5, matching the cases in onFieldChange and the updateRegistration calls in
     * executeBindings.
     */
    private ActivityCarUnpackOrderStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.lihang.ShadowLayout) bindings[27]
            , (com.lihang.ShadowLayout) bindings[26]
            , (android.widget.TextView) bindings[15]
            );
        // The tag is cleared on each bound view, including those held by the superclass, once it
        // has been matched to its slot during view mapping.
        this.VinEdt.setTag(null);
        this.bottomLayout.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.lihang.ShadowLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.lihang.ShadowLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (androidx.appcompat.widget.AppCompatTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.lihang.ShadowLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.lihang.ShadowLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.vinNumberCopy.setTag(null);
        // The root is tagged with this binding, then every dirty bit is replaced by the
        // full-refresh bit so the first pass binds everything.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning instead of OR-ing is enough because every section mask in executeBindings (0xc0,
     * 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe2) contains 0x80, so any bits set earlier are covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }




    /**
     * Reports pending work while any dirty bit is set; this layout has no nested bindings to
     * consult as well.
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
     * Only the viewModel variable id is accepted; any other id returns false so the caller knows
     * nothing was set. A value of another type under that id fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x40, which is in every section mask, so a new view model (or null) makes the next
     * pass re-read every field and command. With null, all locals stay null: texts are cleared and
     * the order panel is hidden.
     */
    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderCarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 currentUser, 1 mode, 2 serviceName,
     * 3 damagedOrder, 4 serviceCode, 5 cat. Unknown slots return false and request no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentUser((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelServiceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDamagedOrder((androidx.databinding.ObservableField<com.garvivex.cos.api.entity.DamagedOrderEntity>) object, fieldId);
            case 4 :
                return onChangeViewModelServiceCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports set() with the all-properties id, so only that id marks bit 0x1.
     * Returning true tells the caller a rebind is needed.
     */
    private boolean onChangeViewModelCurrentUser(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mode changes mark 0x2, which feeds both the mode section and the combined cat/mode
     * visibility section (mask 0xe2).
     */
    private boolean onChangeViewModelMode(androidx.databinding.ObservableField<java.lang.String> ViewModelMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, read only by the serviceName section and the text of mboundView24.
     */
    private boolean onChangeViewModelServiceName(androidx.databinding.ObservableField<java.lang.String> ViewModelServiceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8, which recomputes all order texts, the order panel visibility and the copy button
     * visibility together.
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
    /**
     * Marks 0x10, read only by the serviceCode section and the text of mboundView23.
     */
    private boolean onChangeViewModelServiceCode(androidx.databinding.ObservableField<java.lang.String> ViewModelServiceCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x20, which only the combined cat/mode section (mask 0xe2) reacts to.
     */
    private boolean onChangeViewModelCat(androidx.databinding.ObservableField<java.lang.String> ViewModelCat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's rebind schedule after requestRebind. Every computed local starts at
     * null, false or 0, so a skipped section leaves its value at that default, and only the
     * setters whose mask matches write it to a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared inside the lock. A change arriving mid-pass therefore
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentUserGet = null;
        com.garvivex.cos.api.entity.DamagedOrderEntity viewModelDamagedOrderGet = null;
        boolean viewModelDamagedOrderEmpty = false;
        com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderCarViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCat = null;
        java.lang.String viewModelModeGet = null;
        java.lang.String viewModelServiceNameGet = null;
        androidx.databinding.ObservableField<com.garvivex.cos.api.entity.DamagedOrderEntity> viewModelDamagedOrder = null;
        java.lang.String viewModelCatGet = null;
        boolean viewModelModeEqualsTrans = false;
        boolean viewModelCatEqualsOne = false;
        boolean viewModelModeEqualsDefault2 = false;
        int viewModelModeEqualsDefault2AndroidDatabindingViewViewVISIBLEAndroidDatabindingViewViewGONE = 0;
        java.lang.String viewModelDamagedOrderVinNumber = null;
        java.lang.String viewModelDamagedOrderProductName = null;
        java.lang.String viewModelDamagedOrderMfgDate = null;
        java.lang.String viewModelDamagedOrderExfacDate = null;
        java.lang.String viewModelDamagedOrderBaseName = null;
        java.lang.String viewModelDamagedOrderPackageStatus = null;
        java.lang.String viewModelDamagedOrderReceivingDealerCode = null;
        java.lang.String viewModelDamagedOrderDeliveryCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelServiceCode = null;
        boolean viewModelDamagedOrderVinNumberEmpty = false;
        int viewModelDamagedOrderVinNumberEmptyAndroidDatabindingViewViewGONEAndroidDatabindingViewViewVISIBLE = 0;
        java.lang.String viewModelServiceCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelServiceName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentUser = null;
        boolean viewModelCatEqualsOneNot = false;
        boolean viewModelCatEqualsOneNotViewModelModeEqualsTrans = false;
        int viewModelCatEqualsOneNotViewModelModeEqualsTransAndroidDatabindingViewViewVISIBLEAndroidDatabindingViewViewGONE = 0;
        boolean viewModelCatEqualsOneViewModelModeEqualsDefault2 = false;
        int viewModelCatEqualsOneViewModelModeEqualsDefault2AndroidDatabindingViewViewVISIBLEAndroidDatabindingViewViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMode = null;
        int viewModelDamagedOrderEmptyAndroidDatabindingViewViewGONEAndroidDatabindingViewViewVISIBLE = 0;
        BindingCommand viewModelStartScan = null;
        BindingCommand viewModelNextAttachmentStep = null;
        BindingCommand viewModelOnBackCommand = null;
        BindingCommand viewModelNextStep = null;
        BindingCommand viewModelOnCopyVinNumberCommand = null;
        BindingCommand viewModelShowSubmitTip = null;
        BindingCommand viewModelNextCarStep = null;

        // 0xff covers all eight input bits; the extra branch bits set during this pass lie above
        // it.
        if ((dirtyFlags & 0xffL) != 0) {


            // The commands are plain fields rather than observables, so they are re-read only when
            // the view model itself changed (0x40) or on a full refresh (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.startScan
                    viewModelStartScan = viewModel.startScan;
                    // read viewModel.nextAttachmentStep
                    viewModelNextAttachmentStep = viewModel.nextAttachmentStep;
                    // read viewModel.onBackCommand
                    viewModelOnBackCommand = viewModel.onBackCommand;
                    // read viewModel.nextStep
                    viewModelNextStep = viewModel.nextStep;
                    // read viewModel.onCopyVinNumberCommand
                    viewModelOnCopyVinNumberCommand = viewModel.onCopyVinNumberCommand;
                    // read viewModel.showSubmitTip
                    viewModelShowSubmitTip = viewModel.showSubmitTip;
                    // read viewModel.nextCarStep
                    viewModelNextCarStep = viewModel.nextCarStep;
                }
            }
            // Each observable section re-reads its field from the view model and re-registers slot
            // 0 on it, so later set() calls reach onFieldChange. Passing null, when the view model
            // is null, drops the listener.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentUser
                    viewModelCurrentUser = viewModel.currentUser;
                }
                updateRegistration(0, viewModelCurrentUser);


                if ((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelCurrentUser!=null) {
                        // read viewModel.currentUser.get()
                        viewModelCurrentUserGet = viewModelCurrentUser.get();
                    }
                }
            }
            // If mode or its value is null, viewModelModeEqualsDefault2 stays false, so VinEdt is
            // disabled and mboundView4 is hidden. For example, mode "trans" gives false and
            // View.GONE.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mode
                    viewModelMode = viewModel.mode;
                }
                updateRegistration(1, viewModelMode);


                if ((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelMode!=null) {
                        // read viewModel.mode.get()
                        viewModelModeGet = viewModelMode.get();
                    }
                    // equals is called on the stored string against the literal, so a null value
                    // is guarded here rather than compared.
                    if(viewModelModeGet!=null) {
                        // read viewModel.mode.get().equals("default")
                        viewModelModeEqualsDefault2 = viewModelModeGet.equals("default");
                    }
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(viewModelModeEqualsDefault2) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // read viewModel.mode.get().equals("default") ? View.VISIBLE : View.GONE
                    viewModelModeEqualsDefault2AndroidDatabindingViewViewVISIBLEAndroidDatabindingViewViewGONE = ((viewModelModeEqualsDefault2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.serviceName
                    viewModelServiceName = viewModel.serviceName;
                }
                updateRegistration(2, viewModelServiceName);


                if ((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelServiceName!=null) {
                        // read viewModel.serviceName.get()
                        viewModelServiceNameGet = viewModelServiceName.get();
                    }
                }
            }
            // A null order gives viewModelDamagedOrderEmpty true: bottomLayout and mboundView13
            // become GONE, all eight detail texts are set to null, and the empty VIN also hides
            // vinNumberCopy.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.damagedOrder
                    viewModelDamagedOrder = viewModel.damagedOrder;
                }
                updateRegistration(3, viewModelDamagedOrder);


                if ((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelDamagedOrder!=null) {
                        // read viewModel.damagedOrder.get()
                        viewModelDamagedOrderGet = viewModelDamagedOrder.get();
                    }


                    viewModelDamagedOrderEmpty = (viewModelDamagedOrderGet) == (null);
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(viewModelDamagedOrderEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read viewModel.damagedOrder.get() == null ? View.GONE : View.VISIBLE
                    viewModelDamagedOrderEmptyAndroidDatabindingViewViewGONEAndroidDatabindingViewViewVISIBLE = ((viewModelDamagedOrderEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // The getters are read only when an order exists; otherwise every detail
                    // string keeps its null default.
                    if(viewModelDamagedOrderGet!=null) {
                        // read viewModel.damagedOrder.get().baseName
                        viewModelDamagedOrderBaseName = viewModelDamagedOrderGet.getBaseName();
                        // read viewModel.damagedOrder.get().exfacDate
                        viewModelDamagedOrderExfacDate = viewModelDamagedOrderGet.getExfacDate();
                        // read viewModel.damagedOrder.get().receivingDealerCode
                        viewModelDamagedOrderReceivingDealerCode = viewModelDamagedOrderGet.getReceivingDealerCode();
                        // read viewModel.damagedOrder.get().deliveryCode
                        viewModelDamagedOrderDeliveryCode = viewModelDamagedOrderGet.getDeliveryCode();
                        // read viewModel.damagedOrder.get().vinNumber
                        viewModelDamagedOrderVinNumber = viewModelDamagedOrderGet.getVinNumber();
                        // read viewModel.damagedOrder.get().packageStatus
                        viewModelDamagedOrderPackageStatus = viewModelDamagedOrderGet.getPackageStatus();
                        // read viewModel.damagedOrder.get().mfgDate
                        viewModelDamagedOrderMfgDate = viewModelDamagedOrderGet.getMfgDate();
                        // read viewModel.damagedOrder.get().productName
                        viewModelDamagedOrderProductName = viewModelDamagedOrderGet.getProductName();
                    }
                    // read TextUtils.isEmpty(viewModel.damagedOrder.get().vinNumber)
                    viewModelDamagedOrderVinNumberEmpty = TextUtils.isEmpty(viewModelDamagedOrderVinNumber);
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(viewModelDamagedOrderVinNumberEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // read TextUtils.isEmpty(viewModel.damagedOrder.get().vinNumber) ? View.GONE : View.VISIBLE
                    viewModelDamagedOrderVinNumberEmptyAndroidDatabindingViewViewGONEAndroidDatabindingViewViewVISIBLE = ((viewModelDamagedOrderVinNumberEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.serviceCode
                    viewModelServiceCode = viewModel.serviceCode;
                }
                updateRegistration(4, viewModelServiceCode);


                if ((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelServiceCode!=null) {
                        // read viewModel.serviceCode.get()
                        viewModelServiceCodeGet = viewModelServiceCode.get();
                    }
                }
            }
            // The mask includes mode (0x2) as well as cat (0x20), because the visibilities
            // computed below combine both values.
            if ((dirtyFlags & 0xe2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cat
                    viewModelCat = viewModel.cat;
                }
                updateRegistration(5, viewModelCat);


                if ((dirtyFlags & 0xe2L) != 0) {
                    if(viewModelCat!=null) {
                        // read viewModel.cat.get()
                        viewModelCatGet = viewModelCat.get();
                    }
                    // A null cat leaves viewModelCatEqualsOne false, which the logic below treats
                    // the same as any value other than "1".
                    if(viewModelCatGet!=null) {
                        // read viewModel.cat.get().equals("1")
                        viewModelCatEqualsOne = viewModelCatGet.equals("1");
                    }
                    // 0x200000 (cat is "1") and 0x100000 (cat is not "1") are local branch bits.
                    // 0x200000 is later used to decide whether the "default" comparison must be
                    // redone.
                    if((dirtyFlags & 0xe2L) != 0) {
                        if(viewModelCatEqualsOne) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // read !viewModel.cat.get().equals("1")
                    viewModelCatEqualsOneNot = !viewModelCatEqualsOne;
                    // 0x40000 is set when the negation is false, that is when cat is "1". It
                    // selects the "trans" comparison below, because only then does mode matter for
                    // mboundView6 and mboundView8.
                    if((dirtyFlags & 0xe2L) != 0) {
                        if(viewModelCatEqualsOneNot) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                }
            }
        }

        // the mode is read again only when cat equals "1"
        if ((dirtyFlags & 0x240000L) != 0) {

                // If only cat changed (bit 0x20), the mode section above was skipped and
                // viewModelModeGet is still null. The value is therefore fetched here, and slot 1
                // is registered again so the mode listener stays attached.
                if (viewModel != null) {
                    // read viewModel.mode
                    viewModelMode = viewModel.mode;
                }
                updateRegistration(1, viewModelMode);


                if(viewModelMode!=null) {
                    // read viewModel.mode.get()
                    viewModelModeGet = viewModelMode.get();
                }

            // Needed only when cat is "1"; otherwise the combined condition below is already true
            // without looking at mode.
            if ((dirtyFlags & 0x40000L) != 0) {

                if(viewModelModeGet!=null) {
                    // read viewModel.mode.get().equals("trans")
                    viewModelModeEqualsTrans = viewModelModeGet.equals("trans");
                }
            }
            // Redoes the "default" check for the case where the mode section was skipped, so
            // viewModelModeEqualsDefault2 is valid for the combination below.
            if ((dirtyFlags & 0x200000L) != 0) {

                if(viewModelModeGet!=null) {
                    // read viewModel.mode.get().equals("default")
                    viewModelModeEqualsDefault2 = viewModelModeGet.equals("default");
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelModeEqualsDefault2) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }

        // Examples. Cat "2": mboundView6 and mboundView8 are VISIBLE whatever the mode, and
        // mboundView11 is GONE. Cat "1" with mode "trans": 6 and 8 are VISIBLE, 11 is GONE. Cat
        // "1" with mode "default": 6 and 8 are GONE, 11 is VISIBLE. Cat "1" with a null mode hides
        // all three.
        if ((dirtyFlags & 0xe2L) != 0) {

                // read !viewModel.cat.get().equals("1") ? true : viewModel.mode.get().equals("trans")
                viewModelCatEqualsOneNotViewModelModeEqualsTrans = ((viewModelCatEqualsOneNot) ? (true) : (viewModelModeEqualsTrans));
                // read viewModel.cat.get().equals("1") ? viewModel.mode.get().equals("default") : false
                viewModelCatEqualsOneViewModelModeEqualsDefault2 = ((viewModelCatEqualsOne) ? (viewModelModeEqualsDefault2) : (false));
            if((dirtyFlags & 0xe2L) != 0) {
                if(viewModelCatEqualsOneNotViewModelModeEqualsTrans) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xe2L) != 0) {
                if(viewModelCatEqualsOneViewModelModeEqualsDefault2) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // The two conditions become View constants here and are applied only in the 0xe2
                // setter block at the end.
                viewModelCatEqualsOneNotViewModelModeEqualsTransAndroidDatabindingViewViewVISIBLEAndroidDatabindingViewViewGONE = ((viewModelCatEqualsOneNotViewModelModeEqualsTrans) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelCatEqualsOneViewModelModeEqualsDefault2AndroidDatabindingViewViewVISIBLEAndroidDatabindingViewViewGONE = ((viewModelCatEqualsOneViewModelModeEqualsDefault2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Clicks are bound only when the commands were re-read. onBackCommand is attached to both
        // mboundView1 and mboundView7, and a null command from a null view model is passed through
        // as well.
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, viewModelOnBackCommand, false, null);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelNextAttachmentStep, false, null);
            ViewAdapter.onClickCommand(this.mboundView12, viewModelNextCarStep, false, null);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelShowSubmitTip, false, null);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelStartScan, false, null);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelOnBackCommand, false, null);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelNextStep, false, null);
            ViewAdapter.onClickCommand(this.vinNumberCopy, viewModelOnCopyVinNumberCommand, false, null);
        }
        // Each text setter runs only when its own bit or 0x40/0x80 is set, so an unchanged field
        // keeps its text from the previous pass.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView24, viewModelServiceNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, viewModelServiceCodeGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, viewModelCurrentUserGet);
        }
        // All order-dependent views are updated together from the single damagedOrder snapshot
        // taken above, so texts and visibilities always come from the same order object.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.bottomLayout.setVisibility(viewModelDamagedOrderEmptyAndroidDatabindingViewViewGONEAndroidDatabindingViewViewVISIBLE);
            this.mboundView13.setVisibility(viewModelDamagedOrderEmptyAndroidDatabindingViewViewGONEAndroidDatabindingViewViewVISIBLE);
            this.vinNumberCopy.setVisibility(viewModelDamagedOrderVinNumberEmptyAndroidDatabindingViewViewGONEAndroidDatabindingViewViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView14, viewModelDamagedOrderVinNumber);
            TextViewBindingAdapter.setText(this.mboundView16, viewModelDamagedOrderProductName);
            TextViewBindingAdapter.setText(this.mboundView17, viewModelDamagedOrderMfgDate);
            TextViewBindingAdapter.setText(this.mboundView18, viewModelDamagedOrderExfacDate);
            TextViewBindingAdapter.setText(this.mboundView19, viewModelDamagedOrderBaseName);
            TextViewBindingAdapter.setText(this.mboundView20, viewModelDamagedOrderPackageStatus);
            TextViewBindingAdapter.setText(this.mboundView21, viewModelDamagedOrderReceivingDealerCode);
            TextViewBindingAdapter.setText(this.mboundView22, viewModelDamagedOrderDeliveryCode);
        }
        // VinEdt is editable and the scan icon mboundView4 is visible only while mode equals
        // "default"; this uses the value from the mode section, which has the same mask.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.VinEdt.setEnabled(viewModelModeEqualsDefault2);
            this.mboundView4.setVisibility(viewModelModeEqualsDefault2AndroidDatabindingViewViewVISIBLEAndroidDatabindingViewViewGONE);
        }
        // mboundView6 and mboundView8 always share one visibility, and mboundView11 gets the "cat
        // is '1' and mode is 'default'" result.
        if ((dirtyFlags & 0xe2L) != 0) {
            this.mboundView11.setVisibility(viewModelCatEqualsOneViewModelModeEqualsDefault2AndroidDatabindingViewViewVISIBLEAndroidDatabindingViewViewGONE);
            this.mboundView6.setVisibility(viewModelCatEqualsOneNotViewModelModeEqualsTransAndroidDatabindingViewViewVISIBLEAndroidDatabindingViewViewGONE);
            this.mboundView8.setVisibility(viewModelCatEqualsOneNotViewModelModeEqualsTransAndroidDatabindingViewViewVISIBLEAndroidDatabindingViewViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
