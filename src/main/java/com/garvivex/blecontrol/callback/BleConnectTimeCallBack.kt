/*
 * Countdown listener that receives a time value as an Int.
 */
package com.garvivex.blecontrol.callback

interface BleConnectTimeCallBack {
    fun onCountDown(time: Int)
}
