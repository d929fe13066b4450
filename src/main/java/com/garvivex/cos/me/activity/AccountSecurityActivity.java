/*
 * Account security screen with two switches, secure login and stranger reminder, that change only
 * after an SMS code is verified, plus a change-password entry that the view model's
 * onChangePwdEvent triggers. initView loads data, installs the switch listeners and registers
 * property callbacks that push view-model state back into the switches. The mUpdatingSwitch flag
 * tells those programmatic updates apart from user taps, so syncing a switch never opens the
 * dialog. Forced settings ignore taps and get a forced tint, and all three actions share one
 * verification dialog.
 */
package com.garvivex.cos.me.activity;

import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvivex.cos.common.dialog.SmsVerifyDialog;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.databinding.ActivityAccountSecurityBinding;
import com.garvivex.cos.me.mvvm.factory.MeViewModelFactory;
import com.garvivex.cos.me.mvvm.viewmodel.AccountSecurityViewModel;

/**
 * 账号安全界面
 */
public class AccountSecurityActivity extends BaseMvvmActivity<ActivityAccountSecurityBinding, AccountSecurityViewModel> {
    /**
     * True only while code is setting a switch state. Both switch listeners return at once while
     * it is set, so a setSwitchStatus call that fires the switch interface cannot start a
     * verification.
     */
    private boolean mUpdatingSwitch = false;
    /**
     * One dialog shared by every verified action here. While it is attached it is reused with a
     * new listener rather than recreated.
     */
    private SmsVerifyDialog mSmsVerifyDialog;

    @Override
    public int onBindLayout() {
        return R.layout.activity_account_security;
    }

    @Override
    public Class<AccountSecurityViewModel> onBindViewModel() {
        return AccountSecurityViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        mViewModel.onChangePwdEvent.observe(this, v -> {
            // Read when the event arrives, so the current secure-login state decides whether the
            // change-password page needs an SMS check first.
            if (mViewModel.secureLoginEnabled.get()) {
                showSmsVerifyDialog(code -> ARouter.getInstance().build("/me/main/changepassword").navigation());
            } else {
                ARouter.getInstance().build("/me/main/changepassword").navigation();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        mViewModel.initData();

        // A tap on a forced setting is ignored. Otherwise toggleSecurityLogin is called only from
        // the confirm action, so a failed or abandoned verification makes no toggle call.
        mBinding.switchSecureLogin.setSwitchInterface(enabled -> {
            if (mUpdatingSwitch) return;
            if (mViewModel.secureLoginForced.get()) return;
            showSmsVerifyDialog(code -> mViewModel.toggleSecurityLogin(!enabled));
        });

        // Same gate as above for the stranger reminder: forced means no action, and
        // toggleStrangeNotice runs only after a successful verification.
        mBinding.switchStrangerReminder.setSwitchInterface(enabled -> {
            if (mUpdatingSwitch) return;
            if (mViewModel.strangerReminderForced.get()) return;
            showSmsVerifyDialog(code -> mViewModel.toggleStrangeNotice(!enabled));
        });

        // Mirrors every later view-model change into the switch. The flag brackets the call so the
        // listener above ignores the resulting callback.
        mViewModel.secureLoginEnabled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mUpdatingSwitch = true;
                mBinding.switchSecureLogin.setSwitchStatus(mViewModel.secureLoginEnabled.get());
                mUpdatingSwitch = false;
            }
        });

        mViewModel.strangerReminderEnabled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mUpdatingSwitch = true;
                mBinding.switchStrangerReminder.setSwitchStatus(mViewModel.strangerReminderEnabled.get());
                mUpdatingSwitch = false;
            }
        });

        // Only the forced state is drawn: the tint is applied when the flag becomes true, and
        // nothing here removes it if the flag turns false again.
        mViewModel.secureLoginForced.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (mViewModel.secureLoginForced.get()) {
                    mBinding.switchSecureLogin.setForcedColor(
                            getResources().getColor(com.garvivex.cos.common.R.color.switch_forced));
                }
            }
        });

        mViewModel.strangerReminderForced.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (mViewModel.strangerReminderForced.get()) {
                    mBinding.switchStrangerReminder.setForcedColor(
                            getResources().getColor(com.garvivex.cos.common.R.color.switch_forced));
                }
            }
        });

        // 初始状态同步
        mUpdatingSwitch = true;
        // The callbacks fire only on later changes, so the current values and forced tints are
        // applied once here under the same guard.
        mBinding.switchSecureLogin.setSwitchStatus(mViewModel.secureLoginEnabled.get());
        mBinding.switchStrangerReminder.setSwitchStatus(mViewModel.strangerReminderEnabled.get());
        if (mViewModel.secureLoginForced.get()) {
            mBinding.switchSecureLogin.setForcedColor(
                    getResources().getColor(com.garvivex.cos.common.R.color.switch_forced));
        }
        if (mViewModel.strangerReminderForced.get()) {
            mBinding.switchStrangerReminder.setForcedColor(
                    getResources().getColor(com.garvivex.cos.common.R.color.switch_forced));
        }
        mUpdatingSwitch = false;
    }

    private void showSmsVerifyDialog(SmsVerifyDialog.OnConfirmListener listener) {
        // With no bound phone only a toast is shown, and its text depends on isSystemAccount (null
        // counts as false). The verify wrapper below dismisses the dialog and runs the action on
        // success, and keeps the dialog open with an error on failure.
        if (!Boolean.TRUE.equals(mViewModel.hasPhone.get())) {
            String msg = Boolean.TRUE.equals(mViewModel.isSystemAccount.get())
                    ? "未绑定手机号码，请联系战区专员提报手机号后重试"
                    : "未绑定手机号码，请联系管理员维护手机号后重试";
            ToastUtil.showToast(msg);
            return;
        }
        SmsVerifyDialog.OnConfirmListener verifyListener = code ->
                mViewModel.verifySmsCode(code, success -> {
                    if (success) {
                        mSmsVerifyDialog.dismiss();
                        listener.onConfirm(code);
                    } else {
                        mSmsVerifyDialog.showError(true);
                    }
                });
        if (mSmsVerifyDialog == null || !mSmsVerifyDialog.isAdded()) {
            mSmsVerifyDialog = new SmsVerifyDialog(
                    mViewModel.mobile.get(),
                    mViewModel.getPhoneFormatErrorHint(Boolean.TRUE.equals(mViewModel.isSystemAccount.get())),
                    () -> mViewModel.sendSmsCode(),
                    verifyListener
            );
            mSmsVerifyDialog.show(getSupportFragmentManager());
        } else {
            mSmsVerifyDialog.setConfirmListener(verifyListener);
        }
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

}
