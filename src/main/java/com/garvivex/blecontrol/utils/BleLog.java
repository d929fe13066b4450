/*
 * Sends each message to android.util.Log under one fixed tag. The public static isPrint switch is
 * shared by every caller and, when false, silences all four levels. A null message is dropped
 * before Log is called.
 */
package com.garvivex.blecontrol.utils;

import android.util.Log;

/**
 * 日志工具类
 */
public final class BleLog {

    private static String TAG = "Ble_mLog";//提示信息
    public static boolean isPrint = true;//日志开关

    public static void d(String message) {
        if (isPrint && null != message) {
            Log.d(TAG, message);
        }
    }

    public static void i(String message) {
        if (isPrint && null != message) {
            Log.i(TAG, message);
        }
    }

    public static void w(String message) {
        if (isPrint && null != message) {
            Log.w(TAG, message);
        }
    }

    public static void e(String message) {
        if (isPrint && null != message) {
            Log.e(TAG, message);
        }
    }
}
