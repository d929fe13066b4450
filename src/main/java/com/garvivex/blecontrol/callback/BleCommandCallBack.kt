/*
 * Single-method listener that hands each BleNotifyEntity notification to the implementer.
 */
package com.garvivex.blecontrol.callback

import com.garvivex.blecontrol.entity.BleNotifyEntity

interface BleCommandCallBack {
    fun onNotifyDataCallBack(data: BleNotifyEntity)
}
