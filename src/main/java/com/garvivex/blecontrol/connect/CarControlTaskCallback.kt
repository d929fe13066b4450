/*
 * Adapts a car-control result into plain task callbacks. On success it logs the command code and
 * runs onSuccess; on failure it logs the error description and passes the same exception object to
 * onFailure.
 */
package com.garvivex.blecontrol.connect

import android.util.Log
import com.garvivex.blecontrol.callback.CarControlCallback
import com.garvivex.blecontrol.data.BleDevice
import com.garvivex.blecontrol.exception.BleException

/**
 * 蓝牙连接任务：查询整车状态
 */
class CarControlTaskCallback(val onSuccess: () -> Unit, val onFailure: (BleException) -> Unit) :
    CarControlCallback {

    /**
     *  操作成功回调
     */
    override fun onControlSuccess(bleDevice: BleDevice, command: Int) {
        Log.d("车辆状态", "整车状态查询成功：$command")
        onSuccess()
    }

    /**
     * 操作失败回调
     */
    override fun onControlFailure(error: BleException) {
        Log.d("车辆状态", "整车状态查询失败：${error.description}")
        onFailure(error)
    }
}
