package com.garvivex.cos.tool.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows a bind time of the vehicle information as "yyyy-MM-dd HH:mm:ss". The server sends either
 * epoch milliseconds or date-time text (ISO "T" form or already plain); empty shows as "".
 */
public class BindTimeUtil {

    public static String format(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        if (TextUtils.isDigitsOnly(time)) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(Long.parseLong(time)));
        }
        String text = time.replace('T', ' ');
        // Drops fractions of a second and a zone suffix ("2024-03-01T10:20:30.000+08:00").
        return text.length() > 19 ? text.substring(0, 19) : text;
    }
}
