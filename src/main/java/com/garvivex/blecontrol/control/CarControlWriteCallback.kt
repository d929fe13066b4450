/*
 * Reports the result of one control write to the caller, tagged with bleDevice and commandType,
 * and ends the current task after either a success or a failure.
 */
package com.garvivex.blecontrol.control

import com.garvivex.blecontrol.callback.BleTaskCallBack
import com.garvivex.blecontrol.callback.BleWriteCallback
import com.garvivex.blecontrol.callback.CarControlCallback
import com.garvivex.blecontrol.data.BleDevice
import com.garvivex.blecontrol.exception.BleException
import com.garvivex.blecontrol.utils.BleLog

class CarControlWriteCallback(
    private val carControlCallback: CarControlCallback?,
    private val bleDevice: BleDevice,
    private val commandType: Int,
    private val bleTaskCallBack: BleTaskCallBack?,
) : BleWriteCallback() {
    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
        BleLog.d("写成功")
        carControlCallback?.onControlSuccess(bleDevice, commandType)
        // Runs after the caller's callback, whether or not carControlCallback is null.
        bleTaskCallBack?.consumeTaskEnd()
    }

    override fun onWriteFailure(exception: BleException) {
        BleLog.d("写失败:$exception")
        carControlCallback?.onControlFailure(exception)
        bleTaskCallBack?.consumeTaskEnd()
    }
}
