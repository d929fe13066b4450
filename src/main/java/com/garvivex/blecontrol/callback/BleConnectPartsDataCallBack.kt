/*
 * Single-method listener for BleNotifyEntity notifications marked as parts data.
 */
package com.garvivex.blecontrol.callback

import com.garvivex.blecontrol.entity.BleNotifyEntity

interface BleConnectPartsDataCallBack {
    fun onPartsNotifyDataCallBack(data: BleNotifyEntity)
}
