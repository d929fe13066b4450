/*
 * Declares what a BLE vehicle controller offers the app: SDK setup and the app and bond type
 * settings, reading device-information strings, pairing, status notifications for several device
 * kinds, command sending and firmware updates. Most calls take the BleDevice to act on and return
 * Unit, so results reach the caller only through the optional callback whose type matches the
 * operation. Notifications come in enable/disable pairs, where only the enable side takes a
 * callback. Several methods declare default arguments in the interface itself; Kotlin callers get
 * these defaults, while Java callers must pass every argument.
 */
package com.garvivex.blecontrol.control

import android.content.Context
import com.garvivex.blecontrol.callback.BicycleFirmwareUpdate128Callback
import com.garvivex.blecontrol.callback.BicycleFirmwareUpdate64Callback
import com.garvivex.blecontrol.callback.BicycleFirmwareUpdateCallback
import com.garvivex.blecontrol.callback.CarControlCallback
import com.garvivex.blecontrol.callback.CarParingCallback
import com.garvivex.blecontrol.callback.CarReadDeviceInformationCallback
import com.garvivex.blecontrol.callback.CarStatusNotificationCallback
import com.garvivex.blecontrol.callback.ScooterFirmwareUpdateCallback
import com.garvivex.blecontrol.data.BleDevice
import com.garvivex.blecontrol.entity.ExtendedParamsEntity
import java.io.File
import java.util.HashMap

interface IBleControl {

    /**
     * Both getters, for app type and bond type, return a non-null String, while both setters
     * accept String?. An implementation must therefore turn a null that was set into some non-null
     * value when it is read.
     */
    fun getAppType():String

     fun setAppType(appType: String?)
     fun getBondType():String


     fun setBondType(bondType: String?)

    /**
     * 获取固件版本命令
     */
    fun toReadFirmwareRevisionString(bleDevice: BleDevice, carReadDeviceInformationCallback: CarReadDeviceInformationCallback?)

    /**
     * 获取厂商命令
     */
    fun toReadManufacturerNameString(bleDevice: BleDevice, carReadDeviceInformationCallback: CarReadDeviceInformationCallback?)

    /**
     * 自定义简单命令
     *
     * @param command
     * @param carControlCallback
     */
    fun carCustomControl(bleDevice: BleDevice, command: String?, orderId: String?, rawCommand: Boolean, carControlCallback: CarControlCallback?)

    /**
     * 自定义简单命令(外部定义蓝牙协议格式)
     *
     * @param command
     * @param carControlCallback
     */
    fun carBleCustomExternalControl(bleDevice: BleDevice, command: String?, orderId: String?, rawCommand: Boolean, carControlCallback: CarControlCallback?)

    /**
     * 设置拼包增加的字节数
     */
    fun setIncreaseControlByte(byteNum: Int)

    /**
     * 初始化SDK
     */
    fun init(context: Context, appType: String?, isDebug: Boolean)

    /**
     * 通用的配对的方法
     *
     * @param isPairedAndConnected 是否配对并连接成功
     * @param paringCallback
     */
    fun toPair(bleDevice: BleDevice, isPairedAndConnected: Boolean, factory:Boolean? = false,
               entity: ExtendedParamsEntity? = null,
               paringCallback: CarParingCallback?)

    /**
     * 启用状态通知
     *
     * @param carStatusNotificationCallback
     */
    fun enableCarStatusNotification(bleDevice: BleDevice, carStatusNotificationCallback: CarStatusNotificationCallback?)
    /**
     * 关闭状态通知
     */
    fun disableCarStatusNotification(bleDevice: BleDevice)

    /**
     * Scooter, bicycle-controlled scooter and box streams each have their own enable/disable pair,
     * like the car pair above. The disable call takes only the device, so the callback given on
     * enable is the only one that stream gets.
     */
    fun enableScooterStatusNotification(bleDevice: BleDevice, carStatusNotificationCallback: CarStatusNotificationCallback?)
    fun disableScooterStatusNotification(bleDevice: BleDevice)

    fun enableBicycleControlScooterStatusNotification(bleDevice: BleDevice, carStatusNotificationCallback: CarStatusNotificationCallback?)
    fun disableBicycleControlScooterStatusNotification(bleDevice: BleDevice)

    fun enableBoxStatusNotification(bleDevice: BleDevice, carStatusNotificationCallback: CarStatusNotificationCallback?)
    fun disableBoxStatusNotification(bleDevice: BleDevice)

    /**
     * Commands are passed as bare Int codes, so the signature does not limit them to known values.
     * The constants in BleScooterControlConstant are Ints of this kind.
     */
    fun scooterControl(bleDevice: BleDevice, command: Int, carControlCallback: CarControlCallback?)

    fun scooterBicycleControl(bleDevice: BleDevice, command: Int, carControlCallback: CarControlCallback?)

    /**
     * There are two overloads: one takes a single command code, and the other splits it into a
     * type and an Int parameter. Kotlin picks between them by the number of arguments.
     */
    fun bicycleScooterControl(bleDevice: BleDevice, command: Int, carControlCallback: CarControlCallback?)
    fun bicycleScooterControl(bleDevice: BleDevice, commandType: Int,commandParam: Int , carControlCallback: CarControlCallback?)

    fun bicycleControl(bleDevice: BleDevice, commandType: Int,commandParam: Int , carControlCallback: CarControlCallback?)

    /**
     * 携带订单号的控制命令
     */
    fun bicycleCommandControl(bleDevice: BleDevice, commandType: Int,commandParam: Int,orderId: String, carControlCallback: CarControlCallback?)


    fun bicycleControl(bleDevice: BleDevice, command: Int , carControlCallback: CarControlCallback?)

    /**
     * A call such as bicycleControl(device, type, null, callback) resolves to this overload,
     * because null cannot be an Int. The map lets several named Int parameters go with one command
     * type.
     */
    fun bicycleControl(bleDevice: BleDevice, commandType: Int, commandParams: HashMap<String, Int>?, carControlCallback: CarControlCallback?)

    fun bicycleFirmwareUpdateOTA(
        bleDevice: BleDevice,
        firmwareFile: File?,
        bicycleFirmwareUpdateCallback: BicycleFirmwareUpdateCallback?)
    /**
     * Unlike the OTA call above, this one takes an optional type string, which defaults to null.
     * It reports through the same 128 callback type as bicycleFirmwareUpdateOTA_128.
     */
    fun bicycleFirmwareAlipayUpdateOTA(
        bleDevice: BleDevice,
        firmwareFile: File?, type: String? = null,
        bicycleFirmwareUpdateCallback: BicycleFirmwareUpdate128Callback?)
    /**
     * 外设蓝牙模组固件升级
     */
    fun bicycleBleModuleUpdateOTA(
        bleDevice: BleDevice,
        firmwareFile: File?,
        bicycleFirmwareUpdateCallback: BicycleFirmwareUpdateCallback?)
    /**
     * It takes the same arguments and callback type as bicycleFirmwareUpdateOTA and
     * bicycleBleModuleUpdateOTA, so only the method chosen tells the update paths apart.
     */
    fun bicycleFirmwareUpdateRx(
        bleDevice: BleDevice,
        firmwareFile: File?,
        bicycleFirmwareUpdateCallback: BicycleFirmwareUpdateCallback?)

    /**
     * Neither cancel method takes a BleDevice, so a caller cannot name which device's update to
     * stop.
     */
    fun scooterCancelFirmwareUpdate()

    fun bicycleScooterCancelFirmwareUpdate()

    /**
     * type has a default but comes before the callback, so a call that leaves it out must pass the
     * callback by name. For example, bicycleFirmwareUpdateOTA_128(dev, file, cb) does not compile,
     * because cb would land on type. The same holds for toPair, toBicycleScooterPair and
     * bicycleScooterFirmwareUpdateOTA.
     */
    fun bicycleFirmwareUpdateOTA_128(bleDevice: BleDevice, firmwareFile: File?, type: String? = null,
                                     bicycleFirmwareUpdateCallback: BicycleFirmwareUpdate128Callback?)

    fun bicycleFirmwareUpdateOTA_64(bleDevice: BleDevice, firmwareFile: File?, type: String? = null,
                                    bicycleFirmwareUpdateCallback: BicycleFirmwareUpdate64Callback?)
    /**
     * 电控模组升级
     */
    fun bicycleScooterFirmwareUpdateOTA(
        bleDevice: BleDevice,
        firmwareFile: File?,
        command: Int,
        index: Int = 0,
        scooterFirmwareUpdateCallback: ScooterFirmwareUpdateCallback?)

    /**
     * Matches bicycleScooterFirmwareUpdateOTA except that there is no index parameter, which
     * defaults to 0 in that method.
     */
    fun scooterFirmwareUpdateOTA(
        bleDevice: BleDevice,
        firmwareFile: File?,
        command: Int,
        scooterFirmwareUpdateCallback: ScooterFirmwareUpdateCallback?)

    /**
     * 配对，可携带 token
     */
    fun toBicycleScooterPair(bleDevice: BleDevice, isPairedAndConnected: Boolean,token :String? =null, paringCallback: CarParingCallback?)


    /**
     * 盒子控制
     */

    fun boxControl(bleDevice: BleDevice,
                               command: Int,
                               carControlCallback: CarControlCallback?);


}
