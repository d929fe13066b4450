/*
 * Turns a device-information read into task callbacks for the firmware revision. On success the
 * value is stored on bleDevice.firmwareRevision before onSuccess runs, so later steps can read it.
 * Failures forward the original exception unchanged.
 */
package com.garvivex.blecontrol.connect

import android.util.Log
import com.garvivex.blecontrol.callback.CarReadDeviceInformationCallback
import com.garvivex.blecontrol.data.BleDevice
import com.garvivex.blecontrol.exception.BleException

/**
 * 蓝牙读取任务：读取固件版本
 */

class FirmwareRevisionTaskCallback(val bleDevice: BleDevice, val onSuccess: () -> Unit, val onFailure: (BleException) -> Unit) :
    CarReadDeviceInformationCallback {

    /**
     * 读取成功
     */
    override fun onReadSuccess(value: String) {
        Log.d("车辆状态", "读取固件版本：$value")
        // Any string is accepted here, including an empty one.
        bleDevice.firmwareRevision = value
        onSuccess.invoke()
    }

    /**
     * 读取失败
     */
    override fun onReadFailure(error: BleException) {
        Log.d("车辆状态", "读取固件版本：${error.description}")
        onFailure.invoke(error)
    }
}
