/*
 * Drives a bicycle firmware upgrade as a step-by-step state machine over BLE notifications. Once
 * the notify channel opens, each incoming frame is hex-encoded, checked for the "5944" header, and
 * dispatched on its response code at byte 4 to advance otaStatus and fire the matching abstract
 * success callback. Negative responses (0x7F) are mapped, using the current step, to a Chinese
 * message plus error code, step code and reason for onError. Every accepted step re-arms one 30 s
 * main-looper timeout, and when it fires it reports the current step's entry from errorMap and
 * makes later frames be ignored.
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

abstract class BicycleFirmwareOTANotify64CallBack : BleNotifyCallback() {
    /**
     * Current upgrade step; it selects both the timeout entry and how a negative response is
     * interpreted. It stays null until the first onNotifySuccess.
     */
    private var otaStatus: OTAStatus? = null
    /**
     * Set by the timeout handler and cleared by sendDelayedMessage; while true,
     * onCharacteristicChanged drops every frame.
     */
    var isTimeOut: Boolean = false
    /**
     * Guards onNotifySuccess so only the first channel-open success starts the flow.
     */
    var isStart: Boolean = false

    /**
     * Timeout reports keyed by step value; first to fourth become onError's message, error code,
     * step code and reason, in that order.
     */
    private val errorMap: Map<Int, OTAUpgradeTimeOut<String, String, String, String>> = mapOf(
        OTAStatus.NOTIFY.value to OTAUpgradeTimeOut("开启通道失败-指令超时", "APP", "a01", "GG"),
        OTAStatus.BOOT.value to OTAUpgradeTimeOut("跳转Boot失败-指令超时", "1002GG", "a02", "GG"),
        OTAStatus.SECTOR_ERASURE.value to OTAUpgradeTimeOut("扇区擦除失败-指令超时", "3101GG", "a03", "GG"),
        OTAStatus.DATA_TRANSFER_START.value to OTAUpgradeTimeOut("数据传输启动失败-指令超时", "3400GG", "a04", "GG"),
        OTAStatus.DATA_TRANSFER_SUCCESS.value to OTAUpgradeTimeOut("数据传输请求失败-指令超时", "3600GG", "a05", "GG"),
        OTAStatus.DATA_TRANSFER_END.value to OTAUpgradeTimeOut("数据传输退出失败-指令超时", "3700GG", "a06", "GG"),
        OTAStatus.INTEGRITY_CHECK.value to OTAUpgradeTimeOut("完整性校验失败-指令超时", "3201GG", "a07", "GG"),
        OTAStatus.HARDWARE_RESET.value to OTAUpgradeTimeOut("硬件复位失败-指令超时", "1101GG", "a08", "GG")
    )

    /**
     * Runs on the main looper. When otaStatus is null or has no entry here, the lookup yields null
     * and the timeout passes silently, leaving isTimeOut false.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun dispatchMessage(msg: Message) {
            if (msg.what == 0) {
                errorMap[otaStatus?.value]?.apply {
                    isTimeOut = true
                    onError(first, second, third, fourth)
                }
            }
        }
    }

    /**
     * A repeated success after the first is ignored. The timer is armed before the subclass
     * callback, so it is already running when the subclass reacts.
     */
    override fun onNotifySuccess() {
        if (this@BicycleFirmwareOTANotify64CallBack.isStart.not()) {
            this@BicycleFirmwareOTANotify64CallBack.isStart = true
            otaStatus = OTAStatus.BOOT
            sendDelayedMessage()
            onNotifyChannelSuccess()
        }
    }

    /**
     * Reports the channel-open failure only; it leaves isStart, otaStatus and the timer unchanged.
     */
    override fun onNotifyFailure(exception: BleException) {
        onError("OTA准备失败-通道打开失败", "APP", "a01", "03");
    }

    /**
     * The null check also covers frames arriving after a timeout, because isTimeOut stays true
     * until the next sendDelayedMessage.
     */
    override fun onCharacteristicChanged(data: ByteArray?) {
        try {
            if (isTimeOut || data == null) {
                return
            }

            val formatData = HexUtil.encodeHexStr(data)

            // A length over 14 hex characters means at least 8 bytes. Frames that fail this test
            // skip the dispatch below and only reach the short-frame check.
            if (!TextUtils.isEmpty(formatData) && formatData.startsWith("5944") && formatData.length > 14) {
                // Byte 3 is read as a status value that each positive response checks against its
                // own expected number.
                val status = TtpParseUtils.oneByteInvalid(data, 3)
                when (TtpParseUtils.oneByteInvalid(data, 4)) {
                    0x7F -> {
                        // Negative response: byte 5 is the rejected request, byte 6 the failure reason
                        val requestCode = TtpParseUtils.oneByteInvalid(data, 5)
                        // Uppercased so table keys such as "FF" match no matter how the helper
                        // cases hex digits.
                        val failureReason =
                            TtpParseUtils.oneByteInvalidStr64(data, 6).uppercase()
                        // For unlisted reasons, each table builds the error code from the step
                        // prefix plus the raw reason, e.g. "1002" + "2A" gives "10022A", and
                        // passes an empty reason.
                        when (otaStatus) {
                            OTAStatus.BOOT -> {
                                when (failureReason) {
                                    "12" -> onError("跳转Boot失败-子功能不支持", "100212", "a02", "12")
                                    "13" -> onError("跳转Boot失败-报文长度错误或格式非法", "100213", "a02", "13")
                                    "18" -> onError("BOOT跳转请求失败-请求已经正确接收，但响应挂起", "100218", "a02", "18")
                                    "79" -> onError("跳转Boot失败-包头校验失败", "100279", "a02", "79")
                                    "04" -> onError("跳转Boot失败-车辆未关机", "100204", "a02", "04")
                                    "05" -> onError("跳转Boot失败-车速不为0", "100205", "a02", "05")
                                    "06" -> onError("跳转Boot失败-整车动力电池电量过低（Soc≤10%）", "100206", "a02", "06")
                                    "07" -> onError("跳转Boot失败-整车未处于关机或驻车模式（即整车处于骑行模式）", "100207", "a02", "07")
                                    else -> onError("BOOT跳转请求失败-未知异常", "1002${failureReason}", "a02", "")
                                }
                            }
                            OTAStatus.SECTOR_ERASURE -> {
                                when (failureReason) {
                                    "12" -> onError("扇区擦除失败-子功能不支持", "310112", "a03", "12")
                                    "13" -> onError("扇区擦除失败-报文长度错误或格式非法", "310113", "a03", "13")
                                    "31" -> onError("扇区擦除失败-请求超出数据范围", "310131", "a03", "31")
                                    "22" -> onError("扇区擦除失败-条件不满足或请求序列错误", "310122", "a03", "22")
                                    "08" -> onError("扇区擦除失败-扇区擦除失败", "310108", "a03", "08")
                                    "78" -> onError("扇区擦除失败-请求已经正确接收，但响应挂起", "310178", "a03", "78")
                                    else -> onError("扇区擦除请求失败-未知异常", "3101${failureReason}", "a03", "")
                                }
                            }
                            OTAStatus.DATA_TRANSFER_START -> {
                                when (failureReason) {
                                    "13" -> onError("数据传输启动失败-报文长度错误或格式非法", "340013", "a04", "13")
                                    "31" -> onError("数据传输启动失败-请求超出数据范围", "340031", "a04", "31")
                                    "22" -> onError("数据传输启动失败-条件不满足或请求序列错误", "340022", "a04", "22")
                                    "78" -> onError("数据传输启动请求失败-请求已经正确接收，但响应挂起", "340078", "a04", "78")
                                    else -> onError("数据传输启动请求失败-未知异常", "3400${failureReason}", "a04", "")
                                }
                            }
                            else -> {
                                // The data-transfer table applies only when the rejected request
                                // is also 0x36; the return keeps the later checks from reporting
                                // the same frame twice.
                                if (otaStatus == OTAStatus.DATA_TRANSFER_SUCCESS && 0x36 == requestCode) {
                                    when (failureReason) {
                                        "13" -> onError("数据传输请求失败-报文长度错误或格式非法", "360013", "a05", "13")
                                        "31" -> onError("数据传输请求失败-请求超出数据范围", "360031", "a05", "31")
                                        "24" -> onError("数据传输请求失败-请求序列错误", "360024", "a05", "24")
                                        "73" -> onError("数据传输请求失败-数据序号错误", "360073", "a05", "73")
                                        "78" -> onError("数据传输失败-请求已经正确接收，但响应挂起", "360078", "a05", "78")
                                        else -> onError("数据传输失败-未知异常", "3600${failureReason}", "a05", "")
                                    }
                                    return
                                }

                                // Trace: step INTEGRITY_CHECK with request 0x31 uses the integrity
                                // table. Any step with request 0x37 falls to the exit table in the
                                // else branch. Step DATA_TRANSFER_SUCCESS with a request other
                                // than 0x36 or 0x37 passes this test and reaches the generic a01
                                // error.
                                if (otaStatus != OTAStatus.DATA_TRANSFER_END && requestCode != 0x37) {
                                    when (otaStatus) {
                                        OTAStatus.INTEGRITY_CHECK -> {
                                            when(failureReason) {
                                                "12" -> onError("完整性校验失败-子功能不支持", "320112", "a07", "12")
                                                "13" -> onError("完整性校验失败-报文长度错误或格式非法", "320113", "a07", "13")
                                                "22" -> onError("完整性校验失败-条件不满足或请求序列错误", "320122", "a07", "22")
                                                "31" -> onError("完整性校验失败-请求超出数据范围", "320131", "a07", "31")
                                                "78" -> onError("完整性校验失败-请求已经正确接收，但响应挂起", "320178", "a07", "78")
                                                "FF" -> onError("完整性校验失败-完整性校验失败", "3201FF", "a07", "FF")
                                                else -> onError("完整性校验失败-未知异常", "3201${failureReason}", "a07", "")
                                            }
                                        }
                                        OTAStatus.HARDWARE_RESET -> {
                                            when(failureReason) {
                                                "12" -> onError("硬件复位失败-子功能不支持", "110112", "a08", "12")
                                                "13" -> onError("硬件复位失败-报文长度错误或格式非法", "110113", "a08", "13")
                                                "78" -> onError("硬件复位请求失败-请求已经正确接收，但响应挂起", "110178", "a08", "78")
                                                "05" -> onError("硬件复位失败-整车车速不为0", "110105", "a08", "05")
                                                "07" -> onError("整车处于充电状态", "110107", "a08", "07")
                                                else -> onError("硬件复位请求失败-未知异常", "1101${failureReason}", "a08", "")
                                            }
                                        }
                                        else -> {
                                            // Here the raw reason is passed as the error code
                                            // itself, without a step prefix.
                                            onError("未知异常", failureReason, "a01", "")
                                        }
                                    }
                                } else {
                                    when(failureReason) {
                                        "13" -> onError("数据传输退出失败-报文长度错误或格式非法", "370013", "a06", "13")
                                        "24" -> onError("数据传输退出失败-请求序列错误", "370024", "a06", "24")
                                        "78" -> onError("数据传输退出请求失败-请求已经正确接收，但响应挂起", "370078", "a06", "78")
                                        else -> onError("数据传输退出请求失败-未知异常", "3700${failureReason}", "a06", "")
                                    }
                                }
                            }
                        }
                    }
                    // Boot jump is accepted only with status 10; it moves to sector erasure and
                    // restarts the timer.
                    0x50 -> {
                        if (status == 10) {
                            otaStatus = OTAStatus.SECTOR_ERASURE
                            sendDelayedMessage()
                            onBootJumpSuccess()
                        } else {
                            onError("数据格式异常", "1002", "a02", status.toString())
                        }
                    }
                    // Leaves otaStatus unchanged, so a later timeout reports whatever step
                    // otaStatus still holds.
                    0x51 -> {
                        if (status == 2) {
                            sendDelayedMessage()
                            onHardwareResetSuccess()
                        } else {
                            onError("数据格式异常", "1101", "a08", status.toString())
                        }
                    }
                    // Two checks: status must be 5 and byte 8 must be 0. A nonzero byte 8 gives
                    // the distinct code 310100 with that byte as the reason.
                    0x71 -> {
                        if (status == 5) {
                            if (TtpParseUtils.oneByteInvalid(data, 8) == 0) {
                                otaStatus = OTAStatus.DATA_TRANSFER_START
                                sendDelayedMessage()
                                onSectorErasureSuccess()
                            } else {
                                onError("扇区擦除失败", "310100", "a03", TtpParseUtils.oneByteInvalid(data, 8).toString())
                            }
                        } else {
                            onError("数据格式异常", "3101", "a03", status.toString())
                        }
                    }
                    // On either failed condition the reason passed is byte 8, not the status.
                    0x72 -> {
                        if (status == 5 && TtpParseUtils.oneByteInvalid(data, 8) == 0) {
                            otaStatus = OTAStatus.HARDWARE_RESET
                            sendDelayedMessage()
                            onIntegrityCheckSuccess()
                        } else {
                            onError("数据格式异常", "3201", "a07", TtpParseUtils.oneByteInvalid(data, 8).toString())
                        }
                    }
                    // Moves from transfer start into the repeated data-transfer step.
                    0x74 -> {
                        if (status == 2) {
                            otaStatus = OTAStatus.DATA_TRANSFER_SUCCESS
                            sendDelayedMessage()
                            onDataTransferStartSuccess()
                        } else {
                            onError("数据格式异常", "3400", "a04", status.toString())
                        }
                    }
                    // Each block acknowledgement keeps the step at DATA_TRANSFER_SUCCESS and
                    // restarts the 30 s timer, so the timeout applies per block and not to the
                    // whole transfer.
                    0x76 -> {
                        if (status == 5) {
                            otaStatus = OTAStatus.DATA_TRANSFER_SUCCESS
                            sendDelayedMessage()
                            onDataTransferSuccess(getIntBagIndex(data, 5, 6, 7, 8))
                        } else {
                            onError("数据格式异常", "3600", "a05", status.toString())
                        }
                    }
                    // Ending the transfer moves straight to INTEGRITY_CHECK.
                    0x77 -> {
                        if (status == 1) {
                            otaStatus = OTAStatus.INTEGRITY_CHECK
                            sendDelayedMessage()
                            onDataTransferEndSuccess()
                        } else {
                            onError("数据格式异常", "3700", "a06", status.toString())
                        }
                    }
                    else -> {

                    }
                }
            }

            // Runs after the header block for every non-null frame; fewer than 8 hex characters
            // means fewer than 4 bytes. Frames of 8 to 14 characters, or without the header, match
            // neither test and are ignored.
            if (formatData.length < 8) {
                if (this.otaStatus == OTAStatus.BOOT) {
                    // Unlike the direct onError calls, handleError also removes the pending
                    // timeout. No step code is passed here, and steps without a branch (null or
                    // others) report nothing.
                    handleError("报文解析为空", "1002", failureReason = "")
                } else if (this.otaStatus == OTAStatus.SECTOR_ERASURE) {
                    handleError("报文解析为空", "3101", failureReason = "")
                } else if (this.otaStatus == OTAStatus.DATA_TRANSFER_START) {
                    handleError("报文解析为空", "3400", failureReason = "")
                } else if (this.otaStatus == OTAStatus.DATA_TRANSFER_SUCCESS) {
                    handleError("报文解析为空", "3600", failureReason = "")
                } else if (this.otaStatus == OTAStatus.DATA_TRANSFER_END) {
                    handleError("报文解析为空", "3700", failureReason = "")
                } else if (this.otaStatus == OTAStatus.INTEGRITY_CHECK) {
                    handleError("报文解析为空", "3201", failureReason = "")
                } else if (this.otaStatus == OTAStatus.HARDWARE_RESET) {
                    handleError("报文解析为空", "1101", failureReason = "")
                }
            }
        } catch (e: Exception) {
            // Any exception from parsing or from a subclass callback ends up here; a null message
            // becomes the text "null" through toString.
            onError(e.message.toString(), "APP", "a01", "")
        }

    }

    /**
     * Keeps at most one pending timeout. Clearing isTimeOut first lets frames be processed again
     * after an earlier expiry.
     */
    private fun sendDelayedMessage() {
        this.isTimeOut = false;
        mHandler.removeMessages(0);
        mHandler.sendEmptyMessageDelayed(0, 30000);
    }

    /**
     * Stops the timer without touching isTimeOut or otaStatus.
     */
    fun cancelDelayedMessage() {
        mHandler.removeMessages(0);
    }

    /**
     * 获取int类型的报文block序列
     *
     * @param position 需要判断的字节标识位
     */
    private fun getIntBagIndex(data: ByteArray?, vararg position: Int): Int {
        // Anything other than exactly four positions, or null data, yields 0.
        if (null != data && position.size == 4) {
            // The four bytes at positions 5 to 8 are combined by the helper, which returns -1 on
            // failure.
            val fourByteInvalid =
                TtpParseUtils.fourByteInvalid(data, *position)
            // Converts the value to a 1-based block number of 64 units each: 0 gives 1, 63 gives
            // 1, 128 gives 3; -1 maps to 0.
            return if (fourByteInvalid != -1) {
                // 计算报文序号
                fourByteInvalid / 64 + 1
            } else 0
        }
        return 0
    }

    /**
     * Fired once, after the channel opens and the step becomes BOOT.
     */
    abstract fun onNotifyChannelSuccess()
    /**
     * Fired on response 0x50 with status 10, after the step becomes SECTOR_ERASURE.
     */
    abstract fun onBootJumpSuccess()
    /**
     * Fired on 0x71 with status 5 and a zero byte 8.
     */
    abstract fun onSectorErasureSuccess()
    /**
     * Fired on 0x74 with status 2.
     */
    abstract fun onDataTransferStartSuccess()
    /**
     * Fired on every 0x76 with status 5, with the block number from getIntBagIndex (0 if parsing
     * fails).
     */
    abstract fun onDataTransferSuccess(index: Int)
    /**
     * Fired on 0x77 with status 1.
     */
    abstract fun onDataTransferEndSuccess()
    /**
     * Fired on 0x72 with status 5 and a zero byte 8, after the step becomes HARDWARE_RESET.
     */
    abstract fun onIntegrityCheckSuccess()
    /**
     * Fired on 0x51 with status 2, without changing the step.
     */
    abstract fun onHardwareResetSuccess()
    /**
     * Single sink for failures from all paths: timeouts, negative responses, wrong status values,
     * short frames and exceptions.
     */
    abstract fun onError(
        errorMsg: String,
        errorCode: String? = null,
        stepCode: String? = null,
        failureReason: String? = null
    )

    /**
     * Reports first, then stops the timer, so no timeout report can follow this error for the same
     * step.
     */
    private fun handleError(
        message: String,
        errorCode: String? = null,
        stepCode: String? = null,
        failureReason: String? = null,
    ) {
        onError(message, errorCode, stepCode, failureReason)
        cancelDelayedMessage()
    }
}
