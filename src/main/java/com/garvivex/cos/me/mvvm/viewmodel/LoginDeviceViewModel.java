/*
 * Drives the login-device management screen. loadDevices fills deviceListLiveData, and entries are
 * deleted singly or in batch mode. The click handlers only emit confirmation events for the screen
 * to observe; deleteDevice and deleteBatch do the removal. After a successful delete the list is
 * rebuilt locally instead of being reloaded. Phone details come from loadSecurityInfo or
 * setPhoneInfo and feed the SMS send and check calls and the hint texts for missing or badly
 * formatted numbers.
 */
package com.garvivex.cos.me.mvvm.viewmodel;

import android.app.Application;
import android.util.Base64;

import androidx.lifecycle.MutableLiveData;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.PageDTO;
import com.garvivex.cos.api.entity.LoginDeviceVO;
import com.garvivex.cos.api.entity.SecurityInfoVO;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.me.mvvm.model.LoginDeviceModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LoginDeviceViewModel extends BaseViewModel<LoginDeviceModel> {

    // ==================== LiveData ====================

    /** 设备列表 */
    public final MutableLiveData<List<LoginDeviceVO>> deviceListLiveData = new MutableLiveData<>();

    /** 是否处于批量删除模式 */
    public final MutableLiveData<Boolean> batchModeEnabled = new MutableLiveData<>(false);

    /** 通知 Activity 弹出删除确认弹窗 */
    public final MutableLiveData<LoginDeviceVO> showDeleteConfirmEvent = new MutableLiveData<>();

    /** 通知 Activity 弹出批量删除确认弹窗 */
    public final MutableLiveData<Void> showBatchDeleteConfirmEvent = new MutableLiveData<>();

    /** 通知 Activity 刷新列表 */
    public final MutableLiveData<Void> refreshEvent = new MutableLiveData<>();

    // ==================== 短信验证 ====================

    /** 手机号是否存在 */
    private boolean mHasPhone;

    /** 用户手机号（用于短信验证） */
    private String mMobile = "";

    /** 是否为系统账号 */
    private boolean mIsSystemAccount;

    // ==================== 命令 ====================
    public final BindingCommand onBackClick = new BindingCommand<>(o -> postFinishActivityEvent());
    /**
     * Toggles batchModeEnabled; Boolean.TRUE.equals treats a null value as off, so that case
     * enters batch mode.
     */
    public final BindingCommand onBatchClick = new BindingCommand<>(o -> {
        Boolean enabled = batchModeEnabled.getValue();
        if (Boolean.TRUE.equals(enabled)) {
            // 取消批量删除
            exitBatchMode();
        } else {
            // 进入批量删除模式
            enterBatchMode();
        }
    });

    public LoginDeviceViewModel(Application application, LoginDeviceModel model) {
        super(application, model);
    }

    // ==================== 数据加载 ====================

    /**
     * 加载登录设备列表
     */
    public void loadDevices() {
        // Requests page 1 with size 100, so at most 100 devices are listed. A response without
        // data or records leaves the current list untouched, and an error only shows its message.
        mModel.getDeviceList(1, 100)
                .subscribe(data -> {
                    if (data.data != null && data.data.records != null) {
                        deviceListLiveData.setValue(data.data.records);
                    }
                }, e -> {
                    ToastUtil.showToast(e.getMessage());
                });
    }

    /**
     * 加载用户隐私安全信息（手机号）
     */
    public void loadSecurityInfo() {
        mModel.getSecurityInfo()
                .subscribe(data -> {
                    if (data.data != null) {
                        // A phoneType of 1 sets the system-account flag, which selects the hint
                        // wording below. A failed request keeps whatever setPhoneInfo or an
                        // earlier load stored.
                        mHasPhone = data.data.hasPhone;
                        mMobile = data.data.mobile != null ? data.data.mobile : "";
                        mIsSystemAccount = data.data.phoneType == 1;
                    }
                }, e -> {
                    // 静默失败
                });
    }

    /**
     * 初始化手机号信息（由 Activity 传入）
     */
    public void setPhoneInfo(boolean hasPhone, String mobile, boolean isSystemAccount) {
        this.mHasPhone = hasPhone;
        // A null mobile is stored as "", so the emptiness checks in the SMS methods cover both
        // cases. This method and loadSecurityInfo write the same fields, and the later call wins.
        this.mMobile = mobile != null ? mobile : "";
        this.mIsSystemAccount = isSystemAccount;
    }

    // ==================== 删除操作 ====================

    /**
     * 进入批量删除模式
     */
    public void enterBatchMode() {
        batchModeEnabled.setValue(true);
    }

    /**
     * 退出批量删除模式
     */
    public void exitBatchMode() {
        batchModeEnabled.setValue(false);
    }

    /**
     * 点击单个删除按钮
     */
    public void onDeleteClick(LoginDeviceVO device) {
        // Only emits the device for the confirm dialog; nothing is removed until deleteDevice
        // runs.
        showDeleteConfirmEvent.setValue(device);
    }

    /**
     * 点击批量删除按钮
     */
    public void onBatchDeleteClick(List<LoginDeviceVO> selectedDevices) {
        if (selectedDevices == null || selectedDevices.isEmpty()) {
            return;
        }
        // A null or empty selection returns above without a dialog. setValue(null) still notifies
        // observers, but the event carries no devices, so the caller of deleteBatch has to supply
        // the selection itself.
        showBatchDeleteConfirmEvent.setValue(null);
    }

    /**
     * 执行单个删除
     */
    public void deleteDevice(LoginDeviceVO device) {
        mModel.removeDevice(device.id)
                .subscribe(data -> {
                    // On success the device is removed, matched by equals, from a copy of the
                    // list, and the copy is set so observers receive a new list instance; the
                    // response body is not checked.
                    List<LoginDeviceVO> currentList = deviceListLiveData.getValue();
                    if (currentList != null) {
                        List<LoginDeviceVO> newList = new ArrayList<>(currentList);
                        newList.remove(device);
                        deviceListLiveData.setValue(newList);
                    }
                }, e -> {
                    ToastUtil.showToast(e.getMessage());
                });
    }

    /**
     * 执行批量删除
     */
    public void deleteBatch(List<LoginDeviceVO> selectedDevices) {
        // selectedDevices must be non-null here. Ids are sent in selection order; for example,
        // selecting devices with ids 5 and 9 sends [5, 9].
        List<Long> ids = new ArrayList<>();
        for (LoginDeviceVO device : selectedDevices) {
            ids.add(device.id);
        }

        mModel.batchRemoveDevice(ids)
                .subscribe(data -> {
                    // 从列表中移除选中的设备
                    List<LoginDeviceVO> currentList = deviceListLiveData.getValue();
                    if (currentList != null) {
                        List<LoginDeviceVO> newList = new ArrayList<>(currentList);
                        // removeAll also matches by equals. Batch mode ends only on success, so a
                        // failed request keeps the screen in batch mode with a toast.
                        newList.removeAll(selectedDevices);
                        deviceListLiveData.setValue(newList);
                    }
                    // 退出批量删除模式
                    exitBatchMode();
                }, e -> {
                    ToastUtil.showToast(e.getMessage());
                });
    }

    // ==================== 短信验证 ====================

    /**
     * 获取手机号是否存在
     */
    public boolean hasPhone() {
        return mHasPhone;
    }

    /**
     * 获取用户手机号
     */
    public String getMobile() {
        return mMobile;
    }

    /**
     * 获取无手机号提示文案
     */
    public String getNoPhoneHint() {
        // System accounts are told to contact the zone specialist, other accounts the
        // administrator; getPhoneFormatErrorHint uses the same split.
        return mIsSystemAccount
                ? "未绑定手机号码，请联系战区专员提报手机号后重试"
                : "未绑定手机号码，请联系管理员维护手机号后重试";
    }

    /**
     * 获取手机号格式错误提示文案
     */
    public String getPhoneFormatErrorHint() {
        return mIsSystemAccount
                ? "手机号码格式有误，请联系战区专员提报手机号后重试"
                : "手机号码格式有误，请联系管理员维护手机号后重试";
    }

    /**
     * 发送短信验证码（使用 common 模块的通用接口）
     */
    public void sendSmsCode() {
        // With no mobile nothing is sent and no message appears. The number is Base64 encoded from
        // its default-charset bytes without line breaks; for example, "123" becomes "MTIz".
        if (mMobile == null || mMobile.isEmpty()) {
            return;
        }
        String encodedMobile = Base64.encodeToString(mMobile.getBytes(), Base64.NO_WRAP);
        RetrofitManager.getInstance().getCommonService()
                .sendCode(encodedMobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // 发送成功
                }, e -> {
                    ToastUtil.showToast(e.getMessage() != null ? e.getMessage() : "发送验证码失败");
                });
    }

    /**
     * 校验短信验证码（使用 common 模块的通用接口）
     * 
     * @param code 验证码
     * @param callback 回调：true=验证成功，false=验证失败
     */
    public void verifySmsCode(String code, SmsVerifyCallback callback) {
        // An empty mobile reports false at once, without a request or a toast.
        if (mMobile == null || mMobile.isEmpty()) {
            callback.onResult(false);
            return;
        }
        String encodedMobile = Base64.encodeToString(mMobile.getBytes(), Base64.NO_WRAP);
        RetrofitManager.getInstance().getCommonService()
                .checkCode(encodedMobile, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // Both 200 and 0 count as success. Any other code reports false without a
                    // toast, while a request error shows a toast and then reports false; observeOn
                    // puts the callback on the main thread.
                    if (data.code == 200 || data.code == 0) {
                        callback.onResult(true);
                    } else {
                        callback.onResult(false);
                    }
                }, e -> {
                    ToastUtil.showToast(e.getMessage() != null ? e.getMessage() : "验证失败");
                    callback.onResult(false);
                });
    }

    /**
     * 短信验证结果回调
     */
    public interface SmsVerifyCallback {
        void onResult(boolean success);
    }
}
