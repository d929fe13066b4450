/*
 * Tracks a firmware-upgrade exchange over a BLE notify channel, turning each incoming frame into a
 * step callback or an error callback. onNotifySuccess starts the sequence in the BOOT step.
 * onCharacteristicChanged filters frames, and processOtaStatus dispatches on the code byte to a
 * handler that checks the length byte, advances otaStatus, rearms the 5-second timer and calls the
 * matching abstract hook. Negative and malformed frames are mapped to error strings chosen by the
 * current otaStatus. The main-looper handler and errorMap share otaStatus: when the timer fires,
 * the current step picks the timeout error, and isTimeOut then blocks frames until startTimeout
 * runs again.
 */
package com.garvivex.blecontrol.callback

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.garvivex.blecontrol.data.OTAUpgradeTimeOut
import com.garvivex.blecontrol.exception.BleException
import com.garvivex.blecontrol.utils.HexUtil
import com.garvivex.blecontrol.utils.TtpParseUtils

abstract class BicycleFirmwareOTANotify128CallBack : BleNotifyCallback() {
    /**
     * Current step, set only by the success handlers. It selects which failure table, empty-frame
     * code and timeout error apply, and stays null until the first onNotifySuccess.
     */
    private var otaStatus: OTAStatus? = null
    /**
     * Latches the first onNotifySuccess; nothing in this class resets it, so later calls do
     * nothing.
     */
    private var isStart = false

    /**
     * Set when the timer fires; while it is true, onCharacteristicChanged drops every frame. Only
     * startTimeout clears it.
     */
    private var isTimeOut = false
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun dispatchMessage(msg: Message) {
            // Message 0 is the only message scheduled, and startTimeout posts it 5000 ms after the
            // last rearm.
            if (msg.what == 0) {
                // 超时机制
                val message = errorMap[otaStatus?.value]
                // There is no entry when otaStatus is null, so a timeout before the first step
                // reports nothing and leaves isTimeOut false.
                if (message != null) {
                    // Destructuring relies on OTAUpgradeTimeOut's component order matching
                    // onError's parameter order.
                    val (errorMsg, errorCode, stepCode, failureReason) = message
                    isTimeOut = true
                    onError(errorMsg, errorCode, stepCode, failureReason)
                }
            }
        }
    }

    override fun onNotifySuccess() {
        if (!isStart) {
            isStart = true
            otaStatus = OTAStatus.BOOT
            // Arming before the hook means the timer is already running while
            // onNotifyChannelSuccess executes.
            startTimeout()
            onNotifyChannelSuccess()
        }
    }

    override fun onCharacteristicChanged(data: ByteArray?) {
        // Any exception thrown here, including one from a subclass callback, is reported as an
        // APP/a01 error and cancels the timer.
        try {
            if (isTimeOut || data == null) {
                return
            }
            val hexData = HexUtil.encodeHexStr(data)
            // Because && binds before ||, a frame is dropped when it is non-empty and lacks the
            // 5944 prefix, or when its hex form is 14 characters or fewer (7 bytes or fewer). An
            // empty array gives an empty string, which fails only the length test.
            if (!TextUtils.isEmpty(hexData) &&
                !hexData.startsWith("5944") ||
                hexData.length <= 14
            ) {
                // Only frames under 4 bytes count as empty and raise a step error; longer rejected
                // frames are ignored without rearming the timer.
                if (hexData.length < 8) {
                    handleEmptyError()
                }
                return
            }
            // Frames reaching this point carry the prefix and are at least 8 bytes long.
            processOtaStatus(data)
        } catch (e: java.lang.Exception) {
            // 捕获异常
            handleError(e.message.toString(), "APP", "a01", "")
        }
    }

    override fun onNotifyFailure(exception: BleException?) {
        // Every channel-open failure reports the same a01 error and cancels the timer.
        handleError("OTA准备失败-通道打开失败", "APP", "a01", "03")
    }

    abstract fun onNotifyChannelSuccess() // 接收数据通道打开成功的回调
    abstract fun onBootJumpSuccess() // 跳转Boot成功的回调
    abstract fun onSectorErasureSuccess() // 擦除Flash成功的回调
    abstract fun onDataTransferStartSuccess() // 开始传输Flash数据成功的回调
    abstract fun onIntegrityCheckSuccess() // 完整性校验成功的回调
    /**
     * Receives the 1-based value from getIntBagIndex, or 0 when the four bytes could not be read.
     */
    abstract fun onDataTransferSuccess(index: Int) // 数据传输成功的回调
    abstract fun onDataTransferEndSuccess() // 数据传输结束成功的回调

    abstract fun onHardwareResetSuccess() // 硬件复位成功的回调
    /**
     * Called for rejected frames, negative replies and timeouts; only the calls made through
     * handleError also cancel the pending timer.
     */
    abstract fun onError(errorMsg: String?, errorCode: String? = null, stepCode: String? = null, failureReason: String? = null) // 升级失败的回调

    private fun processOtaStatus(data: ByteArray) {
        // Offset 4 holds the reply code and offset 3 the length that each handler checks. Codes
        // not listed below are ignored and leave the timer running.
        val status = TtpParseUtils.oneByteInvalid(data, 4)
        val reportLength = TtpParseUtils.oneByteInvalid(data, 3)
        val otaStatus = status

        when (otaStatus) {
            0x7F -> handleFailure(data)
            0x50 -> handleBootJump(reportLength)
            0x51 -> handleHardwareReset(reportLength)
            0x71 -> handleSectorErasure(data, reportLength)
            0x72 -> handleIntegrityCheck(reportLength, data)
            0x74 -> handleDataTransferStart(reportLength)
            0x76 -> handleDataTransferSuccess(reportLength, data)
            0x77 -> handleDataTransferEnd(reportLength)
        }
    }

    private fun handleBootJump(reportLength: Int) {
        // The handlers do not check the current otaStatus, so a positive frame is accepted in any
        // step and sets the next step directly.
        if (reportLength == 0x0a) {
            otaStatus = OTAStatus.SECTOR_ERASURE
            startTimeout()
            onBootJumpSuccess()
        } else {
            onError("数据格式异常", "1002", "a02", "$reportLength")
        }
    }

    private fun handleSectorErasure(data: ByteArray, reportLength: Int) {
        if (reportLength == 0x05) {
            val result = TtpParseUtils.oneByteInvalid(data, 8)
            if (result == 0x0) {
                otaStatus = OTAStatus.DATA_TRANSFER_START
                startTimeout()
                onSectorErasureSuccess()
            } else {
                // A length-5 erasure reply with a nonzero byte at offset 8 reports that byte as
                // the reason and cancels the timer.
                handleError("扇区擦除失败", "310100", "a03", "${TtpParseUtils.oneByteInvalid(data, 8)}")
            }
        } else {
            onError("数据格式异常", "3101", "a03", "$reportLength")
        }
    }

    private fun handleDataTransferStart(reportLength: Int) {
        if (reportLength == 2) {
            otaStatus = OTAStatus.DATA_TRANSFER_SUCCESS
            startTimeout()
            onDataTransferStartSuccess()
        } else {
            onError("数据格式异常", "3400", "a04", "$reportLength")
        }
    }

    private fun handleDataTransferSuccess(reportLength: Int, data: ByteArray) {
        if (reportLength == 5) {
            // The step stays at DATA_TRANSFER_SUCCESS, so each packet reply is accepted the same
            // way and rearms the timer.
            otaStatus = OTAStatus.DATA_TRANSFER_SUCCESS
            startTimeout()
            onDataTransferSuccess(getIntBagIndex(data, 5, 6, 7, 8))
        } else {
            onError("数据格式异常", "3600", "a05", "$reportLength")
        }
    }

    private fun handleDataTransferEnd(reportLength: Int) {
        if (reportLength == 1) {
            otaStatus = OTAStatus.INTEGRITY_CHECK
            startTimeout()
            onDataTransferEndSuccess()
        } else {
            onError("数据格式异常", "3700", "a06", "$reportLength")
        }
    }

    private fun handleIntegrityCheck(reportLength: Int, data: ByteArray) {
        // Success needs both length 5 and a zero byte at offset 8. The error reports the offset-8
        // byte, not the length.
        if (reportLength == 5 && TtpParseUtils.oneByteInvalid(data, 8) == 0x00) {
            otaStatus = OTAStatus.HARDWARE_RESET
            startTimeout()
            onIntegrityCheckSuccess()
        } else {
            onError("数据格式异常", "3201", "a07", "${TtpParseUtils.oneByteInvalid(data, 8)}")
        }
    }

    private fun handleHardwareReset(reportLength: Int) {
        // The step is not advanced, so a later timeout still reports the hardware-reset timeout
        // error.
        if (reportLength == 0x02) {
            startTimeout()
            onHardwareResetSuccess()
        } else {
            onError("数据格式异常", "1101", "a08", "$reportLength")
        }
    }

    private fun handleFailure(data: ByteArray) {
        // The offset-5 byte is compared with 0x36 and 0x37 to separate packet and end failures.
        // Offset 6 gives the reason as a string matched against codes such as "13".
        val failureData = TtpParseUtils.oneByteInvalid(data, 5)
        val reason = TtpParseUtils.oneByteInvalidStr128(data, 6)
        if (otaStatus == OTAStatus.BOOT) {
            handleBootJumpFailure(reason)
        } else if (otaStatus == OTAStatus.SECTOR_ERASURE) {
            handleSectorErasureFailure(reason)
        } else if (otaStatus == OTAStatus.DATA_TRANSFER_START) {
            handleDataTransferStartFailure(reason)
        } else if (otaStatus == OTAStatus.DATA_TRANSFER_SUCCESS && failureData == 0x36) {
            handleDataTransferSuccessFailure(reason)
        } else if (otaStatus == OTAStatus.DATA_TRANSFER_END || failureData == 0x37) {
            handleDataTransferEndFailure(reason)
        } else if (otaStatus == OTAStatus.INTEGRITY_CHECK) {
            handleIntegrityCheckFailure(reason)
        } else if (otaStatus == OTAStatus.HARDWARE_RESET) {
            handleHardwareResetFailure(reason)
        } else {
            // The raw reason text becomes the error code here, with no step code.
            handleError("未知异常", reason, failureReason = "")
        }
    }

    private fun handleEmptyError() {
        // Codes match the step prefixes used by the handlers; with a null otaStatus nothing is
        // reported.
        if (otaStatus == OTAStatus.BOOT) {
            handleError("报文解析为空", "1002", failureReason = "")
        } else if (otaStatus == OTAStatus.SECTOR_ERASURE) {
            handleError("报文解析为空", "3101", failureReason = "")
        } else if (otaStatus == OTAStatus.DATA_TRANSFER_START) {
            handleError("报文解析为空", "3400", failureReason = "")
        } else if (otaStatus == OTAStatus.DATA_TRANSFER_SUCCESS) {
            handleError("报文解析为空", "3600", failureReason = "")
        } else if (otaStatus == OTAStatus.DATA_TRANSFER_END) {
            handleError("报文解析为空", "3700", failureReason = "")
        } else if (otaStatus == OTAStatus.INTEGRITY_CHECK) {
            handleError("报文解析为空", "3201", failureReason = "")
        } else if (otaStatus == OTAStatus.HARDWARE_RESET) {
            handleError("报文解析为空", "1101", failureReason = "")
        }
    }

    private fun handleBootJumpFailure(reason: String) {
        // A listed reason reports the step prefix plus the reason, for example "100212". "18" only
        // rearms the timer, so this step waits another 5 s. An unlisted reason such as "AB" gives
        // "1002AB" with an empty failure reason.
        when (reason) {
            "12" -> onError("跳转Boot失败-子功能不支持", "100212", "a02", "12")
            "13" -> onError("跳转Boot失败-报文长度错误或格式非法", "100213", "a02", "13")
            "04" -> onError("跳转Boot失败-车辆未关机", "100204", "a02", "04")
            "05" -> onError("跳转Boot失败-车速不为0", "100205", "a02", "05")
            "06" -> onError("跳转Boot失败-整车动力电池电量过低（Soc≤10%）", "100206", "a02", "06")
            "07" -> onError("跳转Boot失败-整车未处于关机或驻车模式（即整车处于骑行模式）", "100207", "a02", "07")
            "18" -> startTimeout()

            "79" -> onError("跳转Boot失败-包头校验失败", "100279", "a02", "79")

            // 其他失败原因
            else -> onError("BOOT跳转请求失败-未知异常", "1002$reason", "a02", "")
        }
    }

    /**
     * Uses the same pattern with the 3101 prefix; "78" rearms the timer instead of failing.
     */
    private fun handleSectorErasureFailure(reason: String) {
        when (reason) {
            "12" -> onError("扇区擦除失败-子功能不支持", "310112", "a03", "12")
            "13" -> onError("扇区擦除失败-报文长度错误或格式非法", "310113", "a03", "13")
            "08" -> onError("扇区擦除失败-扇区擦除失败", "310108", "a03", "08")
            "22" -> onError("扇区擦除失败-条件不满足或请求序列错误", "310122", "a03", "22")
            "31" -> onError("扇区擦除失败-请求超出数据范围", "310131", "a03", "31")

            "78" -> startTimeout()

            // 其他失败原因
            else -> onError("扇区擦除请求失败-未知异常", "3101$reason", "a03", "")
        }
    }

    /**
     * Uses the 3400 prefix and step a04; "78" keeps this step waiting another 5 s.
     */
    private fun handleDataTransferStartFailure(reason: String) {
        when (reason) {
            "13" -> onError("数据传输启动失败-报文长度错误或格式非法", "340013", "a04", "13")
            "22" -> onError("数据传输启动失败-条件不满足或请求序列错误", "340022", "a04", "22")
            "31" -> onError("数据传输启动失败-请求超出数据范围", "340031", "a04", "31")

            "78" -> startTimeout()

            // 其他失败原因
            else -> onError("数据传输启动请求失败-未知异常", "3400$reason", "a04", "")
        }
    }

    /**
     * Reached only when the offset-5 byte is 0x36; uses the 3600 prefix.
     */
    private fun handleDataTransferSuccessFailure(reason: String) {
        when (reason) {
            "13" -> onError("数据传输请求失败-报文长度错误或格式非法", "360013", "a05", "13")
            "24" -> onError("数据传输请求失败-请求序列错误", "360024", "a05", "24")
            "31" -> onError("数据传输请求失败-请求超出数据范围", "360031", "a05", "31")
            "73" -> onError("数据传输请求失败-数据序号错误", "360073", "a05", "73")

            "78" -> startTimeout()

            // 其他失败原因
            else -> onError("数据传输失败-未知异常", "3600$reason", "a05", "")
        }
    }

    /**
     * Reached in DATA_TRANSFER_END or whenever the offset-5 byte is 0x37; uses the 3700 prefix.
     */
    private fun handleDataTransferEndFailure(reason: String) {
        when (reason) {
            "13" -> onError("数据传输退出失败-报文长度错误或格式非法", "370013", "a06", "13")
            "24" -> onError("数据传输退出失败-请求序列错误", "370024", "a06", "24")

            "78" -> startTimeout()

            // 其他失败原因
            else -> onError("数据传输退出请求失败-未知异常", "3700$reason", "a06", "")
        }
    }

    /**
     * "FF" matches only if the reason string is uppercase text.
     */
    private fun handleIntegrityCheckFailure(reason: String) {
        when (reason) {
            "12" -> onError("完整性校验失败-子功能不支持", "320112", "a07", "12")
            "13" -> onError("完整性校验失败-报文长度错误或格式非法", "320113", "a07", "13")
            "22" -> onError("完整性校验失败-条件不满足或请求序列错误", "320122", "a07", "22")
            "31" -> onError("完整性校验失败-请求超出数据范围", "320131", "a07", "31")
            "FF" -> onError("完整性校验失败-完整性校验失败", "3201FF", "a07", "FF")

            "78" -> startTimeout()

            // 其他失败原因
            else -> onError("完整性校验失败-未知异常", "3201$reason", "a07", "")
        }
    }

    /**
     * Uses the 1101 prefix, the same prefix as the hardware-reset length error and empty-frame
     * error.
     */
    private fun handleHardwareResetFailure(reason: String) {
        when (reason) {
            "05" -> onError("硬件复位失败-整车车速不为0", "110105", "a08", "05")
            "07" -> onError("整车处于充电状态", "110107", "a08", "07")
            "12" -> onError("硬件复位失败-子功能不支持", "110112", "a08", "12")
            "13" -> onError("硬件复位失败-报文长度错误或格式非法", "110113", "a08", "13")

            "78" -> startTimeout()

            // 其他失败原因
            else -> onError("硬件复位请求失败-未知异常", "1101$reason", "a08", "")
        }
    }

    private fun getIntBagIndex(data: ByteArray?, vararg position: Int): Int {
        var bagIndex = 0
        // Null data, or any number of offsets other than four, yields 0.
        if (data != null && position.size == 4) {
            val index = TtpParseUtils.fourByteInvalid_128(data, *position)
            if (index != -1) {
                // Converts the value to a 1-based count of 128-unit blocks: 0 to 127 give 1, 128
                // gives 2, and 300 gives 3.
                bagIndex = index / 128 + 1
            }
        }
        return bagIndex
    }

    fun startTimeout() {
        // Clearing the flag first re-enables frame handling after a timeout. Removing message 0
        // keeps at most one timer pending.
        isTimeOut = false
        mHandler.removeMessages(0)
        mHandler.sendEmptyMessageDelayed(0, 5000)
    }

    private fun handleError(message: String, errorCode: String? = null, stepCode: String? = null, failureReason: String? = null) {
        onError(message, errorCode, stepCode, failureReason)
        // The timer is cancelled after the callback runs, so a timer that onError starts through
        // startTimeout is removed at once.
        cancelDelayedMessage()
    }

    fun cancelDelayedMessage() {
        // Leaves isTimeOut unchanged, so frames are still accepted unless the timer had already
        // fired.
        mHandler.removeMessages(0)
    }

    /**
     * Keyed by OTAStatus.value to match the lookup in mHandler, and every entry uses GG as its
     * failure reason. The handler reads this map only when the timer fires, after construction,
     * even though the map is declared after mHandler.
     */
    private val errorMap =
        mapOf(
            OTAStatus.NOTIFY.value to OTAUpgradeTimeOut("开启通道失败-指令超时", "APP", "a01", "GG"),
            OTAStatus.BOOT.value to OTAUpgradeTimeOut("跳转Boot失败-指令超时", "1002GG", "a02", "GG"),
            OTAStatus.SECTOR_ERASURE.value to OTAUpgradeTimeOut("扇区擦除失败-指令超时", "3101GG", "a03", "GG"),
            OTAStatus.DATA_TRANSFER_START.value to OTAUpgradeTimeOut("数据传输启动失败-指令超时", "3400GG", "a04", "GG"),
            OTAStatus.DATA_TRANSFER_SUCCESS.value to OTAUpgradeTimeOut("数据传输请求失败-指令超时", "3600GG", "a05", "GG"),
            OTAStatus.DATA_TRANSFER_END.value to OTAUpgradeTimeOut("数据传输退出失败-指令超时", "3700GG", "a06", "GG"),
            OTAStatus.INTEGRITY_CHECK.value to OTAUpgradeTimeOut("完整性校验失败-指令超时", "3201GG", "a07", "GG"),
            OTAStatus.HARDWARE_RESET.value to OTAUpgradeTimeOut("硬件复位失败-指令超时", "1101GG", "a08", "GG")
        )
}
