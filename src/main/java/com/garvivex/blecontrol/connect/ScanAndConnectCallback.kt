/*
 * Scans for one vehicle by MAC and hands it to BleBicycleConnect.connectBle with the stored
 * factory, forced and extended parameters. The target MAC is copied into mScanMac only when a scan
 * starts, and isScanFinish makes onScanFinished act once per scan. If the scan found nothing, an
 * already connected device with that address is used instead. Failing that, the countdown stops
 * and state 0 with code 4 is reported.
 */
package com.garvivex.blecontrol.connect

import com.garvivex.blecontrol.BleManager
import com.garvivex.blecontrol.callback.BleScanCallback
import com.garvivex.blecontrol.data.BleDevice
import com.garvivex.blecontrol.entity.ExtendedParamsEntity
import com.garvivex.blecontrol.utils.BleLog

/**
 * 类描述：扫描车辆回调
 */
 class ScanAndConnectCallback(private val mac:String, private val bicycleConnect: BleBicycleConnect,private val factory : Boolean ,private val forcedExecute: List<String>?, private val entity: ExtendedParamsEntity?) : BleScanCallback() {

    private var isScanFinish: Boolean = false
    private var mScanBleDevice:BleDevice? = null
    /**
     * Null outside a started scan, so onScanning matches nothing before onScanStarted succeeds.
     */
    private var mScanMac:String? = null

    override fun onScanStarted(success: Boolean) {
        if(success){
            isScanFinish = false
            mScanBleDevice = null
            this.mScanMac = this.mac
            BleLog.d("开始扫描------------->")
        }
    }

    override fun onLeScan(bleDevice: BleDevice) {
        super.onLeScan(bleDevice)
    }

    override fun onScanning(bleDevice: BleDevice) {
        if(bleDevice.mac==mScanMac) {
            mScanBleDevice = bleDevice
            BleManager.getInstance().cancelScan()
            BleLog.d("搜索发现设备------------->")
        }
    }
    override fun onScanFinished(scanResultList: List<BleDevice>) {
        BleLog.d("结束扫描------------->")
        if(isScanFinish)
        {
            return
        }
        isScanFinish = true
        mScanBleDevice?.let { bicycleConnect.connectBle(it,factory,forcedExecute,entity) }?:run {
            // The fallback only runs while this MAC is still the latest connection target.
            if(BleConnectConstant.BLE_CONNECT_LATELY_MAC == mScanMac)
            {
               val bleDevices =  bicycleConnect.getConnectedDevices()
                for (device in bleDevices) {
                  if(device.address == mScanMac)
                  {
                      val bleDevice = BleDevice(device)
                      bicycleConnect.connectBle(bleDevice,factory,forcedExecute,entity)
                      // Returns from onScanFinished itself because run is inline, skipping the
                      // resets below.
                      return
                  }
                }

               BleConnectTimer.get().stopCountDown()
               bicycleConnect.changBikeBleConnectState(null, 0, 4)
               BleLog.d("没有发现蓝牙车辆 ------------->")
            }
        }
        mScanBleDevice = null
        mScanMac = null
    }
}
