/*
 * Wraps reading the manufacturer name string as a task. Invoking it starts the read for bleDevice,
 * and ManufacturerNameTaskCallback stores the value and signals success or failure.
 */
package com.garvivex.blecontrol.connect

import com.garvivex.blecontrol.control.BleBicycleControl
import com.garvivex.blecontrol.data.BleDevice
import com.garvivex.blecontrol.exception.BleException

/**
 * 蓝牙连接任务：读取制造商名称
 */
internal class ManufacturerNameTaskAction(val bleDevice: BleDevice) : (() -> Unit, (BleException) -> Unit) -> Unit {
    override fun invoke(onSuccess: () -> Unit, onFailure: (BleException) -> Unit) {
        BleBicycleControl.get().toReadManufacturerNameString(
            bleDevice,
            ManufacturerNameTaskCallback(bleDevice, onSuccess, onFailure),
            { }
        )
    }
}
