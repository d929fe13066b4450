/*
 * Handles the result of the pairing handshake with a connected vehicle and updates the vehicle's
 * connection state on BleBicycleConnect. In factory mode, success defers to handlePairingSuccess.
 * Otherwise it marks the vehicle connected itself and schedules device-information reads, status
 * notifications and a control command on the handler. On failure it disconnects, maps the error to
 * a state code and stops the countdown. For a binding conflict it also unpairs and reconnects.
 */
package com.garvivex.blecontrol.connect

import android.content.Context
import android.widget.Toast
import com.garvivex.blecontrol.AppGlobals
import com.garvivex.blecontrol.BleManager
import com.garvivex.blecontrol.R
import com.garvivex.blecontrol.callback.CarControlCallback
import com.garvivex.blecontrol.callback.CarParingCallback
import com.garvivex.blecontrol.callback.CarReadDeviceInformationCallback
import com.garvivex.blecontrol.control.BleControlManager
import com.garvivex.blecontrol.data.BleDevice
import com.garvivex.blecontrol.exception.BleException
import com.garvivex.blecontrol.utils.BleLog
import com.garvivex.blecontrol.utils.BleUtils
import com.garvivex.net.provider.NetErrorCode

class PairCarCallback(
    private val factory: Boolean,
    private val bicycleConnect: BleBicycleConnect,
    private val forcedExecute: List<String>?,
    private val bleDevice: BleDevice
) : CarParingCallback {
    override fun onParingSuccess(bleDevice: BleDevice) {
        BleLog.d("握手成功,可以数据通信---------------------")
        // A handshake for a device other than the MAC held in
        // BleConnectConstant.BLE_CONNECT_LATELY_MAC is dropped by disconnecting that device.
        if(BleConnectConstant.BLE_CONNECT_LATELY_MAC != bleDevice.mac){
            BleManager.getInstance().disconnect(bleDevice)
            return
        }
        if (factory) {
                // The countdown is stopped only on success; on failure the state becomes 0 with
                // code 7 and the timer is not stopped here.
                bicycleConnect.handlePairingSuccess(bleDevice, forcedExecute) { success ->
                    if (success) {
                        BleConnectTimer.get().stopCountDown()
                        bicycleConnect.changBikeBleConnectState(bleDevice, 2)
                        BleControlManager.get().setBondType(bicycleConnect.mBondType)
                    } else {
                        bicycleConnect.changBikeBleConnectState(bleDevice, 0, 7)
                    }
                }
        }else{
            BleConnectTimer.get().stopCountDown()
            bicycleConnect.changBikeBleConnectState(bleDevice, 2)
            BleControlManager.get().setBondType(bicycleConnect.mBondType)
            // The steps are spread out on mHandler relative to this moment: the firmware read now,
            // the manufacturer read after 200 ms, notifications at 1000 ms and command 52 at 1500
            // ms.
            BleControlManager.get().toReadFirmwareRevisionString(bleDevice, object :
                CarReadDeviceInformationCallback {
                override fun onReadSuccess(revision: String) {
                    bleDevice.firmwareRevision = revision
                }

                // A failed read leaves the device field unchanged.
                override fun onReadFailure(e: BleException) {

                }
            })

            bicycleConnect.mHandler.postDelayed({
                BleControlManager.get().toReadManufacturerNameString(bleDevice, object :
                    CarReadDeviceInformationCallback {
                    override fun onReadSuccess(revision: String) {
                        bleDevice.manufacturerName = revision
                    }

                    override fun onReadFailure(e: BleException) {

                    }
                })
            },200L)

            bicycleConnect.mHandler.postDelayed({
                bicycleConnect.openCarStatusNotification(bleDevice)
            },1000L)

            bicycleConnect.mHandler.postDelayed({
                // The control result is ignored in both cases.
                BleControlManager.get().bicycleControl(bleDevice,52,object : CarControlCallback{
                    override fun onControlSuccess(device: BleDevice, command: Int) {

                    }
                    override fun onControlFailure(bleException: BleException) {

                    }

                } )

            },1500L)
        }
    }

    override fun onParingFailure(bleException: BleException) {
        BleLog.d("连接结果:握手失败-------------------$bleException")
        // The failure description is stored before any state change is reported.
        BleConnectManager.get().setBleConnectFailReason(bleException.description)
        BleManager.getInstance().disconnect(bleDevice)
        // Error code 300 maps to state 0 with code 9. The network, timeout and unknown-host codes,
        // compared as strings against NetErrorCode, map to code 8. Any other code maps to code 5.
        if(bleException.errorCode == 300){
            bicycleConnect.changBikeBleConnectState(bleDevice, 0, 9)
        }
        else if(bleException.errorCode.toString() == NetErrorCode.NETWORD_ERROR||
            bleException.errorCode.toString() == NetErrorCode.TIMEOUT_ERROR || bleException.errorCode.toString() == NetErrorCode.UNKNOWNHOST_ERROR){
            bicycleConnect?.changBikeBleConnectState(bleDevice, 0, 8)

        }else{
            bicycleConnect.changBikeBleConnectState(bleDevice, 0, 5)
        }
        // Stopped after the failure state is reported, and before any retry restarts it.
        BleConnectTimer.get().stopCountDown()
        // Exact, case-sensitive match on the description text. The retry restarts the countdown,
        // reports state 1 and calls connectBle again with the same factory flag and forced list,
        // with no extended entity.
        if(bleException.description == "Binding conflict"){
            try {
                BleUtils.unPairDevice(bleDevice.device)
                BleConnectTimer.get().startCountDown()
                bicycleConnect.changBikeBleConnectState(bleDevice, 1)
                bicycleConnect.connectBle(bleDevice,factory,forcedExecute)
            }catch (e:Exception){
                Toast.makeText(AppGlobals.get() as Context,R.string.car_system_unpair_connect,Toast.LENGTH_SHORT).show()
                e.printStackTrace()
            }
        }
    }
}
