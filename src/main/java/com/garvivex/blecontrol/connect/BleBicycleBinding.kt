/*
 * Runs a bike-binding flow over BLE on the shared BleManager and BleControlManager instances.
 * bindScan lists filtered candidates. binding rescans for one chosen MAC, connects, pairs, sends
 * commands 42 and 52, and one second later listens for a ttp notification with parking status 2 or
 * 3. startScanBinding instead rescans in a loop until the target advertises parking status 2 or 3.
 * The instance flags are shared by all these flows, so stopScanBinding also makes pending
 * callbacks from binding return early.
 */
package com.garvivex.blecontrol.connect

import android.bluetooth.BluetoothGatt
import android.os.Handler
import com.garvivex.blecontrol.BleManager
import com.garvivex.blecontrol.callback.BleBicycleBindingCallBack
import com.garvivex.blecontrol.callback.BleBicycleBindingScanCallback
import com.garvivex.blecontrol.callback.BleBicycleScanBindingCallBack
import com.garvivex.blecontrol.callback.BleGattCallback
import com.garvivex.blecontrol.callback.BleScanCallback
import com.garvivex.blecontrol.callback.CarControlCallback
import com.garvivex.blecontrol.callback.CarParingCallback
import com.garvivex.blecontrol.callback.CarStatusNotificationCallback
import com.garvivex.blecontrol.control.BleControlManager
import com.garvivex.blecontrol.data.BleDevice
import com.garvivex.blecontrol.entity.AlipayNfcInfo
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

/**
 * 扫描绑定逻辑
 */
class BleBicycleBinding {

    /**
     * Cleared by binding and startScanBinding, set by stopScanBinding and by a matching
     * scanBinding result; scan-finish, connect-success and ttp callbacks return early while it is
     * true.
     */
    private var bindingStop = false
    /**
     * Set and cleared within the same block of onTtpNotifySuccess, around the pairResult(true)
     * report.
     */
    private var isPairSuccess = false
    /**
     * True from onScanStarted to onScanFinished of the loop's scan; scanBinding returns while it
     * is set, so the loop runs one scan at a time.
     */
    private var isScanning = false


    /**
     * Sets a 15000 ms scan timeout, cancels any running scan and reports candidates as they
     * appear. International mode keeps names starting with "YD" and scooter or box devices;
     * otherwise type 2 keeps box devices, type 0 keeps devices with a nonzero
     * bleProtocolVersionName and parkingStatus 0 or 1, and any other type keeps everything.
     */
    fun bindScan(type: Int, isInternational: Boolean, bleBicycleBindingScanCallback: BleBicycleBindingScanCallback?) {
        val scanRuleConfig = BleScanRuleConfig.Builder()
            .setScanTimeOut(15000)              // 扫描超时时间
            .build()
        // The rule is applied before cancelScan and scan, so this scan runs with the new timeout.
        BleManager.getInstance().initScanRule(scanRuleConfig)

        BleManager.getInstance().cancelScan()

        BleManager.getInstance().scan(object : BleScanCallback() {
            // Owned by this callback object and cleared on each scan start; callers receive this
            // same mutable list, so a list they keep grows with later finds.
            private val tempList = java.util.ArrayList<BleDevice>()

            override fun onScanStarted(success: Boolean) {
                tempList.clear()

                bleBicycleBindingScanCallback?.onStart()
            }

            override fun onScanning(bleDevice: BleDevice) {
                // Both this check and the MAC loop below drop repeats; the loop also catches an
                // entry already listed under the same MAC.
                if (tempList.contains(bleDevice)) return

                //国际版单车只扫描bleName是YD打头的设备，判断一下ccu或者中控就可以了
                if (isInternational) {
                    // The empty branch keeps the device; a null name fails only the "YD" test.
                    if ((bleDevice.name?.startsWith("YD") == true) || bleDevice.isScooter || bleDevice.isBox) {
                    } else {
                        return
                    }
                }

                //总线，加判断当前的停车状态，停车和下电流转
                if (!isInternational) {
                    // Example: with type 0, a device advertising parkingStatus 1 is kept and one
                    // advertising 2 is dropped.
                    if (type == 2) {
                        //中控
                        if (!bleDevice.isBox) {
                            return
                        }
                    } else if (type == 0) {
                        //总线
                        if (bleDevice.bleProtocolVersionName == 0) {
                            return
                        } else {
                            //从广播中获取当前车辆的状态
                            if (bleDevice.parkingStatus in 0..1) {
                            } else {
                                return
                            }
                        }
                    }
                }

                //去重
                for (device in tempList) {
                    if (device.mac == bleDevice.mac) return
                }
                tempList.add(bleDevice)

                // Sent after every new device, with the whole list so far.
                bleBicycleBindingScanCallback?.onScanning(tempList)
            }

            override fun onScanFinished(scanResultList: List<BleDevice>) {
                // Reports the filtered tempList and ignores scanResultList.
                bleBicycleBindingScanCallback?.onScanFinish(tempList)
            }
        })
    }

    //绑定
    fun binding(isInternational: Boolean, device: BleDevice, bleBicycleBindingCallBack: BleBicycleBindingCallBack?) {
        // Cleared so a stop left over from an earlier flow does not end this attempt.
        bindingStop = false
        bleBicycleBindingCallBack?.start()

        //开始扫描
        BleManager.getInstance().cancelScan()
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {
                bleBicycleBindingCallBack?.startScan()
            }

            override fun onScanning(bleDevice: BleDevice) {
                // Finding the MAC only cancels the scan; connecting is left to onScanFinished,
                // which picks the device from scanResultList.
                if (bleDevice.mac == device.mac) {
                    BleManager.getInstance().cancelScan()
                    bleBicycleBindingCallBack?.fondDevice(bleDevice)
                }
            }

            override fun onScanFinished(scanResultList: List<BleDevice>) {
                if (bindingStop) {
                    return
                }

                var bindDevice: BleDevice? = null
                // No break here, so if the MAC appears more than once the last entry is used.
                for (bleDevice in scanResultList) {
                    if (bleDevice.mac == device.mac) {
                        bindDevice = bleDevice
                    }
                }

                if (bindDevice == null) {
                    bleBicycleBindingCallBack?.noFondDevice()
                } else {
                    bindingConnect(isInternational, bindDevice, bleBicycleBindingCallBack)
                }
            }
        })
    }

    //连接
    private fun bindingConnect(isInternational: Boolean, device: BleDevice, bleBicycleBindingCallBack: BleBicycleBindingCallBack?) {
        // A failed connect reports bleConnectResult(false); a successful one moves on to pairing,
        // and bleConnectResult(true) is reported only after pairing succeeds.
        BleManager.getInstance().connect(device, object : BleGattCallback() {
            override fun onStartConnect() {
                bleBicycleBindingCallBack?.startBleConnect()
            }

            override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {
                bleBicycleBindingCallBack?.bleConnectResult(false)
            }

            override fun onConnectSuccess(bleDevice: BleDevice?, gatt: BluetoothGatt?, status: Int) {
                // After a stop, the connection is dropped and pairing is skipped.
                if (bindingStop) {
                    // Disconnects the device passed to bindingConnect, not the callback's
                    // bleDevice.
                    BleConnectManager.get().disconnect(device)
                    return
                }

                bindingPair(isInternational, device, bleBicycleBindingCallBack)
            }

            // A disconnect here sends nothing to the caller.
            override fun onDisConnected(isActiveDisConnected: Boolean, device: BleDevice?, gatt: BluetoothGatt?, status: Int) {

            }
        })
    }


    //发送配对指令
    private fun bindingPair(isInternational: Boolean, device: BleDevice, bleBicycleBindingCallBack: BleBicycleBindingCallBack?) {
        BleControlManager.get().setBondType("30")
        // The bond type must be set before toPair is called.
        BleControlManager.get().toPair(device, true, null, null, object : CarParingCallback {
            // After a successful pairing the caller is told the link is up. Commands 42 and 52 are
            // then sent with their results ignored, startPair is reported, and the notification
            // subscription is scheduled for 1000 ms later.
            override fun onParingSuccess(bleDevice: BleDevice?) {
                bleBicycleBindingCallBack?.bleConnectResult(true)

                // The non-null assertion throws if pairing success is reported with a null device.
                BleControlManager.get().bicycleControl(bleDevice!!, 42, object : CarControlCallback {
                    override fun onControlSuccess(bleDevice: BleDevice, command: Int) {
                    }

                    override fun onControlFailure(bleException: BleException) {
                    }
                })
                bleBicycleBindingCallBack?.startPair()

                // A Handler built with no Looper argument posts to the looper of the thread that
                // runs onParingSuccess.
                val handler = Handler()
                handler.postDelayed({ bindingNotification(isInternational, device, bleBicycleBindingCallBack) }, 1000)

                BleControlManager.get().bicycleControl(bleDevice, 52, object : CarControlCallback {
                    override fun onControlSuccess(bleDevice: BleDevice, command: Int) {
                    }

                    override fun onControlFailure(bleException: BleException) {
                    }
                })
            }

            override fun onParingFailure(bleException: BleException?) {
                bleBicycleBindingCallBack?.bleConnectResult(false)
            }
        })
    }

    //监听通知，查看是否返回的是开机的状态
    private fun bindingNotification(isInternational: Boolean, device: BleDevice, bleBicycleBindingCallBack: BleBicycleBindingCallBack?) {
        // Only ttp notifications and failures are acted on; every other notification kind is
        // ignored.
        BleControlManager.get().enableCarStatusNotification(device, object : CarStatusNotificationCallback {
            override fun onClassicNotifySuccess(bleDevice: BleDevice, faultInfo: FaultInfo?, panelInfo: PanelInfo?) {
            }

            override fun onScooterNotifySuccess(bleDevice: BleDevice, statusInfo: ScooterStatusInfo?) {

            }

            override fun onTtpNotifySuccess(bleDevice: BleDevice, ttpInfo: TtpInfo?) {
                if (bindingStop) {
                    return
                }

                //国际车，新总线,解析完就是有ttp的数据的
                if (ttpInfo?.parkingStatus == 2 || ttpInfo?.parkingStatus == 3) {
                    if (!isPairSuccess) {
                        isPairSuccess = true
                        BleLog.e("已经开机，执行后台绑定")
                        // Notifications are switched off before success is reported, so no further
                        // ttp updates reach this callback.
                        BleControlManager.get().disableCarStatusNotification(bleDevice)
                        bleBicycleBindingCallBack?.pairResult(true)
                        isPairSuccess = false
                    }
                }
            }

            override fun onNotifyFailure(bleException: BleException?) {
                // Failing to subscribe drops the connection and reports pairing as failed.
                BleConnectManager.get().disconnect(device)
                bleBicycleBindingCallBack?.pairResult(false)
            }


            override fun onAlipayNFCTtpNotifySuccess(bleDevice: BleDevice?, nfcTtpInfo: AlipayNfcInfo?) {

            }

            override fun onTtpCommandNotifySuccess(bleDevice: BleDevice?, ttpInfo: TtpInfo?) {

            }

            override fun onExternalDeviceTtpNotifySuccess(bleDevice: BleDevice?, deviceTtpInfo: ExternalDeviceTtpInfo?) {

            }

            override fun onBoxNotifySuccess(bleDevice: BleDevice?, info: BoxStatusInfo?) {
            }

            override fun onPartsTtpNotifySuccess(bleDevice: BleDevice?, partsTtpInfo: PartsTtpInfo?) {
            }

            override fun onNotifySuccess() {
            }

        })
    }


    //----------------------------------------------------------------------
    //开始扫描绑定
    fun startScanBinding(device: BleDevice?, bleBicycleScanBindingCallBack: BleBicycleScanBindingCallBack?) {
        // With a null device, device?.mac is null, so only a scanned entry whose mac is null could
        // match.
        BleLog.e("start Scan Binding")
        bindingStop = false
        bleBicycleScanBindingCallBack?.start()

        BleManager.getInstance().cancelScan()
        scanBinding(device, bleBicycleScanBindingCallBack)
    }

    //停止
    fun stopScanBinding() {
        BleLog.e("stopScanBinding")
        // The loop's next onScanFinished sees the flag and stops rescanning.
        bindingStop = true
        BleManager.getInstance().cancelScan()
    }

    private fun scanBinding(device: BleDevice?, bleBicycleScanBindingCallBack: BleBicycleScanBindingCallBack?) {
        BleLog.e("scanBinding:${bindingStop}.${isScanning}")
        if (bindingStop || isScanning) {
            return
        }

        BleManager.getInstance().scanDuplicateDiscovery(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {
                BleLog.e("onScanStarted")
                isScanning = true
            }

            override fun onScanning(bleDevice: BleDevice) {
                if (bleDevice.mac == device?.mac) {
                    BleLog.e("onScanning 发现:$bleDevice")
                    // The scan is cut short once the target advertises 2 or 3; the decision is
                    // made again in onScanFinished from the result list.
                    if ((bleDevice.parkingStatus == 2 || bleDevice.parkingStatus == 3)) {
                        BleLog.e("onScanning 满足车辆状态:${bleDevice.parkingStatus}")
                        BleManager.getInstance().cancelScan()
                    }
                }
            }

            override fun onScanFinished(scanResultList: List<BleDevice>) {
                BleLog.e("onScanFinished:${bindingStop}")
                // Cleared before the stop check, so a later startScanBinding is not blocked by a
                // stale true.
                isScanning = false

                if (bindingStop) {
                    return
                }

                var scanDevice: BleDevice? = null
                for (bleDevice in scanResultList) {
                    if (bleDevice.mac == device?.mac && (bleDevice.parkingStatus == 2 || bleDevice.parkingStatus == 3)) {
                        scanDevice = bleDevice
                        break
                    }
                }

                if (scanDevice != null) {
                    BleLog.e("满足条件")
                    // Ends the loop. Because the flag is shared, pending binding callbacks also
                    // return until a new flow clears it.
                    bindingStop = true
                    bleBicycleScanBindingCallBack?.end()
                } else {
                    BleLog.e("不满足条件，再次扫描")
                    // Starts the next scan. The loop ends only on a match or on stopScanBinding,
                    // and the guard passes because isScanning was just cleared.
                    scanBinding(device, bleBicycleScanBindingCallBack)
                }
            }
        })
    }
}
