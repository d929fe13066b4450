/*
 * Splits long log messages into chunks of at most 4000 characters before writing them. d sends
 * each chunk through NetPrintUtil.printInnerLog, while i writes each chunk with android.util.Log.i
 * under the given tag. Messages of 4000 characters or fewer go out in one call.
 */
package com.garvivex.net.log

import android.util.Log

/**
 * 分割日志
 */
class SegmentationLog{

    companion object{
        /**
         * 日志每行的最大长度
         */
        private const val MAX_LOG_LENGTH = 4000

        /**
         * 输出debug日志
         *
         * @param tag String 标签
         * @param message String 消息内容
         */
        fun d(tag: String, message: String) {
            if (message.length > MAX_LOG_LENGTH) {
                // A 9000-character message gives 8999 / 4000 = 2, so the loop prints 0-4000,
                // 4000-8000 and 8000-9000; exactly 8000 gives 1 and two chunks.
                val chunkCount =
                    (message.length - 1) / MAX_LOG_LENGTH // integer division
                for (i in 0..chunkCount) {
                    val max =
                        MAX_LOG_LENGTH * (i + 1)
                    if (max >= message.length) {
                        // Only the last chunk is prefixed with the tag; earlier chunks are printed
                        // without it.
                        val lastChunk =message.substring(MAX_LOG_LENGTH * i)
                         NetPrintUtil.printInnerLog(tag+lastChunk)
                    } else {
                        val chunk = message.substring(MAX_LOG_LENGTH * i, max)
                        NetPrintUtil.printInnerLog(chunk)
                    }
                }
            } else {
                NetPrintUtil.printInnerLog(tag+message)
            }
        }
        /**
         * 输出info日志
         *
         * @param tag String 标签
         * @param message String 消息内容
         */
        fun i(tag: String, message: String) {
            if (message.length > MAX_LOG_LENGTH) {
                val chunkCount =
                    (message.length - 1) / MAX_LOG_LENGTH // integer division
                for (i in 0..chunkCount) {
                    val max =
                        MAX_LOG_LENGTH * (i + 1)
                    if (max >= message.length) {
                        // The last chunk runs to the end of the message, so it can be shorter than
                        // 4000.
                        Log.i(
                            tag,
                            message.substring(MAX_LOG_LENGTH * i)
                        )
                    } else {
                        Log.i(
                            tag,
                            message.substring(MAX_LOG_LENGTH * i, max)
                        )
                    }
                }
            } else {
                Log.i(tag, message)
            }
        }
    }
}
