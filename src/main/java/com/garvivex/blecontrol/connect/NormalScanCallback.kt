/*
 * Scans for one vehicle by MAC address and, once the scan ends, connects to it over GATT, passing
 * each stage to the supplied BleConnectNormalCallBack through onConnectStateChange. onScanStarted
 * resets the per-scan state. onScanning stores the matching device and cancels the scan.
 * onScanFinished then either starts the connection or reports that nothing was found. The
 * isScanFinish flag makes onScanFinished act once per scan, so a repeated finish call in the same
 * scan does nothing. Connection events for other MAC addresses are ignored.
 */
package com.garvivex.blecontrol.connect

import android.bluetooth.BluetoothGatt
import com.garvivex.blecontrol.BleManager
import com.garvivex.blecontrol.callback.BleConnectNormalCallBack
import com.garvivex.blecontrol.callback.BleGattCallback
import com.garvivex.blecontrol.callback.BleScanCallback
import com.garvivex.blecontrol.data.BleDevice
import com.garvivex.blecontrol.exception.BleException
import com.garvivex.blecontrol.utils.BleLog

/**
 * 类描述：扫描车辆回调
 */
 class NormalScanCallback(private val mac:String,private val callback: BleConnectNormalCallBack) : BleScanCallback() {

    /**
     * Set on the first onScanFinished and cleared only by a successful onScanStarted, so later
     * finish calls return early.
     */
    private var isScanFinish: Boolean = false
    /**
     * Device found during the current scan; null until a match, and cleared again at the end of
     * onScanFinished.
     */
    internal var mScanBleDevice:BleDevice? = null

    override fun onScanStarted(success: Boolean) {
        // A failed start leaves the previous flag and device in place.
        if(success){
            isScanFinish = false
            mScanBleDevice = null
            BleLog.d("开始扫描------------->")
        }
    }

    override fun onLeScan(bleDevice: BleDevice) {
        super.onLeScan(bleDevice)
    }

    override fun onScanning(bleDevice: BleDevice) {
        BleLog.d("发现设备Name:------------->"+bleDevice.name+"  "+bleDevice.scanRecord+"  "+bleDevice.mac+"    "+mac)
        // Exact string comparison, so the MAC must match in the same case and format as the
        // scanned device reports it.
        if(bleDevice.mac==mac) {
            mScanBleDevice = bleDevice
            // The scan stops once the target is seen; the connect itself waits for onScanFinished.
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

        if(mScanBleDevice !=null)
        {
            BleManager.getInstance().connect(mScanBleDevice, object : BleGattCallback() {
                // Scoped to this one connection attempt, so only the first onConnectSuccess is
                // handled.
                var isConnectSuccess = false;
                override fun onStartConnect() {
                    BleLog.d("onStartConnect------------->")
                    callback.onConnectStateChange(mScanBleDevice,1,-1)
                }

                override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                    BleLog.d("onConnectFail------------->" + exception)
                    // Failures for a different MAC are dropped; a matching one reports state 0
                    // with code 2.
                    if(mac!= bleDevice.mac)
                    {
                        return
                    }
                    callback.onConnectStateChange(bleDevice,0, 2)
                }

                override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
                    BleLog.d("onConnectSuccess------------->"+status)
                    // Further success callbacks on this object are ignored; the flag is set even
                    // when the MAC differs, and in that case nothing is reported.
                    if(isConnectSuccess){
                        return
                    }
                    isConnectSuccess = true
                    if(mac == bleDevice.mac)
                    {
                        callback.onConnectStateChange(bleDevice,2,-1)
                    }
                    BleLog.d("onConnectSuccessAfter------------->"+status)
                }

                override fun onDisConnected(
                    isActiveDisConnected: Boolean,
                    bleDevice: BleDevice,
                    gatt: BluetoothGatt,
                    status: Int
                ) {
                    BleLog.d("onDisConnected------------->"+bleDevice.mac)
                    // A disconnect reports state 0 with code 1, and only for the target MAC.
                    if(mac!= bleDevice.mac)
                    {
                        return
                    }
                    callback.onConnectStateChange(bleDevice,0,1)
                }

            })
        }else{
            // No match in this scan, reported with a null device, state 0 and code 4.
            callback.onConnectStateChange(null, 0,4)
        }
        // Cleared once the connect call has been issued, ready for the next scan.
        mScanBleDevice = null

    }

}
