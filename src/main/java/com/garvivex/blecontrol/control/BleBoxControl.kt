/*
 * Sends commands to a BLE device and decodes its status notifications through one GATT service
 * that has a write characteristic and a notify characteristic. Commands are encoded by
 * BleSBoxCommandManager and written via BleManager. Status packets arrive as byte arrays, are
 * unpacked field by field with the one and two byte readers, and are delivered to the caller as a
 * BoxStatusInfo. Both operations take a bleTaskCallBack that runs when the BLE operation
 * completes, before the caller's own callback. The class is a lazily created singleton reached
 * through get().
 */
package com.garvivex.blecontrol.control

import android.util.Log
import com.garvivex.blecontrol.BleManager
import com.garvivex.blecontrol.callback.BleNotifyCallback
import com.garvivex.blecontrol.callback.BleWriteCallback
import com.garvivex.blecontrol.callback.CarControlCallback
import com.garvivex.blecontrol.callback.CarStatusNotificationCallback
import com.garvivex.blecontrol.data.BleDevice
import com.garvivex.blecontrol.data.BleSBoxCommandManager
import com.garvivex.blecontrol.entity.BoxStatusInfo
import com.garvivex.blecontrol.exception.BleException
import com.garvivex.blecontrol.utils.HexUtil

/**
 * @title 扭蛋盒控制
 */
class BleBoxControl private constructor() {
    /**
     * Writes go to DATA_BOX_WRITE_CHAR_UUID and notifications to DATA_BOX_NOTIFY_CHAR_UUID, both
     * under DATA_BOX_SERVICE_UUID. disableCarStatusNotification must use the same service and
     * notify pair as enableBoxStatusNotification to stop the subscription it started.
     */
    val DATA_BOX_SERVICE_UUID = "226C0000-6476-4566-7562-66734470666D"
    val DATA_BOX_WRITE_CHAR_UUID = "226C00AA-6476-4566-7562-66734470666D"
    val DATA_BOX_NOTIFY_CHAR_UUID = "226C00BB-6476-4566-7562-66734470666D"

    companion object {
        /**
         * Holds the single instance, which is created on the first call to get() and kept for as
         * long as the class stays loaded.
         */
        private var instance: BleBoxControl? = null

        /**
         * Synchronized on the companion so that two threads calling get() at once cannot each
         * create an instance; getInstance has no lock of its own and is only called from here.
         */
        @Synchronized
        fun get(): BleBoxControl {
            return getInstance()
        }

        private fun getInstance(): BleBoxControl {
            if (Companion.instance == null) {
                Companion.instance = BleBoxControl()
            }
            return Companion.instance!!
        }
    }

    /**
     * 扭蛋盒控制
     */
    fun boxControl(
        bleDevice: BleDevice, commandType: Int, commandParam: Int,
        carControlCallback: CarControlCallback?, bleTaskCallBack: () -> Unit
    ) {
        // generateBleCommand turns commandType and commandParam into bytes before the write. The
        // same commandType is passed back to onControlSuccess so the caller can tell which command
        // finished.
        BleManager.getInstance().write(bleDevice,
            DATA_BOX_SERVICE_UUID,
            DATA_BOX_WRITE_CHAR_UUID,
            BleSBoxCommandManager.get().generateBleCommand(commandType, commandParam),
            false,
            object : BleWriteCallback() {
                // On both outcomes bleTaskCallBack runs first, then the optional caller callback;
                // the current and total progress values are ignored.
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                    bleTaskCallBack()
                    carControlCallback?.onControlSuccess(bleDevice, commandType)
                }

                override fun onWriteFailure(exception: BleException) {
                    bleTaskCallBack()
                    carControlCallback?.onControlFailure(exception)
                }
            })
    }

    /**
     * 扭蛋盒状态通知监听
     */
    fun enableBoxStatusNotification(
        bleDevice: BleDevice?,
        carStatusNotificationCallback: CarStatusNotificationCallback?, bleTaskCallBack: () -> Unit
    ) {
        // bleTaskCallBack fires only when subscribing succeeds or fails, not on each later packet.
        BleManager.getInstance().notify(
            bleDevice,
            DATA_BOX_SERVICE_UUID,
            DATA_BOX_NOTIFY_CHAR_UUID,
            object : BleNotifyCallback() {
                override fun onNotifySuccess() {
                    bleTaskCallBack()
                    carStatusNotificationCallback?.onNotifySuccess()
                }

                override fun onNotifyFailure(exception: BleException) {
                    bleTaskCallBack()
                    carStatusNotificationCallback?.onNotifyFailure(exception)
                }

                // Each packet is logged as hex, then decoded by fixed offsets: byte 1 error code,
                // 2 speed, 3–4 time, 5 vot, 6 batter, 7 power, 8–9 nowKm, 10–11 odo, 12
                // lightColor, 13 lightType, 14 find, 15 limit; byte 0 is never read. Every field
                // needs a packet of at least 16 bytes, and a shorter packet leaves the trailing
                // fields unset.
                override fun onCharacteristicChanged(data: ByteArray) {
                    Log.d("byteRain",HexUtil.encodeHexStr(data))
                    // Unlike the other fields, errorCode is stored even when it is -1, so a
                    // missing byte 1 or a 0xff value shows up as errorCode -1 instead of being
                    // left unset.
                    val errorCode = oneByteInvalid(data, 1)
                    val info =
                        BoxStatusInfo()
                    info.errorCode = errorCode
                    val speed = oneByteInvalid(data, 2)
                    if (speed != -1) {
                        info.speed = speed
                    }
                    // Indices are given in packet order; twoByteInvalid passes the byte at the
                    // later index to HexUtil first.
                    val time = twoByteInvalid(data, 3, 4)
                    if (time != -1) {
                        info.time = time
                    }
                    val vot = oneByteInvalid(data, 5)
                    if (vot != -1) {
                        info.vot = vot
                    }
                    val batter = oneByteInvalid(data, 6)
                    if (batter != -1) {
                        info.batter = batter
                    }
                    val power = oneByteInvalid(data, 7)
                    if (power != -1) {
                        info.power = power
                    }
                    val nowKm = twoByteInvalid(data, 8, 9)
                    if (nowKm != -1) {
                        info.nowKm = nowKm
                    }
                    val odo = twoByteInvalid(data, 10, 11)
                    if (odo != -1) {
                        info.odo = odo
                    }
                    val lightColor = oneByteInvalid(data, 12)
                    if (lightColor != -1) {
                        info.lightColor = lightColor
                    }
                    val lightType = oneByteInvalid(data, 13)
                    if (lightType != -1) {
                        info.lightType = lightType
                    }
                    val find = oneByteInvalid(data, 14)
                    if (find != -1) {
                        info.find = find
                    }
                    val limit = oneByteInvalid(data, 15)
                    if (limit != -1) {
                        info.limit = limit
                    }
                    // bleDevice is the nullable argument given when notifications were enabled,
                    // passed through unchanged.
                    carStatusNotificationCallback?.onBoxNotifySuccess(bleDevice, info)
                }
            })
    }

    /**
     * 获取单字节的值
     * @param data 字节数据
     * @param position 字节所在位置
     * @return 如果合法则返回值，否则返回-1
     */
    fun oneByteInvalid(data: ByteArray?, position: Int): Int {
        // Reads one byte as unsigned 0–255. A null array, a position past the end, or the value
        // 0xff all give -1, so 0xff cannot be told apart from a missing byte. Example: 0x32 gives
        // 50, 0xff gives -1.
        var returnValue = -1
        if (data != null && data.size > position) {
            val result = HexUtil.unsignedByteToInt(data[position])
            returnValue = if (result != 0xff) result else returnValue
        }
        return returnValue
    }

    /**
     * 获取双字节的值
     * @param data 字节数据
     * @param position 字节所在位置
     * @return 如果合法则返回值，否则返回-1
     */
    fun twoByteInvalid(data: ByteArray?, vararg position: Int): Int {
        var returnValue = -1
        // Exactly two positions are required, and any other count returns -1. Only the last
        // position is bounds checked, so the first must be the lower index, as in every call
        // above. A combined value of 0xffff also gives -1.
        if (data != null && position.size == 2 && data.size > position[position.size - 1]) {
            val result = HexUtil.unsignedBytesToInt(data[position[1]], data[position[0]])
            returnValue = if (result != 0xffff) result else returnValue
        }
        return returnValue
    }

    /**
     * 扭蛋盒状态通知监听停止
     */
    fun disableCarStatusNotification(bleDevice: BleDevice?) {
        // Stops the subscription on the same service and notify characteristic that
        // enableBoxStatusNotification used; no callback is involved.
        BleManager.getInstance().stopNotify(bleDevice, DATA_BOX_SERVICE_UUID, DATA_BOX_NOTIFY_CHAR_UUID)
    }

    /**
     * 获取故障描述
     */
    private fun getErrorString(errorCode: Int): String {
        // Maps the error code from byte 1 to a description: 0 is normal, 100–104 are specific
        // faults, and any other value, including -1, gives an empty string.
        return when (errorCode) {
            100 -> {
                "电机保护"
            }
            101 -> {
                "低电量"
            }
            102 -> {
                "电池欠压"
            }
            103 -> {
                "转把故障"
            }
            104 -> {
                "通信故障"
            }
            0 -> {
                "正常"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * 灯光模式
     */
    private fun getTypeString(errorCode: Int): String {
        // Maps the lightType value from byte 13, range 0–4, to a mode name; any other value gives
        // an empty string.
        return when (errorCode) {
            0 -> {
                "关闭"
            }
            1 -> {
                "呼吸"
            }
            2 -> {
                "闪烁"
            }
            3 -> {
                "常亮"
            }
            4 -> {
                "动感彩灯"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * 灯光颜色
     */
    private fun getColorString(errorCode: Int): String {
        // Maps the lightColor value from byte 12, range 0–6, to a color name; any other value
        // gives an empty string.
        return when (errorCode) {
            0 -> {
                "暖白"
            }
            1 -> {
                "红色"
            }
            2 -> {
                "蓝色"
            }
            3 -> {
                "绿色"
            }
            4 -> {
                "紫色"
            }
            5 -> {
                "青色"
            }
            6 -> {
                "黄色"
            }
            else -> {
                ""
            }
        }
    }
}
