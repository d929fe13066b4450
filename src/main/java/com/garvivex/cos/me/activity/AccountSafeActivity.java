/*
 * Shows the account safety screen and puts an SMS check in front of the change-password page when
 * secure login is on. initData gives the view model the stored phone number and asks it to load
 * security info. The click handler set in initView reads secureLoginEnabled to decide between
 * opening the page directly or going through showSmsVerifyDialog. One dialog instance is kept so
 * that a repeat request while it is attached reuses it.
 */
package com.garvivex.cos.me.activity;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvivex.cos.common.dialog.SmsVerifyDialog;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.databinding.ActivityAccountSafeBinding;
import com.garvivex.cos.me.mvvm.factory.MeViewModelFactory;
import com.garvivex.cos.me.mvvm.viewmodel.AccountSafeViewModel;

/**
 * 账号安全Activity
 */
public class AccountSafeActivity extends BaseMvvmActivity<ActivityAccountSafeBinding, AccountSafeViewModel> {

    /**
     * Stays null until the first verification is requested. The verify callback uses it to dismiss
     * the dialog or show an error.
     */
    private SmsVerifyDialog mSmsVerifyDialog;

    @Override
    public int onBindLayout() {
        return R.layout.activity_account_safe;
    }

    @Override
    public Class<AccountSafeViewModel> onBindViewModel() {
        return AccountSafeViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.llChangePwd.setOnClickListener(v -> {
            // The flag is read at click time, so a value that loadSecurityInfo sets after the
            // screen opened still decides the route.
            if (mViewModel.secureLoginEnabled.get()) {
                showSmsVerifyDialog(code -> ARouter.getInstance().build("/me/main/changepassword").navigation());
            } else {
                ARouter.getInstance().build("/me/main/changepassword").navigation();
            }
        });
    }

    @Override
    public void initData() {
        mViewModel.setContext(this);
        String phone = SPUtils.get(this, "user_phone", "").toString();
        mViewModel.phone.set(phone);
        mViewModel.loadSecurityInfo();
    }

    @Override
    public void initViewObservable() {
    }

    private void showSmsVerifyDialog(SmsVerifyDialog.OnConfirmListener listener) {
        // No code can be sent without a bound phone, so the user only gets a toast. Its wording
        // depends on isSystemAccount, and a null flag counts as false because of
        // Boolean.TRUE.equals.
        if (!Boolean.TRUE.equals(mViewModel.hasPhone.get())) {
            String msg = Boolean.TRUE.equals(mViewModel.isSystemAccount.get())
                    ? "未绑定手机号码，请联系战区专员提报手机号后重试"
                    : "未绑定手机号码，请联系管理员维护手机号后重试";
            ToastUtil.showToast(msg);
            return;
        }
        // The caller's action runs only after verifySmsCode reports success, which also dismisses
        // the dialog. A failure keeps the dialog open with its error shown so the user can retry.
        SmsVerifyDialog.OnConfirmListener verifyListener = code ->
                mViewModel.verifySmsCode(code, success -> {
                    if (success) {
                        mSmsVerifyDialog.dismiss();
                        listener.onConfirm(code);
                    } else {
                        mSmsVerifyDialog.showError(true);
                    }
                });
        // An attached dialog gets the newest listener instead of a second instance, so confirming
        // runs the most recent request.
        if (mSmsVerifyDialog != null && mSmsVerifyDialog.isAdded()) {
            mSmsVerifyDialog.setConfirmListener(verifyListener);
            return;
        }
        mSmsVerifyDialog = new SmsVerifyDialog(
                mViewModel.mobile.get(),
                mViewModel.getPhoneFormatErrorHint(),
                () -> mViewModel.sendSmsCode(),
                verifyListener
        );
        mSmsVerifyDialog.show(getSupportFragmentManager());
    }
}
