/*
 * First pairing step: a successful handshake read becomes a notification subscription on a sibling
 * characteristic of the same service, with the read bytes handed to ToPairNotifyCallback for
 * building the pairing data. A failed read ends the task and is reported as a pairing failure.
 */
package com.garvivex.blecontrol.control

import com.garvivex.blecontrol.BleManager
import com.garvivex.blecontrol.callback.BleReadCallback
import com.garvivex.blecontrol.callback.BleTaskCallBack
import com.garvivex.blecontrol.callback.CarParingCallback
import com.garvivex.blecontrol.data.BleDevice
import com.garvivex.blecontrol.exception.BleException
import com.garvivex.blecontrol.utils.BleLog
import com.garvivex.blecontrol.utils.HexUtil

internal class ToPairReadCallback(
    private val bleDevice: BleDevice,
    private val token: String?,
    private val control: BleBicycleScooterControl,
    private val isPairedAndConnected: Boolean,
    private val bleTaskCallBack: BleTaskCallBack?,
    private val paringCallback: CarParingCallback?
) : BleReadCallback() {

    override fun onReadSuccess(data: ByteArray) {
        BleLog.d("握手：读取成功-" + HexUtil.encodeHexStr(data))
        // The task stays open on success; ToPairNotifyCallback ends it when notification setup
        // fails or a value arrives.
        BleManager.getInstance().notify(
            bleDevice,
            "e7810b92-73ae-499d-8c15-faa9aef0c3f2",
            "bef8e7e1-9c21-4c9e-b632-bd58c1009f9f",
            ToPairNotifyCallback(
                token,
                control,
                bleDevice,
                data,
                isPairedAndConnected,
                bleTaskCallBack,
                paringCallback
            )
        )

    }

    override fun onReadFailure(exception: BleException) {
        BleLog.d("onReadFailure:$exception")
        bleTaskCallBack?.consumeTaskEnd()
        paringCallback?.onParingFailure(exception)
    }
}
