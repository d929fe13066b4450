/*
 * Handles the result of a scooter control write. On either outcome the bleTaskCallBack lambda runs
 * first. Then CarControlCallback is told of success, with the device and the commandType given at
 * construction, or of failure, with the exception.
 */
package com.garvivex.blecontrol.control

import com.garvivex.blecontrol.callback.BleWriteCallback
import com.garvivex.blecontrol.callback.CarControlCallback
import com.garvivex.blecontrol.data.BleDevice
import com.garvivex.blecontrol.exception.BleException

class ScooterControlWriteCallback internal constructor(
    private val bleTaskCallBack: () -> Unit,
    private val carControlCallback: CarControlCallback?,
    private val bleDevice: BleDevice,
    private val commandType: Int
) : BleWriteCallback() {
    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
        bleTaskCallBack.invoke()
        carControlCallback?.onControlSuccess(bleDevice, commandType)
    }


    /**
     * The failure report carries no device or command type.
     */
    override fun onWriteFailure(exception: BleException) {
        bleTaskCallBack.invoke()
        carControlCallback?.onControlFailure(
            exception
        )
    }
}
