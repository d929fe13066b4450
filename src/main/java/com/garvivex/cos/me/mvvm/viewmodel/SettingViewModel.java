/*
 * Backs the settings screen: bound commands open confirm dialogs for clearing the cache, logging
 * out and cancelling the account, and one command navigates to account safety. Dialogs and
 * SharedPreferences access use the Context given through setContext, so it must be set before
 * those commands fire. Both logout and account cancellation end in doLogout. It unbinds push,
 * jumps to the login route, wipes preferences and then restores the few keys that must survive.
 */
package com.garvivex.cos.me.mvvm.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.igexin.sdk.PushManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.FileUtil;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.me.activity.AccountSafeActivity;
import com.garvivex.cos.me.mvvm.model.SettingModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;

public class SettingViewModel extends BaseViewModel<SettingModel> {

    public SettingViewModel(@NonNull Application application, SettingModel model) {
        super(application, model);
    }

    /**
     * Null until setContext runs; every command except navToAccountSafe reads it, and so does
     * doLogout.
     */
    private Context context;
    public ObservableField<String> cacheSize = new ObservableField<>("");

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Confirming runs deleteEmp, which disables the account on the server and then shows the
     * logout dialog without its cancel.
     */
    public BindingCommand onCancellationCommand = new BindingCommand<Void>(o -> {
        new XPopup.Builder(context)
                .asConfirm("提示", "您确定注销账号并删除个人信息吗？", this::deleteEmp).show();
    });
    public ObservableField<String> aboutUsUrl = new ObservableField<>("/me/main/aboutus");


    public BindingCommand clearCache = new BindingCommand<Void>(o -> {
        new XPopup.Builder(context)
                .asConfirm("提示", "是否清除缓存？", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // keep the ad read time across the cache wipe
                        String adReadTime = SPUtils.get(context, "ad_read_time", "").toString();
                        FileUtil.clearAllCache(context);
                        // Shown directly as zero instead of being measured again from disk.
                        cacheSize.set("0 K");
                        SPUtils.put(context, "ad_read_time", adReadTime);
                    }
                }).show();
    });

    public BindingCommand navToAccountSafe = new BindingCommand<Void>(o -> {
        postStartActivityEvent(AccountSafeActivity.class, null);

    });

    public BindingCommand loginout = new BindingCommand<Void>(o -> {
        // The stored login user goes on a new line of the prompt, and is empty text when none is
        // stored.
        String loginUser = SPUtils.get(context, "login_user", "").toString();
        new XPopup.Builder(context)
                .asConfirm("提示", "是否回到登录页面？\n" + loginUser, this::doLogout).show();
    });

    private void doLogout() {
        String adReadTime = SPUtils.get(context, "ad_read_time", "").toString();
        Calendar instance = Calendar.getInstance();
        // Joins hour, minute and second without padding, so 3:07:09 gives "379"; the digit string
        // is passed as the last argument of unBindAlias.
        String string = "" + instance.get(Calendar.HOUR) + instance.get(Calendar.MINUTE) + instance.get(Calendar.SECOND);
        Integer.parseInt(string);
        String empCode = SPUtils.get(context, "emp_code", "").toString();
        // The push alias is unbound under the stored employee code before push is switched off.
        PushManager.getInstance().unBindAlias(context, empCode, true, string);
        PushManager.getInstance().turnOffPush(context);
        // the push client id survives the preference wipe below
        String cid = SPUtils.get(getApplication(), "getui_cid", "").toString();
        // A fresh login task that clears the old one is started first, and only then are
        // preferences cleared; the wipe also removes the employee code and login data read above.
        ARouter.getInstance()
                .build("/cos/login")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
        SPUtils.clear(context);
        // has_logout is written after the clear so it survives the wipe, and getui_cid and
        // ad_read_time are restored the same way from values read before it.
        SPUtils.put(context, "has_logout", "1");
        SPUtils.put(context, "getui_cid", cid);
        postFinishActivityEvent();
        SPUtils.put(context, "ad_read_time", adReadTime);
    }

    /**
     * 删除/禁用员工--注销账号
     */
    public void deleteEmp() {
        // The translucent loading view is shown on subscribe and hidden on error or completion; a
        // reply code other than 200 ends with no dialog.
        mModel.disableAccount().subscribe(new Observer<MicroDTO>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(MicroDTO microDTO) {
                if (microDTO.code != 200) {
                    return;
                }
                // The account is already disabled, so the logout dialog offers no way to stay.
                String loginUser = SPUtils.get(context, "login_user", "").toString();
                new XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                        .asConfirm("提示", "是否回到登录页面？\n" + loginUser, null, null, SettingViewModel.this::doLogout, null, true).show();
            }

            @Override
            public void onError(Throwable throwable) {
                postShowTransLoadingViewEvent(false);
                throwable.printStackTrace();
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

}
