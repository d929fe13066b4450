/*
 * Reports whether the user allows this app's notifications, asking NotificationManagerCompat for
 * the given context.
 */
package com.garvivex.cos.common.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotificationUtil {

    public static boolean isNotifyEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
