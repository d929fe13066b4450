/*
 * Time checks and formatting built on the system clock in epoch milliseconds. Two helpers decide
 * whether the time elapsed since a given moment exceeds a limit, one helper reformats an ISO-8601
 * offset timestamp, and one formats the current time in the default locale and time zone.
 */
package com.garvivex.cos.common.util;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;

public class CommonTimeUtil {
    /**
     * 判断是否是延期的
     *
     * @param timeStr        截止时间
     * @param seperatedTime: 间隔时间
     * @param pattern:       截止时间对应的格式
     */
    public static boolean isRangTime(String timeStr, String pattern, long seperatedTime) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        // A parse failure is only logged and leaves deadTime at 0, so the difference becomes the
        // full current epoch time and the result is true for any smaller limit.
        long deadTime = 0;
        try {
            Date date = sdf.parse(timeStr);
            if (null != date) {
                deadTime = date.getTime();
            }
        } catch (ParseException e) {
            Log.e("cosmo", "cosmo.isRangTime...e: " + e);
        }
        long localCurTime = System.currentTimeMillis();
        long difTime = localCurTime - deadTime;
        // Returns true only when strictly more than seperatedTime ms have passed since the
        // deadline; for a deadline 1000 ms ago, a limit of 500 gives true and 1000 gives false.
        return difTime > seperatedTime;
    }

    public static String formatType(String formatTime, String format) {
        String formatDateTime = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The offset is parsed and then dropped, and the wall-clock time is kept as written. A
            // mismatched input throws, and below API 26 the method returns null.
            LocalDateTime formatDate = LocalDateTime.parse(formatTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
            formatDateTime = formatDate.format(DateTimeFormatter.ofPattern(format));
        }
        return formatDateTime;
    }

    //判断是否超时
    public static boolean isTimeOut(String timeStr, int minute) {
        // A null or empty stamp counts as timed out.
        if (TextUtils.isEmpty(timeStr)) {
            return true;
        } else {
            // timeStr is epoch milliseconds, and non-numeric text throws NumberFormatException.
            long timeStamp = Long.parseLong(timeStr);
            long userTime = System.currentTimeMillis();
            // The limit is computed in int ms, so minute 5 gives 300000, and the check is strict.
            if (userTime - timeStamp > minute * 60 * 1000) {
                //超过 minute 分钟
                return true;
            } else {
                //未超过 minute 分钟
                return false;
            }
        }
    }

    /**
     * 获取最新时间
     */
    public static String getCurrentTime(String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(new Date());
    }
}
