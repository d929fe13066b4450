/*
 * Keeps the views of an unpack-order battery form in step with an UnpackOrderBatteryViewModel. The
 * constructor maps the inflated layout into 21 slots, keeps the 14 bound views and forces a first
 * full bind. setViewModel, and value changes in any of ten ObservableField strings on the view
 * model's entity, each set a bit in mDirtyFlags and request a rebind. executeBindings then takes
 * the flags under the object lock, re-reads only the marked values, re-registers listeners on
 * those fields, and pushes text and click commands to the views. Three EditTexts also carry
 * listeners that write typed text back into their entity fields.
 */
package com.garvivex.cos.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

/**
 * The parent class receives the seven views that are reached only by id (slots 14 to 20) and that
 * executeBindings never writes. This class keeps the fourteen views it writes.
 */
public class ActivityBatteryUnpackOrderBindingImpl extends ActivityBatteryUnpackOrderBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 14 to 20 come after the
        // fourteen bound views (0 to 13) and are handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadowLayout, 14);
        sViewsWithIds.put(R.id.bottomLayout, 15);
        sViewsWithIds.put(R.id.demo1Iv, 16);
        sViewsWithIds.put(R.id.demo2Iv, 17);
        sViewsWithIds.put(R.id.demo3Iv, 18);
        sViewsWithIds.put(R.id.demo4Iv, 19);
        sViewsWithIds.put(R.id.rv, 20);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Clicking this image runs the view model's onBackCommand.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Shows entity.batteryManufacturer and runs companyCommand on click.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    /**
     * Shows entity.batteryType and runs batteryTypeCommand on click.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    /**
     * Two-way field: its text comes from entity.officeContact, and typing writes back through
     * mboundView12androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView12;
    /**
     * Two-way field for entity.officePhone, written back by mboundView13androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView13;
    /**
     * Runs showSubmitTip on click; no text is bound to it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Shows entity.serviceCode.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Shows entity.serviceName.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * Runs submitCommand on click.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Shows entity.repairManName.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    /**
     * Shows entity.repairManPhone.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    /**
     * Shows entity.exfacDate and runs getMfgDateCommand on click.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    /**
     * Two-way field for entity.batteryNum, written back by mboundView9androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView9;

    /**
     * mapBindings walks the root and fills a 21-slot array: slots 0 to 13 hold the views with
     * expressions, and slots 14 to 20 hold the ids listed in sViewsWithIds. The private
     * constructor then casts from that array.
     */
    public ActivityBatteryUnpackOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityBatteryUnpackOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of local observable ids, matching ids 0 to 9 used by updateRegistration
        // and onFieldChange. Each cast must agree with the slot numbers in sViewsWithIds, or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.lihang.ShadowLayout) bindings[14]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag on each bound view once the view has been placed in its slot, so the
        // view's tag is left free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same root can find it.
        setRootTag(root);
        // Marks the full-rebind flag so the first executeBindings pass sets every text, command
        // and text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x800 rather than OR-ing it in. Every mask in executeBindings contains bit
        // 0x800, so this one bit already forces each branch, including the one that installs the
        // text watchers.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a lone observable-field bit, counts as pending. There are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. For any other id nothing is stored, and false tells the
        // caller the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderBatteryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderBatteryViewModel ViewModel) {
        // The field is written before the flag is set, so the pass requested below reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every read mask, so a new view model re-reads all ten fields and all
            // six commands. Example: 0x400 & 0xc01 is nonzero, so the serviceCode branch runs. A
            // null view model clears every text and click command.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of the binding's own viewModel property before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that field: 0 serviceCode, 1
        // exfacDate, 2 batteryType, 3 batteryNum, 4 repairManPhone, 5 officePhone, 6
        // batteryManufacturer, 7 officeContact, 8 serviceName, 9 repairManName. A true result
        // tells the base class to request a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntityServiceCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEntityExfacDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEntityBatteryType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEntityBatteryNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEntityRepairManPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEntityOfficePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEntityBatteryManufacturer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEntityOfficeContact((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelEntityServiceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelEntityRepairManName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 when the serviceCode field reports a whole-value change. Example:
     * serviceCode.set("A1") notifies with BR._all, this method sets 0x1, and the next pass runs
     * only the 0xc01 branches, re-reading serviceCode and rewriting mboundView3.
     */
    private boolean onChangeViewModelEntityServiceCode(androidx.databinding.ObservableField<java.lang.String> ViewModelEntityServiceCode, int fieldId) {
        // Only BR._all, the id an ObservableField sends when its value is replaced, marks the view
        // dirty. Any other property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2 for exfacDate, which drives mboundView8.
     */
    private boolean onChangeViewModelEntityExfacDate(androidx.databinding.ObservableField<java.lang.String> ViewModelEntityExfacDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for batteryType, which is shown in mboundView11.
     */
    private boolean onChangeViewModelEntityBatteryType(androidx.databinding.ObservableField<java.lang.String> ViewModelEntityBatteryType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 for batteryNum. Typing in mboundView9 sets this field, so each keystroke comes back
     * here and schedules a pass.
     */
    private boolean onChangeViewModelEntityBatteryNum(androidx.databinding.ObservableField<java.lang.String> ViewModelEntityBatteryNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 for repairManPhone, which is shown in mboundView7.
     */
    private boolean onChangeViewModelEntityRepairManPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelEntityRepairManPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 for officePhone, which is bound both ways with mboundView13.
     */
    private boolean onChangeViewModelEntityOfficePhone(androidx.databinding.ObservableField<java.lang.String> ViewModelEntityOfficePhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 for batteryManufacturer, which is shown in mboundView10.
     */
    private boolean onChangeViewModelEntityBatteryManufacturer(androidx.databinding.ObservableField<java.lang.String> ViewModelEntityBatteryManufacturer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 for officeContact, which is bound both ways with mboundView12.
     */
    private boolean onChangeViewModelEntityOfficeContact(androidx.databinding.ObservableField<java.lang.String> ViewModelEntityOfficeContact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 for serviceName, which is shown in mboundView4.
     */
    private boolean onChangeViewModelEntityServiceName(androidx.databinding.ObservableField<java.lang.String> ViewModelEntityServiceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 for repairManName, which is shown in mboundView6.
     */
    private boolean onChangeViewModelEntityRepairManName(androidx.databinding.ObservableField<java.lang.String> ViewModelEntityRepairManName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null. When the view model, its entity or a field is null, the
        // matching text is set to null and the matching click command is cleared.
        java.lang.String viewModelEntityServiceCodeGet = null;
        com.garvivex.cos.api.entity.request.UnpackOrderRequest viewModelEntity = null;
        // mViewModel is read once, so the whole pass works from one view model even if
        // setViewModel runs meanwhile.
        com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderBatteryViewModel viewModel = mViewModel;
        java.lang.String viewModelEntityExfacDateGet = null;
        java.lang.String viewModelEntityOfficeContactGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEntityOfficePhone = null;
        com.garvivex.cos.common.binding.command.BindingCommand showSubmitTip = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEntityExfacDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEntityBatteryType = null;
        java.lang.String viewModelEntityRepairManPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEntityServiceName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEntityRepairManPhone = null;
        com.garvivex.cos.common.binding.command.BindingCommand submitCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand onBackCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEntityRepairManName = null;
        java.lang.String viewModelEntityBatteryTypeGet = null;
        com.garvivex.cos.common.binding.command.BindingCommand getMfgDateCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEntityOfficeContact = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEntityServiceCode = null;
        java.lang.String viewModelEntityServiceNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEntityBatteryManufacturer = null;
        java.lang.String viewModelEntityBatteryNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEntityBatteryNum = null;
        java.lang.String viewModelEntityRepairManNameGet = null;
        com.garvivex.cos.common.binding.command.BindingCommand companyCommand = null;
        java.lang.String viewModelEntityOfficePhoneGet = null;
        com.garvivex.cos.common.binding.command.BindingCommand batteryTypeCommand = null;
        java.lang.String viewModelEntityBatteryManufacturerGet = null;

        // 0xfff covers all twelve flags; with none set, no value is read.
        if ((dirtyFlags & 0xfffL) != 0) {


                // The six commands are plain fields, read only when the view model changed or on a
                // full rebind (0xc00). Reassigning a command on the same view model does not reach
                // the views until one of those happens.
                if ((dirtyFlags & 0xc00L) != 0) {

                        // Without a view model the commands stay null, so the click bindings below
                        // are cleared.
                        if (viewModel != null) {
                            // read viewModel.batteryTypeCommand
                            batteryTypeCommand = viewModel.batteryTypeCommand;
                            // read viewModel.onBackCommand
                            onBackCommand = viewModel.onBackCommand;
                            // read viewModel.submitCommand
                            submitCommand = viewModel.submitCommand;
                            // read viewModel.showSubmitTip
                            showSubmitTip = viewModel.showSubmitTip;
                            // read viewModel.companyCommand
                            companyCommand = viewModel.companyCommand;
                            // read viewModel.getMfgDateCommand
                            getMfgDateCommand = viewModel.getMfgDateCommand;
                        }
                }
                // entity is a plain field, read on every pass that has a dirty bit. It is not
                // observed, so replacing entity alone does not trigger a rebind.
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }

                // 0xc01 is the serviceCode bit 0x1 plus the view-model and full-rebind bits. Each
                // field branch below follows this shape with its own bit.
                if ((dirtyFlags & 0xc01L) != 0) {


                        // A null entity leaves the field null, which unregisters id 0 and makes
                        // the text null.
                        if (viewModelEntity != null) {
                            // read viewModel.entity.serviceCode
                            viewModelEntityServiceCode = viewModelEntity.serviceCode;
                        }
                        // Attaches the change listener to the current field object under local id
                        // 0, dropping any listener left on a previous object. A null field leaves
                        // id 0 with no registration.
                        updateRegistration(0, viewModelEntityServiceCode);


                        // The value is read after registering, so a set that lands between the two
                        // steps still sets bit 0x1 and triggers a later pass.
                        if (viewModelEntityServiceCode != null) {
                            // read viewModel.entity.serviceCode.get()
                            viewModelEntityServiceCodeGet = viewModelEntityServiceCode.get();
                        }
                }
                // 0xc02: exfacDate bit 0x2, local id 1.
                if ((dirtyFlags & 0xc02L) != 0) {


                        if (viewModelEntity != null) {
                            // read viewModel.entity.exfacDate
                            viewModelEntityExfacDate = viewModelEntity.exfacDate;
                        }
                        updateRegistration(1, viewModelEntityExfacDate);


                        if (viewModelEntityExfacDate != null) {
                            // read viewModel.entity.exfacDate.get()
                            viewModelEntityExfacDateGet = viewModelEntityExfacDate.get();
                        }
                }
                // 0xc04: batteryType bit 0x4, local id 2.
                if ((dirtyFlags & 0xc04L) != 0) {


                        if (viewModelEntity != null) {
                            // read viewModel.entity.batteryType
                            viewModelEntityBatteryType = viewModelEntity.batteryType;
                        }
                        updateRegistration(2, viewModelEntityBatteryType);


                        if (viewModelEntityBatteryType != null) {
                            // read viewModel.entity.batteryType.get()
                            viewModelEntityBatteryTypeGet = viewModelEntityBatteryType.get();
                        }
                }
                // 0xc08: batteryNum bit 0x8, local id 3.
                if ((dirtyFlags & 0xc08L) != 0) {


                        if (viewModelEntity != null) {
                            // read viewModel.entity.batteryNum
                            viewModelEntityBatteryNum = viewModelEntity.batteryNum;
                        }
                        updateRegistration(3, viewModelEntityBatteryNum);


                        if (viewModelEntityBatteryNum != null) {
                            // read viewModel.entity.batteryNum.get()
                            viewModelEntityBatteryNumGet = viewModelEntityBatteryNum.get();
                        }
                }
                // 0xc10: repairManPhone bit 0x10, local id 4.
                if ((dirtyFlags & 0xc10L) != 0) {


                        if (viewModelEntity != null) {
                            // read viewModel.entity.repairManPhone
                            viewModelEntityRepairManPhone = viewModelEntity.repairManPhone;
                        }
                        updateRegistration(4, viewModelEntityRepairManPhone);


                        if (viewModelEntityRepairManPhone != null) {
                            // read viewModel.entity.repairManPhone.get()
                            viewModelEntityRepairManPhoneGet = viewModelEntityRepairManPhone.get();
                        }
                }
                // 0xc20: officePhone bit 0x20, local id 5.
                if ((dirtyFlags & 0xc20L) != 0) {


                        if (viewModelEntity != null) {
                            // read viewModel.entity.officePhone
                            viewModelEntityOfficePhone = viewModelEntity.officePhone;
                        }
                        updateRegistration(5, viewModelEntityOfficePhone);


                        if (viewModelEntityOfficePhone != null) {
                            // read viewModel.entity.officePhone.get()
                            viewModelEntityOfficePhoneGet = viewModelEntityOfficePhone.get();
                        }
                }
                // 0xc40: batteryManufacturer bit 0x40, local id 6.
                if ((dirtyFlags & 0xc40L) != 0) {


                        if (viewModelEntity != null) {
                            // read viewModel.entity.batteryManufacturer
                            viewModelEntityBatteryManufacturer = viewModelEntity.batteryManufacturer;
                        }
                        updateRegistration(6, viewModelEntityBatteryManufacturer);


                        if (viewModelEntityBatteryManufacturer != null) {
                            // read viewModel.entity.batteryManufacturer.get()
                            viewModelEntityBatteryManufacturerGet = viewModelEntityBatteryManufacturer.get();
                        }
                }
                // 0xc80: officeContact bit 0x80, local id 7.
                if ((dirtyFlags & 0xc80L) != 0) {


                        if (viewModelEntity != null) {
                            // read viewModel.entity.officeContact
                            viewModelEntityOfficeContact = viewModelEntity.officeContact;
                        }
                        updateRegistration(7, viewModelEntityOfficeContact);


                        if (viewModelEntityOfficeContact != null) {
                            // read viewModel.entity.officeContact.get()
                            viewModelEntityOfficeContactGet = viewModelEntityOfficeContact.get();
                        }
                }
                // 0xd00 is 0x100 for serviceName plus 0xc00; local id 8.
                if ((dirtyFlags & 0xd00L) != 0) {


                        if (viewModelEntity != null) {
                            // read viewModel.entity.serviceName
                            viewModelEntityServiceName = viewModelEntity.serviceName;
                        }
                        updateRegistration(8, viewModelEntityServiceName);


                        if (viewModelEntityServiceName != null) {
                            // read viewModel.entity.serviceName.get()
                            viewModelEntityServiceNameGet = viewModelEntityServiceName.get();
                        }
                }
                // 0xe00 is 0x200 for repairManName plus 0xc00; local id 9.
                if ((dirtyFlags & 0xe00L) != 0) {


                        if (viewModelEntity != null) {
                            // read viewModel.entity.repairManName
                            viewModelEntityRepairManName = viewModelEntity.repairManName;
                        }
                        updateRegistration(9, viewModelEntityRepairManName);


                        if (viewModelEntityRepairManName != null) {
                            // read viewModel.entity.repairManName.get()
                            viewModelEntityRepairManNameGet = viewModelEntityRepairManName.get();
                        }
                }
        }
        // Each write below uses the same mask as the read that filled its local. A view is
        // therefore only written with a value read in this pass, never with a local left null by a
        // skipped branch.
        if ((dirtyFlags & 0xc00L) != 0) {

            // Click commands go to six views, and every call passes false and null as the last two
            // arguments.
            ViewAdapter.onClickCommand(this.mboundView1,
                onBackCommand, false, null);
            ViewAdapter.onClickCommand(this.mboundView10,
                companyCommand, false, null);
            ViewAdapter.onClickCommand(this.mboundView11,
                batteryTypeCommand, false, null);
            ViewAdapter.onClickCommand(this.mboundView2,
                showSubmitTip, false, null);
            ViewAdapter.onClickCommand(this.mboundView5,
                submitCommand, false, null);
            ViewAdapter.onClickCommand(this.mboundView8,
                getMfgDateCommand, false, null);
        }
        // mboundView10 gets batteryManufacturer (mask 0xc40).
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelEntityBatteryManufacturerGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // mboundView11 gets batteryType (mask 0xc04).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelEntityBatteryTypeGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // This stops the loop that typing would start: a keystroke makes the inverse listener
            // set officeContact, which sets bit 0x80 and causes a rebind, and setText then gets
            // the same text and changes nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelEntityOfficeContactGet);
        }
        // Text watchers are installed only on a full rebind (bit 0x800), not on setViewModel. The
        // listeners read mViewModel when they fire, so they follow a new view model without being
        // reinstalled.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // mboundView13 gets officePhone (mask 0xc20).
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelEntityOfficePhoneGet);
        }
        // mboundView3 gets serviceCode (mask 0xc01).
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityServiceCodeGet);
        }
        // mboundView4 gets serviceName (mask 0xd00).
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEntityServiceNameGet);
        }
        // mboundView6 gets repairManName (mask 0xe00).
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEntityRepairManNameGet);
        }
        // mboundView7 gets repairManPhone (mask 0xc10).
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelEntityRepairManPhoneGet);
        }
        // mboundView8 gets exfacDate (mask 0xc02).
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelEntityExfacDateGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // mboundView9, an EditText, gets batteryNum; its own inverse listener writes edits
            // back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelEntityBatteryNumGet);
        }
    }
    /**
     * Runs through the text watcher after mboundView12's text changes. It takes the current text
     * as a string and stores it in viewModel.entity.officeContact.
     */
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.officeContact.get()
            //         is viewModel.entity.officeContact.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // viewModel.entity.officeContact
            androidx.databinding.ObservableField<java.lang.String> viewModelEntityOfficeContact = null;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel.entity
            com.garvivex.cos.api.entity.request.UnpackOrderRequest viewModelEntity = null;
            // viewModel.entity.officeContact != null
            boolean viewModelEntityOfficeContactJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderBatteryViewModel viewModel = mViewModel;



            // Walks viewModel, then entity, then officeContact, and drops the edit without error
            // at the first null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.entity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {


                    viewModelEntityOfficeContact = viewModelEntity.officeContact;

                    viewModelEntityOfficeContactJavaLangObjectNull = (viewModelEntityOfficeContact) != (null);
                    if (viewModelEntityOfficeContactJavaLangObjectNull) {




                        // set notifies local id 7. That sets bit 0x80 and schedules a pass, which
                        // re-reads the field and rewrites mboundView12 with the same text.
                        viewModelEntityOfficeContact.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Inverse listener for mboundView13: stores its text in viewModel.entity.officePhone, with the
     * same null checks as the officeContact listener.
     */
    private InverseBindingListener mboundView13androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.officePhone.get()
            //         is viewModel.entity.officePhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // viewModel.entity.officePhone != null
            boolean viewModelEntityOfficePhoneJavaLangObjectNull = false;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel.entity
            com.garvivex.cos.api.entity.request.UnpackOrderRequest viewModelEntity = null;
            // viewModel
            com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderBatteryViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity.officePhone
            androidx.databinding.ObservableField<java.lang.String> viewModelEntityOfficePhone = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.entity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {


                    viewModelEntityOfficePhone = viewModelEntity.officePhone;

                    viewModelEntityOfficePhoneJavaLangObjectNull = (viewModelEntityOfficePhone) != (null);
                    if (viewModelEntityOfficePhoneJavaLangObjectNull) {




                        // The change comes back through id 5 and bit 0x20.
                        viewModelEntityOfficePhone.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Inverse listener for mboundView9: stores its text in viewModel.entity.batteryNum.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.batteryNum.get()
            //         is viewModel.entity.batteryNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel.entity.batteryNum != null
            boolean viewModelEntityBatteryNumJavaLangObjectNull = false;
            // viewModel
            com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderBatteryViewModel viewModel = mViewModel;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel.entity
            com.garvivex.cos.api.entity.request.UnpackOrderRequest viewModelEntity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity.batteryNum
            androidx.databinding.ObservableField<java.lang.String> viewModelEntityBatteryNum = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.entity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {


                    viewModelEntityBatteryNum = viewModelEntity.batteryNum;

                    viewModelEntityBatteryNumJavaLangObjectNull = (viewModelEntityBatteryNum) != (null);
                    if (viewModelEntityBatteryNumJavaLangObjectNull) {




                        // The change comes back through id 3 and bit 0x8, so a rebind follows each
                        // edit.
                        viewModelEntityBatteryNum.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity.serviceCode
        flag 1 (0x2L): viewModel.entity.exfacDate
        flag 2 (0x4L): viewModel.entity.batteryType
        flag 3 (0x8L): viewModel.entity.batteryNum
        flag 4 (0x10L): viewModel.entity.repairManPhone
        flag 5 (0x20L): viewModel.entity.officePhone
        flag 6 (0x40L): viewModel.entity.batteryManufacturer
        flag 7 (0x80L): viewModel.entity.officeContact
        flag 8 (0x100L): viewModel.entity.serviceName
        flag 9 (0x200L): viewModel.entity.repairManName
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
