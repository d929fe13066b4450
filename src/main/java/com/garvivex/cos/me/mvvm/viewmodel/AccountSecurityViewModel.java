/*
 * Backs the account security screen. initData loads account, phone and security switch state into
 * data-binding fields, and the screen's clicks and toggles act on that state. The password click
 * is forwarded to the Activity through onChangePwdEvent, while device management navigates
 * directly with the loaded phone fields as extras. SMS sending and checking use mobile, so they
 * only work after initData has filled it. The two toggles change their switch only after the
 * server reports success, and apart from initData no request error shows a toast.
 */
package com.garvivex.cos.me.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvivex.cos.api.entity.SecurityInfoVO;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.me.mvvm.model.AccountSecurityModel;

public class AccountSecurityViewModel extends BaseViewModel<AccountSecurityModel> {

    // ========== 账号信息 ==========
    public ObservableField<String> accountName = new ObservableField<>("");
    public ObservableField<String> accountRole = new ObservableField<>(""); // 账号角色

    // ========== 手机号相关 ==========
    public ObservableField<Boolean> hasPhone = new ObservableField<>(false);
    public ObservableField<String> phoneNum = new ObservableField<>("");
    public ObservableField<String> mobile = new ObservableField<>("");
    public ObservableField<Boolean> isSystemAccount = new ObservableField<>(false); // 是否是系统账号
    public ObservableField<String> phoneHint = new ObservableField<>(""); // 手机号提示文案

    // ========== 安全中心开关 ==========
    public ObservableBoolean secureLoginEnabled = new ObservableBoolean(false);
    public ObservableBoolean secureLoginForced = new ObservableBoolean(false); // 是否强制开启
    public ObservableBoolean strangerReminderEnabled = new ObservableBoolean(false);
    public ObservableBoolean strangerReminderForced = new ObservableBoolean(false); // 是否强制开启

    // ========== 页面事件（供 Activity 订阅） ==========
    public final MutableLiveData<Void> onChangePwdEvent = new MutableLiveData<>();

    /**
     * Posts null to onChangePwdEvent, and the Activity observing it does the actual navigation.
     * setValue must run on the main thread.
     */
    public BindingCommand onChangePwdClick = new BindingCommand<>(v -> onChangePwdEvent.setValue(null));

    public BindingCommand onDeviceManageClick = new BindingCommand<>(v -> {
        // Extras are read at click time, so they reflect the last initData result; null values
        // become false or an empty string.
        ARouter.getInstance().build("/me/loginDeviceList")
                .withBoolean("hasPhone", Boolean.TRUE.equals(hasPhone.get()))
                .withString("mobile", mobile.get() != null ? mobile.get() : "")
                .withBoolean("isSystemAccount", Boolean.TRUE.equals(isSystemAccount.get()))
                .navigation();
    });

    public AccountSecurityViewModel(Application application, AccountSecurityModel model) {
        super(application, model);
    }

    /**
     * 初始化数据
     */
    public void initData() {
        mModel.getSecurityInfo()
                .subscribe(dto -> {
                    if (dto.data != null) {
                        SecurityInfoVO data = dto.data;

                        // 账号信息
                        accountName.set(data.accountName != null ? data.accountName : "");
                        // Roles are joined with commas, so [admin, clerk] becomes "admin,clerk";
                        // null roles give an empty string.
                        accountRole.set(data.roles != null ? TextUtils.join(",", data.roles) : "");

                        // 手机号相关
                        hasPhone.set(data.hasPhone);
                        // Both numbers are cleared when no phone is bound, so an earlier load
                        // cannot leave a number behind.
                        if (data.hasPhone) {
                            phoneNum.set(data.phone != null ? data.phone : "");
                            mobile.set(data.mobile != null ? data.mobile : "");
                        } else {
                            phoneNum.set("");
                            mobile.set("");
                        }
                        // Only phoneType 1 counts as a system account, and the same test picks the
                        // hint text below.
                        isSystemAccount.set(data.phoneType == 1);

                        // 手机号提示文案 - 根据是否是系统账号、是否绑定手机号区分
                        if (data.hasPhone) {
                            // 已绑定手机号：根据账号类型显示不同提示
                            String hint = data.phoneType == 1 
                                    ? "如修改手机号请联系战区专员进行提报"
                                    : "如修改手机号请联系管理员进行维护";
                            phoneHint.set(hint);
                        } else {
                            // 未绑定手机号：根据账号类型显示不同提示
                            String hint = data.phoneType == 1 
                                    ? "请联系战区专员提报手机号后重试"
                                    : "请联系管理员维护手机号后重试";
                            phoneHint.set(hint);
                        }

                        // 安全开关 - 设置是否强制开启
                        secureLoginForced.set(data.tenantSecurityLoginVerify != null && data.tenantSecurityLoginVerify == 1);
                        // User-level flags are compared directly with 1, so a value of 0 or 2
                        // turns the switch off.
                        secureLoginEnabled.set(data.securityLoginVerify == 1);
                        strangerReminderForced.set(data.tenantStrangeDeviceNotice != null && data.tenantStrangeDeviceNotice == 1);
                        strangerReminderEnabled.set(data.strangeDeviceNotice == 1);
                    }
                }, throwable -> {
                    ToastUtil.showToast(throwable.getMessage());
                });
    }

    /**
     * 发送验证码
     */
    public void sendSmsCode() {
        // Returns without making a request when no mobile has been loaded.
        if (TextUtils.isEmpty(mobile.get())) {
            return;
        }
        // Both the result and any error are ignored, so the user gets no message from this method.
        mModel.sendSmsCode(mobile.get())
                .subscribe(dto -> {
                }, throwable -> {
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
                    // A code of 200 or 0 means the code matched; a code of 401, for example,
                    // reports false.
                    callback.onResult(dto.code == 200 || dto.code == 0);
                }, throwable -> {
                    // A failed request reports false with no toast.
                    callback.onResult(false);
                });
    }

    /**
     * 切换安全登录状态。
     * <p>接口返回 success 为 true，或 code 为 200/0 时视为成功。</p>
     */
    public void toggleSecurityLogin(boolean enabled) {
        mModel.toggleSecurityLogin(enabled)
                .subscribe(dto -> {
                    // On a failed reply or an error, secureLoginEnabled keeps its old value; for
                    // example, success false with code 500 leaves the switch unchanged.
                    if (dto.success || dto.code == 200 || dto.code == 0) {
                        secureLoginEnabled.set(enabled);
                    }
                }, throwable -> {
                });
    }

    /**
     * 切换陌生设备登录提醒状态。
     * <p>接口返回 success 为 true，或 code 为 200/0 时视为成功。</p>
     */
    public void toggleStrangeNotice(boolean enabled) {
        mModel.toggleStrangeNotice(enabled)
                .subscribe(dto -> {
                    // Uses the same success rule as the login toggle; otherwise
                    // strangerReminderEnabled stays as it was.
                    if (dto.success || dto.code == 200 || dto.code == 0) {
                        strangerReminderEnabled.set(enabled);
                    }
                }, throwable -> {
                });
    }

    /**
     * 验证码校验回调接口
     */
    public interface VerifyCallback {
        void onResult(boolean success);
    }

    /**
     * 获取手机号格式错误提示文案
     *
     * @param isSystemAccount 是否是系统账号
     * @return 提示文案
     */
    public String getPhoneFormatErrorHint(boolean isSystemAccount) {
        // Takes the flag as a parameter instead of reading the isSystemAccount field, so callers
        // can pass any account type.
        return isSystemAccount
                ? "手机号码格式有误，请联系战区专员提报手机号后重试"
                : "手机号码格式有误，请联系管理员维护手机号后重试";
    }
}
