/*
 * Wraps enabling vehicle-side notifications as a task. Invoking it asks the control manager to
 * enable car status notification, and hands over a callback that feeds incoming data into the
 * connection's handler and reports whether enabling worked.
 */
package com.garvivex.blecontrol.connect

import com.garvivex.blecontrol.control.BleControlManager
import com.garvivex.blecontrol.data.BleDevice
import com.garvivex.blecontrol.exception.BleException

/**
 * 蓝牙连接任务：启用整车端通知
 */
internal class CarStatusNotificationTaskAction(val bleDevice: BleDevice, val connect: BleBicycleConnect, val onResult: (isSuccess: Boolean) -> Unit) :
    (() -> Unit, (BleException) -> Unit) -> Unit {

    override fun invoke(onSuccess: () -> Unit, onFailure: (BleException) -> Unit) {
        BleControlManager.get().enableCarStatusNotification(bleDevice, CarStatusNotificationTaskCallback(connect, onSuccess, onResult, onFailure, bleDevice))
    }
}
