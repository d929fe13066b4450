/*
 * Loads the account's phone and security status into data-binding fields and drives the sending
 * and checking of SMS codes. loadSecurityInfo must run first, because it fills mobile, hasPhone,
 * isSystemAccount and secureLoginEnabled. The SMS methods read mobile and do nothing, or report
 * false, while it is empty. isSystemAccount also picks which contact is named in
 * getPhoneFormatErrorHint. Request errors are shown as a toast with the throwable's message.
 */
package com.garvivex.cos.me.mvvm.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.me.mvvm.model.AccountSafeModel;

/**
 * 账号安全 ViewModel
 */
public class AccountSafeViewModel extends BaseViewModel<AccountSafeModel> {

    // ========== 手机号相关 ==========
    public ObservableField<String> phone = new ObservableField<>("");
    /**
     * Holds the number used for SMS requests; it is set only when the server reports a bound
     * phone.
     */
    public ObservableField<String> mobile = new ObservableField<>("");
    public ObservableField<Boolean> hasPhone = new ObservableField<>(false);

    // ========== 账号类型标识 ==========
    /** 是否为系统账号 */
    public ObservableField<Boolean> isSystemAccount = new ObservableField<>(false);

    // ========== 安全入口开关 ==========
    public ObservableBoolean secureLoginEnabled = new ObservableBoolean(false);

    // ========== 上下文引用 ==========
    private Context context;

    // ========== 路由地址 ==========
    public ObservableField<String> changePwdUrl = new ObservableField<>("/me/main/changepassword");

    public AccountSafeViewModel(Application application, AccountSafeModel model) {
        super(application, model);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * 加载账号安全信息（手机号+账号类型+安全登录状态）
     */
    public void loadSecurityInfo() {
        mModel.getSecurityInfo()
                .subscribe(dto -> {
                    if (dto.data != null) {
                        hasPhone.set(dto.data.hasPhone);
                        // When hasPhone is false, mobile is left as it was rather than cleared.
                        if (dto.data.hasPhone) {
                            mobile.set(dto.data.mobile != null ? dto.data.mobile : "");
                        }
                        // Any phoneType other than 1, such as 0 or 2, marks the account as not a
                        // system account.
                        isSystemAccount.set(dto.data.phoneType == 1);
                        // phoneType 为 1 表示系统账号
                        secureLoginEnabled.set(dto.data.securityLoginVerify == 1);
                    }
                }, throwable -> {
                    ToastUtil.showToast(throwable.getMessage());
                });
    }

    /**
     * 获取手机号格式错误提示文案（根据账号类型）
     * 
     * @return 提示文案
     */
    public String getPhoneFormatErrorHint() {
        // Boolean.TRUE.equals treats a null flag as false, which gives the administrator wording.
        return Boolean.TRUE.equals(isSystemAccount.get())
                ? "手机号码格式有误，请联系战区专员提报手机号后重试"
                : "手机号码格式有误，请联系管理员维护手机号后重试";
    }

    /**
     * 发送验证码
     */
    public void sendSmsCode() {
        // With no loaded mobile the call just returns, and no toast is shown.
        if (TextUtils.isEmpty(mobile.get())) {
            return;
        }
        mModel.sendSmsCode(mobile.get())
                .subscribe(dto -> {
                }, throwable -> {
                    ToastUtil.showToast(throwable.getMessage());
                });
    }

    /**
     * 验证验证码
     *
     * @param code     验证码
     * @param callback 验证结果回调
     */
    public void verifySmsCode(String code, VerifyCallback callback) {
        if (TextUtils.isEmpty(mobile.get())) {
            callback.onResult(false);
            return;
        }
        mModel.checkSmsCode(mobile.get(), code)
                .subscribe(dto -> {
                    // Both 200 and 0 count as a valid code. Any other code, for example 400, gives
                    // false without a toast.
                    callback.onResult(dto.code == 200 || dto.code == 0);
                }, throwable -> {
                    ToastUtil.showToast(throwable.getMessage());
                    // A failed request still answers false, so the caller is not left waiting.
                    callback.onResult(false);
                });
    }

    /**
     * 验证码校验回调接口
     */
    public interface VerifyCallback {
        void onResult(boolean success);
    }
}
