/*
 * Scan listener that gets a BleDevice list during scanning and again when the scan finishes.
 */
package com.garvivex.blecontrol.callback

import com.garvivex.blecontrol.data.BleDevice

interface BleBicycleBindingScanCallback {
    fun onStart()
    fun onScanning(data: ArrayList<BleDevice>)
    fun onScanFinish(data: ArrayList<BleDevice>)
}
