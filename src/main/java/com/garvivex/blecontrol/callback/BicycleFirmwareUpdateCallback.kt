/*
 * Progress listener that reports start, index out of total, finish, and an error message.
 */
package com.garvivex.blecontrol.callback

interface BicycleFirmwareUpdateCallback {

    fun onStart()

    fun onUpdate(index: Int, total: Int)

    fun onFinish()

    fun onError(errorMsg: String)

}
