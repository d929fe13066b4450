/*
 * Routes BLE requests for bicycles, scooters, combined bicycle-scooter units and boxes to the
 * matching controller singletons, and lets only one long-running task run at a time. Each task
 * method first claims the shared atomic flag through generateTask. If the claim succeeds, it
 * forwards its arguments plus a completion lambda that calls consumeTask. If it fails, the
 * caller's callback gets a TaskException or the "task is going" message and the device is not
 * touched. The disable-notification, cancel and type getter/setter methods skip the flag and act
 * at once, and init should run before any command so the app version and app type reach
 * BleBicycleCommandManager.
 */
package com.garvivex.blecontrol.control

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import com.garvivex.blecontrol.callback.BicycleFirmwareUpdate128Callback
import com.garvivex.blecontrol.callback.BicycleFirmwareUpdate64Callback
import com.garvivex.blecontrol.callback.BicycleFirmwareUpdateCallback
import com.garvivex.blecontrol.callback.CarControlCallback
import com.garvivex.blecontrol.callback.CarParingCallback
import com.garvivex.blecontrol.callback.CarReadDeviceInformationCallback
import com.garvivex.blecontrol.callback.CarStatusNotificationCallback
import com.garvivex.blecontrol.callback.ScooterFirmwareUpdateCallback
import com.garvivex.blecontrol.data.BleBicycleCommandManager
import com.garvivex.blecontrol.data.BleDevice
import com.garvivex.blecontrol.entity.ExtendedParamsEntity
import com.garvivex.blecontrol.exception.TaskException
import com.garvivex.blecontrol.utils.BleLog
import java.io.File
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * The constructor is private, so instances come only from the companion's get(), and every caller
 * shares one taskFlag and one mCurrentDevice.
 */
class BleControlManager private constructor() : IBleControl {

    //获取当前连接的设备
    var mCurrentDevice: BleDevice? = null

    /**
     * Holds 0 when no task is running and 1 while one is running. It is shared across every device
     * type, so a scooter OTA in progress also blocks a bicycle pairing request.
     */
    private val taskFlag = AtomicInteger()

    //任务通断机制，只有一个在执行
    private fun generateTask(): Boolean {
        // Only a caller that finds 0 gets true and sets the flag to 1 in the same atomic step. A
        // second caller racing it then sees 1 and gets false, so two tasks never start together.
        return taskFlag.compareAndSet(0, 1)
    }

    private fun consumeTask() {
        // Resets the flag without any check. It runs only from the completion lambdas handed to
        // the controllers, so the flag stays at 1 until the controller invokes that lambda.
        taskFlag.set(0)
    }


    /**
     * Reads the versionName of the host app's own package. Any exception is printed and turned
     * into null, and init then skips the version setup instead of failing.
     */
    private fun getVersion(context: Context): String? {
        return try {
            val manager: PackageManager = context.packageManager
            val info = manager.getPackageInfo(context.packageName, 0)
            info.versionName
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun init(context: Context, appType: String?, isDebug: Boolean) {

        // A null result from getVersion, or an empty string, skips the whole version block below.
        val version = getVersion(context)
        BleLog.isPrint = isDebug
        version?.takeIf { it.isNotEmpty() }?.let {
            // For example, "2.10.3" splits into ["2","10","3"], and only the first two parts are
            // used.
            val split = it.split(".").toTypedArray()
            // A version with no dot, such as "3", gives one part and leaves the app version unset.
            if (split.size > 1) {
                val majorNumber = split[0].toIntOrNull()
                val minorNumber = split[1].toIntOrNull()
                // Both parts must be plain integers. "1.beta" gives null for the minor part, so
                // nothing is sent.
                if (majorNumber != null && minorNumber != null) {
                    // "%02x" pads to at least two lowercase hex digits: 2 becomes "02" and 10
                    // becomes "0a". A value above 255, such as 256, becomes "100".
                    val major = String.format("%02x", majorNumber)
                    val minor = String.format("%02x", minorNumber)
                    BleBicycleCommandManager.getInstance().setAppVersion(major, minor)
                }
            }
        }
        // Runs whether or not version parsing succeeded, and a null appType is passed on
        // unchanged.
        setAppType(appType)
    }

    override fun toPair(
        bleDevice: BleDevice,
        isPairedAndConnected: Boolean,
        factory: Boolean?,
        entity: ExtendedParamsEntity?,
        paringCallback: CarParingCallback?
    ) {
        // Claiming the flag before delegating means a second pairing attempt made while any task
        // runs is rejected at once instead of being queued.
        if (generateTask()) {
            BleBicycleControl.get()
                .toPair(bleDevice, isPairedAndConnected, factory ?: false, entity, paringCallback) {
                    consumeTask()
                }
        } else {
            // Rejection path: only the callback hears about it, and with no callback the call has
            // no effect.
            paringCallback?.onParingFailure(TaskException())
        }
    }

    override fun enableCarStatusNotification(
        bleDevice: BleDevice,
        carStatusNotificationCallback: CarStatusNotificationCallback?
    ) {
        // Enabling notifications counts as a task, so the flag stays held until the controller
        // calls the completion lambda.
        if (generateTask()) {
            BleBicycleControl.get()
                .enableCarStatusNotification(bleDevice, carStatusNotificationCallback) { consumeTask() }
        } else {
            carStatusNotificationCallback?.onNotifyFailure(TaskException())
        }
    }

    override fun disableCarStatusNotification(bleDevice: BleDevice) {
        // Disabling does not claim the flag, so it can run even while another task holds it.
        BleBicycleControl.get().disableCarStatusNotification(bleDevice)
    }

    override fun toBicycleScooterPair(
        bleDevice: BleDevice,
        isPairedAndConnected: Boolean,
        token: String?,
        paringCallback: CarParingCallback?
    ) {
        if (generateTask()) {
            // Same lock pattern, but routed to the combined bicycle-scooter controller. The token
            // is forwarded as given.
            BleBicycleScooterControl.get()
                .toPair(bleDevice, isPairedAndConnected, token, paringCallback) { consumeTask() }
        } else {
            paringCallback?.onParingFailure(TaskException())
        }
    }

    override fun enableBicycleControlScooterStatusNotification(
        bleDevice: BleDevice,
        carStatusNotificationCallback: CarStatusNotificationCallback?
    ) {
        if (generateTask()) {
            // Notification for combined units also goes through the combined controller and holds
            // the flag until completion.
            BleBicycleScooterControl.get()
                .enableCarStatusNotification(bleDevice, carStatusNotificationCallback) { consumeTask() }
        } else {
            carStatusNotificationCallback?.onNotifyFailure(TaskException())
        }
    }

    override fun disableBicycleControlScooterStatusNotification(bleDevice: BleDevice) {
        // Like the other disable calls, this acts at once without the flag.
        BleBicycleScooterControl.get().disableCarStatusNotification(bleDevice)
    }

    override fun toReadManufacturerNameString(
        bleDevice: BleDevice,
        carReadDeviceInformationCallback: CarReadDeviceInformationCallback?
    ) {
        // Reading a device information string is also a locked task, so it fails with
        // TaskException while any control or update is running.
        if (generateTask()) {
            BleBicycleControl.get()
                .toReadManufacturerNameString(bleDevice, carReadDeviceInformationCallback) { consumeTask() }
        } else {
            carReadDeviceInformationCallback?.onReadFailure(TaskException())
        }
    }

    override fun toReadFirmwareRevisionString(
        bleDevice: BleDevice,
        carReadDeviceInformationCallback: CarReadDeviceInformationCallback?
    ) {
        // Follows the same path as the manufacturer-name read, but asks the controller for the
        // firmware revision string.
        if (generateTask()) {
            BleBicycleControl.get()
                .toReadFirmwareRevisionString(bleDevice, carReadDeviceInformationCallback) { consumeTask() }
        } else {
            carReadDeviceInformationCallback?.onReadFailure(TaskException())
        }
    }

    /**
     * Not an interface override. It takes a nullable device and a non-null callback, so the
     * rejection path calls onReadFailure without a null check.
     */
    fun toReadHardwareRevisionString(
        bleDevice: BleDevice?,
        carReadDeviceInformationCallback: CarReadDeviceInformationCallback
    ) {
        if (generateTask()) {
            BleBicycleControl.get()
                .toReadHardwareRevisionString(bleDevice, carReadDeviceInformationCallback) { consumeTask() }
        } else {
            carReadDeviceInformationCallback.onReadFailure(TaskException())
        }
    }

    override fun enableScooterStatusNotification(
        bleDevice: BleDevice,
        carStatusNotificationCallback: CarStatusNotificationCallback?
    ) {
        if (generateTask()) {
            // Scooter notifications go to the scooter-only controller, but they compete for the
            // same single flag.
            BleScooterControl.get()
                .enableCarStatusNotification(bleDevice, carStatusNotificationCallback) { consumeTask() }
        } else {
            carStatusNotificationCallback?.onNotifyFailure(
                TaskException()
            )
        }
    }

    override fun disableScooterStatusNotification(bleDevice: BleDevice) {
        BleScooterControl.get().disableCarStatusNotification(bleDevice)
    }

    override fun enableBoxStatusNotification(
        bleDevice: BleDevice,
        carStatusNotificationCallback: CarStatusNotificationCallback?
    ) {
        if (generateTask()) {
            // Box notifications use the box controller's enableBoxStatusNotification, while
            // disabling below uses its disableCarStatusNotification.
            BleBoxControl.get()
                .enableBoxStatusNotification(bleDevice, carStatusNotificationCallback) { consumeTask() }
        } else {
            carStatusNotificationCallback?.onNotifyFailure(
                TaskException()
            )
        }
    }

    override fun disableBoxStatusNotification(bleDevice: BleDevice) {
        BleBoxControl.get().disableCarStatusNotification(bleDevice)
    }

    /**
     * rawCommand 为true 不组装指令 rawCommand 为false 会组装指令
     */
    override fun carCustomControl(
        bleDevice: BleDevice,
        command: String?,
        orderId: String?,
        rawCommand: Boolean,
        carControlCallback: CarControlCallback?
    ) {
        if (generateTask()) {
            // Passes -1 as the fixed second argument, the same value the single-command overloads
            // below pass, together with orderId and the rawCommand choice.
            BleBicycleControl.get().carCustomControl(
                bleDevice,
                -1,
                command,
                orderId,
                rawCommand,
                carControlCallback
            ) { consumeTask() }
        } else {
            carControlCallback?.onControlFailure(TaskException())
        }
    }

    override fun carBleCustomExternalControl(
        bleDevice: BleDevice,
        command: String?,
        orderId: String?,
        rawCommand: Boolean,
        carControlCallback: CarControlCallback?
    ) {
        if (generateTask()) {
            // Routed to the bicycle controller's external-control entry, with -1 as the fixed
            // second argument and the completion lambda freeing the flag.
            BleBicycleControl.get().carBleCustomExternalControl(
                bleDevice,
                -1,
                command,
                carControlCallback
            ) { consumeTask() }
        } else {
            carControlCallback?.onControlFailure(TaskException())
        }
    }


    override fun bicycleControl(bleDevice: BleDevice, command: Int, carControlCallback: CarControlCallback?) {
        if (generateTask()) {
            // The single-command overload sends -1 as commandParam, so it reaches the same
            // carControl as the two-int overload below.
            BleBicycleControl.get().carControl(bleDevice, command, -1, carControlCallback) { consumeTask() }
        } else {
            carControlCallback?.onControlFailure(TaskException())
        }
    }

    override fun bicycleControl(
        bleDevice: BleDevice,
        commandType: Int,
        commandParam: Int,
        carControlCallback: CarControlCallback?
    ) {
        if (generateTask()) {
            // Forwards both integers unchanged, so callers choose the parameter value that the
            // single-command form fixes at -1.
            BleBicycleControl.get()
                .carControl(bleDevice, commandType, commandParam, carControlCallback) { consumeTask() }
        } else {
            carControlCallback?.onControlFailure(TaskException())
        }
    }

    override fun bicycleCommandControl(
        bleDevice: BleDevice,
        commandType: Int,
        commandParam: Int,
        orderId: String,
        carControlCallback: CarControlCallback?
    ) {
        if (generateTask()) {
            // Adds an orderId to the type and parameter, and uses carCommandControl instead of
            // carControl.
            BleBicycleControl.get().carCommandControl(
                bleDevice,
                commandType,
                commandParam,
                orderId,
                carControlCallback
            ) { consumeTask() }
        } else {
            carControlCallback?.onControlFailure(TaskException())
        }
    }

    override fun bicycleControl(
        bleDevice: BleDevice,
        commandType: Int,
        commandParams: HashMap<String, Int>?,
        carControlCallback: CarControlCallback?
    ) {
        if (generateTask()) {
            // Passes a possibly null map of named integer parameters to the map-taking carControl
            // overload.
            BleBicycleControl.get()
                .carControl(bleDevice, commandType, commandParams, carControlCallback) { consumeTask() }
        } else {
            carControlCallback?.onControlFailure(TaskException())
        }
    }

    override fun bicycleScooterControl(
        bleDevice: BleDevice,
        command: Int,
        carControlCallback: CarControlCallback?
    ) {
        if (generateTask()) {
            // Combined controller, with -1 as the parameter, mirroring the single-command bicycle
            // overload.
            BleBicycleScooterControl.get().carControl(bleDevice, command, -1, carControlCallback) { consumeTask() }
        } else {
            carControlCallback?.onControlFailure(TaskException())
        }
    }

    override fun bicycleScooterControl(
        bleDevice: BleDevice,
        commandType: Int,
        commandParam: Int,
        carControlCallback: CarControlCallback?
    ) {
        if (generateTask()) {
            // Two-int variant for the combined controller; both values are forwarded unchanged.
            BleBicycleScooterControl.get()
                .carControl(bleDevice, commandType, commandParam, carControlCallback) { consumeTask() }
        } else {
            carControlCallback?.onControlFailure(TaskException())
        }
    }

    override fun scooterBicycleControl(
        bleDevice: BleDevice, command: Int, carControlCallback: CarControlCallback?
    ) {
        if (generateTask()) {
            // Calls scooterControl on the combined controller instead of carControl, and this call
            // takes no parameter argument.
            BleBicycleScooterControl.get().scooterControl(bleDevice, command, carControlCallback) { consumeTask() }
        } else {
            carControlCallback?.onControlFailure(TaskException())
        }
    }

    override fun bicycleScooterFirmwareUpdateOTA(
        bleDevice: BleDevice,
        firmwareFile: File?,
        command: Int,
        index: Int,
        scooterFirmwareUpdateCallback: ScooterFirmwareUpdateCallback?
    ) {
        if (generateTask()) {
            // Combined-unit firmware update; both command and index are passed through to
            // scooterFirmwareUpdate.
            BleBicycleScooterControl.get().scooterFirmwareUpdate(
                bleDevice,
                firmwareFile,
                command,
                index,
                scooterFirmwareUpdateCallback
            ) { consumeTask() }
        } else {
            // Update callbacks take a message string rather than an exception, so rejection
            // reports "task is going".
            scooterFirmwareUpdateCallback?.onError("task is going")
        }
    }

    override fun bicycleScooterCancelFirmwareUpdate() {
        // Only sets the controller's cancel flag and leaves taskFlag alone. The lock is freed
        // later, when the controller runs the completion lambda.
        BleBicycleScooterControl.get().isCancelFirmwareUpdate = true
    }


    override fun scooterControl(bleDevice: BleDevice, command: Int, carControlCallback: CarControlCallback?) {
        if (generateTask()) {
            // Scooter-only control with -1 as the fixed parameter argument, following the pattern
            // used by the bicycle and combined controllers.
            BleScooterControl.get().scooterControl(bleDevice, command, -1, carControlCallback) { consumeTask() }
        } else {
            carControlCallback?.onControlFailure(TaskException())
        }
    }


    override fun boxControl(bleDevice: BleDevice, command: Int, carControlCallback: CarControlCallback?) {
        if (generateTask()) {
            // Box control follows the same pattern, with -1 as the fixed parameter argument.
            BleBoxControl.get().boxControl(bleDevice, command, -1, carControlCallback) { consumeTask() }
        } else {
            carControlCallback?.onControlFailure(TaskException())
        }
    }

    override fun scooterFirmwareUpdateOTA(
        bleDevice: BleDevice,
        firmwareFile: File?,
        command: Int,
        scooterFirmwareUpdateCallback: ScooterFirmwareUpdateCallback?
    ) {
        if (generateTask()) {
            // Scooter-only OTA; command is forwarded, and the flag is held for the whole update.
            BleScooterControl.get().scooterFirmwareUpdateOTA(
                bleDevice,
                firmwareFile,
                command,
                scooterFirmwareUpdateCallback
            ) { consumeTask() }
        } else {
            // Logs the rejected command under a fixed tag before notifying the callback.
            Log.d("scooterRain", "task is going - scooterFirmwareUpdateOTA :$command")
            scooterFirmwareUpdateCallback?.onError("task is going")
        }
    }

    override fun scooterCancelFirmwareUpdate() {
        // Cancels only the scooter-only controller's update. The combined controller has its own
        // flag, set by bicycleScooterCancelFirmwareUpdate.
        BleScooterControl.get().isCancelFirmwareUpdate = true
    }





    override fun bicycleFirmwareUpdateRx(
        bleDevice: BleDevice,
        firmwareFile: File?,
        bicycleFirmwareUpdateCallback: BicycleFirmwareUpdateCallback?
    ) {
        if (generateTask()) {
            // Bicycle firmware update through the controller's Rx path, holding the flag until
            // completion.
            BleBicycleControl.get().bicycleFirmwareUpdateRx(
                bleDevice,
                firmwareFile,
                bicycleFirmwareUpdateCallback
            ) { consumeTask() }
        } else {
            bicycleFirmwareUpdateCallback?.onError("task is going")
        }
    }

    override fun bicycleFirmwareUpdateOTA(
        bleDevice: BleDevice,
        firmwareFile: File?,
        bicycleFirmwareUpdateCallback: BicycleFirmwareUpdateCallback?
    ) {
        if (generateTask()) {
            // Bicycle OTA without a type argument; rejection uses the single-argument onError.
            BleBicycleControl.get().bicycleFirmwareUpdateOTA(
                bleDevice,
                firmwareFile,
                bicycleFirmwareUpdateCallback
            ) { consumeTask() }
        } else {
            bicycleFirmwareUpdateCallback?.onError("task is going")
        }
    }

    override fun bicycleFirmwareUpdateOTA_64(
        bleDevice: BleDevice,
        firmwareFile: File?,
        type: String?,
        bicycleFirmwareUpdateCallback: BicycleFirmwareUpdate64Callback?
    ) {
        if (generateTask()) {
            // The 64 variant forwards type, and its callback's onError takes a second argument,
            // given here as "APP" on rejection.
            BleBicycleControl.get().bicycleFirmwareUpdateOTA_64(
                bleDevice,
                firmwareFile,
                type,
                bicycleFirmwareUpdateCallback
            ) { consumeTask() }
        } else {
            bicycleFirmwareUpdateCallback?.onError("task is going", "APP")
        }
    }

    override fun bicycleFirmwareUpdateOTA_128(
        bleDevice: BleDevice,
        firmwareFile: File?,
        type: String?,
        bicycleFirmwareUpdateCallback: BicycleFirmwareUpdate128Callback?
    ) {
        if (generateTask()) {
            // The 128 variant has the same shape as the 64 one, with its own callback type.
            BleBicycleControl.get().bicycleFirmwareUpdateOTA_128(
                bleDevice,
                firmwareFile,
                type,
                bicycleFirmwareUpdateCallback
            ) { consumeTask() }
        } else {
            bicycleFirmwareUpdateCallback?.onError("task is going", "APP")
        }
    }

    override fun bicycleFirmwareAlipayUpdateOTA(
        bleDevice: BleDevice,
        firmwareFile: File?,
        type: String?,
        bicycleFirmwareUpdateCallback: BicycleFirmwareUpdate128Callback?
    ) {
        if (generateTask()) {
            // Uses the 128 callback type and forwards type, but goes to a separate controller
            // method.
            BleBicycleControl.get().bicycleFirmwareAlipayUpdateOTA(
                bleDevice,
                firmwareFile,
                type,
                bicycleFirmwareUpdateCallback
            ) { consumeTask() }
        } else {
            bicycleFirmwareUpdateCallback?.onError("task is going", "APP")
        }
    }

    override fun bicycleBleModuleUpdateOTA(
        bleDevice: BleDevice,
        firmwareFile: File?,
        bicycleFirmwareUpdateCallback: BicycleFirmwareUpdateCallback?
    ) {
        if (generateTask()) {
            // BLE module update on the bicycle controller, holding the flag until the completion
            // lambda runs.
            BleBicycleControl.get().bicycleBleModuleUpdateOTA(
                bleDevice,
                firmwareFile,
                bicycleFirmwareUpdateCallback
            ) { consumeTask() }
        } else {
            bicycleFirmwareUpdateCallback?.onError("task is going")
        }
    }


    override fun setBondType(bondType: String?) {
        // Bond type is written to both the controller and the command manager so that both see the
        // same value.
        BleBicycleControl.get().setBondType(bondType)
        BleBicycleCommandManager.getInstance().setBikeBondType(bondType)
    }

    override fun setAppType(appType: String?) {
        // Also called from init, which gives both holders the app type passed in there.
        BleBicycleControl.get().setAppType(appType)
        BleBicycleCommandManager.getInstance().setAppType(appType)
    }

    override fun getBondType(): String {
        // Both getters read only from BleBicycleControl, not from the command manager.
        return BleBicycleControl.get().bondType
    }

    override fun getAppType(): String {
        return BleBicycleControl.get().appType
    }

    override fun setIncreaseControlByte(byteNum: Int) {
        // Forwards byteNum unchanged to the command manager.
        BleBicycleCommandManager.getInstance().increaseControlByte(byteNum)
    }

    companion object {

        /**
         * The custom getter creates the manager on first read, so the backing field is never null
         * once read.
         */
        private var instance: BleControlManager? = null
            get() {
                if (field == null) {
                    field = BleControlManager()
                }
                return field
            }

        @Synchronized
        fun get(): BleControlManager {
            return instance!!
        }


    }
}
