/*
 * Completes a pairing write. Success only logs and ends the task through consumeTaskEnd. Failure
 * logs, ends the task and then passes the exception to onParingFailure, so the pairing listener
 * hears only about failures.
 */
package com.garvivex.blecontrol.control

import com.garvivex.blecontrol.callback.BleTaskCallBack
import com.garvivex.blecontrol.callback.BleWriteCallback
import com.garvivex.blecontrol.callback.CarParingCallback
import com.garvivex.blecontrol.exception.BleException
import com.garvivex.blecontrol.utils.BleLog

class ToPairWriteCallback internal constructor(
    private val bleTaskCallBack: BleTaskCallBack?,
    private val paringCallback: CarParingCallback?,
) : BleWriteCallback() {
    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {

        BleLog.d("写成功")

        bleTaskCallBack?.consumeTaskEnd()

    }

    override fun onWriteFailure(exception: BleException) {
        BleLog.d("写失败:$exception")
        bleTaskCallBack?.consumeTaskEnd()
        paringCallback?.onParingFailure(exception)

    }
}
