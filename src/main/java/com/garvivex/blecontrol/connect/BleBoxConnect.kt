/*
 * Finds a Bluetooth box by MAC address, connects to it, turns on its status notifications and
 * forwards each box status update to the handler. scanAndConnectBle records the target in
 * BleConnectConstant.BLE_CONNECT_LATELY_MAC, drops other connections and scans, and starts the
 * BleConnectTimer countdown. It then connects either to an already connected device with that
 * address or to the device a scan finds. The GATT callbacks in connectBle act only for the device
 * whose MAC matches that shared value; they stop the countdown and report state through
 * changBikeBleConnectState. Two seconds after a connection, openCarStatusNotification subscribes,
 * and it retries every 1.5 s while the state stays connected.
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

class BleBoxConnect : IBleConnect() {

    /**
     * 【蓝牙密码箱】
     * 是否连接中
     * 扫描关指定mac蓝牙
     */
    fun scanAndConnectBle(mac: String) {
        BleLog.d("start scan ${bleConnectState},,${hashCode()}")
        // Returns early when Bluetooth is off, or when this same MAC is already connecting, so a
        // repeated call does not restart the attempt; a different MAC always restarts it.
        if (!BleManager.getInstance().isBlueEnable || (mac == BleConnectConstant.BLE_CONNECT_LATELY_MAC && BleConnectConstant.BLE_CONNECT_STATE_CONNECTING == bleConnectState)) {  //手机蓝牙开启？
            return
        }

        // Must be set before the disconnect and scan, because every callback below compares
        // against it to ignore results belonging to an older attempt.
        BleConnectConstant.BLE_CONNECT_LATELY_MAC = mac
        BleManager.getInstance().disconnectAllDevice()
        BleManager.getInstance().cancelScan()

        // The timer does not stop by itself on success; each success and failure path below calls
        // stopCountDown.
        BleConnectTimer.get().startCountDown()      //开启15秒蓝牙连接超时
        changBikeBleConnectState(null, BleConnectConstant.BLE_CONNECT_STATE_CONNECTING)

        //匹配已经连接到的蓝牙设备
        val bondDevices = getConnectedDevices()
        // A device already in the connected list with the same address is connected directly, and
        // the scan is skipped.
        for (device in bondDevices) {
            if (device.address == mac) {
                //直接连接蓝牙
                connectBle(BleDevice(device))
                return
            }
        }

        /**
         * 扫描设备，并连接mac等于入参的蓝牙设备
         */
        //配置扫描规则
        val bleScanRuleConfig: BleScanRuleConfig = BleScanRuleConfig.Builder()
            .setScanTimeOut(15000)
            .build()
        // The 15000 ms scan limit ends just before the timer, which reports a timeout about 16 s
        // after startCountDown.
        BleManager.getInstance().initScanRule(bleScanRuleConfig)

        //开启蓝牙扫描
        BleManager.getInstance().scan(object : BleScanCallback() {
            // Per-scan state: the target MAC is copied into mScanMac only when the scan starts
            // successfully, and both fields are cleared again in onScanFinished.
            private var mScanBleDevice: BleDevice? = null
            private var mScanMac: String? = null
            override fun onScanStarted(success: Boolean) {
                if (success) {
                    mScanBleDevice = null
                    mScanMac = mac
                    BleLog.d("开始扫描------------->")
                }
            }

            override fun onLeScan(bleDevice: BleDevice) {
                super.onLeScan(bleDevice)
            }

            override fun onScanning(bleDevice: BleDevice) {
                // Only a MAC equal to mScanMac is kept; the scan is cancelled at the first match,
                // and the connection is made in onScanFinished, not here.
                if (bleDevice.mac == mScanMac) {    //找到当前需要连接的蓝牙设备
                    mScanBleDevice = bleDevice
                    BleManager.getInstance().cancelScan()
                    BleLog.d("搜索发现设备------------->")
                }
            }

            override fun onScanFinished(scanResultList: List<BleDevice>) {
                BleLog.d("结束扫描------------->")
                // If a newer scanAndConnectBle call changed the target MAC in the meantime, the
                // else branch is skipped, so a stale scan reports no failure for the new attempt.
                if (mScanBleDevice != null) {
                    connectBle(mScanBleDevice!!)
                } else if (BleConnectConstant.BLE_CONNECT_LATELY_MAC == mScanMac) {     //最后一次连接设备
                    //重新匹配已经连接到的蓝牙设备
                    val bondDevices = getConnectedDevices()
                    // Checks the connected list a second time, in case the device connected while
                    // the scan was running.
                    for (device in bondDevices) {
                        if (device.address == mScanMac) {
                            connectBle(BleDevice(device))
                            return
                        }
                    }

                    // Reached only when neither the scan nor the connected list found the device:
                    // the timer stops and a disconnect is reported with SCAN_NO_DEVICE.
                    BleConnectTimer.get().stopCountDown()
                    changBikeBleConnectState(null, BleConnectConstant.BLE_CONNECT_STATE_DISCONNECT, BleConnectConstant.BLE_DISCONNECT_TYPE_SCAN_NO_DEVICE)
                    BleLog.d("没有发现蓝牙车辆 ------------->")
                }
                mScanBleDevice = null
                mScanMac = null
            }
        })
    }

    /**
     * 【蓝牙密码箱】
     * 连接
     */
    internal fun connectBle(bleDevice: BleDevice) {
        BleManager.getInstance().connect(bleDevice, object : BleGattCallback() {
            // Belongs to this callback object, so each connectBle call starts with false and
            // ignores any repeat onConnectSuccess for its own connection.
            var isConnectSuccess = false    //为了避免onConnectSuccess调用多次

            override fun onStartConnect() {
                BleLog.d("onStartConnect------------->")
            }

            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                BleLog.d("onConnectFail------------->$exception")
                // Failures for any device other than the current target are ignored, which leaves
                // the timer running for the newer attempt.
                if (BleConnectConstant.BLE_CONNECT_LATELY_MAC == bleDevice.mac) {
                    changBikeBleConnectState(bleDevice, BleConnectConstant.BLE_CONNECT_STATE_DISCONNECT, BleConnectConstant.BLE_DISCONNECT_TYPE_CONNECTED_FAIL)
                    BleConnectTimer.get().stopCountDown()
                }
            }

            override fun onConnectSuccess(device: BleDevice, gatt: BluetoothGatt, status: Int) {    //执行多次
                BleLog.d("onConnectSuccess------------->$status")
                if (isConnectSuccess) {
                    return
                }
                isConnectSuccess = true
                BleLog.d("onConnectSuccessAfter------------->$status")
                // A connection that completes after the target changed is dropped at once and
                // nothing is reported.
                if (BleConnectConstant.BLE_CONNECT_LATELY_MAC != device.mac) {
                    BleManager.getInstance().disconnect(device)
                    return
                }

                BleConnectTimer.get().stopCountDown()
                changBikeBleConnectState(device, BleConnectConstant.BLE_CONNECT_STATE_CONNECTED)
                // Stores the connected device in BleConnectManager so later operations can use it.
                BleConnectManager.get().mBleDevice = device
                //连接成功后，开启通知
                mHandler.postDelayed( {
                    openCarStatusNotification(device)
                }, 2000)

            }

            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                bleDevice: BleDevice,
                gatt: BluetoothGatt,
                status: Int
            ) {

                BleLog.d("onDisConnected------------->${bleDevice.mac}")
                // The same MAC filter applies here: only a disconnect of the current target stops
                // the timer and reports the NORMAL disconnect type.
                if (BleConnectConstant.BLE_CONNECT_LATELY_MAC == bleDevice.mac) {
                    BleConnectTimer.get().stopCountDown()
                    changBikeBleConnectState(bleDevice, BleConnectConstant.BLE_CONNECT_STATE_DISCONNECT,
                        BleConnectConstant.BLE_DISCONNECT_TYPE_NORMAL)
                }
            }
        })
    }

    /**
     * 【车辆】
     * 蓝牙密码箱 开启车辆状态通知
     */
    private fun openCarStatusNotification(bleDevice: BleDevice) {

        BleControlManager.get().enableBoxStatusNotification(bleDevice, object : CarStatusNotificationCallback {
            override fun onNotifySuccess() {
                //发送查询车辆状态指令，后接收数据的形式主动获得车辆状态
                BleControlManager.get().boxControl(bleDevice, 0, object : CarControlCallback{
                    override fun onControlSuccess(bleDevice: BleDevice, command: Int) {

                    }

                    override fun onControlFailure(bleException: BleException) {

                    }
                })
            }

            override fun onBoxNotifySuccess(bleDevice: BleDevice?, info: BoxStatusInfo?) {
                if (info != null) {
                    BleLog.e("boxStatusInfo:${info}")
                }

                //车辆状态信息
                val entity = BleNotifyEntity()
                entity.boxStatusInfo = info
                entity.timeStamp = System.currentTimeMillis()
                val message = mHandler.obtainMessage()
                message.what = mHandler.BLE_NOTIFY_DATA
                message.obj = entity
                mHandler.sendMessage(message)

            }

            // This and the other empty overrides below ignore notification types that the box
            // connection does not use.
            override fun onTtpCommandNotifySuccess(bleDevice: BleDevice?, ttpInfo: TtpInfo?) {

            }

            override fun onTtpNotifySuccess(bleDevice: BleDevice, ttpInfo: TtpInfo?) {
                if (ttpInfo != null) {
                    BleLog.e("ttpInfo:${ttpInfo}")
                }
            }

            override fun onScooterNotifySuccess(bleDevice: BleDevice?, statusInfo: ScooterStatusInfo?) {

            }

            override fun onClassicNotifySuccess(bleDevice: BleDevice, faultInfo: FaultInfo?, panelInfo: PanelInfo?) {
            }

            override fun onPartsTtpNotifySuccess(bleDevice: BleDevice?, partsTtpInfo: PartsTtpInfo?) {

            }

            override fun onExternalDeviceTtpNotifySuccess(bleDevice: BleDevice?, deviceTtpInfo: ExternalDeviceTtpInfo?) {

            }

            override fun onAlipayNFCTtpNotifySuccess(
                bleDevice: BleDevice?,
                nfcTtpInfo: AlipayNfcInfo?
            ) {

            }

            override fun onNotifyFailure(bleException: BleException) {
                BleLog.d("onNotifyFailure $bleException")
                // Turns off the failed subscription first, so each retry subscribes again from the
                // start.
                BleControlManager.get().disableBoxStatusNotification(bleDevice)

                //开启通知失败，重新开启通知
                mHandler.postDelayed( {
                    // The retry runs only while still connected; if enabling keeps failing, it
                    // repeats every 1500 ms until the state changes.
                    if (bleConnectState == BleConnectConstant.BLE_CONNECT_STATE_CONNECTED) {
                        openCarStatusNotification(bleDevice)
                    }
                }, 1500)
            }
        })
    }

}
