/*
 * Sends internal debug messages to logcat, only while YNetManager.mIsDebug is true.
 */
package com.garvivex.net.log

import android.util.Log
import com.garvivex.net.provider.YNetManager

/**
 * 框架内部日志输出
 */
object NetPrintUtil {

    private const val TAG = "YdNetInner"

    @JvmStatic
    fun printInnerLog(msg: String) {
        if (YNetManager.mIsDebug) {
            Log.d(TAG, msg)
        }
    }
}
