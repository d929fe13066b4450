/*
 * Sends a navigation image to a BLE device over one write characteristic and one notify
 * characteristic. Setup runs setMtu, which on success calls deviceNotify, and image requests are
 * refused until both setup flags are set. A transfer then runs in three steps. First, START gets
 * the image width, height and type. Next, PARAM has the device echo the image size. Last, if the
 * size matches, 490-byte frames go out in a chain where each successful write starts the next, and
 * a status reply ends the transfer. Every outgoing write is framed by sendNaviImgInfo and queued
 * on NaviTaskQueueManager, while the shared status field and a 3000 ms timeout keep a new request
 * from starting while a step is in flight.
 */
package com.garvivex.blecontrol.control

import android.os.Handler
import android.os.Looper
import android.util.Log

import com.garvivex.blecontrol.BleManager
import com.garvivex.blecontrol.callback.BleMtuChangedCallback
import com.garvivex.blecontrol.callback.BleNotifyCallback
import com.garvivex.blecontrol.callback.BleWriteCallback
import com.garvivex.blecontrol.data.BleDevice
import com.garvivex.blecontrol.data.BleNaviInfo
import com.garvivex.blecontrol.data.Enums
import com.garvivex.blecontrol.exception.BleException
import com.garvivex.blecontrol.utils.BleCommandHelper
import com.garvivex.blecontrol.utils.BleLog
import com.garvivex.blecontrol.utils.HexUtil

import java.util.Locale

class BleBicycleNaviImgControl(private var bleDevice: BleDevice) {
    /**
     * Holds the TaskCallback of the task now writing. The write callbacks call its onFinish after
     * each result so the queue learns that the task is done. This one field is shared by every
     * queued task.
     */
    var executeWriteCallback: NaviTaskQueueManager.TaskCallback? = null
    /**
     * Single mutable transfer state, read and written by the guards, the response parser and the
     * timeout.
     */
    private var naviConfigEntity: NaviConfigEntity = NaviConfigEntity()

    private var queue: NaviTaskQueueManager = NaviTaskQueueManager()

    /**
     * Main-looper handler used for the MTU, notify and frame-write retries.
     */
    private val mBaseHandler = android.os.Handler(Looper.getMainLooper())

    private val TAG: String = "NAVI_IMG"

    private val timeoutHandler: android.os.Handler = android.os.Handler(Looper.getMainLooper())
    /**
     * Fires only if no feedback cancels it first. It returns the status to WAIT_SENDING so
     * isInSendingState stops blocking new requests.
     */
    private val timeoutTask: Runnable = Runnable { naviConfigEntity.status = Enums.NaviImgSendStatus.WAIT_SENDING }
    /**
     * Set only by sendImageRequestToDevice when no configuration is cached. It receives the parsed
     * configuration, image success and the resource warning.
     */
    private var onImgParamBackListener: OnImgParamBackListener? = null

    /**
     * Bytes of image data per frame, and also the value announced to the device in the START
     * payload.
     */
    private val IMG_FRAME_LENGTH = 490
    private val TIMEOUT_RETRY_DELAY = 3000L
    private val MAX_ERROR_COUNT = 3
    private val RETRY_DELAY = 1500L
    private val PROTOCOL_HEADER = "5944"
    private val PROTOCOL_ID = "3C"
    private val PROTOCOL_END = "4B4A"
    /**
     * Incoming frames must start with this prefix, while outgoing frames carry PROTOCOL_ID 3C
     * after the header instead of 4C.
     */
    private val PROTOCOL_HEADER_PREFIX = PROTOCOL_HEADER + "4C" //包头+包id


    /**
     * Fills unused payload bytes with FF. CharArray(n) holds n NUL chars and each is replaced by
     * this letter, so 12 gives twelve hex digits, which is six bytes.
     */
    private val PLACEHOLDER_CHAR = 'F'

    enum class ImgTypeEnum(val value: Int) {
        JPG(0),
        PNG(1),
        BMP(2)
    }

    object NaviImgCommandId {
        const val START_COMMAND_ID = "10"           // 第一帧获取图片配置
        const val START_FEEDBACK_ID = "20"           // 第一帧 获取图片配置
        const val PARAM_COMMAND_ID = "11"            // 发送第二帧图片参数
        const val PARAM_FEEDBACK_ID = "21"           // 第二帧 获取图片大小
        const val NAVI_IMG_COMMAND_ID = "12"        // 导航图片发送
        const val IMG_FEEDBACK_ID = "24"            // 单包成功反馈
        const val STATUS_FEEDBACK_ID = "25"         // 状态反馈
        const val END_COMMAND_ID = "13"             // 停止图片投屏
        const val ERROR_FEEDBACK_ID_F0 = "F0"          // F0 错误反馈
        const val ERROR_FEEDBACK_ID_F1 = "F1"          // F1 错误反馈
    }

    class NaviConfigEntity {
        var packets: List<ByteArray>? = null
        var status: Enums.NaviImgSendStatus = Enums.NaviImgSendStatus.NONE
        /**
         * Cached after the first START feedback. Nothing in this class clears it, so later
         * requests reuse it without asking the device again.
         */
        var imgConfigEntity: ImgConfigEntity? = null
        /**
         * Image last passed to bicycleBleSendScreenImg. Its size must equal the size the device
         * reports in PARAM feedback.
         */
        var bytes: ByteArray? = null
        var setMtuSuccess: Boolean = false
        var notifyDelaySuccess: Boolean = false
        var errorCount: Int = 0 //错误统计
        /**
         * Set once errorCount reaches MAX_ERROR_COUNT. It blocks sendImageRequestToDevice, and
         * nothing in this class resets it.
         */
        var isError: Boolean = false // 是否异常
    }

    class ImgConfigEntity(var width: Int, var height: Int, var type: ImgTypeEnum)

    /**
     * Wraps naviData in this order: header, id, frame length, command, payload length, payload,
     * checksum and end marker, then queues the write. frameLength counts the payload bytes plus
     * three for the command byte and the two-byte length field. For example, a START payload of 16
     * hex digits is 8 bytes, so length encodes 8 and frameLength encodes 11. restoreStatus is the
     * status to fall back to if the write fails or the device is offline.
     */
    private fun sendNaviImgInfo(
        commandId: String,
        naviData: String,
        restoreStatus: Enums.NaviImgSendStatus?,
        callback: BleWriteCallback?
    ) {
        /**
         * When offline, the frame is dropped without queuing and the status falls back, to
         * WAIT_SENDING if restoreStatus is null, so the guards do not stay locked.
         */
        if (!BleManager.getInstance().isConnected(bleDevice)) {
            naviConfigEntity.status = restoreStatus ?: Enums.NaviImgSendStatus.WAIT_SENDING
            return
        }
        val frameLength: String = BleCommandHelper.getSingleCombineByteLowFont(2, naviData.length / 2 + 3)
        val length: String = BleCommandHelper.getSingleCombineByteLowFont(2, naviData.length / 2)
        /**
         * The checksum covers the id through the payload, not the header.
         */
        val checkResult: String =
            BleBicycleControl.get().getCheckResult(PROTOCOL_ID + frameLength + commandId + length + naviData)
        val needWriteDataString: String =
            PROTOCOL_HEADER + PROTOCOL_ID + frameLength + commandId + length + naviData + checkResult + PROTOCOL_END
        val sendByte: ByteArray = HexUtil.hexStringToBytes(needWriteDataString)

        logger("发送：$needWriteDataString")

        /**
         * Frame writes pass their own callback so they can chain the next frame, and every other
         * command gets this default.
         */
        val realCallback = callback ?: object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                logger("写入成功")
                // Only START, PARAM and END arm the timeout. If no feedback arrives within 3000 ms,
                // timeoutTask sets WAIT_SENDING and unblocks the isInSendingState guards.
                if (commandId == NaviImgCommandId.START_COMMAND_ID || commandId == NaviImgCommandId.PARAM_COMMAND_ID || commandId == NaviImgCommandId.END_COMMAND_ID) {
                    timeoutHandler.removeCallbacks(timeoutTask)
                    timeoutHandler.postDelayed(timeoutTask, TIMEOUT_RETRY_DELAY)
                }
                if (executeWriteCallback != null) {
                    executeWriteCallback!!.onFinish()
                }
            }

            override fun onWriteFailure(exception: BleException) {
                // START restores NONE, and PARAM and END restore WAIT_SENDING. Frame writes pass
                // null, so their failures leave the status as it is.
                if (restoreStatus != null)
                    naviConfigEntity.status = restoreStatus
                logger("写入失败：${exception.description}")
                if (executeWriteCallback != null) {
                    executeWriteCallback!!.onFinish()
                }
            }
        }

        queue.addTask(object : NaviTaskQueueManager.Task() {
            override fun execute(executeCallback: NaviTaskQueueManager.TaskCallback) {
                // Stored just before the write so the callbacks finish this task.
                executeWriteCallback = executeCallback
                BleManager.getInstance().write(
                    bleDevice,
                    "f000ffc0-0451-4000-b000-000000000000",
                    "f000ffc1-0451-4000-b000-000000000000",
                    sendByte,
                    false,
                    realCallback
                )
            }
        })
    }

    // 设置mtu,固定512
    fun setMtu() {
        // Clears the flag first so image requests wait during renegotiation. When offline it
        // returns with the flag false and schedules no retry.
        naviConfigEntity.setMtuSuccess = false
        if (!BleManager.getInstance().isConnected(bleDevice))
            return
        BleManager.getInstance().setMtu(bleDevice, 512,
            object : BleMtuChangedCallback() {
                override fun onSetMTUFailure(exception: BleException) {
                    logger("onSetMTUFailure：$exception")
                    // Retries every 1500 ms, with no limit, for as long as failures continue.
                    mBaseHandler.postDelayed({ setMtu() }, RETRY_DELAY)
                }

                override fun onMtuChanged(mtu: Int) {
                    logger("onMtuChanged success: $mtu")
                    naviConfigEntity.setMtuSuccess = true
                    // Notification registration starts only after the MTU is set, so the two flags
                    // come up in that order.
                    deviceNotify()
                }
            })
    }

    // 注册接收通知
    fun deviceNotify() {
        if (!BleManager.getInstance().isConnected(bleDevice)) return

        // Reset before registering, so requests are refused until onNotifySuccess runs.
        naviConfigEntity.notifyDelaySuccess = false
        BleManager.getInstance().notify(
            bleDevice,
            "f000ffc0-0451-4000-b000-000000000000",
            "f000ffc2-0451-4000-b000-000000000000",
            object : BleNotifyCallback() {
                override fun onNotifySuccess() {
                    logger("onNotifySuccess")
                    naviConfigEntity.notifyDelaySuccess = true
                }

                override fun onNotifyFailure(exception: BleException?) {
                    logger("onNotifyFailure：${exception?.description}")
                    // Stops the half-registered notification before retrying after 1500 ms.
                    BleManager.getInstance().stopNotify(
                        bleDevice,
                        "f000ffc0-0451-4000-b000-000000000000",
                        "f000ffc2-0451-4000-b000-000000000000"
                    )
                    mBaseHandler.postDelayed({ deviceNotify() }, RETRY_DELAY)
                }

                override fun onCharacteristicChanged(data: ByteArray) {
                    val dataStr =
                        HexUtil.encodeHexStr(data)
                            .uppercase(Locale.getDefault())

                    logger("接收: $dataStr")

                    // Keeps only frames longer than 14 hex digits that carry the response prefix
                    // and end marker. Anything else is logged and ignored.
                    if (dataStr.length > 14 && dataStr.startsWith(PROTOCOL_HEADER_PREFIX) && dataStr.endsWith(PROTOCOL_END)) {
                        processResponse(dataStr)
                    }
                }
            })
    }

    /**
     * 发送图片请求到设备
     */
    fun sendImageRequestToDevice(onImgParamBackListener: OnImgParamBackListener?) {
        // Refused after the error limit, before MTU and notify setup finish, or while a step is in
        // flight. When the configuration is cached, the given listener is called at once and is
        // not stored, so later feedback still goes to the listener of the first request that
        // reached the device.
        if (naviConfigEntity.isError || !naviConfigEntity.setMtuSuccess || !naviConfigEntity.notifyDelaySuccess || isInSendingState())
            return

        val h = naviConfigEntity.imgConfigEntity;
        if (h != null) {
            onImgParamBackListener?.onParam(h.width, h.height, h.type)
            return
        }
        this.onImgParamBackListener = onImgParamBackListener
        logger("投屏图片：开始发送第一帧，获取宽高类型信息")
        // START_INIT locks the guards until START feedback or the timeout arrives, and a failed
        // write falls back to NONE.
        naviConfigEntity.status = Enums.NaviImgSendStatus.START_INIT
        // The payload is the 490 frame length in two bytes plus six FF bytes.
        sendNaviImgInfo(
            NaviImgCommandId.START_COMMAND_ID,
            BleCommandHelper.getSingleCombineByteLowFont(2, IMG_FRAME_LENGTH) + String(CharArray(12)).replace(
                "\u0000",
                PLACEHOLDER_CHAR.toString()
            ),
            Enums.NaviImgSendStatus.NONE,
            null
        )
    }

    /**
     * 检查是否处于发送状态
     */
    private fun isInSendingState() = naviConfigEntity.status == Enums.NaviImgSendStatus.START_INIT
            || naviConfigEntity.status == Enums.NaviImgSendStatus.SENDING
            || naviConfigEntity.status == Enums.NaviImgSendStatus.SENDING_PARAM
            || naviConfigEntity.status == Enums.NaviImgSendStatus.ENDING

    /**
     * Reads the response by hex-digit offsets, with the command byte at digits 10-11 and data
     * starting at digit 16. Each known feedback cancels the pending timeout, and unknown command
     * bytes are ignored.
     */
    private fun processResponse(dataStr: String) {
        // Only one hex digit is read, so its value is 0-15, and the frame is dropped only when
        // that digit is 0.
        val frameNum = dataStr.substring(7, 8).toInt(16)//包总数
        val frameNum2 = dataStr.substring(10, 12) // 返回命令
        if (frameNum <= 0) return

        when (frameNum2) {
            NaviImgCommandId.START_FEEDBACK_ID -> {
                timeoutHandler.removeCallbacks(timeoutTask)
                naviConfigEntity.errorCount = 0
                // Width and height are two bytes each at digits 16-23, and type is one byte at
                // digits 24-25. Shorter replies leave the configuration unset.
                if (dataStr.length >= 26) {
                    val width = dataStr.substring(16, 20)
                    val height = dataStr.substring(20, 24)
                    val type = dataStr.substring(24, 26)
                    logger("第一帧 获取图片配置 $width-$height-$type")
                    val typeInt = BleCommandHelper.getCommandReturnToInt(type)
                    // 0 gives JPG, 1 gives PNG, and any other value gives BMP.
                    val imgType = when (typeInt) {
                        0 -> {
                            ImgTypeEnum.JPG
                        }

                        1 -> {
                            ImgTypeEnum.PNG
                        }

                        else -> {
                            ImgTypeEnum.BMP
                        }
                    }
                    naviConfigEntity.imgConfigEntity =
                        ImgConfigEntity(
                            width = BleCommandHelper.getCommandReturnToInt(width),
                            height = BleCommandHelper.getCommandReturnToInt(height),
                            type = imgType
                        )
                    // Ends the START step so that bicycleBleSendScreenImg may run.
                    naviConfigEntity.status = Enums.NaviImgSendStatus.WAIT_SENDING
                    val cfg = naviConfigEntity.imgConfigEntity
                    if (cfg != null) {
                        onImgParamBackListener?.onParam(cfg.width, cfg.height, cfg.type)
                    }
                }
                logger("第一帧 获取图片配置：${naviConfigEntity.imgConfigEntity?.type}   ${naviConfigEntity.imgConfigEntity?.height}")
            }

            NaviImgCommandId.PARAM_FEEDBACK_ID -> {
                timeoutHandler.removeCallbacks(timeoutTask)
                logger("第二帧 获取图片大小")
                // The size is four bytes at digits 16-23.
                if (dataStr.length >= 24) {
                    val w = dataStr.substring(16, 24)
                    val size = BleCommandHelper.getCommandReturnToLong(w)
                    // For example, a 1000-byte image needs a reported size of 1000. Any other
                    // value, or no stored image, counts as an error instead of sending frames.
                    if (naviConfigEntity.bytes == null || size != naviConfigEntity.bytes!!.size.toLong()) {
                        logger("onCharacteristicChanged 获取图片大小信息为空 或者 获取图片大小与发送信息配置不一致")
                        naviConfigEntity.status = Enums.NaviImgSendStatus.WAIT_SENDING
                        handleErrorInfo()
                    } else
                        sliceImage()
                }
            }

            NaviImgCommandId.IMG_FEEDBACK_ID -> {
                timeoutHandler.removeCallbacks(timeoutTask)
                val w = dataStr.substring(16, 18)
                val status = BleCommandHelper.getCommandReturnToInt(w)
                // Status byte 0 means success and resets the error count, and any other value
                // counts as one error.
                if (status == 0) {
                    naviConfigEntity.errorCount = 0
                    onImgParamBackListener?.onAppImageStatusSuccess()
                } else {
                    handleErrorInfo()
                }
                // In either case the transfer is over and a new image may be sent.
                naviConfigEntity.status = Enums.NaviImgSendStatus.WAIT_SENDING
            }

            NaviImgCommandId.ERROR_FEEDBACK_ID_F0,
            NaviImgCommandId.ERROR_FEEDBACK_ID_F1 -> {
                timeoutHandler.removeCallbacks(timeoutTask)
                logger(
                    "onCharacteristicChanged F0/F1----${naviConfigEntity}.naviExceptionEntity.errorCount"
                )
                naviConfigEntity.status = Enums.NaviImgSendStatus.WAIT_SENDING
                handleErrorInfo()
            }
        }
    }

    /**
     * Counts failures only while adaptive navigation is on. The count resets on START feedback or
     * image success. With the limit of 3, the third failure since the last reset calls
     * onResourceConstraints once and sets isError, and later failures only raise the count.
     */
    private fun handleErrorInfo() {
        if (adaptiveNavigation.not()) return
        naviConfigEntity.errorCount++
        if (naviConfigEntity.errorCount >= MAX_ERROR_COUNT) {
            if (naviConfigEntity.isError.not()) {
                onImgParamBackListener?.onResourceConstraints()
                naviConfigEntity.isError = true
            }
        }
    }


    /**
     * 发送等待导航的图片数据
     *
     * @param bytes 导航数据内容
     */
    fun bicycleBleSendScreenImg(bytes: ByteArray) {
        // Ignored while any step is in flight. It does not check the setup flags, isError or the
        // cached configuration.
        if (isInSendingState())
            return
        logger("第二帧 请求图片参数")
        // Stored for the size check in PARAM feedback and for slicing.
        naviConfigEntity.bytes = bytes
        naviConfigEntity.status = Enums.NaviImgSendStatus.SENDING_PARAM
        // The payload is the image size in four bytes plus four FF bytes.
        sendNaviImgInfo(
            NaviImgCommandId.PARAM_COMMAND_ID,
            BleCommandHelper.getSingleCombineByteLowFont(4, bytes.size) + String(CharArray(8)).replace("\u0000", PLACEHOLDER_CHAR.toString()),
            Enums.NaviImgSendStatus.WAIT_SENDING,
            null
        )
    }

    fun logger(log: String) {
        Log.i(TAG, log)
    }


    /**
     * 开始发送图片，进行图片切片
     */
    private fun sliceImage() {
        // SENDING must be set before the first frame, because sendNextFrame stops on any other
        // status.
        naviConfigEntity.status = Enums.NaviImgSendStatus.SENDING
        naviConfigEntity.packets = splitByteArray(naviConfigEntity.bytes)//分包
        sendNextFrame(0)
    }

    /**
     * 发送下一帧数据
     */
    private fun sendNextFrame(index: Int) {
        // Sends the frame at index and queues the next one from its write-success callback. Frames
        // therefore go strictly in order, with at most one write from this chain outstanding.
        val packets = naviConfigEntity.packets
        val status = naviConfigEntity.status
        // A status change, such as the ENDING set by pauseImgSending or the timeout, stops the
        // chain at the next frame.
        if (status != Enums.NaviImgSendStatus.SENDING || packets == null) {
            logger("状态异常，停止发送")
            return
        }

        // After the last frame, the 3000 ms timeout waits for the device's image feedback.
        if (index >= packets.size) {
            logger("发送当前图片完成,停止发送")
            timeoutHandler.removeCallbacks(timeoutTask)
            timeoutHandler.postDelayed(timeoutTask, TIMEOUT_RETRY_DELAY)
            return
        }
        // Each frame payload is a two-byte sequence number plus the 490-byte packet, 492 bytes in
        // all.
        val seqHex = BleCommandHelper.getSingleCombineByteLowFont(2, index)
        sendNaviImgInfo(
            NaviImgCommandId.NAVI_IMG_COMMAND_ID,
            seqHex + HexUtil.formatHexString(
                packets[index]
            ),
            null,
            callback = object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                    BleLog.d("导航图片数据写成功，帧索引：$index")
                    sendNextFrame(index + 1)
                    if (executeWriteCallback != null) {
                        executeWriteCallback!!.onFinish()
                    }
                }

                override fun onWriteFailure(exception: BleException) {
                    logger("导航图片数 logger.log(\"send\",据写失败，帧索引：${index}，错误：${exception.description}")
                    // A failed frame is retried after 50 ms with the same index. There is no retry
                    // limit while the status stays SENDING.
                    mBaseHandler.postDelayed({
                        this@BleBicycleNaviImgControl.sendNextFrame(index)
                    }, 50)
                    if (executeWriteCallback != null) {
                        executeWriteCallback!!.onFinish()
                    }
                }
            })
    }

    /**
     * 暂停图片发送
     */
    fun pauseImgSending() {
        // ENDING counts as a sending state, so new requests are ignored until a response or the
        // timeout sets WAIT_SENDING.
        naviConfigEntity.status = Enums.NaviImgSendStatus.ENDING
        // The payload is empty, so length encodes 0 and frameLength encodes 3.
        sendNaviImgInfo(NaviImgCommandId.END_COMMAND_ID, "", Enums.NaviImgSendStatus.WAIT_SENDING, null)
    }

    /**
     * 将字节数组按指定大小分割
     *
     * @param data        需要分割的字节数组
     * @return 分割后的字节数组列表
     */
    private fun splitByteArray(data: ByteArray?): List<ByteArray> {
        // Null or empty input gives no packets, so sendNextFrame(0) finishes at once and only arms
        // the timeout.
        if (data == null || data.isEmpty()) {
            return ArrayList()
        }
        val packets: MutableList<ByteArray> = ArrayList()
        val length = data.size
        var i = 0
        while (i < length) {
            val thisLength = Math.min(
                IMG_FRAME_LENGTH,
                length - i
            )
            var packet =
                ByteArray(
                    IMG_FRAME_LENGTH
                )
            System.arraycopy(data, i, packet, 0, thisLength)
            // For example, 1000 bytes gives packets holding 490, 490 and 20 data bytes, and the
            // last one is padded with 470 FF bytes.
            if (thisLength < IMG_FRAME_LENGTH) {
                // 对不足490字节的分包进行填充
                for (j in thisLength until IMG_FRAME_LENGTH) {
                    packet[j] = 0xFF.toByte()
                }
            }
            packets.add(packet)
            i += thisLength
        }
        return packets
    }

    /**
     * onParam is called from START feedback, and also directly from sendImageRequestToDevice when
     * the configuration is cached.
     */
    interface OnImgParamBackListener {
        // 投屏图片参数：宽、高、类型
        fun onParam(width: Int, height: Int, type: ImgTypeEnum)

        // 投屏图片发送成功反馈
        fun onAppImageStatusSuccess()

        // 自适应导航，连续失败3次，表示Ble资源不足
        fun onResourceConstraints()
    }

    /**
     * Off by default. While off, handleErrorInfo ignores failures, so isError stays false.
     */
    private var adaptiveNavigation: Boolean = false

    fun setAdaptiveNavigation(status: Boolean) {
        adaptiveNavigation = status
    }

    /**
     * Shares the image queue, so navigation-info writes take their turn with image frames. The
     * caller's callback gets the result before the queue is told the task finished.
     */
    fun sendNaviInfo(bleNaviInfo: BleNaviInfo?, callback: BleWriteCallback) {
        //任务队列控制
        queue.addTask(object : NaviTaskQueueManager.Task() {
            override fun execute(executeCallback: NaviTaskQueueManager.TaskCallback?) {
                BleBicycleControl.get()
                    .sendNaviInfo(bleDevice, bleNaviInfo, object : BleWriteCallback() {
                        override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                            callback.onWriteSuccess(
                                current,
                                total,
                                justWrite
                            )
                            if (executeCallback != null) {
                                executeCallback.onFinish()
                            }
                        }

                        override fun onWriteFailure(exception: BleException) {
                            callback.onWriteFailure(exception)
                            if (executeCallback != null) {
                                executeCallback.onFinish()
                            }
                        }
                    })
            }
        })
    }

    /**
     * Extracts bitLength bits starting at startBit, counted from bit 0. For example, 180
     * (10110100b) with startBit 2 and bitLength 3 shifts to 45 (101101b) and masks with 7, giving
     * 5.
     */
    private fun readBitsFromLow(number: Int, startBit: Int, bitLength: Int): Int = (number shr startBit) and ((1 shl bitLength) - 1)
}
