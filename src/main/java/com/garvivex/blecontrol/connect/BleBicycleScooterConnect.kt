/*
 * Connects the phone to one scooter by MAC address, pairs with it through BleControlManager, and
 * then forwards its status notifications to mHandler. Control runs from scanAndConnectBle, which
 * reuses a device the system already has connected or else scans for it, to connectBle, then
 * toPairCar, then openCarStatusNotification. BleConnectConstant.BLE_CONNECT_LATELY_MAC holds the
 * current target: callbacks for any other MAC are ignored or the device is disconnected.
 * BleConnectTimer is started when a connect begins and stopped on success or on each failure path,
 * alongside changBikeBleConnectState.
 */
package com.garvivex.blecontrol.connect

import android.bluetooth.BluetoothGatt
import android.content.Context
import android.widget.Toast
import com.garvivex.blecontrol.AppGlobals
import com.garvivex.blecontrol.BleManager
import com.garvivex.blecontrol.R
import com.garvivex.blecontrol.callback.BleGattCallback
import com.garvivex.blecontrol.callback.BleScanCallback
import com.garvivex.blecontrol.callback.CarControlCallback
import com.garvivex.blecontrol.callback.CarParingCallback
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
import com.garvivex.blecontrol.utils.BleUtils

/**
 * <p>
 *     描述：电动车连接
 * </p>
 */
class BleBicycleScooterConnect : IBleConnect() {

    /**
     * Time in milliseconds of the last forwarded notification; classic notifications use it to
     * space their messages at least about 100 ms apart.
     */
    private var mNotifyTime:Long = 0

    /**
     * Bond type from the last scanAndConnectBle call, handed to BleControlManager on GATT connect
     * and again on pairing success.
     */
    private var mBondType:String?=null

    /**
     * Returns at once if Bluetooth is off, or if this MAC is already the target while
     * bleConnectState is 1, the state set here when a connect begins, so repeated calls do not
     * restart an attempt in progress.
     */
    fun  scanAndConnectBle(mac:String,bondType:String,token: String? = null){
        BleLog.d("start scan $bleConnectState,,${this.hashCode()}")
        if(!BleManager.getInstance().isBlueEnable){
            return
        }
        if(mac == BleConnectConstant.BLE_CONNECT_LATELY_MAC&& 1 == bleConnectState){
            return
        }
        // The target MAC is recorded before disconnectAllDevice, so later callbacks from the
        // previous device no longer match it and cannot reset the state of this attempt.
        BleConnectConstant.BLE_CONNECT_LATELY_MAC = mac
        mBondType = bondType
        BleManager.getInstance().disconnectAllDevice()
        BleManager.getInstance().cancelScan()
        BleConnectTimer.get().startCountDown()
        changBikeBleConnectState(null,1)

        // A device the system already holds connected is used directly without scanning; the
        // return inside this inline forEach leaves scanAndConnectBle entirely.
        getConnectedDevices().forEach {
            if(it.address == mac){
                val bleDevice = BleDevice(it)
                connectBle(bleDevice,token)
                return
            }
        }
        // The scan stops by itself after 15000 ms if the device is never seen.
        val  scanConfig = BleScanRuleConfig.Builder()
            .setScanTimeOut(15000)// 扫描超时时间
            .build()
        BleManager.getInstance().initScanRule(scanConfig)
        BleManager .getInstance().scan(object : BleScanCallback() {
            // Per-scan state kept inside this callback object, so each call to scanAndConnectBle
            // has its own copy.
            private var mScanMac:String? = null
            private var mScanBleDevice:BleDevice? = null
            private var isScanFinish = false

            override fun onScanStarted(success: Boolean) {
                if(success){
                    isScanFinish=false
                    mScanBleDevice = null
                    mScanMac = mac
                    BleLog.d("开始扫描------------->")
                }
            }

            override fun onLeScan(bleDevice: BleDevice) {
                super.onLeScan(bleDevice)
            }

            // On a MAC match the scan is cancelled early, and the connect happens in
            // onScanFinished rather than here.
            override fun onScanning(bleDevice: BleDevice) {
                if(bleDevice.mac == mScanMac){
                    mScanBleDevice = bleDevice
                    BleManager.getInstance().cancelScan()
                    BleLog.d("搜索发现设备------------->")
                }

            }

            override fun onScanFinished(scanResultList: List<BleDevice>) {
                BleLog.d("结束扫描------------->")
                // Guards against onScanFinished running twice for the same scan, which would
                // connect twice.
                if(isScanFinish){
                    return
                }
                isScanFinish = true
                if(null != mScanBleDevice){
                    connectBle(mScanBleDevice!!,token)
                }else if(BleConnectConstant.BLE_CONNECT_LATELY_MAC == mScanMac){
                    getConnectedDevices().forEach {
                        if(it.address == mScanMac){
                            val bleDevice = BleDevice(it)
                            connectBle(bleDevice,token)
                            // This return leaves onScanFinished, so the field reset below is
                            // skipped on this path.
                            return
                        }
                    }
                    BleConnectTimer.get().stopCountDown()
                    changBikeBleConnectState(null,0,4)
                    BleLog.d("没有发现蓝牙车辆 ------------->")
                }
                mScanBleDevice = null
                mScanMac = null
            }

        })

    }

    /**
     * Plain scan for the caller: disconnects all devices, then passes every scan event on to the
     * given callback without connecting or changing the connect state.
     */
    fun scanBle(callback: BleScanCallback){
        BleLog.d("guochenyang start scan $bleConnectState,,${this.hashCode()}")
        BleLog.d("guochenyang --------------------------2222222")
        val  scanConfig = BleScanRuleConfig.Builder()
            .setScanTimeOut(15000)// 扫描超时时间
            .build()
        BleManager.getInstance().disconnectAllDevice()
        BleManager.getInstance().cancelScan()
        BleManager.getInstance().initScanRule(scanConfig)
        BleManager .getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {
                BleLog.d("guochenyang    开始扫描------------->")
                callback.onScanStarted(success)
            }

            override fun onLeScan(bleDevice: BleDevice) {
                super.onLeScan(bleDevice)
                callback.onLeScan(bleDevice)
            }

            override fun onScanning(bleDevice: BleDevice) {
                BleLog.d("guochenyang    扫描中------------->")
                callback.onScanning(bleDevice)
            }

            override fun onScanFinished(scanResultList: List<BleDevice>) {
                callback.onScanFinished(scanResultList)
                BleLog.d("guochenyang    结束扫描------------->")
            }

        })
    }


    /**
     * Bonding and system-connection status are read before connect is called, so they describe the
     * device as it was. isConnected is checked only for bonded devices, and toPairCar receives
     * both values.
     */
    internal fun connectBle(bleDevice: BleDevice,token: String? = null){
        var isPaired = BleUtils.getBleBondedDevice(bleDevice.mac) != null
        var isConnected = false
        if(isPaired){
            getConnectedDevices().forEach {
                if(it.address == bleDevice.mac)isConnected=true
            }
        }
        BleManager.getInstance().connect(bleDevice,object:BleGattCallback(){
            // Ensures pairing starts at most once even if success is reported more than once.
            var isConnectSuccess = false
            override fun onStartConnect() {
                BleLog.d("onStartConnect------------->")
            }

            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                BleLog.d("onConnectFail------------->$exception")
                // Failures for a device that is no longer the target leave the state and timer
                // alone.
                if(BleConnectConstant.BLE_CONNECT_LATELY_MAC == bleDevice.mac){
                    changBikeBleConnectState(bleDevice,0,2)
                    BleConnectTimer.get().stopCountDown()
                }
            }

            override fun onConnectSuccess(device: BleDevice, gatt: BluetoothGatt, status: Int) {
                BleLog.d("onConnectSuccess------------->$status")
                if(isConnectSuccess){
                    return
                }
                isConnectSuccess = true
                BleLog.d("onConnectSuccessAfter------------->$status")
                // A connection that finishes after the target has changed is dropped rather than
                // paired.
                if(BleConnectConstant.BLE_CONNECT_LATELY_MAC != device.mac){
                    BleManager.getInstance().disconnect(device)
                    return
                }
                BleControlManager.get().setBondType(this@BleBicycleScooterConnect.mBondType)
                toPairCar(device,isPaired,isConnected,token)
            }

            override fun onDisConnected(isActiveDisConnected: Boolean, bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
                BleLog.d("onDisConnected------------->${bleDevice.mac}")
                if(BleConnectConstant.BLE_CONNECT_LATELY_MAC == bleDevice.mac){
                    BleConnectTimer.get().stopCountDown()
                    changBikeBleConnectState(bleDevice,0,1)
                }
            }
        })
    }

    /**
     * The pairing call receives true only when the device was both bonded and connected at the
     * system level when connectBle began.
     */
    private fun toPairCar(bleDevice: BleDevice,isPaired:Boolean,isConnected:Boolean,token: String? = null){
        BleControlManager.get().toBicycleScooterPair(bleDevice , isPaired && isConnected , token, object : CarParingCallback {
            override fun onParingSuccess(bleDevice: BleDevice) {
                BleLog.d("握手成功,可以数据通信---------------------")
                if(BleConnectConstant.BLE_CONNECT_LATELY_MAC != bleDevice.mac){
                    BleManager.getInstance().disconnect(bleDevice)
                    return
                }
                BleConnectTimer.get().stopCountDown()
                changBikeBleConnectState(bleDevice,2)
                BleControlManager.get().setBondType(this@BleBicycleScooterConnect.mBondType)
                // Notifications are enabled 1000 ms after pairing, and command 52 is sent 500 ms
                // after that; its success and failure callbacks do nothing.
                mHandler.postDelayed({ openCarStatusNotification(bleDevice) }, 1000)
                mHandler.postDelayed({
                    BleControlManager.get().bicycleScooterControl(
                        bleDevice,
                        52,
                        object : CarControlCallback {
                            override fun onControlSuccess(bleDevice: BleDevice, command: Int) {
                            }

                            override fun onControlFailure(bleException: BleException) {
                            }

                        })
                }, 1500)


            }

            override fun onParingFailure(bleException: BleException) {
                BleLog.d("连接结果:握手失败-------------------$bleException")
                BleManager.getInstance().disconnect(bleDevice)
                // Every pairing failure disconnects, sets state 0 and stops the timer before the
                // retry check below.
                changBikeBleConnectState(bleDevice,0,5)
                BleConnectTimer.get().stopCountDown()
                // On "Binding conflict" the system bond is removed and the whole connect is
                // retried with the timer and state 1 restored; because the bond is gone, the next
                // connectBle sees isPaired false. If unpairing throws, a toast is shown and the
                // state stays 0.
                if(bleException.description == "Binding conflict"){
                    try{
                        BleUtils.unPairDevice(bleDevice.device)
                        BleConnectTimer.get().startCountDown()
                        changBikeBleConnectState(bleDevice,1)
                        connectBle(bleDevice,token)
                    }catch (e:Exception){
                        Toast.makeText(AppGlobals.get() as Context, R.string.car_system_unpair_connect, Toast.LENGTH_SHORT).show()
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * Subscribes to status notifications and wraps each fault, panel, TTP or scooter update in a
     * timestamped BleNotifyEntity sent to mHandler as BLE_NOTIFY_DATA; the other notification
     * kinds are ignored.
     */
    private fun openCarStatusNotification(bleDevice:BleDevice){
        BleControlManager.get().enableBicycleControlScooterStatusNotification(bleDevice, object :
            CarStatusNotificationCallback {
            override fun onClassicNotifySuccess(
                bleDevice1: BleDevice,
                faultInfo: FaultInfo?,
                panelInfo: PanelInfo?
            ) {
                panelInfo?.run {
                    BleLog.e("panelInfo:$panelInfo")
                }
                faultInfo?.run {
                    BleLog.e("faultInfo:$faultInfo")
                }

                val entity = BleNotifyEntity()
                entity.faultInfo = faultInfo
                entity.panelInfo = panelInfo
                entity.timeStamp = System.currentTimeMillis()
                val message = mHandler.obtainMessage()
                message.what = mHandler.BLE_NOTIFY_DATA
                message.obj = entity
                // Throttle example: the last notification came at t=1000 and this one at t=1050,
                // so the gap of 50 is not over 100 and the message goes out at about t=1160.
                // mNotifyTime is updated either way.
                if ((System.currentTimeMillis() - mNotifyTime) > 100) {
                    mHandler.sendMessage(message)
                } else {
                    mHandler.sendMessageDelayed(message, 110)
                }
                mNotifyTime = System.currentTimeMillis()
            }

            override fun onTtpNotifySuccess(
                bleDevice1: BleDevice,
                ttpInfo: TtpInfo?
            ) {
                ttpInfo?.run {
                    BleLog.e("ttpInfo:$ttpInfo")
                }
                // TTP and scooter updates are sent at once, but they still move mNotifyTime, which
                // can delay a classic update that follows closely.
                mNotifyTime = System.currentTimeMillis()
                val entity = BleNotifyEntity()
                entity.ttpInfo = ttpInfo
                entity.timeStamp = System.currentTimeMillis()
                val message = mHandler.obtainMessage()
                message.what = mHandler.BLE_NOTIFY_DATA
                message.obj = entity
                mHandler.sendMessage(message)
            }

            override fun onPartsTtpNotifySuccess(
                bleDevice: BleDevice?,
                partsTtpInfo: PartsTtpInfo?
            ) {

            }

            override fun onTtpCommandNotifySuccess(
                bleDevice: BleDevice?,
                ttpInfo: TtpInfo?
            ) {

            }

            override fun onScooterNotifySuccess(
                bleDevice: BleDevice?,
                statusInfo: ScooterStatusInfo?
            ) {
                statusInfo?.run {
                    BleLog.e("statusInfo:$statusInfo")
                }
                mNotifyTime = System.currentTimeMillis()
                val entity = BleNotifyEntity()
                entity.scooterInfo = statusInfo
                entity.timeStamp = System.currentTimeMillis()
                val message = mHandler.obtainMessage()
                message.what = mHandler.BLE_NOTIFY_DATA
                message.obj = entity
                mHandler.sendMessage(message)

            }

            override fun onAlipayNFCTtpNotifySuccess(
                bleDevice: BleDevice?,
                nfcTtpInfo: AlipayNfcInfo?
            ) {
            }

            override fun onBoxNotifySuccess(
                bleDevice: BleDevice?,
                info: BoxStatusInfo?
            ) {
            }

            override fun onNotifySuccess() {
            }

            override fun onExternalDeviceTtpNotifySuccess(bleDevice: BleDevice?, deviceTtpInfo: ExternalDeviceTtpInfo?) {
            }

            // Notifications are disabled, then re-enabled after 1500 ms only if the state is still
            // 2; a failure that keeps happening repeats this every 1500 ms while connected.
            override fun onNotifyFailure(bleException: BleException) {
                BleLog.d("onNotifyFailure $bleException")
                BleControlManager.get().disableBicycleControlScooterStatusNotification(bleDevice)
                // 仍处于已连接状态时重新打开通知
                mHandler.postDelayed({
                    if (bleConnectState == 2) {
                        openCarStatusNotification(bleDevice)
                    }
                }, 1500)
            }
        })
    }
}
