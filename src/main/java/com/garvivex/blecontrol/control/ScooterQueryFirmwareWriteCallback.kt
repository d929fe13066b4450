/*
 * Turns the result of a scooter firmware query write into a single onFinish call. Success and
 * failure look the same to the listener, and the exception and the written bytes are dropped.
 */
package com.garvivex.blecontrol.control

import com.garvivex.blecontrol.callback.BleWriteCallback
import com.garvivex.blecontrol.callback.ScooterFirmwareUpdateCallback
import com.garvivex.blecontrol.exception.BleException

class ScooterQueryFirmwareWriteCallback internal constructor(private val scooterFirmwareUpdateCallback: ScooterFirmwareUpdateCallback?) :
    BleWriteCallback() {
    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
        scooterFirmwareUpdateCallback?.onFinish()
    }


    override fun onWriteFailure(exception: BleException) {
        scooterFirmwareUpdateCallback?.onFinish()
    }
}
