/*
 * Shared settings for the custom sound transfer. The fixed values are the 256 audio frame length,
 * the protocol hex markers, the F filler character, the retry and timeout delays in milliseconds
 * and the failure limit; the press durations are mutable.
 */
package com.garvivex.blecontrol.customsound

class CustomConstants {

    companion object {


        /**
         * 音频一帧的长度
         */
        const val AUDIO_FRAME_LENGTH = 256

        /**
         * 协议头
         */
        const val PROTOCOL_HEADER = "5944"

        /**
         * 协议-头标识
         */
        const val PROTOCOL_HEADER_PREFIX = "59444C"

        /**
         * 协议-id
         */
        const val PROTOCOL_ID = "3C"

        /**
         * 协议-尾标识
         */
        const val PROTOCOL_END = "4B4A"


        /**
         * 占位符
         */
        const val PLACEHOLDER_CHAR = 'F';

        /**
         * 重试时间 1.5秒
         */
        const val RETRY_DELAY = 1500L

        /**
         *  发送起始请求后5秒，自动重试
         */
        const val TIMEOUT_RETRY_DELAY = 5000L

        /**
         * 最大失败重传次数
         */
        const val MAX_ERROR_COUNT = 3

        // 长按按钮和短按按钮时间
        var SHORT_DURATION: Long = 5 // 短按时间
        /**
         * SHORT_DURATION and LONG_DURATION are var rather than const, so any caller can reassign
         * them at runtime and every later reader sees the new value.
         */
        var LONG_DURATION: Long = 40 // 长按时间

    }
}
