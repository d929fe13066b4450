/*
 * Wraps reading the hardware revision string as a task. Invoking it starts the read for bleDevice,
 * and HardwareRevisionTaskCallback stores a non-empty value or reports failure.
 */
package com.garvivex.blecontrol.connect

import com.garvivex.blecontrol.control.BleBicycleControl
import com.garvivex.blecontrol.data.BleDevice
import com.garvivex.blecontrol.exception.BleException

/**
 * 蓝牙连接任务：读取硬件版本
 */
internal class HardwareRevisionTaskAction(val bleDevice: BleDevice) : (() -> Unit, (BleException) -> Unit) -> Unit {
    override fun invoke(onSuccess: () -> Unit, onFailure: (BleException) -> Unit) {
        BleBicycleControl.get().toReadHardwareRevisionString(
            bleDevice,
            HardwareRevisionTaskCallback(bleDevice, onSuccess, onFailure),
            { }
        )
    }

}
