/*
 * Centered popup that warns about a weak password and reports the user's choice through a
 * two-method callback given at construction.
 */
package com.garvivex.cos.main.popupview;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.garvivex.cos.main.R;

/**
 * 弱密码提示弹窗: asks the user to change a weak password, or go on.
 */
public class LoginPassPopup extends CenterPopupView {

    public interface onClickListener {
        void onClick();

        void changePass();
    }

    /**
     * Must be non-null, because both buttons call it without a check.
     */
    private final onClickListener onClickListener;

    public LoginPassPopup(Context context, onClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_login_pass;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Each button dismisses the popup before calling back. Cancel maps to onClick and confirm
        // maps to changePass.
        findViewById(R.id.cancel).setOnClickListener(v -> {
            smartDismiss();
            onClickListener.onClick();
        });
        findViewById(R.id.confirm).setOnClickListener(v -> {
            smartDismiss();
            onClickListener.changePass();
        });
    }
}
