/*
 * Runs a multi-step sound upload to a BLE device over one write characteristic and listens for the
 * device's replies on the same characteristic. startRequest sends frame "10", and reply "20" gives
 * the sound type. setConfig then sends frame "11" with the size and scene, and reply "21" echoes
 * the size. If the size matches, the data is cut into 256-byte packets and streamed as "12"
 * frames. Reply "24" ends the upload with success or failure. soundConfigEntity.status is the
 * shared state that guards each step, and a single 5 s timeoutTask is re-armed after each step and
 * cancelled by each reply. Writes are serialised through NaviTaskQueueManager, and delayed work
 * runs on the main looper.
 */
package com.garvivex.blecontrol.customsound

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper

import com.garvivex.blecontrol.BleManager
import com.garvivex.blecontrol.callback.BleNotifyCallback
import com.garvivex.blecontrol.callback.BleWriteCallback
import com.garvivex.blecontrol.control.BleBicycleControl
import com.garvivex.blecontrol.control.NaviTaskQueueManager
import com.garvivex.blecontrol.data.BleDevice
import com.garvivex.blecontrol.data.Enums.NaviImgSendStatus
import com.garvivex.blecontrol.exception.BleException
import com.garvivex.blecontrol.utils.BleCommandHelper
import com.garvivex.blecontrol.utils.HexUtil
import com.garvivex.blecontrol.utils.SPUtil
import com.garvivex.blecontrol.utils.safeSubstring

import java.util.Locale

class BleCustomSoundControl(private val bleDevice: BleDevice) {
    /**
     * Every frame is written from a queued task, so writes go out one at a time in the order
     * sendSoundInfo was called.
     */
    private val queue = NaviTaskQueueManager()
    internal val soundConfigEntity = SoundConfigEntity()
    internal val mBaseHandler = Handler(Looper.getMainLooper())
    internal val timeoutHandler = Handler(Looper.getMainLooper())
    /**
     * Fires when the device does not answer within 5 s of the last armed step. It puts the state
     * back to WAIT_SENDING, so a later startRequest or setConfig is not blocked, and reports
     * onFail.
     */
    internal val timeoutTask = Runnable {
        soundConfigEntity.status = NaviImgSendStatus.WAIT_SENDING
        logSound("超时")
        mSoundResponseListener?.onFail()
    }

    private var mCurrentRetryCount = 0
    private var RETRY_LIMIT = 5
    private var mSoundResponseListener: SoundResponseListener? = null
    private var mMtuCount = 0
    private var mIndex = 0
    /**
     * Holds the completion callback of whichever queued task ran last. Both write callbacks call
     * onFinish on it, whether the write succeeded or failed.
     */
    var executeWriteCallback: NaviTaskQueueManager.TaskCallback? = null
    fun startRequest(soundResponseListener: SoundResponseListener?) {
        logSound("开始发送音频 前置:${needInterrupted()}   ${soundConfigEntity.soundMsg}  ${soundConfigEntity.status}")
        // While the state blocks a send, the call reschedules itself. The first blocked call makes
        // the counter 1, and the fifth makes it 5, which fails. That gives at most 4 retries over
        // about 6 s.
        if (needInterrupted()) {
            // Allows up to RETRY_LIMIT - 1 retries, 1.5 s apart. The counter resets once the
            // request goes ahead or the retries run out.
            if (++mCurrentRetryCount < RETRY_LIMIT) {
                mBaseHandler.postDelayed({
                    logSound("开始发送音频 重试:")
                    startRequest(soundResponseListener)
                }, 1500)
            } else {
                mCurrentRetryCount = 0
                soundResponseListener?.onFail()
            }
            return
        }
        // The listener is stored only once the request can proceed, so replies and timeouts go to
        // the latest accepted caller.
        this.mSoundResponseListener = soundResponseListener
        this.mCurrentRetryCount = 0
        // A type kept from an earlier "20" reply skips the first frame, and the caller goes
        // straight on to setConfig.
        if (soundConfigEntity.soundMsg != null) {
            soundResponseListener?.onParam(soundConfigEntity.soundMsg?.type!!)
            return
        }
        this.mCurrentRetryCount = 0
        this.mMtuCount = 0
        logSound("开始发送音频")
        // START_INIT counts as sending, so a second startRequest is held off until reply "20", a
        // timeout or a disconnect resets the state.
        soundConfigEntity.status = NaviImgSendStatus.START_INIT
        sendSoundInfo("10", getStartRequestMsg(), NaviImgSendStatus.NONE, null)
    }

    fun setConfig(bytes: ByteArray?, scene: Int) {   // 发送第二帧
        logSound("第二帧 设置音效类型&大小:${bytes?.size}    ${isInSendingState()}   ${soundConfigEntity?.status}")
        // Rejected while any step is in flight or when there is no data. The status is left
        // untouched in that case.
        if (isInSendingState() || bytes == null) {
            mSoundResponseListener?.onFail()
            return
        }
        soundConfigEntity.scene = scene

        soundConfigEntity.bytes = bytes
        soundConfigEntity.status = NaviImgSendStatus.SENDING_PARAM
        // WAIT_SENDING is the status restored if the link is down or the write fails, so the
        // caller can try setConfig again.
        sendSoundInfo("11", getSetConfigMsg(bytes.size, scene), NaviImgSendStatus.WAIT_SENDING, null)
    }

    private fun sendSoundInfo(
        commandId: String,
        soundDataString: String,
        restoreStatus: NaviImgSendStatus?,
        callback: BleWriteCallback?
    ) {  // 发送一帧 第二帧  发送当前帧数
        // When disconnected, nothing is queued, and any pending timeout is dropped. Every command
        // but "13" also reports onFail, so stopping on a dead link stays silent.
        if (!BleManager.getInstance().isConnected(bleDevice)) {
            timeoutHandler.removeCallbacks(timeoutTask)
            soundConfigEntity.status = restoreStatus ?: NaviImgSendStatus.WAIT_SENDING
            if (commandId != "13") mSoundResponseListener?.onFail()
            return
        }
        val pkgHead = "5944"
        val addrOut = "3C"
        val tailer = "4B4A"
        // The length field counts the payload bytes plus 3, while commandLength counts the payload
        // bytes alone. For a 4-byte payload (8 hex chars), these give 7 and 4, each as a 2-byte
        // field.
        val dateLength =
            BleCommandHelper.getSingleCombineByteLowFont(2, soundDataString!!.length / 2 + 3)
        val commandLength = BleCommandHelper.getSingleCombineByteLowFont(2, soundDataString.length / 2)
        val dataSection = "$addrOut$dateLength$commandId$commandLength$soundDataString"
        // The check value is computed over the address, lengths, command id and payload, and
        // excludes the head and tail markers.
        val tail = BleBicycleControl.get().getCheckResult(dataSection)
        val dateStr = "$pkgHead$dataSection$tail$tailer"

        val byteData = HexUtil.hexStringToBytes(dateStr)
        logSound("发送：  $commandId  详情：$dateStr")
        // Packet frames pass their own callback. The default applies to "10", "11" and "13".
        val realCallback: BleWriteCallback =callback ?:  object : BleWriteCallback() {
            @SuppressLint("MissingPermission")
            override fun onWriteSuccess(
                current: Int,
                total: Int,
                justWrite: ByteArray
            ) {
                logSound("写入成功:$commandId")
                // Only the two setup frames wait for a device answer, so only they re-arm the
                // timeout once the write lands.
                if (commandId == "10"||commandId== "11") {
                    timeoutHandler.removeCallbacks(timeoutTask)
                    timeoutHandler.postDelayed(timeoutTask, 5000)
                }
                executeWriteCallback?.onFinish()
            }

            override fun onWriteFailure(exception: BleException) {
                // A null restoreStatus, as for "13", leaves the status as it was.
                restoreStatus?.let {
                    soundConfigEntity.status = it
                }
                logSound("写入失败：${exception.description}")
                executeWriteCallback?.onFinish()
            }
        }
        queue.addTask(object : NaviTaskQueueManager.Task {
            @SuppressLint("MissingPermission")
            override fun execute(executeCallback: NaviTaskQueueManager.TaskCallback) {
                executeWriteCallback = executeCallback
                BleManager.getInstance().write(
                    bleDevice,
                    "f000ffc0-0451-4000-b000-000000000000",
                    "f000ffc2-0451-4000-b000-000000000000",
                    byteData,
                    false,
                    realCallback
                )
            }
        })
    }

    internal fun sendSlice(currentIndex: Int) { // 递归 发送剩余帧数，发送完成后等待应答5s
        val packets = soundConfigEntity.packets
        // Any reply, timeout or disconnect that moves the status off SENDING stops the chain at
        // the next packet.
        if (!(soundConfigEntity.status == NaviImgSendStatus.SENDING && packets != null)) {
            logSound("状态异常，停止发送")
            return
        }
        // Past the last packet, the code only waits: success needs reply "24" within 5 s.
        if (currentIndex >= packets!!.size) { // 发送完成后等待模组回复5s，超时则回调失败
            timeoutHandler.removeCallbacks(timeoutTask)
            timeoutHandler.postDelayed(timeoutTask, 5000)
            logSound("发送当前音效完成,停止发送")
            return
        }
        mIndex = currentIndex
        // Each packet's payload is its index as a 2-byte field followed by the 256 packet bytes in
        // hex.
        var index = BleCommandHelper.getSingleCombineByteLowFont(2, currentIndex)
        var content = HexUtil.formatHexString(packets?.get(currentIndex))

        sendSoundInfo("12",  index + content, null, object : BleWriteCallback() {
                @SuppressLint("MissingPermission")
                override fun onWriteSuccess(
                    current: Int,
                    total: Int,
                    justWrite: ByteArray
                ) {
                    // With SPUtil.mUseResponseType set, this callback does not chain to the next
                    // packet or retry. It only releases the queue.
                    if (!SPUtil.mUseResponseType) {
                        val i = currentIndex+1
                        var sleepTime = CustomConstants. SHORT_DURATION
                        // i is the next index, so the long pause comes after every second packet.
                        // For example, index 0 is followed by SHORT before packet 1, and index 1
                        // is followed by LONG before packet 2.
                        if (i % 2 == 0) {
                            sleepTime = CustomConstants. LONG_DURATION
                        }
                        logSound("音效写成功，帧间隔：$sleepTime ${CustomConstants. SHORT_DURATION}   第四帧：${CustomConstants.LONG_DURATION}")
                        mBaseHandler.postDelayed({ sendSlice(i) }, sleepTime.toLong())
                        // Each successful packet pushes the 5 s deadline forward, so only a
                        // stalled stream times out.
                        timeoutHandler.removeCallbacks(timeoutTask)
                        timeoutHandler.postDelayed(timeoutTask, 5000)

                    }
                    executeWriteCallback?.onFinish()
                }

                override fun onWriteFailure(exception: BleException) {
                    if (!SPUtil.mUseResponseType) {
                        logSound("音效数 logger.log(\"send\",写失败，帧索引：$currentIndex，错误：${exception.description}")
                        // A failed packet is resent with the same index after 20 ms, with no retry
                        // limit of its own. The status guard in sendSlice is what ends the loop.
                        mBaseHandler.postDelayed({ sendSlice(currentIndex) }, 20)
                    }
                    executeWriteCallback?.onFinish()
                }
            })
    }

    @SuppressLint("MissingPermission")
    fun deviceNotify() {
        if (!BleManager.getInstance().isConnected(bleDevice)) {
            return
        }
        // startRequest is blocked until the subscription succeeds, because needInterrupted checks
        // this flag.
        soundConfigEntity.notifyDelaySuccess = false
        BleManager.getInstance().notify(
            bleDevice,
            "f000ffc0-0451-4000-b000-000000000000",
            "f000ffc2-0451-4000-b000-000000000000",
            object : BleNotifyCallback() {
                override fun onNotifySuccess() {
                    soundConfigEntity.notifyDelaySuccess = true
                }

                // A failed subscription is torn down and retried every 1.5 s, and the flag stays
                // false in the meantime.
                override fun onNotifyFailure(exception: BleException?) {
                    BleManager.getInstance()
                        .stopNotify(
                            bleDevice,
                            "f000ffc0-0451-4000-b000-000000000000",
                            "f000ffc2-0451-4000-b000-000000000000"
                        )
                    mBaseHandler.postDelayed({ deviceNotify() }, 1500)
                }

                override fun onCharacteristicChanged(data: ByteArray?) {
                    val dataStr = HexUtil.encodeHexStr(data).uppercase(Locale.getDefault())
                    // Frames are checked as uppercase hex. Anything of 14 chars or fewer, or
                    // without the expected head and tail, is ignored.
                    if (dataStr.length <= 14 || !dataStr.startsWith("59444C") || !dataStr.endsWith("4B4A")) return
                    if (data == null) return
                    processResponse(data, dataStr)
                }
            }
        )
    }

    private fun processResponse(data: ByteArray, dataStr: String) {
        // The reply code is hex chars 10–11, and the ack is the single hex digit at char 7. A zero
        // or missing ack drops the frame.
        val code = safeSubstring(dataStr, 10, 12)
        val ack = safeSubstring(dataStr, 7, 8)?.toInt(16) ?: 0
        if (code.isNullOrEmpty() || ack == 0 || ack <= 0) return

        when (code) {
            "21" -> {
                timeoutHandler.removeCallbacks(timeoutTask)
                // The timeout is cancelled before the length check, so a short "21" reply leaves
                // the upload waiting with no deadline.
                if (dataStr.length < 24) return
                val imgSize = parseResponse(data, 0, 3, 0, 3)
                logSound("应答 第二帧 获取音频大小:$imgSize")
                val s = dataStr.substring(16, 24)
                // Chars 16–23 carry the size the device received, which must equal the byte count
                // given to setConfig.
                val androidImageFileSize: Long = BleCommandHelper.getCommandReturnToLong(s)
                // On a mismatch, status returns to WAIT_SENDING and the listener gets onFail.
                if (soundConfigEntity.bytes?.size?.toLong() != androidImageFileSize) {
                    logSound("onCharacteristicChanged 获取图片大小信息为空 或者 获取图片大小与发送信息配置不一致")
                    soundConfigEntity.status = NaviImgSendStatus.WAIT_SENDING
                    mSoundResponseListener?.onFail()
                    return
                }
                logSound("onCharacteristicChanged 开始发送切片音频")

                sliceAudio()
            }

            "20" -> {
                timeoutHandler.removeCallbacks(timeoutTask)
                soundConfigEntity.errorCount = 0
                logSound("应答  第一帧 获取音频配置：${dataStr.length}")
                // A short "20" reply is dropped after the timeout is cancelled, and the status
                // stays START_INIT.
                if (dataStr.length < 26) return
                soundConfigEntity.status = NaviImgSendStatus.WAIT_SENDING
                val type = parseResponse(data, sliceCount = 5, colStart = 0, needLen = 3)
                logSound("第一帧 获取音频配置 $type--")
                val soundMsg = SoundMsg(
                    when (type) {
                        0 -> SoundTypeEnum.MP3
                        1 -> SoundTypeEnum.WAV
                        2 -> SoundTypeEnum.PCM
                        3 -> SoundTypeEnum.ADPCM
                        else -> SoundTypeEnum.WAV
                    }
                )
                soundConfigEntity.soundMsg = soundMsg

                soundConfigEntity.soundMsg?.let { msg ->
                    mSoundResponseListener?.onParam(msg.type)
                } ?: { mSoundResponseListener?.onFail() }()
            }

            "F0", "F1" -> {
                // F0 and F1 both abort whatever step is running.
                mSoundResponseListener?.onFail()
                timeoutHandler.removeCallbacks(timeoutTask)
                logSound("onCharacteristicChanged F0/F1----$soundConfigEntity.naviExceptionEntity.errorCount")
                soundConfigEntity.status = NaviImgSendStatus.WAIT_SENDING
            }

            "24" -> {
                timeoutHandler.removeCallbacks(timeoutTask)
                val time = parseResponse(data, sliceCount = 0, colStart = 0, needLen = 3)
                logSound("应答  分片发送音频:   $time")
                // A zero value means the device accepted the sound. The end frame "13" is then
                // queued, and the status is set back to WAIT_SENDING right after stopSend sets
                // ENDING.
                if (time == 0) {
                    soundConfigEntity.errorCount = 0
                    mSoundResponseListener?.onSuccess()
                    stopSend()
                } else {
                    mSoundResponseListener?.onFail()
                }
                soundConfigEntity.status = NaviImgSendStatus.WAIT_SENDING
            }
        }
    }

    private fun sliceAudio() {
        soundConfigEntity.status = NaviImgSendStatus.SENDING
        // Packets are rebuilt from the stored bytes on each size confirmation. A 5 s deadline
        // covers the first packet before any write reports back.
        soundConfigEntity.packets = splitByteArray(soundConfigEntity.bytes)
        timeoutHandler.removeCallbacks(timeoutTask)
        timeoutHandler.postDelayed(timeoutTask, 5000)
        sendSlice(0)
    }


    /**
     * No MTU request is made here. setMtuSuccess follows the connection check, and notifications
     * are subscribed before successCallBack runs.
     */
    fun setMtu(successCallBack: () -> Unit, failCallBack: () -> Unit) {
        logSound("setMtu onSetMTUFailure:${BleManager.getInstance().isConnected(bleDevice)}")
        soundConfigEntity.setMtuSuccess = false
        if (!BleManager.getInstance().isConnected(bleDevice)) {
            failCallBack()
            return
        }
        soundConfigEntity.setMtuSuccess = true
        deviceNotify()
        successCallBack()
    }

    // 将byte数组按照256字节均分，不足的地方用-1填充
    private fun splitByteArray(data: ByteArray?): MutableList<ByteArray?> {
        // Null or empty data gives no packets, so sendSlice(0) arms the timeout straight away and
        // waits for "24".
        if (data == null || data.isEmpty()) {
            return mutableListOf()
        }

        val chunkSize = 256
        val chunks = mutableListOf<ByteArray?>()
        val dataLength = data.size

        var offset = 0
        while (offset < dataLength) {
            val end = minOf(offset + chunkSize, dataLength)
            val chunkLength = end - offset
            // Every packet is exactly 256 bytes. For 600 bytes, the packets are 256, 256 and 88
            // data bytes followed by 168 bytes of 0xFF.
            val chunk = ByteArray(chunkSize)
            System.arraycopy(data, offset, chunk, 0, chunkLength)
            // 不足的地方用-1填充
            if (chunkLength < chunkSize) {
                for (i in chunkLength until chunkSize) {
                    chunk[i] = (-1).toByte()
                }
            }
            chunks.add(chunk)
            offset += chunkLength
        }

        return chunks
    }


    fun stopSend() {
        // ENDING keeps isInSendingState true until something resets the status.
        soundConfigEntity.status = NaviImgSendStatus.ENDING
        sendSoundInfo("13", "", null, null)
    }

    private fun isInSendingState(): Boolean {
        // WAIT_SENDING and NONE are the only states set in this class that allow a new step to
        // start.
        val ret =
            soundConfigEntity.status == NaviImgSendStatus.START_INIT ||
                    soundConfigEntity.status == NaviImgSendStatus.SENDING ||
                    soundConfigEntity.status == NaviImgSendStatus.SENDING_PARAM ||
                    soundConfigEntity.status == NaviImgSendStatus.ENDING
        logSound("isInSendingState: $ret    ${soundConfigEntity.status}")
        return ret
    }

    // 每次开始发送前检查当前状态是否允许发送
    private fun needInterrupted(): Boolean {
        // Blocks a send when the error flag is set, setMtu or the notify subscription has not
        // succeeded, or a step is still in flight.
        val ret = !(!soundConfigEntity.isError && soundConfigEntity.setMtuSuccess
                && soundConfigEntity.notifyDelaySuccess && !isInSendingState())
        if (ret) {
            logSound(
                "needInterrupted: ${isInSendingState()} isError :${soundConfigEntity.isError} setMtuSuccess :${soundConfigEntity.setMtuSuccess} " +
                        "notifyDelaySuccess:${soundConfigEntity.notifyDelaySuccess}"
            )
        }
        return ret
    }
}
