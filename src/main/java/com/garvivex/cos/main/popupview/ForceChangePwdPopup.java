/*
 * Shows a centred two-button dialog for a forced password change. Each button first dismisses the
 * dialog, then reports the choice to the listener passed at construction.
 */
package com.garvivex.cos.main.popupview;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.garvivex.cos.main.R;

/**
 * 强制修改密码弹窗
 */
public class ForceChangePwdPopup extends CenterPopupView {

    public interface OnActionListener {
        void onCancel();
        void onConfirm();
    }

    private OnActionListener listener;

    public ForceChangePwdPopup(Context context, OnActionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_force_change_pwd;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The listener is called without a null check, so it must be non-null; cancel maps to
        // onCancel and confirm maps to onConfirm.
        findViewById(R.id.cancel).setOnClickListener(v -> {
            smartDismiss();
            listener.onCancel();
        });
        findViewById(R.id.confirm).setOnClickListener(v -> {
            smartDismiss();
            listener.onConfirm();
        });
    }
}
