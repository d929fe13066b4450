/*
 * Listener for connection state only, with a nullable device and Int state and disconnect type.
 */
package com.garvivex.blecontrol.callback

import com.garvivex.blecontrol.data.BleDevice

interface BleConnectNormalCallBack {
    fun onConnectStateChange(bleDevice: BleDevice?, state: Int, disconnectType: Int)
}
