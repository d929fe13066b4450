/*
 * Acts as one shared controller for a BLE bicycle or scooter, turning each request into a read,
 * write or notify call on BleManager and passing the result to a callback class that receives the
 * caller's listener and task callback. The UUIDs used for bicycle control and for stopping
 * notifications depend on the protocol version stored on BleDevice, so setBleProtocolVersionName
 * must have run before those calls pick the TTP pair. Bicycle firmware updates only subscribe to a
 * notification here; the rest of the exchange happens in the callback objects, some of which
 * receive this instance. A scooter firmware update sends one packet per scooterFirmwareUpdate call
 * on a new thread and stops early when isCancelFirmwareUpdate is set. Helpers build the handshake,
 * pairing code and BCD time bytes.
 */
package com.garvivex.blecontrol.control

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garvivex.blecontrol.BleManager
import com.garvivex.blecontrol.callback.BicycleFirmwareUpdateCallback
import com.garvivex.blecontrol.callback.BleTaskCallBack
import com.garvivex.blecontrol.callback.CarControlCallback
import com.garvivex.blecontrol.callback.CarParingCallback
import com.garvivex.blecontrol.callback.CarReadDeviceInformationCallback
import com.garvivex.blecontrol.callback.CarStatusNotificationCallback
import com.garvivex.blecontrol.callback.ScooterFirmwareUpdateCallback
import com.garvivex.blecontrol.connect.BleConnectManager
import com.garvivex.blecontrol.data.BleBicycleCommandManager
import com.garvivex.blecontrol.data.BleDevice
import com.garvivex.blecontrol.data.BleScooterCommandManager
import com.garvivex.blecontrol.data.BleScooterControlCommands
import com.garvivex.blecontrol.data.crc.CrcUtils
import com.garvivex.blecontrol.entity.OTAFileInfo
import com.garvivex.blecontrol.exception.OtherException
import com.garvivex.blecontrol.update.ScooterFirmwareUpdate
import com.garvivex.blecontrol.utils.BleLog
import com.garvivex.blecontrol.utils.FileUtils
import com.garvivex.blecontrol.utils.HexUtil
import java.io.File
import java.util.ArrayList
import java.util.Calendar

/**
 * Callers reach the instance held by BleCarControlWrapper through get(), so every such caller
 * shares bondType and the cancel flag.
 */
class BleBicycleScooterControl {
    var appType = "00"
    /**
     * getAppTypeByBondStatus maps this default to 0x10.
     */
    var bondType = "10"
    //是否取消升级
    var isCancelFirmwareUpdate = false

    /**
     * 车辆控制
     * @param bleDevice [BleDevice]
     * @param commandType 指令类型
     * @param commandParam 指令参数
     * @param carControlCallback [CarControlCallback]
     */
    fun carControl(
        bleDevice: BleDevice,
        commandType: Int,
        commandParam: Int,
        carControlCallback: CarControlCallback?,
        bleTaskCallBack: BleTaskCallBack?
    ) {
        // Any protocol version other than TTP, including an unset one, uses the second service and
        // characteristic pair. The command bytes are built for the same version, and
        // CarControlWriteCallback receives commandType so it can report which command the write
        // belonged to.
        BleManager.getInstance().write(
            bleDevice,
            if (bleDevice.bleProtocolVersionName == BleBicycleControlConstant.PROTOCOL_VERSION_TTP) "e7810bd2-73ae-499d-8c15-faa9aef0c3f2" else "e7810b82-73ae-499d-8c15-faa9aef0c3f2",
            if (bleDevice.bleProtocolVersionName == BleBicycleControlConstant.PROTOCOL_VERSION_TTP) "bef8e821-9c21-4c9e-b632-bd58c1009f9f" else "bef8e7da-9c21-4c9e-b632-bd58c1009f9f",//write控制
            BleBicycleCommandManager.getInstance().generateBleCommand(
                commandType,
                commandParam,
                bleDevice.bleProtocolVersionName
            ),
            false,
            CarControlWriteCallback(carControlCallback, bleDevice, commandType, bleTaskCallBack)
        )
    }

    /**
     * 车辆信息上报Notify
     * @param bleDevice [BleDevice]
     * @param carStatusNotificationCallback [CarStatusNotificationCallback]
     */
    fun enableCarStatusNotification(
        bleDevice: BleDevice,
        carStatusNotificationCallback: CarStatusNotificationCallback?,
        bleTaskCallBack: BleTaskCallBack?
    ) {
        //车辆状态的notify 统一是 e7810bd2-73ae-499d-8c15-faa9aef0c3f2 bef8e820-9c21-4c9e-b632-bd58c1009f9f
        BleManager.getInstance().notify(
            bleDevice,
            "e7810bd2-73ae-499d-8c15-faa9aef0c3f2",
            "bef8e820-9c21-4c9e-b632-bd58c1009f9f",//read  notify
            CarStatusNotifyCallback(carStatusNotificationCallback, bleTaskCallBack, bleDevice)
        )
    }

    /**
     * 配对入口
     * @param bleDevice [BleDevice]
     * @param isPairedAndConnected 是否已配对并连接
     * @param token 连接token，可为空
     * @param paringCallback [CarParingCallback]
     */
    fun toPair(
        bleDevice: BleDevice,
        isPairedAndConnected: Boolean,
        token: String? = null,
        paringCallback: CarParingCallback?,
        bleTaskCallBack: BleTaskCallBack?
    ) {
        // Only reads the pairing characteristic here; ToPairReadCallback gets the reply together
        // with this instance, the token and the isPairedAndConnected flag, and carries out the
        // pairing from there.
        BleManager.getInstance().read(
            bleDevice,
            "e7810b92-73ae-499d-8c15-faa9aef0c3f2",
            "bef8e7e0-9c21-4c9e-b632-bd58c1009f9f",//read
            ToPairReadCallback(bleDevice, token, this, isPairedAndConnected, bleTaskCallBack, paringCallback)
        )
    }

    /**
     * Replies of 10 bytes or fewer select F1. Longer replies select F1 only when they are exactly
     * 14 bytes with byte 9 equal to 'A' (0x41) and byte 10 equal to 5. Otherwise TTP is chosen
     * when neither byte is 0xFF. If either byte is 0xFF, the version stays unchanged. For example,
     * a 12-byte reply with 0x41 and 5 at those indices gives TTP, because its length is not 14.
     */
    internal fun setBleProtocolVersionName(bleDevice: BleDevice, readData: ByteArray) {
        if (readData.size > 10) {
            // toUByte().toInt() yields 0–255, so a 0xFF byte compares as 255 rather than -1 in the
            // checks below.
            val b9 = readData[9].toUByte().toInt()
            val b10 = readData[10].toUByte().toInt()
            if (readData.size == 14 && b9 == 'A'.code && b10 == 5) {
                bleDevice.setmBleProtocolVersionName(BleBicycleControlConstant.PROTOCOL_VERSION_F1)
            } else if (b9 < 255 && b10 < 255) {
                bleDevice.setmBleProtocolVersionName(BleBicycleControlConstant.PROTOCOL_VERSION_TTP)
            }
        } else {
            bleDevice.setmBleProtocolVersionName(BleBicycleControlConstant.PROTOCOL_VERSION_F1)
        }
    }

    /**
     * 构造 handshake 下发数据
     * @param token 连接token
     * @param bondType 配对类型
     * @return ByteArray
     */
    internal fun buildHandshakeData(token: String, bondType: String?): ByteArray {
        //token+时间+7F+APP类型/绑定类型+保留位
        val appTypeBondType =
            getAppTypeByBondStatus(bondType) and 0xF0 or 0x00
        // The mask keeps only the high nibble, so the value always ends in 0 and formats as two
        // hex digits. For example, "30" gives 0x30 and "30", while null or an unknown string gives
        // "10".
        val appTypeBondTypeHes = String.format("%02X", appTypeBondType)
        // Seven reserved bytes become 14 'F' characters, which decode to seven 0xFF bytes.
        val reserved = generatePlaceholderHex(7)
        // The decoded array holds the token bytes plus 15 more: 6 time bytes, 0x7F, the app byte
        // and 7 reserved bytes. With a 16-byte token (32 hex chars) that totals 31 bytes.
        // copyOf(32) then adds one zero byte for the checksum, zero-pads a shorter token and
        // truncates a longer one.
        val data = HexUtil.hexStringToBytes(
            token + getCurrentTimeBCD() + "7F" + appTypeBondTypeHes + reserved
        )
        //token+时间6字节+7F+app信息1字节+保留7字节(全FF)，补齐32字节，末字节为前31字节的异或校验
        return data.copyOf(32).apply {
            // The checksum is computed on the padded copy, so any zero padding sits inside the
            // XORed range but does not change the result.
            this[31] = BleBicycleControl.calculateXorChecksum(this, 31)
        }
    }

    /**
     * 根据绑定状态返回应用类型ID
     * @param bondType bond类型
     * @return 应用类型ID
     */
    private fun getAppTypeByBondStatus(bondType: String?): Int {
        // Null and unrecognised strings fall back to 0x10, the same value as "10". The "20" case
        // evaluates to 0x20.
        return when (bondType) {
            "10" -> 0x10
            "20" -> 0x20 + 0x00
            "30" -> 0x30
            "40" -> 0x40
            else -> 0x10
        }
    }

    /**
     * 生成指定字节数的占位Hex（全F）
     */
    private fun generatePlaceholderHex(byteCount: Int): String {
        // Produces byteCount × 2 'F' characters, so 7 gives a 14-character string.
        return String(CharArray(byteCount * 2) { 'F' })
    }

    /**
     * A Kotlin object is initialised on first access, and JVM class initialisation runs that only
     * once, so get() always returns the instance created then.
     */
    private object BleCarControlWrapper {
        var sInstance: BleBicycleScooterControl = BleBicycleScooterControl()
    }

    companion object {
        fun get(): BleBicycleScooterControl {
            return BleCarControlWrapper.sInstance
        }
    }

    /**
     * 获取当前时间的 BCD 格式 Hex String（6 字节，YY-MM-DD-HH-MM-SS）
     */
    fun getCurrentTimeBCD(): String {
        // Reads local time from the default Calendar, so the result follows the device time zone.
        val current = Calendar.getInstance()
        // Only years 2000–2099 give a value in 0–99 that toBCD can encode as two digits.
        val year = current.get(Calendar.YEAR) - 2000 // 2025 → 25
        // Calendar.MONTH is zero-based, hence the +1.
        val month = current.get(Calendar.MONTH) + 1
        val day = current.get(Calendar.DATE)
        val hour = current.get(Calendar.HOUR_OF_DAY)
        val minute = current.get(Calendar.MINUTE)
        val second = current.get(Calendar.SECOND)

        // Each BCD byte prints as its two decimal digits, so hex case does not matter. For
        // example, 14:05:09 appears as "140509" in the last six characters of the 12-character
        // result.
        return HexUtil.encodeHexStr(
            byteArrayOf(
                toBCD(year),
                toBCD(month),
                toBCD(day),
                toBCD(hour),
                toBCD(minute),
                toBCD(second)
            )
        )
    }

    /**
     * int 转 BCD 编码
     */
    fun toBCD(value: Int): Byte {
        // BCD = (tens << 4) | units
        val tens = value / 10
        // For inputs 0–99, tens goes in the high nibble and units in the low one. For example, 59
        // gives tens 5 and units 9, which becomes 0x59.
        val units = value % 10
        return ((tens shl 4) or units).toByte()
    }

    /**
     * 供应商名称
     * @param bleDevice [BleDevice]
     * @param carReadDeviceInformationCallback [CarReadDeviceInformationCallback]
     */
    fun toReadManufacturerNameString(
        bleDevice: BleDevice?,
        carReadDeviceInformationCallback: CarReadDeviceInformationCallback?,
        bleTaskCallBack: BleTaskCallBack?
    ) {
        // Reads the standard Bluetooth Device Information service (0x180A), Manufacturer Name
        // String characteristic (0x2A29). The reply reaches ReadManufacturerNameCallback.
        try {
            BleManager.getInstance().read(
                bleDevice,
                "0000180a-0000-1000-8000-00805f9b34fb",
                "00002a29-0000-1000-8000-00805f9b34fb",//read
                ReadManufacturerNameCallback(bleTaskCallBack, carReadDeviceInformationCallback)
            )
        } catch (e: Exception) {
            // Only exceptions thrown synchronously by read() land here. The task is released
            // first, then the failure is reported. Failures that arrive later go through the
            // callback object.
            bleTaskCallBack?.consumeTaskEnd()
            carReadDeviceInformationCallback?.onReadFailure(OtherException("read manufacturer name string error"))
        }
    }

    /**
     * 固件版本
     * @param bleDevice [BleDevice]
     * @param carReadDeviceInformationCallback [CarReadDeviceInformationCallback]
     */
    fun toReadFirmwareRevisionString(
        bleDevice: BleDevice?,
        carReadDeviceInformationCallback: CarReadDeviceInformationCallback?,
        bleTaskCallBack: BleTaskCallBack?
    ) {
        // Same pattern as the manufacturer read, using the standard Firmware Revision String
        // characteristic (0x2A26).
        try {
            BleManager.getInstance().read(
                bleDevice,
                "0000180a-0000-1000-8000-00805f9b34fb",
                "00002a26-0000-1000-8000-00805f9b34fb",//read
                ReadFirmwareRevisionCallback(bleTaskCallBack, carReadDeviceInformationCallback)
            )
        } catch (e: Exception) {
            // Releases the task before reporting, mirroring the manufacturer-name path.
            bleTaskCallBack?.consumeTaskEnd()
            carReadDeviceInformationCallback?.onReadFailure(OtherException("read firmware revision error"))
        }
    }

    /**************************************Scooter**********************************************************/

    /**
     * 取消车辆状态Notify
     * @param bleDevice [BleDevice]
     */
    fun disableCarStatusNotification(
        bleDevice: BleDevice
    ) {
        // For TTP this stops the same service and characteristic that enableCarStatusNotification
        // subscribes to.
        if (bleDevice.bleProtocolVersionName == BleBicycleControlConstant.PROTOCOL_VERSION_TTP) {
            BleManager.getInstance().stopNotify(
                bleDevice,
                "e7810bd2-73ae-499d-8c15-faa9aef0c3f2",
                "bef8e820-9c21-4c9e-b632-bd58c1009f9f"
            )
        } else {
            // Other versions stop bef8e7db under the e7810b82 service, the service that carControl
            // writes to for non-TTP devices.
            BleManager.getInstance().stopNotify(
                bleDevice,
                "e7810b82-73ae-499d-8c15-faa9aef0c3f2",
                "bef8e7db-9c21-4c9e-b632-bd58c1009f9f"
            )
        }

    }

    /**
     * ota
     * @param bleDevice [BleDevice]
     * @param firmwareFile [File]
     * @param callback [BicycleFirmwareUpdateCallback]
     */
    fun bicycleBleModuleUpdateOTA(
        bleDevice: BleDevice?,
        firmwareFile: File?,
        callback: BicycleFirmwareUpdateCallback?,
        bleTaskCallBack: BleTaskCallBack?
    ) {
        // Runs on a new thread, so onStart and the rest of the update callbacks are not called on
        // the caller's thread. The firmware info is built with hardware type "00". The transfer
        // itself is driven by BicycleBleModuleOtaUpdateCallback once the OTA notification is
        // enabled.
        Thread {
            callback?.onStart()
            val otaFileInfo = OTAFileInfo()
            val fileInfo: OTAFileInfo? = otaFileInfo.buildFile(firmwareFile, "00")
            BleManager.getInstance().notify(
                bleDevice, "f000ffc0-0451-4000-b000-000000000000",
                "f000ffc2-0451-4000-b000-000000000000", BicycleBleModuleOtaUpdateCallback(
                    fileInfo!!,
                    bleTaskCallBack, callback, bleDevice!!
                )
            )
        }.start()
    }

    /**************************************OTA**********************************************************/

    /**
     * ota
     * @param bleDevice [BleDevice]
     * @param firmwareFile [File]
     * @param hardwareType 硬件类型
     * @param callback [BicycleFirmwareUpdateCallback]
     */
    fun bicycleFirmwareUpdateOTA(
        bleDevice: BleDevice?,
        firmwareFile: File?,
        hardwareType: String?,
        callback: BicycleFirmwareUpdateCallback?,
        bleTaskCallBack: BleTaskCallBack?
    ) {
        // Same flow as bicycleBleModuleUpdateOTA, except that the caller supplies hardwareType,
        // which must be non-null.
        Thread {
            callback?.onStart()
            val otaFileInfo = OTAFileInfo()
            val fileInfo: OTAFileInfo? = otaFileInfo.buildFile(firmwareFile, hardwareType!!)
            BleManager.getInstance()
                .notify(bleDevice, "f000ffc0-0451-4000-b000-000000000000",
                    "f000ffc2-0451-4000-b000-000000000000", BicycleFirmwareOtaUpdateCallback(
                        fileInfo!!, callback, bleTaskCallBack, bleDevice!!
                    )
                )
        }.start()
    }

    /**************************************RX**********************************************************/

    /**
     * rx
     * @param bleDevice [BleDevice]
     * @param firmwareFile [File]
     * @param callback [BicycleFirmwareUpdateCallback]
     */
    fun bicycleFirmwareUpdateRx(
        bleDevice: BleDevice,
        firmwareFile: File?,
        callback: BicycleFirmwareUpdateCallback?,
        bleTaskCallBack: BleTaskCallBack?
    ) {
        // Expects the file to hold a JSON array of strings, each handed on in order to
        // BicycleFirmwareRxCallback with this instance.
        Thread {
            callback?.onStart()
            val dataStringList: MutableList<String> = ArrayList()
            try {
                // If the file is empty, fromJson returns null and addAll throws inside the try, so
                // empty files, parse errors and empty arrays all end in the "data read error"
                // branch.
                val dataStrings = Gson().fromJson<MutableList<String>>(
                    FileUtils.getStringFromFile(firmwareFile), object : TypeToken<MutableList<String?>?>() {}.type
                )
                dataStringList.addAll(dataStrings)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (dataStringList.isNotEmpty()) {
                BleManager.getInstance().notify(
                    bleDevice, "616c6970-6179-626f-7869-62656f706f6c",
                    "616c6972-6179-626f-7869-62656f706f6c", BicycleFirmwareRxCallback(
                        dataStringList,
                        callback,
                        this,
                        bleDevice,
                        bleTaskCallBack
                    )
                )
            } else {
                // Reports the error and releases the task. No notification is enabled in this
                // case.
                callback?.onError("data read error")
                bleTaskCallBack?.consumeTaskEnd()
            }
        }.start()
    }

    /**
     * 电动车车辆控制
     * @param bleDevice [BleDevice]
     * @param commandType 指令类型
     * @param carControlCallback [CarControlCallback]
     */
    fun scooterControl(
        bleDevice: BleDevice,
        commandType: Int,
        carControlCallback: CarControlCallback?,
        bleTaskCallBack: (() -> Unit)
    ) {
        // Types 3, 27 and 28 send fixed result-query frames through getDataNoDencry. Every other
        // type goes to generateBleCommandNoDencry with -1 as the parameter.
        var array = when (commandType) {
            3 -> {
                //电池升级成功结果查询
                HexUtil.hexStringToBytes(
                    CrcUtils.getDataNoDencry(
                        BleScooterControlCommands.SCOOTER_COMMAND_QUERY_BATTER_FIRMWARE_UPDATE_RESULT.toMutableList()
                    )
                )
            }

            28 -> {
                //仪表升级成功结果查询
                HexUtil.hexStringToBytes(
                    CrcUtils.getDataNoDencry(
                        BleScooterControlCommands.SCOOTER_COMMAND_QUERY_METER_FIRMWARE_UPDATE_RESULT.toMutableList()
                    )
                )
            }

            27 -> {
                //控制器升级成功结果查询
                HexUtil.hexStringToBytes(
                    CrcUtils.getDataNoDencry(
                        BleScooterControlCommands.SCOOTER_COMMAND_QUERY_CONTROL_FIRMWARE_UPDATE_RESULT.toMutableList()
                    )
                )
            }

            else -> {
                BleScooterCommandManager.get().generateBleCommandNoDencry(
                    commandType,
                    -1
                )
            }
        }
        // Logs the command type and the hex of the frame before each scooter write.
        Log.d("scooterRain", "commandType：${commandType}")
        Log.d("scooterRain", "cmd：${HexUtil.encodeHexStr(array)}")
        // Always writes to the TTP service and characteristic, whatever protocol version the
        // device holds.
        BleManager.getInstance().write(
            bleDevice,
            "e7810bd2-73ae-499d-8c15-faa9aef0c3f2",
            "bef8e821-9c21-4c9e-b632-bd58c1009f9f",
            array,
            false,
            ScooterControlWriteCallback(
                bleTaskCallBack, carControlCallback, bleDevice, commandType
            )
        )
    }

    /**
     * 电动车固件升级结果查询
     * @param bleDevice [BleDevice]
     * @param commandType 指令类型
     * @param array 升级文件数据
     * @param callback [ScooterFirmwareUpdateCallback]
     */
    private fun scooterQueryFirmwareResult(
        bleDevice: BleDevice?,
        commandType: Int,
        array: ByteArray,
        callback: ScooterFirmwareUpdateCallback?
    ) {
        // The CRC32 covers the whole firmware file together with the query template for the device
        // part. Type 27 selects the controller template, 28 the meter template, and every other
        // type, including 32 from writeUpgradeFile, selects the battery template.
        val code: List<Int> = CrcUtils.getCrc32(
            array,
            when (commandType) {
                //控制器升级成功结果查询
                27 -> {
                    BleScooterControlCommands.SCOOTER_COMMAND_QUERY_CONTROL_FIRMWARE_UPDATE_RESULT.toMutableList()
                }
                //仪表升级成功结果查询
                28 -> {
                    BleScooterControlCommands.SCOOTER_COMMAND_QUERY_METER_FIRMWARE_UPDATE_RESULT.toMutableList()
                }
                //电池升级成功结果查询
                else -> {
                    BleScooterControlCommands.SCOOTER_COMMAND_QUERY_BATTER_FIRMWARE_UPDATE_RESULT.toMutableList()
                }
            }
        )
        // Uses the same characteristic as scooterControl. The result goes only to
        // ScooterQueryFirmwareWriteCallback, and no task callback is passed.
        BleManager.getInstance().write(
            bleDevice,
            "e7810bd2-73ae-499d-8c15-faa9aef0c3f2",
            "bef8e821-9c21-4c9e-b632-bd58c1009f9f",
            HexUtil.hexStringToBytes(
                CrcUtils.getDataNoDencry(code)
            ),
            false,
            ScooterQueryFirmwareWriteCallback(callback)
        )
    }

    /*********************************************************************************
     * 电动车开始升级
     *********************************************************************************/
    /**
     * 电动车升级
     * @param bleDevice [BleDevice]
     * @param firmwareFile 升级文件
     * @param commandType 指令类型
     * @param index 起始分包序号，默认0
     * @param scooterFirmwareUpdateCallback [ScooterFirmwareUpdateCallback]
     */
    fun scooterFirmwareUpdate(
        bleDevice: BleDevice,
        firmwareFile: File?,
        commandType: Int,
        index: Int = 0,//默认从第一个开始
        scooterFirmwareUpdateCallback: ScooterFirmwareUpdateCallback?,
        bleTaskCallBack: (() -> Unit)
    ) {
        // Each call sends exactly one packet, the one at index. To send the next packet, call
        // again with index + 1. Each call rereads the file and rebuilds the packet map.
        Thread {
            when (commandType) {
                //控制器、仪表、电池固件升级
                27, 28, 32 -> {
                    // Index 0 marks a fresh update, so only then are onStart fired and the cancel
                    // flag cleared. A resumed index keeps an earlier cancel in force.
                    if (index == 0) {
                        scooterFirmwareUpdateCallback?.onStart()
                    }
                    // A null result ends the task and reports "get file data error" without
                    // sending anything.
                    val upgrade = ScooterFirmwareUpdate.getFileByteArray(firmwareFile)
                    if (null != upgrade) {
                        if (index == 0) {
                            isCancelFirmwareUpdate = false
                        }
                        // index becomes size in writeUpgradeFile; the map comes from
                        // getUpdateSubpackageData.
                        writeUpgradeFile(
                            bleDevice, index, commandType, upgrade,
                            ScooterFirmwareUpdate.getUpdateSubpackageData(upgrade),
                            scooterFirmwareUpdateCallback, bleTaskCallBack
                        )
                    } else {
                        bleTaskCallBack()
                        scooterFirmwareUpdateCallback?.onError("get file data error")
                    }
                }

                else -> {
                    // Type 32 is accepted above; any other type outside 27, 28 and 32 ends here.
                    bleTaskCallBack()
                    scooterFirmwareUpdateCallback?.onError("command type error")
                }
            }
        }.start()
    }

    /**
     * 写入升级文件显示进度
     * @param bleDevice [BleDevice]
     * @param size 当前分包序号，默认0
     * @param commandType 指令类型
     * @param array 升级文件数据
     * @param upgradeData 升级数据map
     * @param callback [ScooterFirmwareUpdateCallback]
     */
    private fun writeUpgradeFile(
        bleDevice: BleDevice?,
        size: Int = 0,
        commandType: Int,
        array: ByteArray,
        upgradeData: Map<Int, List<Int>>,
        callback: ScooterFirmwareUpdateCallback?,
        bleTaskCallBack: (() -> Unit)
    ) {
        Log.d("byteRain", "分包次数:${upgradeData.size}")
        //判断传入的分包序号是否在范围内
        if (size < 0 || size > upgradeData.size - 1) {
            // An index outside 0..count−1 ends the task with no callback. For 10 packets, only 0–9
            // are sent. An empty map rejects every index.
            bleTaskCallBack()
            return
        }
        // Checks the global BleConnectManager state, not the particular bleDevice passed in.
        if (!BleConnectManager.get().isConnect()) {
            callback?.onError("ble disconnect")
            bleTaskCallBack()
            return
        }
        // The flag is set by scooterCancelFirmwareUpdate. Cancelling is reported through onError
        // as "cancel".
        if (isCancelFirmwareUpdate) {
            callback?.onError("cancel")
            bleTaskCallBack()
            return
        }

        // Map keys are 1-based, so packet index 0 reads key 1.
        val updateByteArrayCode = upgradeData[size + 1]
        // Types 27 and 28 choose their own templates; everything else, including 32, uses the
        // battery template.
        val command = when (commandType) {
            27 -> {
                BleScooterControlCommands.SCOOTER_COMMAND_CONTROL_FIRMWARE_UPDATE
            }

            28 -> {
                BleScooterControlCommands.SCOOTER_COMMAND_METER_FIRMWARE_UPDATE
            }

            //app选择升级电池软件
            else -> {
                BleScooterControlCommands.SCOOTER_COMMAND_BATTER_FIRMWARE_UPDATE
            }
        }
        //赋值第几条数据包
        val bagIndex = ScooterFirmwareUpdate.getBagIndex(size + 1)

        // For non-negative values, toHexString followed by toInt(16) gives back the same number,
        // so byte 4 is payload length + 2, e.g. 128 → 130. Bytes 4–6 are written in place on
        // whatever list the template property returns.
        command[4] = Integer.toHexString(updateByteArrayCode!!.size + 2).toInt(16)
        command[5] = Integer.toHexString(bagIndex[0]).toInt(16)
        command[6] = Integer.toHexString(bagIndex[1]).toInt(16)
        // The frame is the 7-plus-byte header followed by the payload. getCrc16 returns the final
        // list, and that list is what gets sent.
        val bleSubpackageData: MutableList<Int> = ArrayList()
        bleSubpackageData.addAll(command)
        bleSubpackageData.addAll(updateByteArrayCode)
        BleLog.e("原数据包" + CrcUtils.getHexString(bleSubpackageData))
        val bleCipherArray = CrcUtils.getCrc16(bleSubpackageData)
        BleLog.e("整段完整指令" + CrcUtils.getHexString(bleCipherArray))
        Log.d("byteRain", "整段完整指令" + CrcUtils.getHexString(bleCipherArray))

        // Pauses the worker thread 30 ms before every packet write.
        try {
            Thread.sleep(30L)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        // WriteUpgradeFileCallback receives no update listener, so a failed write is not reported
        // through callback here.
        BleManager.getInstance().write(
            bleDevice,
            "e7810bd2-73ae-499d-8c15-faa9aef0c3f2",
            "bef8e821-9c21-4c9e-b632-bd58c1009f9f",
            HexUtil.hexStringToBytes(CrcUtils.getHexString(bleCipherArray)),
            false,
            WriteUpgradeFileCallback()
        )
        // Progress is reported once write() returns, not on write confirmation. For 10 packets the
        // last call is onUpdate(9, 10).
        callback?.onUpdate(size, upgradeData.size)
        // The task is released after every packet, not only the last.
        bleTaskCallBack()
        //最后一包数据写完发送结果查询
        if (size == upgradeData.size - 1) {
            // After the last packet, waits 1 s, then sends the result query built from the whole
            // file.
            try {
                Thread.sleep(1000)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            scooterQueryFirmwareResult(bleDevice, commandType, array, callback)
        }
    }

    /**
     * 取消代步车固件升级
     */
    fun scooterCancelFirmwareUpdate() {
        // Only checked by writeUpgradeFile before its next packet. A packet already written is not
        // recalled.
        isCancelFirmwareUpdate = true
    }

    /**
     * 写给单车services
     * @param bleDevice [BleDevice]
     * @param data String具体十六进制命令
     */
    internal fun writeBicycleUpdate(bleDevice: BleDevice?, data: String?) {
        // Decodes a hex command string and writes it to the 616c6971 characteristic, passing true
        // where the other writes in this class pass false.
        BleManager.getInstance().write(
            bleDevice, "616c6970-6179-626f-7869-62656f706f6c",
            "616c6971-6179-626f-7869-62656f706f6c",
            HexUtil.hexStringToBytes(data),
            true,
            WriteBicycleUpdateCallback()
        )
    }


    /**
     * data must hold at least 3 bytes. data[0] is not masked, so a value ≥ 0x80 sign-extends, but
     * that only sets bits above 23, which none of the emitted bytes use.
     */
    internal fun generatePairCode(bleDevice: BleDevice, data:ByteArray): ByteArray {
        val mLocalTime = Calendar.getInstance()

        val dataA: ByteArray = byteArrayOf(data[0], data[1], data[2])
        val dataValue = (dataA[0].toInt() shl 16) +
                ((dataA[1].toInt() and 0xFF) shl 8) +
                (dataA[2].toInt()  and 0xFF)
        // Packs hour, minute and second into three bytes, giving 0x0A141E for 10:20:30.
        val timeValue = (mLocalTime.get(Calendar.HOUR_OF_DAY) shl 16) +
                (mLocalTime.get(Calendar.MINUTE) shl 8) +
                (mLocalTime.get(Calendar.SECOND) and 0xFF)

        // Assumes a colon-separated 17-character MAC. The substrings take the six two-character
        // octets and skip the separators.
        val mac = bleDevice.mac
        val macA = mac.substring(0, 2)
        val macB = mac.substring(3, 5)
        val macC = mac.substring(6, 8)
        val macD = mac.substring(9, 11)
        val macE = mac.substring(12, 14)
        val macF = mac.substring(15, 17)

        val combinedA = macA + macB + macC
        val combinedB = macD + macE + macF

        // Each half is 24 bits, well within Int range.
        val macValueA = combinedA.toInt(16)
        val macValueB = combinedB.toInt(16)
        // Combines with OR, not XOR. For example, data 01 02 03 at 10:20:30 gives 0x010203 |
        // 0x0A141E = 0x0B161F.
        val mixed: Int = (dataValue) or timeValue






        // Each MAC half is XORed with mixed, and only its low 24 bits are emitted as three bytes.
        val valueA = macValueA xor mixed
        val valueB = macValueB xor mixed

        // TTP devices get a 14-byte frame with 65 ('A') and 5 at indices 9 and 10, the length and
        // byte pattern that setBleProtocolVersionName treats as F1. Other versions get only the
        // first 9 bytes.
        if (bleDevice.bleProtocolVersionName == BleBicycleControlConstant.PROTOCOL_VERSION_TTP) {
            // Only the low byte of the parsed pair command ends up in the frame and its checksum.
            val id4 = BleBicycleCommandManager.getInstance().generateBlePairCommand().toInt(16)
            val bytes = byteArrayOf(
                (mixed shr 16 and 0xFF).toByte(),
                (mixed shr 8 and 0xFF).toByte(),
                (mixed and 0xFF).toByte(),

                (valueA shr 16 and 0xFF).toByte(),
                (valueA shr 8 and 0xFF).toByte(),
                (valueA and 0xFF).toByte(),

                (valueB shr 16 and 0xFF).toByte(),
                (valueB shr 8 and 0xFF).toByte(),
                (valueB and 0xFF).toByte(),

                65.toByte(),
                5.toByte(),
                1.toByte(),
                id4.toByte(),
                (0x45 xor id4).toByte(), //65、5、1与id4的异或校验
            )

            return bytes

        } else {
            val bytes = byteArrayOf(
                (mixed shr 16 and 0xFF).toByte(),
                (mixed shr 8 and 0xFF).toByte(),
                (mixed and 0xFF).toByte(),

                (valueA shr 16 and 0xFF).toByte(),
                (valueA shr 8 and 0xFF).toByte(),
                (valueA and 0xFF).toByte(),

                (valueB shr 16 and 0xFF).toByte(),
                (valueB shr 8 and 0xFF).toByte(),
                (valueB and 0xFF).toByte()
            )
            return bytes
        }


    }
}
