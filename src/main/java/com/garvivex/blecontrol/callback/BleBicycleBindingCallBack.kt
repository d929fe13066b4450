/*
 * Bicycle binding listener that reports start, scanning, whether a BleDevice was found, and
 * connect and pair stages, each with a success flag.
 */
package com.garvivex.blecontrol.callback

import com.garvivex.blecontrol.data.BleDevice

interface BleBicycleBindingCallBack {
    fun start()
    fun startScan()
    fun fondDevice(bleDevice: BleDevice)
    fun noFondDevice()
    fun startBleConnect()
    fun bleConnectResult(isSuccess: Boolean)
    fun startPair()
    fun pairResult(isSuccess: Boolean)
}
