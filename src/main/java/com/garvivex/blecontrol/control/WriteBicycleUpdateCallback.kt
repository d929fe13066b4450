/*
 * Both handlers are empty: write progress and errors are dropped, and no task is ended.
 */
package com.garvivex.blecontrol.control

import com.garvivex.blecontrol.callback.BleWriteCallback
import com.garvivex.blecontrol.exception.BleException

internal class WriteBicycleUpdateCallback : BleWriteCallback() {

    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
    }

    override fun onWriteFailure(exception: BleException) {
    }

}
