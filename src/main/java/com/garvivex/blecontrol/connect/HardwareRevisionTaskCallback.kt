/*
 * Turns a device-information read into task callbacks for the hardware revision, and treats an
 * empty result as a failure. A non-empty value is stored on bleDevice.hardwareRevision and then
 * onSuccess runs. An empty value leaves hardwareRevision untouched and sends a new TaskException
 * to onFailure.
 */
package com.garvivex.blecontrol.connect

import android.text.TextUtils
import android.util.Log
import com.garvivex.blecontrol.callback.CarReadDeviceInformationCallback
import com.garvivex.blecontrol.data.BleDevice
import com.garvivex.blecontrol.exception.BleException
import com.garvivex.blecontrol.exception.TaskException

/**
 * 蓝牙读取任务：读取硬件版本
 */
class HardwareRevisionTaskCallback(val bleDevice: BleDevice, val onSuccess: () -> Unit, val onFailure: (BleException) -> Unit) :
    CarReadDeviceInformationCallback {

    /**
     * 读取成功
     */
    override fun onReadSuccess(value: String) {
        if (!TextUtils.isEmpty(value)) {
            Log.d("车辆状态", "硬件版本号读取成功：$value")
            bleDevice.hardwareRevision = value
            onSuccess.invoke()
        } else {
            Log.d("车辆状态", "硬件版本号读取失败：$value")
            // The read itself completed, so there is no stack error to forward, and a new
            // TaskException is created instead.
            onFailure.invoke(TaskException())
        }
    }

    /**
     * 读取失败
     */
    override fun onReadFailure(error: BleException) {
        Log.d("车辆状态", "硬件版本号读取失败：${error.description}")
        onFailure.invoke(error)
    }
}
