/*
 * Feeds a prepared list of update strings to the bike one entry at a time, writing the entry whose
 * index each notification asks for. An index past the end of the list finishes the update. Both
 * the finish and an error end the task and stop notifications on one fixed service and
 * characteristic pair.
 */
package com.garvivex.blecontrol.control

import com.garvivex.blecontrol.BleManager
import com.garvivex.blecontrol.callback.BicycleFirmwareNotifyCallBack
import com.garvivex.blecontrol.callback.BicycleFirmwareUpdateCallback
import com.garvivex.blecontrol.callback.BleTaskCallBack
import com.garvivex.blecontrol.data.BleDevice

class BicycleFirmwareRxCallback(
    private val listData: MutableList<String>,
    private val callback: BicycleFirmwareUpdateCallback?,
    private val control: BleBicycleScooterControl,
    private val bleDevice: BleDevice,
    private val bleTaskCallBack: BleTaskCallBack?,
) : BicycleFirmwareNotifyCallBack(){

    override fun onNextData(index: Int) {
        // With 5 entries, indexes 0 to 4 are written and reported as progress out of 5. Index 5 or
        // higher finishes.
        if (index < listData.size){
            callback?.onUpdate(index, listData.size)
            control.writeBicycleUpdate(bleDevice, listData[index])
        } else {
            callback?.let {
                (it.onFinish())
                cancelDelayedMessage()
            }
            // Here the caller is told before the task ends, the reverse of the OTA update
            // callbacks.
            bleTaskCallBack?.consumeTaskEnd()
            BleManager.getInstance().stopNotify(
                bleDevice,
                "616c6970-6179-626f-7869-62656f706f6c",
                "616c6972-6179-626f-7869-62656f706f6c"
            )
        }
    }

    override fun onError(error: String) {
        callback?.let {
            (it.onError(error))
            cancelDelayedMessage()
        }
        bleTaskCallBack?.consumeTaskEnd()
        BleManager.getInstance().stopNotify(
            bleDevice,
            "616c6970-6179-626f-7869-62656f706f6c",
            "616c6972-6179-626f-7869-62656f706f6c"
        )
    }

}
