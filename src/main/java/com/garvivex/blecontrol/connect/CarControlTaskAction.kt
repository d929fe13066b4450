/*
 * Wraps a whole-vehicle status query as a task function: invoking it sends a car-control request
 * for bleDevice and routes the outcome to the supplied success or failure callbacks.
 */
package com.garvivex.blecontrol.connect

import com.garvivex.blecontrol.control.BleBicycleControl
import com.garvivex.blecontrol.data.BleDevice
import com.garvivex.blecontrol.exception.BleException

/**
 * 蓝牙连接任务：查询整车状态
 */
internal class CarControlTaskAction(val bleDevice: BleDevice) : (() -> Unit, (BleException) -> Unit) -> Unit {
    override fun invoke(onSuccess: () -> Unit, onFailure: (BleException) -> Unit) {
        BleBicycleControl.get().carControl(
            bleDevice,
            -1,
            0x34,
            CarControlTaskCallback(onSuccess, onFailure),
            { })
    }
}
