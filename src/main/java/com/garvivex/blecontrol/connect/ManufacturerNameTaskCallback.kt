/*
 * Turns a device-information read into task callbacks for the manufacturer name. On success the
 * value, even an empty one, is stored on bleDevice.manufacturerName before onSuccess runs.
 * Failures forward the original exception unchanged.
 */
package com.garvivex.blecontrol.connect

import android.util.Log
import com.garvivex.blecontrol.callback.CarReadDeviceInformationCallback
import com.garvivex.blecontrol.data.BleDevice
import com.garvivex.blecontrol.exception.BleException

/**
 * 蓝牙读取任务：读取制造商名称
 */
class ManufacturerNameTaskCallback(val bleDevice: BleDevice, val onSuccess: () -> Unit, val onFailure: (BleException) -> Unit) :
    CarReadDeviceInformationCallback {

    /**
     * 读取成功
     */
    override fun onReadSuccess(value: String) {
        Log.d("车辆状态", "读取制造商名称：$value")
        bleDevice.manufacturerName = value
        onSuccess.invoke()
    }

    /**
     * 读取失败
     */
    override fun onReadFailure(error: BleException) {
        Log.d("车辆状态", "读取制造商名称：${error.description}")
        onFailure.invoke(error)
    }
}
