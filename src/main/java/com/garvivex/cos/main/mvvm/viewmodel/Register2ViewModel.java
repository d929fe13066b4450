/*
 * Completes registration, or resets a password, by verifying the phone with an SMS code.
 * Requesting a code first checks in register mode that the phone has no account, then runs a
 * 60-second countdown that blocks further requests. Submitting checks the fields and fires the
 * location event; checkCode, reached after that lookup, verifies the code and then calls register
 * or changePassword depending on isRegister. A successful registration stores the credentials for
 * automatic login and restarts the app at the start screen, while a reset clears the stored
 * password and closes the screen.
 */
package com.garvivex.cos.main.mvvm.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.entity.User;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.NotificationUtil;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.main.mvvm.model.RegisterModel;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Second registration step (isRegister true) or password reset (false): phone, SMS code and the
 * new password twice. Registering is sent after a location lookup, then the new account logs in
 * through the start screen.
 */
public final class Register2ViewModel extends BaseViewModel<RegisterModel> {

    /**
     * Registration details from the first step; register sends them unchanged, with each boolean
     * turned into 1 or 0.
     */
    public String empType = "";
    public String name = "";
    public String profile = "";
    public String storeCode = "";
    public String serviceId = "";
    public String inviteCode = "";
    public String empStation = "";
    public boolean isOutWorker = false;
    public boolean isOfficeWorker = false;
    public String roleCode = "";
    public boolean isLeader = false;
    /**
     * Set when the login waits for the user to come back from the notification settings.
     */
    public boolean isInit = false;

    /**
     * registerEnable is not recomputed when these fields change; setRegisterEnable must be called
     * after edits.
     */
    private final ObservableField<String> phone = new ObservableField<>("");
    private final ObservableField<String> code = new ObservableField<>("");
    private final ObservableField<String> password0 = new ObservableField<>("");
    private final ObservableField<String> password1 = new ObservableField<>("");
    private final ObservableField<Boolean> registerEnable = new ObservableField<>(false);
    /**
     * Decides both whether a code request first checks for an existing account and whether a
     * verified code leads to register or changePassword.
     */
    private final ObservableField<Boolean> isRegister = new ObservableField<>(true);
    /**
     * The button label, rewritten each second by startCountDown and restored to the initial text
     * when the countdown reaches zero.
     */
    public ObservableField<String> countDown = new ObservableField<>("获取验证码");

    /**
     * Read only by checkNotifyEnabled, so setmContext has to run before a registration can finish.
     */
    private Context mContext;
    private RxPermissions rxPermissions;
    /**
     * Sent as the address of the register request; it stays an empty string when
     * setLocationAddress is never called.
     */
    private String locationAddress = "";
    /**
     * Non-null and not disposed only while a countdown runs; onSendCode uses it to ignore repeated
     * taps.
     */
    private Disposable countDownDisposable;
    private SingleLiveEvent<Void> locationEvent;

    public Register2ViewModel(Application application, RegisterModel model) {
        super(application, model);
    }

    public void setmContext(Context context) {
        this.mContext = context;
    }

    public void initData(RxPermissions rxPermissions) {
        this.rxPermissions = rxPermissions;
    }

    public ObservableField<String> getPhone() {
        return phone;
    }

    public ObservableField<String> getCode() {
        return code;
    }

    public ObservableField<String> getPassword0() {
        return password0;
    }

    public ObservableField<String> getPassword1() {
        return password1;
    }

    public ObservableField<Boolean> getRegisterEnable() {
        return registerEnable;
    }

    public ObservableField<Boolean> getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(boolean register) {
        isRegister.set(register);
    }

    public void setLocationAddress(String address) {
        this.locationAddress = address;
    }

    public SingleLiveEvent<Void> postLocationLiveEvent() {
        return locationEvent = createLiveData(locationEvent);
    }

    /**
     * The button is enabled once phone, code and both passwords are filled.
     */
    public void setRegisterEnable() {
        // For example, phone, both passwords filled and code empty gives false; any single empty
        // field disables the button.
        registerEnable.set(!TextUtils.isEmpty(phone.get()) && !TextUtils.isEmpty(code.get())
                && !TextUtils.isEmpty(password0.get()) && !TextUtils.isEmpty(password1.get()));
    }

    public BindingCommand onBackCommand = new BindingCommand<Void>(o -> postFinishActivityEvent());

    public BindingCommand onSendCode = new BindingCommand<Void>(o -> {
        // While the countdown runs, taps do nothing. Once its 61 ticks finish the subscription
        // reports disposed, so a new code can be requested.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            return;
        }
        // The length must be exactly 11 characters; a 10-character entry gets the toast and no
        // request.
        if (TextUtils.isEmpty(phone.get()) || phone.get().length() != 11) {
            ToastUtil.showToast("请输入正确的手机号");
            return;
        }
        // A null isRegister counts as false and takes the reset path straight to sendCode.
        if (Boolean.TRUE.equals(isRegister.get())) {
            // A phone that already has an account gets no code.
            mModel.phoneIsRegister(phone.get()).subscribe(new Observer<MicroDTO<User>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(MicroDTO<User> dto) {
                    // Only a 200 answer with a user means the phone is taken. Any other code, or
                    // null data, lets the code be sent.
                    if (dto.code == 200 && dto.data != null) {
                        ToastUtil.showToast("该手机号已注册");
                    } else {
                        sendCode();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // On a failed lookup no code is sent and no countdown starts.
                    ToastUtil.showToast(e.getMessage());
                }

                @Override
                public void onComplete() {
                }
            });
        } else {
            sendCode();
        }
    });

    /**
     * Checks run in order: all fields, equal passwords, then the location lookup, whose result
     * calls checkCode.
     */
    public BindingCommand onRegister = new BindingCommand<Void>(o -> {
        // Relies on the last setRegisterEnable call; with the button state false the tap does
        // nothing.
        if (!Boolean.TRUE.equals(registerEnable.get())) {
            return;
        }
        // Exact, case-sensitive comparison of the two entries.
        if (!password0.get().equals(password1.get())) {
            ToastUtil.showToast("两次密码不一致");
            return;
        }
        // No request is made here; the flow continues only when the location lookup leads to
        // checkCode.
        postLocationLiveEvent().call();
    });

    private void sendCode() {
        // NO_WRAP keeps the Base64 text on one line; checkCode encodes the phone the same way, so
        // both requests name the phone identically.
        String encodedPhone = Base64.encodeToString(phone.get().getBytes(), Base64.NO_WRAP);
        mModel.sendCode(encodedPhone).subscribe(new Observer<MicroDTO<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(MicroDTO<Object> dto) {
                // A non-200 answer shows the server message and starts no countdown, so the user
                // can ask again at once.
                if (dto.code != 200) {
                    ToastUtil.showToast(dto.msg);
                    return;
                }
                ToastUtil.showToast("验证码已发送");
                startCountDown();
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

    private void startCountDown() {
        // interval emits 0 to 60 once a second, and 60 minus each value gives 60, 59 … 0. The
        // label shows 60s down to 1s, and at 0 it switches back to the initial text, about sixty
        // seconds later.
        countDownDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS).take(61)
                .map(aLong -> 60 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> countDown.set(aLong > 0 ? aLong + "s后重新获取" : "获取验证码"));
    }

    /**
     * Checks the SMS code, then registers the employee or resets the password.
     */
    public void checkCode() {
        // The phone is Base64-encoded like in sendCode; the SMS code itself is sent as typed.
        String encodedPhone = Base64.encodeToString(phone.get().getBytes(), Base64.NO_WRAP);
        mModel.checkCode(encodedPhone, code.get()).subscribe(new Observer<MicroDTO<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(MicroDTO<Object> dto) {
                if (dto.code != 200) {
                    ToastUtil.showToast(TextUtils.isEmpty(dto.msg) ? "验证码错误" : dto.msg);
                    return;
                }
                // Reached only after a 200 answer; isRegister picks the follow-up request, and a
                // null value counts as a reset.
                if (Boolean.TRUE.equals(isRegister.get())) {
                    register();
                } else {
                    changePassword();
                }
            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    /**
     * Serialises the map with Gson into a UTF-8 JSON body; Integer flags come out as numbers,
     * strings as strings.
     */
    private RequestBody jsonBody(Map<String, Object> map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
    }

    private void register() {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone.get());
        // Both register and changePassword send the password Base64-encoded without line breaks.
        map.put("password", Base64.encodeToString(password0.get().getBytes(), Base64.NO_WRAP));
        map.put("empName", name);
        map.put("empType", empType);
        map.put("photo", profile);
        map.put("storeCode", storeCode);
        map.put("serviceId", serviceId);
        map.put("invitationCode", inviteCode);
        map.put("empStation", empStation);
        map.put("isOutWorker", isOutWorker ? 1 : 0);
        // isOfficeWorker is sent under the key isWorker.
        map.put("isWorker", isOfficeWorker ? 1 : 0);
        map.put("roleCode", roleCode);
        map.put("isLeader", isLeader ? 1 : 0);
        // Holds whatever setLocationAddress stored before checkCode ran.
        map.put("address", locationAddress);
        mModel.register(jsonBody(map)).subscribe(new Observer<MicroDTO<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(MicroDTO<Object> dto) {
                if (dto.code != 200) {
                    ToastUtil.showToast(dto.msg);
                    return;
                }
                ToastUtil.showToast("注册成功");
                // Passes true, so with notifications off the login waits; the stored credentials
                // are the phone and the password as typed.
                checkNotifyEnabled(phone.get(), password0.get(), true);
            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    private void changePassword() {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone.get());
        map.put("password", Base64.encodeToString(password0.get().getBytes(), Base64.NO_WRAP));
        mModel.changePWD(jsonBody(map)).subscribe(new Observer<MicroDTO<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(MicroDTO<Object> dto) {
                if (dto.code != 200) {
                    ToastUtil.showToast(dto.msg);
                    return;
                }
                ToastUtil.showToast("密码修改成功");
                // Clearing the saved password and the auto-login flag keeps the next start from
                // logging in with the old password.
                SPUtils.put(getApplication(), "login_password", "");
                SPUtils.put(getApplication(), "auto_login", "");
                postFinishActivityEvent();
            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    /**
     * Same rule as LoginViewModel1: with notifications off and isCheckNotify true nothing happens
     * yet (isInit makes onResume try again without the check).
     */
    public void checkNotifyEnabled(String username, String password, boolean isCheckNotify) {
        // Notifications on: log in. Notifications off with isCheckNotify false: log in. Only
        // notifications off with isCheckNotify true sets isInit and waits.
        if (NotificationUtil.isNotifyEnabled(mContext) || !isCheckNotify) {
            login(username, password);
        } else {
            isInit = true;
        }
    }

    /**
     * Keeps the new account for the automatic login and restarts at the start screen, which logs
     * in (employee info, push alias, inspection status) and opens the main screen.
     */
    private void login(String username, String password) {
        // These four preference values must be written before the start screen opens, since that
        // is where the login reads them.
        SPUtils.put(getApplication(), "login_user", username);
        SPUtils.put(getApplication(), "login_password", password);
        SPUtils.put(getApplication(), "auto_login", "1");
        SPUtils.put(getApplication(), "privacyCheck", "1");
        // NEW_TASK with CLEAR_TASK removes the existing activities of the task, so back cannot
        // return to the registration pages.
        ARouter.getInstance().build("/cos/loginWelcome")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
        postFinishActivityEvent();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposing stops the interval, so countDown is not updated after the view model is
        // cleared; the null check covers a screen where no code was ever sent.
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
    }
}
