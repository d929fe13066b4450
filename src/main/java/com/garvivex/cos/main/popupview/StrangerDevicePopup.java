/*
 * Shows a centred warning about a login from an unfamiliar device, filled from the
 * StrangerUnreadVO record passed in at construction. onCreate binds the icon, name, model and a
 * last-login line. It then wires close and dismiss controls that only hide the dialog, and a
 * security button that hides it and then notifies the listener if one was given.
 */
package com.garvivex.cos.main.popupview;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.garvivex.cos.api.entity.StrangerUnreadVO;
import com.garvivex.cos.main.R;

/**
 * 陌生设备登录提示弹窗。
 */
public class StrangerDevicePopup extends CenterPopupView {

    public interface OnActionListener {
        void onGoSecurity();
    }

    private final StrangerUnreadVO record;

    private final OnActionListener listener;

    public StrangerDevicePopup(Context context, StrangerUnreadVO record, OnActionListener listener) {
        super(context);
        this.record = record;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_stranger_device;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvDeviceName = findViewById(R.id.tv_device_name);
        TextView tvDeviceModel = findViewById(R.id.tv_device_model);
        TextView tvLastLogin = findViewById(R.id.tv_last_login);
        ImageView ivDeviceIcon = findViewById(R.id.iv_device_icon);
        // With a null record the views keep the layout's default content, but the buttons are
        // still wired.
        if (record != null) {
            // 设备图标：deviceType=1 为 PC，其余为手机
            ivDeviceIcon.setImageResource(record.deviceType == 1
                    ? R.mipmap.ic_device_pc
                    : R.mipmap.ic_device_mobile);
            tvDeviceName.setText(record.deviceName);
            // An empty or null type name leaves the model text as the layout set it.
            if (!TextUtils.isEmpty(record.deviceTypeName)) {
                tvDeviceModel.setText(record.deviceTypeName);
            }
            // With time T and address A this builds 最后登录：T，A, or just 最后登录：T when the address is
            // empty; a null time is appended as the text null.
            StringBuilder lastLogin = new StringBuilder("最后登录：");
            lastLogin.append(record.lastLoginTimeDesc);
            if (!TextUtils.isEmpty(record.lastLoginAddr)) {
                lastLogin.append("，").append(record.lastLoginAddr);
            }
            tvLastLogin.setText(lastLogin.toString());
        }
        findViewById(R.id.iv_close).setOnClickListener(v -> smartDismiss());
        findViewById(R.id.tv_dismiss).setOnClickListener(v -> smartDismiss());
        findViewById(R.id.tv_go_security).setOnClickListener(v -> {
            smartDismiss();
            if (listener != null) {
                listener.onGoSecurity();
            }
        });
    }
}
