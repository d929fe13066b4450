/*
 * Passes a read characteristic value to a device-information listener as a string, appending each
 * byte as one character with no charset decoding. The task ends before the listener is told, on
 * success and failure alike, and a null callback is skipped.
 */
package com.garvivex.blecontrol.control

import com.garvivex.blecontrol.callback.BleReadCallback
import com.garvivex.blecontrol.callback.BleTaskCallBack
import com.garvivex.blecontrol.callback.CarReadDeviceInformationCallback
import com.garvivex.blecontrol.exception.BleException

internal class ReadManufacturerNameCallback(
    private val bleTaskCallBack: BleTaskCallBack?,
    private val carReadDeviceInformationCallback: CarReadDeviceInformationCallback?
) : BleReadCallback() {

    override fun onReadSuccess(data: ByteArray) {
        val value = StringBuilder()
        for (b in data) {
            val c = b.toChar()
            value.append(c)
        }

        // A zero-length read still ends the task and reports an empty string.
        bleTaskCallBack?.consumeTaskEnd()
        carReadDeviceInformationCallback?.onReadSuccess(value.toString())
    }

    override fun onReadFailure(exception: BleException) {
        bleTaskCallBack?.consumeTaskEnd()
        carReadDeviceInformationCallback?.onReadFailure(exception)
    }

}
