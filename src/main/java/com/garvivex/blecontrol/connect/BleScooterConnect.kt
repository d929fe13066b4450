/*
 * Connects to one scooter by MAC address over BLE and then subscribes to its status notifications.
 * scanAndConnectBle drops existing links, starts BleConnectTimer, and sets state 1. It then either
 * reuses a system-connected device with that address or scans for up to 15 s, and both paths end
 * in connectBle. BLE_CONNECT_LATELY_MAC is the shared current target, and every callback compares
 * against it, so results for any other address are ignored or disconnected. A successful
 * connection stops the timer, sets state 2, stores the device in BleConnectManager and, one second
 * later, subscribes to notifications, whose scooter data reaches mHandler as BLE_NOTIFY_DATA
 * messages.
 */
package com.garvivex.blecontrol.connect

import android.bluetooth.BluetoothGatt
import com.garvivex.blecontrol.BleManager
import com.garvivex.blecontrol.callback.BleGattCallback
import com.garvivex.blecontrol.callback.BleScanCallback
import com.garvivex.blecontrol.callback.CarControlCallback
import com.garvivex.blecontrol.callback.CarStatusNotificationCallback
import com.garvivex.blecontrol.control.BleControlManager
import com.garvivex.blecontrol.data.BleDevice
import com.garvivex.blecontrol.entity.AlipayNfcInfo
import com.garvivex.blecontrol.entity.BleNotifyEntity
import com.garvivex.blecontrol.entity.BoxStatusInfo
import com.garvivex.blecontrol.entity.ExternalDeviceTtpInfo
import com.garvivex.blecontrol.entity.FaultInfo
import com.garvivex.blecontrol.entity.PanelInfo
import com.garvivex.blecontrol.entity.PartsTtpInfo
import com.garvivex.blecontrol.entity.ScooterStatusInfo
import com.garvivex.blecontrol.entity.TtpInfo
import com.garvivex.blecontrol.exception.BleException
import com.garvivex.blecontrol.scan.BleScanRuleConfig
import com.garvivex.blecontrol.utils.BleLog

class BleScooterConnect : IBleConnect() {

    /**
     * 扫描和连接
     */
    fun scanAndConnectBle(mac: String) {
        BleLog.d("start scan " + bleConnectState + ",," + hashCode())
        // With Bluetooth off, nothing is scanned and no state change is reported.
        if (!BleManager.getInstance().isBlueEnable) {
            return
        }
        // A repeat call for the same MAC while state is 1 is dropped. A different MAC, or the same
        // MAC in any other state, restarts the whole flow.
        if (mac == BleConnectConstant.BLE_CONNECT_LATELY_MAC && 1 == bleConnectState) {
            return
        }
        // After this point, callbacks from earlier attempts for another address no longer match
        // the target and so leave the timer and state alone.
        BleConnectConstant.BLE_CONNECT_LATELY_MAC = mac
        BleManager.getInstance().disconnectAllDevice()
        //扫描期间断开所有连接
        BleManager.getInstance().cancelScan()
        //取消扫描
        BleConnectTimer.get().startCountDown()
        //开始计时
        changBikeBleConnectState(null, 1)
        //开始配车
        for (device in getConnectedDevices()) {
            // A device the system already reports as connected with this address skips scanning
            // entirely.
            if (device.address == mac) {
                connectBle(BleDevice(device))
                return
            }
        }
        //配置扫描参数  有的手机连接基本蓝牙配置
        val scanRuleConfig = BleScanRuleConfig.Builder()
            .setScanTimeOut(15000L)
            .build()
        // The rule applies to the scan started next, which gives up after 15000 ms.
        BleManager.getInstance().initScanRule(scanRuleConfig)
        //扫描
        BleManager.getInstance().scan(object : BleScanCallback() {

            // Per-scan state: the matched device and the MAC this scan looks for.
            private var mScanBleDevice: BleDevice? = null
            private var mScanMac: String? = null       //需要扫描的车的蓝牙mac

            override fun onScanStarted(success: Boolean) {
                if (success) {
                    mScanBleDevice = null
                    // If the scan fails to start, mScanMac stays null, so onScanning never matches
                    // and onScanFinished reports nothing.
                    mScanMac = mac
                    BleLog.d("开始扫描------------->")
                }
            }

            override fun onLeScan(bleDevice: BleDevice) {
                super.onLeScan(bleDevice)
            }

            override fun onScanning(bleDevice: BleDevice) {
                // The first advertisement from the target is kept and scanning stops. Connecting
                // is left to onScanFinished.
                if (bleDevice.mac == mScanMac) {
                    mScanBleDevice = bleDevice
                    BleManager.getInstance().cancelScan()
                    BleLog.d("搜索发现设备------------->")
                }
                return
            }

            override fun onScanFinished(scanResultList: List<BleDevice>) {
                BleLog.d("结束扫描------------->")
                // The saved device is connected even if the target MAC has changed since.
                // connectBle's success handler then disconnects it.
                if (null != mScanBleDevice) {
                    connectBle(mScanBleDevice!!)
                } else {
                    // When a newer call has switched the target, this stale scan reports nothing.
                    if (BleConnectConstant.BLE_CONNECT_LATELY_MAC == mScanMac) {
                        for (device in getConnectedDevices()) {
                            if (device.address == mScanMac) {
                                connectBle(BleDevice(device))
                                return
                            }
                        }
                        BleConnectTimer.get().stopCountDown()
                        // Target neither seen nor already connected: the state becomes 0 with 4 as
                        // the third argument.
                        changBikeBleConnectState(null, 0, 4)
                        BleLog.d("没有发现蓝牙车辆 ------------->")
                    }
                }
                // Cleared so that a finished scan object holds no device or target.
                mScanBleDevice = null
                mScanMac = null
            }
        })
    }

    /**
     * 连接
     */
    internal fun connectBle(bleDevice: BleDevice) {
        //连接
        BleManager.getInstance().connect(bleDevice, object : BleGattCallback() {

            // One flag per connectBle call, so only the first onConnectSuccess for this callback
            // proceeds.
            var isConnectSuccess = false

            override fun onStartConnect() {
                BleLog.d("onStartConnect------------->")
            }

            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                BleLog.d("onConnectFail------------->$exception")
                // Failures for an address that is no longer the target are only logged.
                if (BleConnectConstant.BLE_CONNECT_LATELY_MAC == bleDevice.mac) {
                    changBikeBleConnectState(bleDevice, 0, 2)
                    BleConnectTimer.get().stopCountDown()
                }
            }

            override fun onConnectSuccess(device: BleDevice, gatt: BluetoothGatt, status: Int) {
                BleLog.d("onConnectSuccess------------->$status")

                if (isConnectSuccess){
                    return
                }
                isConnectSuccess = true
                BleLog.d("onConnectSuccessAfter------------->$status")
                // A connection that completes after the target changed is closed without touching
                // the timer or the state.
                if (BleConnectConstant.BLE_CONNECT_LATELY_MAC != device.mac) {
                    BleManager.getInstance().disconnect(device)
                    return
                }
                BleConnectTimer.get().stopCountDown()
                changBikeBleConnectState(device, 2)
                BleConnectManager.get().mBleDevice = device
                // 延迟 1 秒后开启车辆状态通知
                mHandler.postDelayed({ openCarStatusNotification(device) }, 1000)
            }

            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                bleDevice: BleDevice,
                gatt: BluetoothGatt,
                status: Int
            ) {
                BleLog.d("onDisConnected------------->" + bleDevice.mac)
                // isActiveDisConnected is not checked, so a disconnect of the target initiated
                // from this side also sets state 0 with third argument 1.
                if (BleConnectConstant.BLE_CONNECT_LATELY_MAC == bleDevice.mac) {
                    BleConnectTimer.get().stopCountDown()
                    changBikeBleConnectState(bleDevice, 0, 1)
                }
            }
        })
    }

    //开启车辆状态通知
    private fun openCarStatusNotification(bleDevice: BleDevice) {
        // Each callback below reports one kind of notification. Kinds with empty bodies are
        // dropped.
        BleControlManager.get().enableScooterStatusNotification(bleDevice, object :CarStatusNotificationCallback{
            override fun onTtpCommandNotifySuccess(bleDevice: BleDevice?, ttpInfo: TtpInfo?) {

            }

            override fun onClassicNotifySuccess(bleDevice: BleDevice, faultInfo: FaultInfo?, panelInfo: PanelInfo?) {
            }

            override fun onTtpNotifySuccess(bleDevice: BleDevice, info: TtpInfo?) {
                if (info != null){
                    BleLog.e("ttpInfo:$info")
                }
            }

            override fun onBoxNotifySuccess(bleDevice: BleDevice?, info: BoxStatusInfo?) {

            }

            override fun onExternalDeviceTtpNotifySuccess(bleDevice: BleDevice?, deviceTtpInfo: ExternalDeviceTtpInfo?) {
               if (deviceTtpInfo != null){
                    BleLog.e("deviceTtpInfo:$deviceTtpInfo")
                }
            }

            override fun onPartsTtpNotifySuccess(bleDevice: BleDevice?, partsTtpInfo: PartsTtpInfo?) {
                if (partsTtpInfo != null){
                    BleLog.e("deviceTtpInfo:$partsTtpInfo")
                }
            }

            override fun onAlipayNFCTtpNotifySuccess(bleDevice: BleDevice?, nfcTtpInfo: AlipayNfcInfo?) {
            }

            override fun onScooterNotifySuccess(bleDevice: BleDevice?, info: ScooterStatusInfo?) {
                if (info != null){
                    BleLog.e("statusInfo:$info")
                }
                // Every scooter status notification, even one with null info, is timestamped and
                // posted to mHandler as BLE_NOTIFY_DATA.
                val entity = BleNotifyEntity()
                entity.scooterInfo = info
                entity.timeStamp = System.currentTimeMillis()
                val msg = mHandler.obtainMessage()
                msg.what = mHandler.BLE_NOTIFY_DATA
                msg.obj = entity
                mHandler.sendMessage(msg)
            }

            // Once the subscription is active, command 10 is sent through scooterControl, and its
            // success and failure are both ignored.
            override fun onNotifySuccess() {
                BleControlManager.get().scooterControl(bleDevice, 10, object : CarControlCallback {
                    override fun onControlSuccess(bleDevice: BleDevice, command: Int) {
                    }

                    override fun onControlFailure(bleException: BleException) {
                    }
                })
            }

            override fun onNotifyFailure(bleException: BleException) {
                BleLog.d("onNotifyFailure "+bleException)
                // The subscription is disabled and then retried after 1500 ms only while the state
                // is still 2. The retry repeats until subscribing succeeds or the state changes.
                BleControlManager.get().disableScooterStatusNotification(bleDevice)
                mHandler.postDelayed({
                    if (bleConnectState == 2) {
                        openCarStatusNotification(bleDevice)
                    }
                }, 1500)
            }
        })
    }

}
