/*
 * Connection listener that combines two notification streams, internal and external, with
 * connection state changes. The device may be null, and state and disconnectType are plain Ints.
 */
package com.garvivex.blecontrol.callback

import com.garvivex.blecontrol.data.BleDevice
import com.garvivex.blecontrol.entity.BleNotifyEntity

interface BleConnectDataCallBack {
    fun onNotifyDataCallBack(data: BleNotifyEntity)
    fun onExternalNotifyDataCallBack(data: BleNotifyEntity)
    fun onConnectStateChange(bleDevice: BleDevice?, state: Int, disconnectType: Int)
}
