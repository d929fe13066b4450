/*
 * Wraps reading the firmware revision string as a task. Invoking it starts the read for bleDevice,
 * and FirmwareRevisionTaskCallback stores the value and signals success or failure.
 */
package com.garvivex.blecontrol.connect

import com.garvivex.blecontrol.control.BleBicycleControl
import com.garvivex.blecontrol.data.BleDevice
import com.garvivex.blecontrol.exception.BleException

/**
 * 蓝牙连接任务：读取固件版本
 */
internal class FirmwareRevisionTaskAction(val bleDevice: BleDevice) : (() -> Unit, (BleException) -> Unit) -> Unit {
    override fun invoke(onSuccess: () -> Unit, onFailure: (BleException) -> Unit) {
        BleBicycleControl.get().toReadFirmwareRevisionString(
            bleDevice,
            FirmwareRevisionTaskCallback(bleDevice, onSuccess, onFailure),
            { }
        )
    }

}
