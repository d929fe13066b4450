/*
 * Scooter update listener with the same four abstract members as the plain bicycle one.
 */
package com.garvivex.blecontrol.callback

interface ScooterFirmwareUpdateCallback {
    fun onStart()
    fun onUpdate(index: Int, total: Int)
    fun onFinish()
    fun onError(errorMsg: String)
}
