/*
 * Drives the login screen. The observable fields feed the layout, the commands answer its taps,
 * and onLoginClick validates input before handing off to the inherited checkNotifyEnabled. A
 * successful login response stores account, user and role data with SPUtils and continues with
 * getEmpInfo. A SmsVerifyRequiredException instead saves the credentials and posts
 * showLoginSmsVerifyEvent; the screen then calls sendLoginSmsCode and verifyLoginSmsCode, and a
 * passing code runs login again with the saved account.
 */
package com.garvivex.cos.main.mvvm.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.igexin.sdk.PushManager;
import com.lxj.xpopup.XPopup;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.entity.LoginCallbackResp;
import com.garvivex.cos.api.entity.SmsVerifyRequiredException;
import com.garvivex.cos.api.entity.User;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.popupview.PrivacyCenterPopup;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.main.Register0Activity;
import com.garvivex.cos.main.Register2Activity;
import com.garvivex.cos.main.mvvm.model.LoginModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The login form: the fields of the layout, the privacy box, and a login that stops for SMS
 * verification when the server asks for it. The steps after the token (employee info, push alias,
 * store inspection, main screen) are those of LoginViewModel1.
 */
public class LoginViewModel2 extends LoginViewModel1 {

    public ObservableField<String> username = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    /**
     * Starts unchecked, so onLoginClick refuses to log in until the privacy box has been ticked.
     */
    public ObservableField<Boolean> isPrivacyChecked = new ObservableField<>(false);
    public ObservableField<String> versionName = new ObservableField<>("");

    /**
     * Posted when the login callback asks for SMS verification of this device.
     */
    public SingleLiveEvent<LoginCallbackResp> showLoginSmsVerifyEvent = new SingleLiveEvent<>();

    /**
     * Set through setmContext. The two agreement popups are built with it, so setmContext must run
     * before either is tapped.
     */
    private Context mContext;

    public LoginViewModel2(Application application, LoginModel loginModel) {
        super(application, loginModel);
        // Prefills the account with the one saved under login_user, or an empty string when
        // nothing is saved.
        username.set(SPUtils.get(application, "login_user", "").toString());
    }

    @Override
    public void setmContext(Context context) {
        super.setmContext(context);
        this.mContext = context;
    }

    public void getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Prefixes V to the package's versionName. On NameNotFoundException the field keeps
            // its previous value, which starts as an empty string.
            versionName.set("V" + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public BindingCommand onBackCommand = new BindingCommand<Void>(o -> postFinishActivityEvent());

    public BindingCommand onCheckboxClick = new BindingCommand<Void>(o -> {
        // A null value counts as unchecked, so the first tap always sets true. The new state is
        // saved under privacyCheck as "1" or "0".
        boolean checked = !Boolean.TRUE.equals(isPrivacyChecked.get());
        isPrivacyChecked.set(checked);
        SPUtils.put(getApplication(), "privacyCheck", checked ? "1" : "0");
    });

    public BindingCommand onServiceClick = new BindingCommand<Void>(o -> new XPopup.Builder(mContext)
            .asCustom(new PrivacyCenterPopup(mContext,
                    "https://agreement.company.example/user-protocol-cos.html?t=" + System.currentTimeMillis(),
                    "青禾服务协议"))
            .show());

    public BindingCommand onPrivacyClick = new BindingCommand<Void>(o -> new XPopup.Builder(mContext)
            .asCustom(new PrivacyCenterPopup(mContext,
                    "https://agreement.company.example/privacy-agreement-cos.html?t=" + System.currentTimeMillis(),
                    "隐私协议"))
            .show());

    /**
     * The second registration screen doubles as the password reset (isRegister false).
     */
    public BindingCommand<Void> onForgetPWD = new BindingCommand<>(o -> {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRegister", false);
        postStartActivityEvent(Register2Activity.class, bundle);
    });

    public BindingCommand<Void> onRegister = new BindingCommand<>(o -> postStartActivityEvent(Register0Activity.class, null));

    /**
     * Checks run in order and stop at the first failure: account, password, privacy consent.
     */
    public BindingCommand onLoginClick = new BindingCommand<Void>(o -> {
        if (TextUtils.isEmpty(username.get())) {
            ToastUtil.showToast("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            ToastUtil.showToast("请输入密码");
            return;
        }
        if (!Boolean.TRUE.equals(isPrivacyChecked.get())) {
            ToastUtil.showToast("请先阅读并同意服务协议和隐私协议");
            return;
        }
        // Only the account is trimmed; the password is passed exactly as typed.
        checkNotifyEnabled(username.get().trim(), password.get(), false);
    });

    /**
     * Same steps as LoginViewModel1.login, but this screen stays open on failure: an SMS demand
     * opens the verification dialog and any other error is shown. The account is saved for the
     * automatic login of the start screen.
     */
    @Override
    public void login(final String username, String password) {
        PushManager.getInstance().initialize(getApplication());
        // Logging in with a different account from the saved login_user clears login_side.
        if (!TextUtils.equals(username, SPUtils.get(getApplication(), "login_user", "").toString())) {
            SPUtils.put(Utils.getApp(), "login_side", "");
        }
        mModel.login(username, password)
                .subscribe(new Observer<MicroDTO<User>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(MicroDTO<User> dto) {
                        // A non-200 code returns with no message; the loading overlay is still
                        // hidden, by onComplete.
                        if (dto.code != 200) {
                            return;
                        }
                        if (dto.data == null) {
                            ToastUtil.showToast("登录数据异常");
                            return;
                        }
                        SPUtils.put(getApplication(), "login_user", username);
                        SPUtils.put(getApplication(), "login_password", password);
                        SPUtils.put(getApplication(), "auto_login", "1");
                        SPUtils.put(getApplication(), "uid", dto.data.getId() + "");
                        SPUtils.put(getApplication(), "firstName", dto.data.getFirstName() + "");
                        SPUtils.put(getApplication(), "tenant_id", dto.data.getTenantId());
                        SPUtils.put(getApplication(), "isCommercialVehicle", dto.data.isCommercialVehicle());
                        SPUtils.put(getApplication(), "allowedScreenshot", dto.data.isAllowedScreenshot());
                        // Role codes and names are joined with commas in list order, so roles A
                        // and B give "A,B". Null or empty roles give empty strings.
                        StringBuilder codes = new StringBuilder();
                        StringBuilder names = new StringBuilder();
                        if (dto.data.getRoles() != null) {
                            for (int i = 0; i < dto.data.getRoles().size(); i++) {
                                if (i > 0) {
                                    codes.append(",");
                                    names.append(",");
                                }
                                codes.append(dto.data.getRoles().get(i).getCode());
                                names.append(dto.data.getRoles().get(i).getName());
                            }
                        }
                        SPUtils.put(getApplication(), "role_code", codes);
                        SPUtils.put(getApplication(), "emp_type_name", names);
                        SPUtils.put(getApplication(), "last_login_flag", "true");
                        // The next step uses the id just saved as uid.
                        getEmpInfo(dto.data.getId() + "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("ForceChangePwd", "LoginVM2 onError: " + e.getClass().getSimpleName() + " msg=" + e.getMessage());
                        postShowTransLoadingViewEvent(false);
                        // The credentials are saved before the event fires, because
                        // verifyLoginSmsCode reads them back from login_user and login_password to
                        // log in again.
                        if (e instanceof SmsVerifyRequiredException) {
                            SPUtils.put(getApplication(), "login_user", username);
                            SPUtils.put(getApplication(), "login_password", password);
                            showLoginSmsVerifyEvent.setValue(((SmsVerifyRequiredException) e).callbackResp);
                        } else if (e.getMessage() != null) {
                            // Errors with a null message are dropped without a toast.
                            ToastUtil.showToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }

    public void sendLoginSmsCode(String mobile) {
        mModel.sendSmsCode(mobile).subscribe(new Observer<MicroDTO<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(MicroDTO<Object> dto) {
                // On a non-200 code the server's msg is shown instead of the success text.
                ToastUtil.showToast(dto.code == 200 ? "验证码已发送" : dto.msg);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * A right code marks this device as verified and logs in again with the saved account; a
     * wrong one runs onFail.
     */
    public void verifyLoginSmsCode(String mobile, String code, Runnable onSuccess, Runnable onFail) {
        mModel.checkSmsCode(mobile, code)
                .concatMap(dto -> {
                    if (dto.code != 200) {
                        // Throwing here sends a rejected code to onError, which hides the loading
                        // overlay and runs onFail, so verifyLogin is never called.
                        throw new IllegalStateException(dto.msg);
                    }
                    return mModel.verifyLogin();
                })
                .subscribe(new Observer<MicroDTO<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(MicroDTO<Void> dto) {
                        if (dto.code != 200) {
                            onFail.run();
                            return;
                        }
                        // onSuccess runs first, then login repeats with the account saved when
                        // verification was demanded.
                        onSuccess.run();
                        login(SPUtils.get(getApplication(), "login_user", "").toString(),
                                SPUtils.get(getApplication(), "login_password", "").toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        postShowTransLoadingViewEvent(false);
                        // Network failures and rejected codes both end here, so onFail cannot tell
                        // them apart.
                        onFail.run();
                    }

                    @Override
                    public void onComplete() {
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }
}
