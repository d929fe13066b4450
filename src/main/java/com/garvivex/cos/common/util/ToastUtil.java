package com.garvivex.cos.common.util;

import android.text.TextUtils;
import android.widget.Toast;

import com.garvivex.cos.common.BaseApplication;

/**
 * Toasts on the application context. The long toast is the one the web module shows
 * (com.garvivex.wisdom.utils.ToastUtil), so both parts replace a showing toast the same way.
 */
public class ToastUtil {
    private static Toast currentToast;

    public static void showToast(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (currentToast != null) {
            currentToast.cancel();
        }
        currentToast = Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT);
        currentToast.show();
    }

    public static void showLongToast(String text) {
        com.garvivex.wisdom.utils.ToastUtil.show(BaseApplication.getInstance(), text);
    }
}
