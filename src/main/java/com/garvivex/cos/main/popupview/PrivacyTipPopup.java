/*
 * Shows a centred privacy consent dialog whose cancel and confirm buttons dismiss it and report
 * false or true to the caller's listener. Two text views each open a nested PrivacyCenterPopup
 * showing the service agreement or the privacy agreement page, and this dialog stays open
 * underneath.
 */
package com.garvivex.cos.main.popupview;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.garvivex.cos.common.popupview.PrivacyCenterPopup;
import com.garvivex.cos.main.R;

public class PrivacyTipPopup extends CenterPopupView {

    public interface onClickListener {
        void onClick(boolean isAuth);
    }

    private onClickListener onClickListener;

    public PrivacyTipPopup(Context context,onClickListener onClickListener) {
        super(context);
        this.onClickListener=onClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_privacy_tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Declining reports false after dismissal; the listener must be non-null because it is
        // invoked unchecked.
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartDismiss();
                onClickListener.onClick(false);
            }
        });
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartDismiss();
                onClickListener.onClick(true);
            }
        });
        findViewById(R.id.text_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new PrivacyCenterPopup is built on each tap, and the current time in
                // milliseconds is appended as the t query parameter, so two taps a few seconds
                // apart request different URLs.
                new XPopup.Builder(getContext())
                        .asCustom(new PrivacyCenterPopup(getContext(),
                                "https://agreement.company.example/user-protocol-cos.html?t=" + System.currentTimeMillis(),
                                "青禾服务协议"))
                        .show();
            }
        });
        // Same pattern as the service agreement; only the page and the title differ.
        findViewById(R.id.text_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(getContext())
                        .asCustom(new PrivacyCenterPopup(getContext(),
                                "https://agreement.company.example/privacy-agreement-cos.html?t=" + System.currentTimeMillis(),
                                "隐私协议"))
                        .show();
            }
        });
    }
}
