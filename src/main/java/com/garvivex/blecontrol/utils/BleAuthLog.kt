/*
 * Wraps android.util.Log for the Bluetooth auth module. Every message gets a timestamp and
 * thread-name prefix, goes to the default or a given tag, and is split into segments when long.
 * The volatile enable flag is checked before any output, so clearing it silences all levels and
 * hex dumps. The @JvmStatic overloads fill in the default tag; the tagged versions add the prefix
 * and pass the text to printLong, which calls print per segment.
 */
package com.garvivex.blecontrol.utils

import android.util.Log

/**
 * 蓝牙鉴权模块 - 统一日志工具
 *
 * 设计目标：
 * - 统一所有日志输出格式：[时间戳][线程名] 文本
 * - 集中管理打印开关；关闭后所有 Log.* 输出短路
 * - 统一 TAG = "蓝牙鉴权"
 * - 支持大日志分段输出以规避 4KB 限制
 */
object BleAuthLog {
    /**
     * 全局打印开关：
     * - 关闭后，本类内部封装的所有 d/i/w/e 调用都会直接返回，不调用 android.util.Log
     */
    
    @Volatile
    var enable: Boolean = true
    
    
        private const val DEFAULT_TAG = "蓝牙鉴权"
        private const val MAX_LOG_LENGTH = 3500 // < 4K 限制（留余量）
    
        private fun prefix(): String {
            val thread = Thread.currentThread().name
            return "[" + System.currentTimeMillis() + "][" + thread + "] "
        }
    
        @JvmStatic
        fun i(msg: String) = i(msg, DEFAULT_TAG)
    
        @JvmStatic
        fun d(msg: String) = d(msg, DEFAULT_TAG)
    
        @JvmStatic
        fun w(msg: String) = w(msg, DEFAULT_TAG)
    
        @JvmStatic
        fun e(msg: String) = e(msg, DEFAULT_TAG, null)
    
        @JvmStatic
        fun e(msg: String, tr: Throwable?) = e(msg, DEFAULT_TAG, tr)
    
        fun i(msg: String, tag: String) {
            if (!enable) return
            printLong(tag, prefix() + msg, Log.INFO)
        }
    
        fun d(msg: String, tag: String) {
            if (!enable) return
            printLong(tag, prefix() + msg, Log.DEBUG)
        }
    
        fun w(msg: String, tag: String) {
            if (!enable) return
            printLong(tag, prefix() + msg, Log.WARN)
        }
    
        fun e(msg: String, tag: String, tr: Throwable? = null) {
            if (!enable) return
            printLong(tag, prefix() + msg, Log.ERROR, tr)
        }
    
        /**
         * 长日志分段，按 MAX_LOG_LENGTH 分批输出
         */
        private fun printLong(
            tag: String,
            msg: String,
            level: Int,
            tr: Throwable? = null
        ) {
            // Any exception while logging is swallowed after printStackTrace, so a log call never
            // fails its caller.
            try {
                // The length includes the prefix. An 8000-character message goes out as 3500, 3500
                // and 1000 characters, with the throwable attached to every segment.
                if (msg.length <= MAX_LOG_LENGTH) {
                    print(level, tag, msg, tr)
                } else {
                    var start = 0
                    while (start < msg.length) {
                        val end = (start + MAX_LOG_LENGTH).coerceAtMost(msg.length)
                        val segment = msg.substring(start, end)
                        print(level, tag, segment, tr)
                        start = end
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    
        private fun print(level: Int, tag: String, msg: String, tr: Throwable?) {
            // Only the four levels passed by i, d, w and e are handled; any other level prints
            // nothing.
            when (level) {
                Log.INFO -> if (tr == null) Log.i(tag, msg) else Log.i(tag, msg, tr)
                Log.DEBUG -> if (tr == null) Log.d(tag, msg) else Log.d(tag, msg, tr)
                Log.WARN -> if (tr == null) Log.w(tag, msg) else Log.w(tag, msg, tr)
                Log.ERROR -> if (tr == null) Log.e(tag, msg) else Log.e(tag, msg, tr)
            }
        }
    
        /** 十六进制字符串（大写，无分隔符） */
        @JvmStatic
        fun hex(bytes: ByteArray?): String {
            if (bytes == null) return "null"
            // Bytes format as two uppercase hex digits, e.g. -1 becomes FF and 10 becomes 0A; null
            // gives the text null.
            return buildString(bytes.size * 2) {
                bytes.forEach { b ->
                    append(String.format("%02X", b))
                }
            }
        }

    /** 以 DEBUG 级别打印前缀与十六进制字节 */
        @JvmStatic
        fun dHex(prefix: String, bytes: ByteArray?) {
            // Checks enable before building the hex string, so no work is done while logging is
            // off.
            if (!enable) return
            d("$prefix ${hex(bytes)}",DEFAULT_TAG)
        }
}
