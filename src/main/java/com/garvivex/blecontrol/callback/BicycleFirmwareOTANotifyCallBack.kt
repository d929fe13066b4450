/*
 * Interprets notifications from the bicycle controller during a firmware update and turns them
 * into one callback per step: boot jump, hardware reset, sector erasure, integrity check, data
 * transfer start, each data packet, and transfer end. A 30 second timer on the main looper starts
 * when the notify channel first opens and restarts after every accepted positive reply. If it runs
 * out, the instance is marked timed out and later notifications are ignored. Frames starting with
 * hex 5944 are split into a message type at offset 3 and a command word at offset 4. Frames with
 * command word 0x7F carry a rejection code instead.
 */
package com.garvivex.blecontrol.callback

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.garvivex.blecontrol.exception.BleException
import com.garvivex.blecontrol.utils.HexUtil
import com.garvivex.blecontrol.utils.TtpParseUtils
import java.util.Locale

abstract class BicycleFirmwareOTANotifyCallBack : BleNotifyCallback() {

    /**
     * Timeout timer. It uses only message 0, which sendDelayedMessage replaces and
     * cancelDelayedMessage removes. Because the timer runs on the main looper, the timeout's
     * onError arrives on the main thread.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun dispatchMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    // The flag is set before onError so that notifications arriving afterwards are
                    // dropped by onCharacteristicChanged.
                    isTimeOut = true
                    onError("8s time out")
                }
                else -> {
                }
            }
        }
    }

    /**
     * Guards onNotifySuccess so the timer start and onNotifyChannelSuccess happen once. Nothing
     * here resets it to false, so a caller reusing this instance must clear it.
     */
    var isStart = false
    /**
     * Within this class, only sendDelayedMessage clears this flag, and onCharacteristicChanged
     * cannot reach that call while the flag is true.
     */
    var isTimeOut = false
    abstract fun onError(error: String)
    abstract fun onBootJumpSuccess()
    abstract fun onHardwareResetSuccess()
    abstract fun onSectorErasureSuccess()
    abstract fun onIntegrityCheckSuccess()
    abstract fun onDataTransferStartSuccess()
    abstract fun onDataTransferSuccess(index: Int)
    abstract fun onDataTransferEndSuccess()

    override fun onNotifySuccess() {
        if (!isStart) {
            isStart = true
            sendDelayedMessage()
            onNotifyChannelSuccess()
        }
    }

    abstract fun onNotifyChannelSuccess()

    /**
     * Reports a failure whatever the exception holds. The timer is left as it is, so a pending
     * timeout can still fire later unless cancelDelayedMessage is called.
     */
    override fun onNotifyFailure(exception: BleException?) {
        onError("onNotifyFailure")
    }

    override fun onCharacteristicChanged(data: ByteArray?) {
        try {
            // Once timed out, every frame is dropped here without any callback.
            if (isTimeOut || data == null) {
                return
            }
            val hex = HexUtil.encodeHexStr(data)
            if (TextUtils.isEmpty(hex)) {
                return
            }
            // Frames not starting with 5944, or not longer than 14 hex characters, are silently
            // ignored. Offset 8 needs a ninth byte, and if a parse helper throws on a short frame,
            // the catch below reports it.
            if (hex.startsWith("5944") && hex.length > 14) {
                val messageType = TtpParseUtils.oneByteInvalid(data, 3)
                val commandWord = TtpParseUtils.oneByteInvalid(data, 4)
                // Each positive reply is accepted only with its expected message type. A mismatch
                // calls onError and, like every error path, leaves the timer running instead of
                // restarting it. Unknown command words reach the empty branch with no callback and
                // no timer restart.
                when (commandWord) {
                    //响应	0x50	Boot跳转请求
                    0x50 -> when (messageType) {
                        // The timer restarts before the callback, so the next step gets a fresh 30
                        // seconds even if the callback sends its request at once.
                        0x0A -> {
                            sendDelayedMessage()
                            onBootJumpSuccess()
                        }
                        else -> onError("Boot跳转请求数据格式错误")
                    }
                    //响应	0x51	硬件复位请求
                    0x51 -> when (messageType) {
                        0x02 -> {
                            sendDelayedMessage()
                            onHardwareResetSuccess()
                        }
                        else -> onError("硬件复位请求格式错误")
                    }
                    //响应	0x71	扇区擦除请求
                    0x71 -> when (messageType) {
                        0x05 -> {
                            // Byte 8 is a result code. 0x00 means the sector was erased, and any
                            // other value is a failure even though the message type matched.
                            val failureType = TtpParseUtils.oneByteInvalid(data, 8)
                            if (failureType == 0x00) {
                                sendDelayedMessage()
                                onSectorErasureSuccess()
                            } else {
                                onError("扇区擦除请求失败")
                            }
                        }
                        else -> onError("扇区擦除请求数据格式错误")
                    }
                    //响应	0x72	完整性校验请求
                    0x72 -> when (messageType) {
                        0x05 -> {
                            // The same result-code rule as for sector erasure applies: byte 8 must
                            // be 0x00.
                            val failureType = TtpParseUtils.oneByteInvalid(data, 8)
                            if (failureType == 0x00) {
                                sendDelayedMessage()
                                onIntegrityCheckSuccess()
                            } else {
                                onError("完整性验证请求失败")
                            }
                        }
                        else -> onError("完整性验证请求格式错误")
                    }
                    //响应	0x74	数据传输启动请求
                    0x74 -> when (messageType) {
                        0x02 -> {
                            sendDelayedMessage()
                            onDataTransferStartSuccess()
                        }
                        else -> onError("数据传输启动请求数据格式错误")
                    }
                    //响应	0x76	数据传输请求
                    0x76 -> when (messageType) {
                        0x05 -> {
                            sendDelayedMessage()
                            // Bytes 5 to 8 carry the address the device acknowledged, which is
                            // converted into a one-based packet number.
                            val address = getIntBagIndex(data, 5, 6, 7, 8)
                            onDataTransferSuccess(address)
                        }
                        else -> onError("数据传输格式错误")
                    }
                    //响应	0x77	数据传输退出请求
                    0x77 -> when (messageType) {
                        0x01 -> {
                            sendDelayedMessage()
                            onDataTransferEndSuccess()
                        }
                        else -> onError("数据传输退出请求格式错误")
                    }
                    // Rejection frame: byte 5 names the rejected request and byte 6 the reason.
                    // The reason is compared as an uppercase hex string so both letter cases
                    // match. Erasure and integrity check share control word 0x31, and only codes
                    // 08 and FF name which one failed.
                    0x7F -> {
                        val requestControlWord = TtpParseUtils.oneByteInvalid(data, 5)
                        when (requestControlWord) {
                            //响应	0x7F0x10	BOOT跳转请求失败
                            0x10 -> {
                                val failureType = TtpParseUtils.oneByteInvalidStr(data, 6)
                                when (failureType.uppercase(Locale.ROOT)) {
                                    "04" -> onError("BOOT跳转请求失败-04整车未关机")
                                    "05" -> onError("BOOT跳转请求失败-05整车车速不为零")
                                    "06" -> onError("BOOT跳转请求失败-06整车动力电池电量过低")
                                    "07" -> onError("BOOT跳转请求失败-07整车未处于关机或驻车模式")
                                    "12" -> onError("BOOT跳转请求失败-12子功能不支持")
                                    "13" -> onError("BOOT跳转请求失败-13报文长度错误或者格式非法")
                                    "18" -> onError("BOOT跳转请求失败-18请求已经正确接收，但响应挂起")
                                    "79" -> onError("BOOT跳转请求失败-79产品类型、厂商代码或内部硬件厂商代码错误")
                                    else -> onError("BOOT跳转请求失败-未知异常")
                                }
                            }
                            //响应	0x7F0x11	硬件复位请求失败
                            0x11 -> {
                                val failureType = TtpParseUtils.oneByteInvalidStr(data, 6)
                                when (failureType.uppercase(Locale.ROOT)) {
                                    "05" -> onError("硬件复位请求失败-05整车车速不为零")
                                    "07" -> onError("硬件复位请求失败-07整车处于充电状态")
                                    "12" -> onError("硬件复位请求失败-12子功能不支持")
                                    "13" -> onError("硬件复位请求失败-13报文长度错误或者格式非法")
                                    "78" -> onError("硬件复位请求失败-78请求已经正确接收，但响应挂起")
                                    else -> onError("硬件复位请求失败-未知异常")
                                }
                            }
                            //响应	0x7F0x31	扇区擦除或完整性校验请求失败
                            0x31 -> {
                                val failureType = TtpParseUtils.oneByteInvalidStr(data, 6)
                                when (failureType.uppercase(Locale.ROOT)) {
                                    "08" -> onError("扇区擦除请求失败-08扇区擦除失败")
                                    "12" -> onError("扇区擦除或完整性校验请求失败-12子功能不支持")
                                    "13" -> onError("扇区擦除或完整性校验请求失败-13报文长度错误或者格式非法")
                                    "78" -> onError("扇区擦除或完整性校验请求失败-78请求已经正确接收，但响应挂起")
                                    "FF" -> onError("完整性校验请求失败-FF完整性校验失败")
                                    "22" -> onError("扇区擦除或完整性校验请求失败-22条件未满足或者请求序列错误")
                                    "31" -> onError("扇区擦除或完整性校验请求失败-31请求数据超出范围")
                                    else -> onError("扇区擦除或完整性校验请求失败-未知异常")
                                }
                            }
                            //响应	0x7F0x34	数据传输启动请求失败
                            0x34 -> {
                                val failureType = TtpParseUtils.oneByteInvalidStr(data, 6)
                                when (failureType.uppercase(Locale.ROOT)) {
                                    "31" -> onError("数据传输启动请求失败-31请求数据超出范围")
                                    "78" -> onError("数据传输启动请求失败-78请求已经正确接收，但响应挂起")
                                    "22" -> onError("数据传输启动请求失败-22条件不满足或请求序列错误")
                                    "13" -> onError("数据传输启动请求失败-13报文长度错误或者格式非法")
                                    else -> onError("数据传输启动请求失败-未知异常")
                                }
                            }
                            //响应	0x7F0x36	数据传输请求失败
                            0x36 -> {
                                val failureType = TtpParseUtils.oneByteInvalidStr(data, 6)
                                when (failureType.uppercase(Locale.ROOT)) {
                                    "31" -> onError("数据传输失败-31请求数据超出范围")
                                    "78" -> onError("数据传输失败-78请求已经正确接收，但响应挂起")
                                    "24" -> onError("数据传输失败-24请求序列错误")
                                    "13" -> onError("数据传输失败-13报文长度错误或者格式非法")
                                    "73" -> onError("数据传输失败-73数据序号错误")
                                    else -> onError("数据传输失败-未知异常")
                                }
                            }
                            //响应	0x7F0x37	数据传输退出请求失败
                            0x37 -> {
                                val failureType = TtpParseUtils.oneByteInvalidStr(data, 6)
                                when (failureType.uppercase(Locale.ROOT)) {
                                    "78" -> onError("数据传输退出请求失败-78请求已经正确接收，但响应挂起")
                                    "24" -> onError("数据传输退出请求失败-24请求序列错误")
                                    "13" -> onError("数据传输退出请求失败-13报文长度错误或者格式非法")
                                    else -> onError("数据传输退出请求失败-未知异常")
                                }
                            }
                            else -> onError("未知异常")
                        }
                    }
                    else -> {
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception in the block above is reported as a data error, including one thrown
            // by the subclass callbacks.
            onError("data error")
        }
    }

    /**
     * Restarts the timeout. It clears the timed-out flag, removes any pending message 0 so only
     * one timer exists, and posts a new one for 30000 ms.
     */
    private fun sendDelayedMessage() {
        isTimeOut = false
        mHandler.removeMessages(0)
        mHandler.sendEmptyMessageDelayed(0, 30 * 1000)
    }

    /**
     * 取消定时
     */
    fun cancelDelayedMessage() {
        // Stops the pending timeout without touching isTimeOut. Call it when the update ends or is
        // abandoned; otherwise onError still fires 30 seconds after the last accepted reply.
        mHandler.removeMessages(0)
    }

    /**
     * 包索引
     */
    private fun getIntBagIndex(data: ByteArray?, vararg position: Int): Int {
        // Exactly four byte positions are required. A null frame or any other count yields 0.
        if (data == null || position.size != 4) {
            return 0
        }
        val index = TtpParseUtils.fourByteInvalid(data, *position)
        // A helper result of -1 maps to 0. Otherwise the address is divided by 64 and made
        // one-based: address 0 or 63 gives 1, 64 gives 2, and 200 gives 200/64 = 3, plus 1, so 4.
        return if (index == -1) 0 else (index / 64) + 1
    }
}
