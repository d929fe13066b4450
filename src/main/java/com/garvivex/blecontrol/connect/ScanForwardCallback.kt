/*
 * Passes every scan event unchanged to the wrapped BleScanCallback and writes debug log lines for
 * start, scanning and finish.
 */
package com.garvivex.blecontrol.connect

import com.garvivex.blecontrol.callback.BleScanCallback
import com.garvivex.blecontrol.data.BleDevice
import com.garvivex.blecontrol.utils.BleLog

/**
 * 类描述：扫描车辆回调
 */
 class ScanForwardCallback(private val callback: BleScanCallback) : BleScanCallback() {

    override fun onScanStarted(success: Boolean) {
        BleLog.d("zhoujiaming    开始扫描------------->")
        callback?.onScanStarted(success)
    }

    override fun onLeScan(bleDevice: BleDevice) {
        // The base implementation runs before the wrapped callback sees the device.
        super.onLeScan(bleDevice)
        callback?.onLeScan(bleDevice)
    }

    override fun onScanning(bleDevice: BleDevice) {
        BleLog.d("zhoujiaming    扫描中------------->")
        callback?.onScanning(bleDevice)
    }

    override fun onScanFinished(scanResultList: List<BleDevice>) {
        // Here the wrapped callback runs before the log line, the reverse of onScanStarted and
        // onScanning.
        callback?.onScanFinished(scanResultList)
        BleLog.d("zhoujiaming    结束扫描------------->")
    }
}
