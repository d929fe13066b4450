/*
 * Handles the write of the pairing handshake random bytes. Either way the task is ended through
 * consumeTaskEnd, but only a failure reaches the pairing callback, through onParingFailure after
 * the task ends.
 */
package com.garvivex.blecontrol.control

import com.garvivex.blecontrol.callback.BleTaskCallBack
import com.garvivex.blecontrol.callback.BleWriteCallback
import com.garvivex.blecontrol.callback.CarParingCallback
import com.garvivex.blecontrol.exception.BleException
import com.garvivex.blecontrol.utils.BleLog
import com.garvivex.blecontrol.utils.HexUtil

class ToPairRandomWriteCallback internal constructor(
    private val hsDataReq: ByteArray,
    private val bleTaskCallBack: BleTaskCallBack?,
    private val paringCallback: CarParingCallback?,
) : BleWriteCallback() {
    /**
     * The log shows hsDataReq, the bytes given at construction, not justWrite. Success does not
     * notify the pairing callback.
     */
    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
        BleLog.d("握手：随机数写成功" + HexUtil.encodeHexStr(hsDataReq))

        bleTaskCallBack?.consumeTaskEnd()


    }

    override fun onWriteFailure(exception: BleException) {
        BleLog.d("握手：随机数写失败$exception")

        bleTaskCallBack?.consumeTaskEnd()
        paringCallback?.onParingFailure(exception)

    }
}
