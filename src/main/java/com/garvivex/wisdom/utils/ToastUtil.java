/*
 * Shows a long toast after cancelling any toast this class showed before, so a new message
 * replaces the old one instead of waiting behind it.
 */
package com.garvivex.wisdom.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil {
    /**
     * Holds the last toast shown, shared by all calls so the next call can cancel it.
     */
    private static Toast currentToast;
    public static void show(Context context, final String text) {
        try {
            // A null context or null or empty text returns early and leaves the current toast on
            // screen.
            if (context == null || TextUtils.isEmpty(text)) {
                return;
            }
            if (currentToast != null) {
                currentToast.cancel();
            }
            currentToast = Toast.makeText(context, "", Toast.LENGTH_LONG);
            currentToast.setText(text);
            currentToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
