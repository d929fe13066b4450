/*
 * Top-level helpers for tagged logging, string resources and timestamp formatting. Debug and test
 * output depend on YNetManager.mIsDebug; error output does not.
 */
package com.garvivex.net.utils

import android.util.Log
import com.garvivex.net.log.NetPrintUtil
import com.garvivex.net.provider.NetProvider
import com.garvivex.net.provider.YNetManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val TAG = "YdNet"

/**
 * 网络日志，仅 debug 时输出
 */
fun log(msg: String) {
    if (YNetManager.mIsDebug) {
        Log.d(TAG, msg)
    }
}

/**
 * 框架内部日志
 */
fun logInner(msg: String) {
    NetPrintUtil.printInnerLog(msg)
}

/**
 * The receiver form needs its own JVM name, because as static functions both versions would
 * otherwise compile to logInner(String) in the same class.
 */
@JvmName("logInnerExt")
fun String.logInner() {
    logInner(this)
}

/**
 * 错误日志，始终输出
 */
fun logError(msg: String) {
    Log.e(TAG, msg)
}

@JvmName("logErrorExt")
fun String.logError() {
    logError(this)
}

/**
 * 调试日志
 */
fun logTest(msg: String) {
    if (YNetManager.mIsDebug) {
        Log.d("$TAG-test", msg)
    }
}

/**
 * 读取字符串资源
 */
fun getString(resId: Int): String {
    return NetProvider.application().getString(resId)
}

@JvmName("getStringExt")
fun Int.getString(): String {
    return getString(this)
}

/**
 * 时间戳(ms)转 yyyy-MM-dd HH:mm:ss
 */
fun stampToTime(stamp: Long): String {
    return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(stamp))
}
