/*
 * Sends control commands, firmware images and status subscriptions to a scooter over one BLE
 * service, all through BleManager. Control commands and the final result query are single writes
 * whose callbacks run bleTaskCallBack first and then the caller's callback. A firmware update runs
 * on its own thread. writeUpgradeFile sends each numbered package as 20-element chunks paced by
 * sleeps, and three volatile flags carry cancel, write-failure and stop state between that thread,
 * BLE callbacks and callers. The result query is sent only when the upload did not stop. Status
 * notifications are checked against a length byte and routed to ScooterParseUtils by a type byte.
 */
package com.garvivex.blecontrol.control

import android.text.TextUtils
import com.garvivex.blecontrol.BleManager
import com.garvivex.blecontrol.callback.BleNotifyCallback
import com.garvivex.blecontrol.callback.BleWriteCallback
import com.garvivex.blecontrol.callback.CarControlCallback
import com.garvivex.blecontrol.callback.CarStatusNotificationCallback
import com.garvivex.blecontrol.callback.ScooterFirmwareUpdateCallback
import com.garvivex.blecontrol.connect.BleConnectManager
import com.garvivex.blecontrol.data.BleDevice
import com.garvivex.blecontrol.data.BleScooterCommandManager
import com.garvivex.blecontrol.data.BleScooterControlCommands
import com.garvivex.blecontrol.data.crc.CrcUtils
import com.garvivex.blecontrol.entity.ScooterStatusInfo
import com.garvivex.blecontrol.exception.BleException
import com.garvivex.blecontrol.update.ScooterFirmwareUpdate
import com.garvivex.blecontrol.utils.BleLog
import com.garvivex.blecontrol.utils.HexUtil
import com.garvivex.blecontrol.utils.ScooterParseUtils
import java.io.File
import kotlin.math.ceil

/**
 * One shared instance, reached through get(); the private constructor keeps callers from making
 * others.
 */
class BleScooterControl private constructor(){

    companion object {
        private var instance: BleScooterControl? = null

        /**
         * Creates the instance on first use. It has no lock of its own and relies on get() holding
         * the companion's lock.
         */
        private fun getInstance(): BleScooterControl? {
            if (instance == null) {
                instance = BleScooterControl()
            }
            return instance
        }

        @Synchronized
        fun get(): BleScooterControl {
            return getInstance()!!
        }
    }


    /**
     * A caller sets this to true to cancel a running upload. writeUpgradeFile checks it only
     * before each package, so a package already being chunked still goes out in full.
     */
    @Volatile
    var isCancelFirmwareUpdate: Boolean = false

    /**
     * Set on every error exit of writeUpgradeFile and read by the update thread to decide whether
     * to skip the result query.
     */
    @Volatile
    private var isFirmwareUpdateStopped: Boolean = false

    /**
     * Set from a chunk write's failure callback, which may run on another thread. It is checked
     * before each package and once more after the final 1500 ms wait.
     */
    @Volatile
    private var isFirmwareWriteFailed: Boolean = false

    /**
     * Writes one frame, built by BleScooterCommandManager from the type and parameter, to the
     * write characteristic of the service. On success the commandType is passed back so the caller
     * can match the result to its request.
     */
    fun scooterControl(
        bleDevice: BleDevice, commandType: Int,
        commandParam: Int,
        carControlCallback: CarControlCallback?,
        bleTaskCallBack: () -> Unit
    ) {
        BleManager.getInstance().write(
            bleDevice,
            "6e400001-b5a3-f393-e0a9-e50e24dcca9e",
            "6e400002-b5a3-f393-e0a9-e50e24dcca9e",
            BleScooterCommandManager.get()
                .generateBleCommand(commandType, commandParam),
            false,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                    // bleTaskCallBack runs before the caller's callback on both outcomes, so the
                    // task is released even if the caller's callback throws.
                    bleTaskCallBack.invoke()
                    carControlCallback?.onControlSuccess(
                        bleDevice,
                        commandType
                    )
                }

                override fun onWriteFailure(exception: BleException) {
                    bleTaskCallBack.invoke()
                    carControlCallback?.onControlFailure(exception)
                }
            })
    }

    /**
     * 电车更新固件
     */
    fun scooterFirmwareUpdateOTA(
        bleDevice: BleDevice,
        firmwareFile: File?,
        commandType: Int,
        scooterFirmwareUpdateCallback: ScooterFirmwareUpdateCallback?,
        bleTaskCallBack: () -> Unit
    ) {
        // Runs on a new thread because writeUpgradeFile blocks with sleeps for the whole upload.
        Thread {
            // Only types 27, 28 and 32 are accepted. Any other type ends the task before onStart
            // is reported.
            if (!(commandType == 27 || commandType == 28 || commandType == 32)) {
                bleTaskCallBack.invoke()
                scooterFirmwareUpdateCallback?.onError("command type error")
                return@Thread
            }
            scooterFirmwareUpdateCallback?.onStart()
            // A null byte array ends the task with an error after onStart has already been
            // reported.
            val byteArray = ScooterFirmwareUpdate.getFileByteArray(firmwareFile)
            if (byteArray == null) {
                bleTaskCallBack.invoke()
                scooterFirmwareUpdateCallback?.onError("get file data error")
                return@Thread
            }
            // The flags are cleared only after validation and file loading, so a cancel set before
            // this point is discarded.
            isCancelFirmwareUpdate = false
            isFirmwareUpdateStopped = false
            isFirmwareWriteFailed = false
            // writeUpgradeFile reads this map by keys 1 up to its size, in that order.
            val map = ScooterFirmwareUpdate.getUpdateSubpackageData(byteArray)
            // Blocks this worker thread until every package is sent or the loop stops. The result
            // query below is skipped when the upload stopped with an error.
            writeUpgradeFile(bleDevice, commandType, map, scooterFirmwareUpdateCallback)
            // The error was already reported inside writeUpgradeFile, so only the task callback
            // remains to be run here.
            if (isFirmwareUpdateStopped) {
                bleTaskCallBack.invoke()
                return@Thread
            }
            //查询升级结果
            scooterQueryFirmwareResult(
                bleDevice,
                commandType,
                byteArray,
                scooterFirmwareUpdateCallback,
                bleTaskCallBack
            )
        }.start()
    }


    /**
     * 电车固件升级结果查询
     */
    private fun scooterQueryFirmwareResult(
        bleDevice: BleDevice,
        scooterCommandType: Int, upgrade: ByteArray?,
        scooterFirmwareUpdateCallback: ScooterFirmwareUpdateCallback?,
        bleTaskCallBack: () -> Unit
    ) {
        // Types 27 and 28 each have their own query command, and every other type reaching here is
        // 32 and takes the third. Each table is copied into a new ArrayList before being passed to
        // getCrc32.
        val queryCommandList = when (scooterCommandType) {
            27 -> ArrayList(BleScooterControlCommands.SCOOTER_COMMAND_QUERY_CONTROL_FIRMWARE_UPDATE_RESULT.asList())
            28 -> ArrayList(BleScooterControlCommands.SCOOTER_COMMAND_QUERY_METER_FIRMWARE_UPDATE_RESULT.asList())
            else -> ArrayList(BleScooterControlCommands.SCOOTER_COMMAND_QUERY_BATTER_FIRMWARE_UPDATE_RESULT.asList())
        }
        // The query frame is built from the whole firmware image and the query command.
        // CrcUtils.getData turns it into hex text, which HexUtil converts back to bytes for the
        // write.
        val upgradeQuery = CrcUtils.getCrc32(upgrade, queryCommandList)
        //查询升级结果
        BleManager
            .getInstance()
            .write(
                bleDevice,
                "6e400001-b5a3-f393-e0a9-e50e24dcca9e",
                "6e400002-b5a3-f393-e0a9-e50e24dcca9e",
                HexUtil.hexStringToBytes(CrcUtils.getData(upgradeQuery)),
                false,
                object : BleWriteCallback() {
                    // No reply is read. Success and failure both end in onFinish, so onFinish only
                    // means the query was attempted, not that the update succeeded.
                    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                        bleTaskCallBack.invoke()
                        scooterFirmwareUpdateCallback?.onFinish()
                    }

                    override fun onWriteFailure(exception: BleException) {
                        bleTaskCallBack.invoke()
                        scooterFirmwareUpdateCallback?.onFinish()
                    }
                })
    }

    /**
     * 写入升级文件
     */
    private fun writeUpgradeFile(
        bleDevice: BleDevice,
        scooterCommandType: Int,
        upgradeMap: Map<Int, List<Int>>,
        scooterFirmwareUpdateCallback: ScooterFirmwareUpdateCallback?
    ) {
        // Packages go out in key order 1..size, and every key in that range must be present for
        // bagmap to be non-null.
        for (i in 1.rangeTo(upgradeMap.size)) {
            // The three stop checks run in this order before each package, so a disconnect is
            // reported ahead of a cancel or a write failure. Each check sets
            // isFirmwareUpdateStopped so the caller skips the result query.
            if (!BleConnectManager.get().isConnect()) {
                isFirmwareUpdateStopped = true
                scooterFirmwareUpdateCallback?.onError("ble disconnect")
                return
            }
            if (isCancelFirmwareUpdate) {
                isFirmwareUpdateStopped = true
                scooterFirmwareUpdateCallback?.onError("cancel")
                return
            }
            if (isFirmwareWriteFailed) {
                isFirmwareUpdateStopped = true
                scooterFirmwareUpdateCallback?.onError("write failure")
                return
            }
            val bagmap: List<Int>? = upgradeMap[i]
            // The header template is chosen by the same type mapping as the result query.
            var commandMap = when (scooterCommandType) {
                27 -> BleScooterControlCommands.SCOOTER_COMMAND_CONTROL_FIRMWARE_UPDATE
                28 -> BleScooterControlCommands.SCOOTER_COMMAND_METER_FIRMWARE_UPDATE
                else -> BleScooterControlCommands.SCOOTER_COMMAND_BATTER_FIRMWARE_UPDATE
            }

            // getBagIndex turns the package number into the two values written at header positions
            // 5 and 6.
            val indexs: Array<Int> = ScooterFirmwareUpdate.getBagIndex(i)

            //数据长度和包序号写入指令头
            commandMap[4] = Integer.toHexString(bagmap!!.size + 2).toInt(16)
            commandMap[5] = Integer.toHexString(indexs[0]).toInt(16)
            commandMap[6] = Integer.toHexString(indexs[1]).toInt(16)
            // The frame is the header followed by the payload. The list returned by getCrc16 is
            // the complete command that is split into chunks below.
            val original: MutableList<Int> = ArrayList()
            original.addAll(commandMap)
            original.addAll(bagmap)

            BleLog.e("原数据包" + CrcUtils.getHexString(original))
            val wholeCommand: List<Int> = CrcUtils.getCrc16(original)
            BleLog.e("整段完整指令" + CrcUtils.getHexString(wholeCommand))


            //分包数量,需要每20个字节，拆分成一小段指令
            val subpProckageCount: Int = ceil((wholeCommand.size / 20.toDouble())).toInt()


            //小段完整指令
            var xiaoCommand: MutableList<Int> = ArrayList()
            //当前写的第几段
            var count = 1
            //每小段含有的字节数
            var cursorPosition = 20
            //当前指针的位置
            var bagPosition = 0
            // Worked example: a 45-element command gives ceil(45/20) = 3 chunks. The first two
            // take 20 elements each. On the third, count is 3 and 45 % 20 = 5, so cursorPosition
            // drops to 5 and bagPosition ends at 45. A 40-element command gives two full chunks
            // with no shortening.
            for (j in 1..subpProckageCount) {
                xiaoCommand = ArrayList()
                //只有最后一小包 并且余数不为零的的情况下 才能跟20比较大小
                if (count == subpProckageCount && !(wholeCommand.size % cursorPosition == 0)) {
                    cursorPosition = wholeCommand.size % cursorPosition
                }
                // Copies cursorPosition consecutive elements starting at bagPosition, and
                // bagPosition carries over from one chunk to the next.
                for (k in cursorPosition downTo 1) {
                    xiaoCommand.add(wholeCommand[bagPosition])
                    bagPosition++
                }
                BleLog.e("小段完整指令:" + CrcUtils.getHexString(xiaoCommand))
                // Each chunk goes through CrcUtils.dencry on its own and comes back as hex text,
                // so chunk boundaries are fixed before this step.
                val encryCommand = CrcUtils.dencry(xiaoCommand)
                BleLog.e("小段加密后指令:$encryCommand")

                try {
                    // A 30 ms pause comes before every chunk write.
                    Thread.sleep(30)
                } catch (e1: InterruptedException) {
                    e1.printStackTrace()
                }
                //写入底层操作
                BleManager.getInstance().write(
                    bleDevice,
                    "6e400001-b5a3-f393-e0a9-e50e24dcca9e",
                    "6e400002-b5a3-f393-e0a9-e50e24dcca9e",
                    HexUtil.hexStringToBytes(encryCommand),
                    false,
                    object : BleWriteCallback() {
                        // A failed chunk write is recorded and stops the upload before the next
                        // package. Pacing rests only on the sleeps.
                        override fun onWriteSuccess(
                            current: Int,
                            total: Int,
                            justWrite: ByteArray
                        ) {

                        }

                        override fun onWriteFailure(exception: BleException) {
                            isFirmwareWriteFailed = true
                        }
                    })
                // count moves in step with j, so this break fires on the final chunk, the same
                // point where the for loop would end anyway.
                if (count - subpProckageCount == 0) {
                    break
                } else {
                    count++
                }
            }

            // Progress is reported once the package's chunks have been handed to BleManager, not
            // once their writes are confirmed.
            scooterFirmwareUpdateCallback?.onUpdate(i, upgradeMap.size)
            try {
                // A 450 ms pause between packages, on top of the 30 ms before each chunk.
                Thread.sleep(450)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
        try {
            // This final wait gives outstanding chunk writes time to report failure before the
            // last check.
            Thread.sleep(1500)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        // A failure reported during the last package or during the final wait is caught only here.
        if (isFirmwareWriteFailed) {
            isFirmwareUpdateStopped = true
            scooterFirmwareUpdateCallback?.onError("write failure")
        }
    }

    /**
     * Subscribes to the notify characteristic of the same service. bleTaskCallBack runs once, when
     * the subscription succeeds or fails, while onCharacteristicChanged fires for each later
     * notification.
     */
    fun enableCarStatusNotification(
        bleDevice: BleDevice?,
        carStatusNotificationCallback: CarStatusNotificationCallback?,
        bleTaskCallBack: () -> Unit
    ) {
        BleManager.getInstance()
            .notify(
                bleDevice,
                "6e400001-b5a3-f393-e0a9-e50e24dcca9e",
                "6e400003-b5a3-f393-e0a9-e50e24dcca9e",
                object : BleNotifyCallback() {
                    override fun onNotifySuccess() {
                        bleTaskCallBack.invoke()
                        carStatusNotificationCallback?.onNotifySuccess()
                    }

                    override fun onNotifyFailure(exception: BleException) {
                        bleTaskCallBack.invoke()
                        carStatusNotificationCallback?.onNotifyFailure(exception)
                    }

                    override fun onCharacteristicChanged(data: ByteArray) {
                        val content: String =
                            HexUtil.formatHexString(data, true)
                        // Notifications whose formatted hex text is empty are skipped.
                        if (TextUtils.isEmpty(content)) {
                            return
                        }
                        val contentNo: String =
                            HexUtil.encodeHexStr(data)
                        BleLog.d("收到透传通知：$contentNo")
                        // The code below reads items[n] as byte n of data. items[2] selects the
                        // message type and items[4] is the length value.
                        val items =
                            content.split(" ").toTypedArray()
                        val totalLength = items.size
                        var scooterStatusInfo: ScooterStatusInfo? = null
                        //正常的情况下第5个字节的长度值+7 等于data的长度。
                        if (totalLength > 4 && items[4].toInt(16) + 7 == data.size) {
                            // The type values tested below all differ, so at most one branch
                            // matches. Most branches also require an exact length, types 29 and 16
                            // accept any length, and type 17 needs a length of at least 8.
                            if (items[2].toInt(16) == 1 && items[4].toInt(16) == 10) {
                                //仪表状态
                                scooterStatusInfo = ScooterParseUtils
                                    .parseScooterStatus(1, data)
                            }
                            if (items[2].toInt(16) == 224 && items[4].toInt(16) == 1) {
                                scooterStatusInfo = ScooterParseUtils
                                    .parseScooterStatus(224, data)
                            }
                            //电池
                            if (items[2].toInt(16) == 17 && items[4].toInt(16) >= 8) {
                                scooterStatusInfo = ScooterParseUtils
                                    .parseScooterStatus(17, data)
                            }
                            if (items[2].toInt(16) == 29) {
                                scooterStatusInfo = ScooterParseUtils
                                    .parseScooterStatus(29, data)
                            }
                            if (items[2].toInt(16) == 26 && items[4].toInt(16) == 1) {
                                scooterStatusInfo = ScooterParseUtils
                                    .parseScooterStatus(26, data)
                            }
                            if (items[2].toInt(16) == 2 && items[4].toInt(16) == 2) {
                                scooterStatusInfo = ScooterParseUtils
                                    .parseScooterStatus(2, data)
                            }
                            if (items[2].toInt(16) == 32 && items[4].toInt(16) == 4) {
                                scooterStatusInfo = ScooterParseUtils
                                    .parseScooterStatus(32, data)
                            }
                            if (items[2].toInt(16) == 10 && items[4].toInt(16) == 2) {
                                scooterStatusInfo = ScooterParseUtils
                                    .parseScooterStatus(10, data)
                            }
                            if (items[2].toInt(16) == 16) {
                                scooterStatusInfo = ScooterParseUtils
                                    .parseScooterStatus(16, data)
                            }
                            if (items[2].toInt(16) == 42 && items[4].toInt(16) == 2) {
                                scooterStatusInfo = ScooterParseUtils
                                    .parseScooterStatus(42, data)
                            }
                            if (items[2].toInt(16) == 13 && items[4].toInt(16) == 3) {
                                scooterStatusInfo = ScooterParseUtils
                                    .parseScooterStatus(13, data)
                            }
                            if (items[2].toInt(16) == 12 && items[4].toInt(16) == 3) {
                                scooterStatusInfo = ScooterParseUtils
                                    .parseScooterStatus(12, data)
                            }
                            if (items[2].toInt(16) == 11 && items[4].toInt(16) == 3) {
                                scooterStatusInfo = ScooterParseUtils
                                    .parseScooterStatus(11, data)
                            }
                            if (items[2].toInt(16) == 225 && items[4].toInt(16) == 3) {
                                scooterStatusInfo = ScooterParseUtils
                                    .parseScooterStatus(225, data)
                            }
                            if (items[2].toInt(16) == 226 && items[4].toInt(16) == 1) {
                                scooterStatusInfo = ScooterParseUtils
                                    .parseScooterStatus(226, data)
                            }
                            if (items[2].toInt(16) == 9 && items[4].toInt(16) == 4) {
                                scooterStatusInfo = ScooterParseUtils
                                    .parseScooterStatus(9, data)
                            }
                            // A notification with an unlisted type or an unexpected length leaves
                            // scooterStatusInfo null and is dropped without a callback.
                            if (scooterStatusInfo != null) {
                                carStatusNotificationCallback?.onScooterNotifySuccess(
                                    bleDevice,
                                    scooterStatusInfo
                                )
                            }
                        }
                    }
                })
    }

    /**
     * Stops notifications on the same characteristic. No callback is passed, so the caller gets no
     * result and bleTaskCallBack is not used.
     */
    fun disableCarStatusNotification(
        bleDevice: BleDevice?
    ) {
        BleManager.getInstance()
            .stopNotify(
                bleDevice,
                "6e400001-b5a3-f393-e0a9-e50e24dcca9e",
                "6e400003-b5a3-f393-e0a9-e50e24dcca9e",
            )
    }

}
