/*
 * Shows the second login screen and lets the view model do the login itself. At creation it hides
 * the incoming-call float. `initData` passes permissions, context and activity to the view model,
 * restores the privacy checkbox from "privacyCheck" and loads the version name. When the view
 * model emits a login response that needs SMS verification, an `SmsVerifyDialog` is built whose
 * resend and confirm actions call back into the view model.
 */
package com.garvivex.cos.main;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garvivex.cos.api.entity.LoginCallbackResp;
import com.garvivex.cos.common.BaseApplication;
import com.garvivex.cos.common.dialog.SmsVerifyDialog;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.videocall.IncomingCallFloatManager;
import com.garvivex.cos.main.databinding.ActivityLogin2Binding;
import com.garvivex.cos.main.mvvm.factory.LoginViewModelFactory;
import com.garvivex.cos.main.mvvm.viewmodel.LoginViewModel2;

public class LoginActivity2 extends BaseMvvmActivity<ActivityLogin2Binding, LoginViewModel2> {

    /**
     * Kept as a field so the verify callbacks can dismiss the dialog or mark it as an error; each
     * new event replaces it.
     */
    private SmsVerifyDialog mSmsVerifyDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IncomingCallFloatManager.getInstance().hide();
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_login2;
    }

    @Override
    public Class<LoginViewModel2> onBindViewModel() {
        return LoginViewModel2.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return LoginViewModelFactory.getInstance(BaseApplication.getInstance());
    }

    @Override
    public void initViewObservable() {
        mViewModel.showLoginSmsVerifyEvent.observe(this, resp -> {
            if (resp != null) {
                showLoginSmsVerifyDialog(resp);
            }
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.initData(mRxPermissions);
        mViewModel.setmContext(LoginActivity2.this);
        mViewModel.setActivity(LoginActivity2.this);
        // Only the stored string "1" ticks the box; the default "0" or any other value leaves it
        // unticked.
        mViewModel.isPrivacyChecked.set((SPUtils.get(this, "privacyCheck", "0")).toString().equals("1"));
        mViewModel.getVersionName(this);
    }

    private void showLoginSmsVerifyDialog(LoginCallbackResp resp) {
        String mobile = resp.mobile;
        String msg;
        // Only the hint text depends on `isSystemAccount`; the mobile number and both actions are
        // the same for either kind of account.
        if (resp.isSystemAccount) {
            msg = "手机号码格式有误，请联系战区专员提报手机号后重试";
        } else {
            msg = "手机号码格式有误，请联系管理员维护手机号后重试";
        }
        // The confirm action passes the mobile number and the typed code. On success the dialog is
        // dismissed; on failure it stays open with its error shown. Both callbacks read the field
        // at call time, so they act on whichever dialog is current.
        SmsVerifyDialog.OnConfirmListener onConfirmListener = code -> mViewModel.verifyLoginSmsCode(
                mobile,
                code,
                () -> {
                    if (mSmsVerifyDialog != null) {
                        mSmsVerifyDialog.dismiss();
                    }
                },
                () -> {
                    if (mSmsVerifyDialog != null) {
                        mSmsVerifyDialog.showError(true);
                    }
                }
        );
        mSmsVerifyDialog = new SmsVerifyDialog(mobile, msg, () -> mViewModel.sendLoginSmsCode(mobile), onConfirmListener);
        mSmsVerifyDialog.show(getSupportFragmentManager());
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }
}
