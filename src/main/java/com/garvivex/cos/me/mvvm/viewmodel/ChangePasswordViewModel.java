/*
 * Validates the old and new password fields bound to the change-password form and, when they pass,
 * sends the change for the user id stored under "uid" in preferences. A 200 response logs the user
 * out locally. It unbinds the push alias, clears the saved login password and auto-login value,
 * and sets has_logout. It then opens the login route on a cleared task and finishes this screen.
 * setmContext must be called before a response arrives, because that path reads and writes
 * preferences through mContext.
 */
package com.garvivex.cos.me.mvvm.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.igexin.sdk.PushManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.me.mvvm.model.ChangePasswordModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.regex.Pattern;

import okhttp3.RequestBody;

public class ChangePasswordViewModel extends BaseViewModel<ChangePasswordModel> {
    private Context mContext;

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public ChangePasswordViewModel(@NonNull Application application, ChangePasswordModel model) {
        super(application, model);

    }

    /**
     * Bound to the old, new and repeated new password inputs. All three start as null.
     */
    public ObservableField<String> origanPassword = new ObservableField<>();
    public ObservableField<String> newPassword = new ObservableField<>();
    public ObservableField<String> newPasswordAgain = new ObservableField<>();

    public void changePassword() {
        RequestBody body = JsonUtils.json("userId", SPUtils.get(getApplication(), "uid", ""),
                "currentPassword", origanPassword.get(),
                "newPassword", newPassword.get());
        mModel.changePwd(body).subscribe(new Observer<MicroDTO>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MicroDTO microDTO) {
                // Nothing happens on a non-200 code, and the user stays on this
                // screen.
                if (microDTO.code == 200) {
                    // The sequence is the 12-hour clock's hour, minute and second joined without
                    // padding. For example, 3:05:09 gives "359" and 11:45:30 gives "114530".
                    Calendar calendar = Calendar.getInstance();
                    int hour = calendar.get(Calendar.HOUR);
                    int minute = calendar.get(Calendar.MINUTE);
                    int second = calendar.get(Calendar.SECOND);
                    String sequence = "" + hour + minute + second;
                    Integer.parseInt(sequence);
                    String empCode = SPUtils.get(mContext, "emp_code", "").toString();
                    // Unbinds the push alias registered under the stored employee code, passing
                    // the sequence built above.
                    PushManager.getInstance().unBindAlias(mContext, empCode, true, sequence);
                    ToastUtil.showToast(microDTO.msg);
                    SPUtils.put(mContext, "login_password", "");
                    SPUtils.put(mContext, "auto_login", "");
                    SPUtils.put(mContext, "has_logout", "1");
                    // FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK removes the existing
                    // activities, so pressing back on the login screen cannot return here.
                    ARouter.getInstance().build("/cos/login").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                    postFinishActivityEvent();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast("修改密码失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public BindingCommand onChangePasswordClick = new BindingCommand<>(o -> {
        // Checks run in this order and stop at the first failure, each with its own toast. The
        // order is empty old password, empty new password, empty repeat, mismatch, then the
        // pattern rule.
        if (TextUtils.isEmpty(origanPassword.get())) {
            ToastUtil.showToast("原密码为空");
            return;
        }
        if (TextUtils.isEmpty(newPassword.get())) {
            ToastUtil.showToast("新密码为空");
            return;
        }
        if (TextUtils.isEmpty(newPasswordAgain.get())) {
            ToastUtil.showToast("再次输入新密码为空");
            return;
        }
        if (!newPassword.get().equals(newPasswordAgain.get())) {
            ToastUtil.showToast("两次新密码不一致");
            return;
        }
        if (newPassword.get() != null && !regCheckPassword(newPassword.get())) {
            ToastUtil.showToast("密码长度在8-15位,且必须包含数字、字母、符号其中两个");
            return;
        }
        if (newPasswordAgain.get() != null && !regCheckPassword(newPasswordAgain.get())) {
            ToastUtil.showToast("密码长度在8-15位,且必须包含数字、字母、符号其中两个");
            return;
        }
        changePassword();
    });

    /**
     * 校验密码     有数字 大小写字母 特殊字符中的2种及以上组合
     *
     * @return 密码校验结果
     */
    public boolean regCheckPassword(String password) {
        // Accepts 8 to 15 characters drawn from digits, letters, underscore and the listed
        // symbols, and the leading lookahead needs at least two of digit, letter and symbol.
        // "abcd1234" passes, "abcdefgh" fails, and "abc_defg" also fails, because underscore
        // counts toward length but not as a symbol.
        Pattern p = Pattern.compile("^(?=(?=.*[0-9])(?:.*[a-zA-Z])|(?=.*[0-9])(?:.*[\\/\\?<>.,'\":;|\\[\\]{}()=+~!@#$%^&*\\-])|(?=.*[a-zA-Z])(?:.*[\\/\\?<>.,'\":;|\\[\\]{}()=+!@#$%^&*\\-]))[0-9a-zA-Z\\/\\?<>.,'\":;|\\[\\]{}()=+_!@#$%^&*\\-]{8,15}$");
        return p.matcher(password).matches();
    }

}
