/*
 * Shows the fixed dialog_submit_tip_battery layout, which takes no arguments. The close icon and
 * the sure button both only dismiss it, so callers get no result back.
 */
package com.garvivex.cos.tool.popupview;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.garvivex.cos.tool.R;

public class SubmitBatteryTipCenterPopup extends CenterPopupView {

    public SubmitBatteryTipCenterPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_submit_tip_battery;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Both ids must exist in the layout, otherwise findViewById returns null and this line
        // throws.
        findViewById(R.id.closeIv).setOnClickListener(view -> {
            smartDismiss();
        });
        findViewById(R.id.sureTv).setOnClickListener(view -> {
            smartDismiss();
        });
    }
}
