/*
 * Keeps the account security screen in step with an AccountSecurityViewModel by mapping the
 * layout's views once, recording each change as a bit in mDirtyFlags, and rewriting only the
 * affected views in executeBindings. Bits 0x1 to 0x80 stand for the eight observables registered
 * under local ids 0 to 7, 0x100 for a new view model and 0x200 for a full invalidation.
 * executeBindings adds higher bits of its own to choose between the enabled, disabled and forced
 * texts. Writers set bits under the object's lock, and executeBindings takes and clears them in
 * one locked step, so a change that arrives during a pass is kept for the next one.
 */
package com.garvivex.cos.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;

public class ActivityAccountSecurityBindingImpl extends ActivityAccountSecurityBinding {

private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
/**
 * Lists the views found by resource id rather than by layout tag, each with its slot in the
 * bindings array; the two switches take slots 10 and 11.
 */
private static final android.util.SparseIntArray sViewsWithIds;
static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.switch_secure_login, 10);
    sViewsWithIds.put(R.id.switch_stranger_reminder, 11);
}
// views
private final android.widget.LinearLayout mboundView0;
/**
 * mboundView2 to mboundView5 show accountName, accountRole, phoneNum and phoneHint, in that order.
 */
private final android.widget.TextView mboundView2;
private final android.widget.TextView mboundView3;
private final android.widget.TextView mboundView4;
private final android.widget.TextView mboundView5;
/**
 * mboundView6 and mboundView9 get no text, only click commands.
 */
private final android.widget.LinearLayout mboundView6;
/**
 * mboundView7 and mboundView8 show the secure login and stranger reminder status texts.
 */
private final android.widget.TextView mboundView7;
private final android.widget.TextView mboundView8;
private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings fills an array of 12 slots (indices 0 to 11), which goes to the private
     * constructor.
     */
    public ActivityAccountSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observables this binding can listen to, matching local ids 0 to 7 in
        // updateRegistration and onFieldChange; slot 1 is the back icon.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.garvivex.cos.common.view.SwitchButtonView) bindings[10]
            , (com.garvivex.cos.common.view.SwitchButtonView) bindings[11]
            );
        // Clears the layout tag each view carried when mapBindings found it.
        this.icBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Sets 0x200 so the first pass writes every view, even with no view model. In that case
        // both forced values read false and both enabled values read false, so mboundView7 and
        // mboundView8 get their disabled messages while the other texts and all three click
        // commands get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x200 alone matches every mask in
                // executeBindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the executeBindings pass that clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.viewModel; any other id leaves the binding unchanged and returns false,
        // and a value of another type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.me.mvvm.viewmodel.AccountSecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvivex.cos.me.mvvm.viewmodel.AccountSecurityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every mask, so the next pass re-reads each field of the new model and
            // re-registers its observables under the same local ids.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged tells this binding's listeners that viewModel changed;
        // requestRebind schedules the pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the observable was registered under; each case ORs in bit 1 <<
        // id, for example id 4 (phoneNum) sets 0x10. An unknown id sets no bit and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStrangerReminderForced((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAccountName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSecureLoginEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelStrangerReminderEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPhoneHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAccountRole((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSecureLoginForced((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStrangerReminderForced(androidx.databinding.ObservableBoolean ViewModelStrangerReminderForced, int fieldId) {
        // Only BR._all counts, the id an ObservableBoolean or ObservableField reports when set;
        // any other field id is ignored. The seven handlers below follow the same pattern with
        // their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountName(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecureLoginEnabled(androidx.databinding.ObservableBoolean ViewModelSecureLoginEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrangerReminderEnabled(androidx.databinding.ObservableBoolean ViewModelStrangerReminderEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneHint(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountRole(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountRole, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecureLoginForced(androidx.databinding.ObservableBoolean ViewModelSecureLoginForced, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change made while views are being written sets a
        // fresh bit and brings on another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their null or false defaults when the view model or an observable is null,
        // and those defaults are what the views then receive.
        boolean viewModelStrangerReminderForcedGet = false;
        java.lang.String stringSecureLoginViewModelSecureLoginEnabledBooleanTrueStringSecureLoginViewModelSecureLoginEnabledBooleanFalse = null;
        androidx.databinding.ObservableBoolean secureLoginEnabled = null;
        androidx.databinding.ObservableBoolean viewModelStrangerReminderForced = null;
        androidx.databinding.ObservableBoolean strangerReminderEnabled = null;
        androidx.databinding.ObservableBoolean viewModelSecureLoginForced = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountRole = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnDeviceManageClickCommand = null;
        java.lang.String viewModelAccountNameGet = null;
        java.lang.String viewModelPhoneNumGet = null;
        boolean secureLoginEnabledGet = false;
        java.lang.String viewModelPhoneHintGet = null;
        boolean strangerReminderEnabledGet = false;
        java.lang.String viewModelAccountRoleGet = null;
        java.lang.String stringStrangerReminderViewModelStrangerReminderEnabledBooleanTrueStringStrangerReminderViewModelStrangerReminderEnabledBooleanFalse = null;
        com.garvivex.cos.me.mvvm.viewmodel.AccountSecurityViewModel viewModel = mViewModel;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnChangePwdClickCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnBackCommand = null;
        boolean viewModelSecureLoginForcedGet = false;

        // 0x3ff covers the ten source bits; derived bits from 0x400 up are only added inside this
        // block.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x309 is the view model (0x100), invalidate (0x200), strangerReminderForced (0x1)
            // and strangerReminderEnabled (0x8). The enabled bit belongs here because the forced
            // value decides whether the enabled value is read at all.
            if ((dirtyFlags & 0x309L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strangerReminderForced
                        viewModelStrangerReminderForced = viewModel.strangerReminderForced;
                    }
                    // Registering under local id 0 routes later changes of this observable to
                    // onFieldChange case 0.
                    updateRegistration(0, viewModelStrangerReminderForced);


                    if (viewModelStrangerReminderForced != null) {
                        // read viewModel.strangerReminderForced.get()
                        viewModelStrangerReminderForcedGet = viewModelStrangerReminderForced.get();
                    }
                // 0x800 marks forced and 0x400 not forced; only 0x400 leads to reading
                // strangerReminderEnabled further down.
                if(viewModelStrangerReminderForcedGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountName
                        viewModelAccountName = viewModel.accountName;
                    }
                    updateRegistration(1, viewModelAccountName);


                    if (viewModelAccountName != null) {
                        // read viewModel.accountName.get()
                        viewModelAccountNameGet = viewModelAccountName.get();
                    }
            }
        // The three commands are plain fields rather than observables, so they are re-read only
        // when the view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onChangePwdClick
                    viewModelOnChangePwdClickCommand = viewModel.onChangePwdClick;
                    // read viewModel.onDeviceManageClick
                    viewModelOnDeviceManageClickCommand = viewModel.onDeviceManageClick;
                    // read viewModel.onBackCommand
                    viewModelOnBackCommand = viewModel.onBackCommand;
                }
        }
            // phoneNum (0x10), phoneHint (0x20) and accountRole (0x40) follow the same
            // read-and-register pattern under local ids 4, 5 and 6.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNum
                        viewModelPhoneNum = viewModel.phoneNum;
                    }
                    updateRegistration(4, viewModelPhoneNum);


                    if (viewModelPhoneNum != null) {
                        // read viewModel.phoneNum.get()
                        viewModelPhoneNumGet = viewModelPhoneNum.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneHint
                        viewModelPhoneHint = viewModel.phoneHint;
                    }
                    updateRegistration(5, viewModelPhoneHint);


                    if (viewModelPhoneHint != null) {
                        // read viewModel.phoneHint.get()
                        viewModelPhoneHintGet = viewModelPhoneHint.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountRole
                        viewModelAccountRole = viewModel.accountRole;
                    }
                    updateRegistration(6, viewModelAccountRole);


                    if (viewModelAccountRole != null) {
                        // read viewModel.accountRole.get()
                        viewModelAccountRoleGet = viewModelAccountRole.get();
                    }
            }
        // 0x384 is secureLoginForced (0x80), secureLoginEnabled (0x4), the view model and
        // invalidate; the forced value is read first and sets 0x8000 if forced or 0x4000 if not.
        if ((dirtyFlags & 0x384L) != 0) {

                if (viewModel != null) {
                    // read viewModel.secureLoginForced
                    viewModelSecureLoginForced = viewModel.secureLoginForced;
                }
                updateRegistration(7, viewModelSecureLoginForced);


                if (viewModelSecureLoginForced != null) {
                    // read viewModel.secureLoginForced.get()
                    viewModelSecureLoginForcedGet = viewModelSecureLoginForced.get();
                }
            if(viewModelSecureLoginForcedGet) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        }
        // the user's own setting is only read when it is not forced
        if ((dirtyFlags & 0x4000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secureLoginEnabled
                        secureLoginEnabled = viewModel.secureLoginEnabled;
                    }
                    // Registered under local id 2 only in this branch; while the setting is
                    // forced, this pass neither reads nor re-registers the enabled observable.
                    updateRegistration(2, secureLoginEnabled);


                    if (secureLoginEnabled != null) {
                        // read viewModel.secureLoginEnabled.get()
                        secureLoginEnabledGet = secureLoginEnabled.get();
                    }
                if(secureLoginEnabledGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                // Picks the enabled or disabled message; a null view model or observable reads as
                // false and gives the disabled one.
                stringSecureLoginViewModelSecureLoginEnabledBooleanTrueStringSecureLoginViewModelSecureLoginEnabledBooleanFalse = ((secureLoginEnabledGet) ? "已开启，陌生设备登陆及修改密码时需要手机验证码验证" : "已关闭，陌生设备登录时仅需账号密码验证");
        }
        // 0x400 comes only from the strangerReminderForced branch above. For example, a change to
        // strangerReminderEnabled sets 0x8, which matches 0x309; forced is re-read as false, 0x400
        // is set, and the enabled value and its text are recomputed here.
        if ((dirtyFlags & 0x400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strangerReminderEnabled
                        strangerReminderEnabled = viewModel.strangerReminderEnabled;
                    }
                    updateRegistration(3, strangerReminderEnabled);


                    if (strangerReminderEnabled != null) {
                        // read viewModel.strangerReminderEnabled.get()
                        strangerReminderEnabledGet = strangerReminderEnabled.get();
                    }
                if(strangerReminderEnabledGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                stringStrangerReminderViewModelStrangerReminderEnabledBooleanTrueStringStrangerReminderViewModelStrangerReminderEnabledBooleanFalse = ((strangerReminderEnabledGet) ? "当设备在陌生设备登录时，您将收到应用内消息提醒" : "已关闭，陌生设备登录时您无法获取提醒");
        }
        // a setting forced by the administrator shows the forced notice instead
        if ((dirtyFlags & 0x309L) != 0) {
                // Forced replaces the computed text; not forced keeps the text from the 0x400
                // block, which is still null only if that block did not run.
                stringStrangerReminderViewModelStrangerReminderEnabledBooleanTrueStringStrangerReminderViewModelStrangerReminderEnabledBooleanFalse = ((viewModelStrangerReminderForcedGet) ? "已由系统管理员统一开启，无法自行关闭" : stringStrangerReminderViewModelStrangerReminderEnabledBooleanTrueStringStrangerReminderViewModelStrangerReminderEnabledBooleanFalse);
        }
        if ((dirtyFlags & 0x384L) != 0) {
                // Worked case: secureLoginForced true sets 0x8000, the 0x4000 block is skipped,
                // and the null text becomes the forced notice here.
                stringSecureLoginViewModelSecureLoginEnabledBooleanTrueStringSecureLoginViewModelSecureLoginEnabledBooleanFalse = ((viewModelSecureLoginForcedGet) ? "已由系统管理员统一开启，无法自行关闭" : stringSecureLoginViewModelSecureLoginEnabledBooleanTrueStringSecureLoginViewModelSecureLoginEnabledBooleanFalse);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Each of the back icon, mboundView6 and mboundView9 gets its own view-model command;
            // with no view model all three get null.
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.icBack, viewModelOnBackCommand, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnChangePwdClickCommand, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView9, viewModelOnDeviceManageClickCommand, false, null);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Each text view is written only when its own mask matched, so a change to one field
            // leaves the other texts untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAccountNameGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAccountRoleGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPhoneNumGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPhoneHintGet);
        }
        if ((dirtyFlags & 0x384L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringSecureLoginViewModelSecureLoginEnabledBooleanTrueStringSecureLoginViewModelSecureLoginEnabledBooleanFalse);
        }
        if ((dirtyFlags & 0x309L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringStrangerReminderViewModelStrangerReminderEnabledBooleanTrueStringStrangerReminderViewModelStrangerReminderEnabledBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
