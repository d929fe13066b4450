/*
 * Carries BLE connection events and notify data onto the main thread. Senders post messages to a
 * handler bound to the main looper, which picks a callback by message code and calls it. The
 * setters store each callback only as a weak reference, so a listener that nothing else holds may
 * be garbage-collected and its events silently dropped. The class also lists bonded devices that
 * currently report a connection.
 */
package com.garvivex.blecontrol.connect

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.garvivex.blecontrol.callback.BleCommandCallBack
import com.garvivex.blecontrol.callback.BleConnectAlipayNFCDataCallBack
import com.garvivex.blecontrol.callback.BleConnectDataCallBack
import com.garvivex.blecontrol.callback.BleConnectPartsDataCallBack
import com.garvivex.blecontrol.data.BleDevice
import com.garvivex.blecontrol.entity.BleNotifyEntity
import java.lang.ref.WeakReference
import java.lang.reflect.Method

abstract class IBleConnect {

    /**
     * Bound to the main looper, so every callback runs on the UI thread whatever thread sent the
     * message; each instance owns its own handler and callback set.
     */
    val mHandler = BleConnectHandler(Looper.getMainLooper())

    fun getConnectedDevices(): MutableList<BluetoothDevice> {
        val result = ArrayList<BluetoothDevice>()
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val devices: MutableSet<BluetoothDevice>? = adapter.getBondedDevices()
        // When there are no bonded devices the result is an empty list, never null.
        if (null == devices || devices.isEmpty()) return result
        for (device in devices) {
            val method: Method
            var isConnected = false
            try {
                // BluetoothDevice.isConnected() is a hidden API, so it is called via reflection
                method = BluetoothDevice::class.java.getDeclaredMethod("isConnected")
                method.setAccessible(true)
                // A device whose reflective check throws is skipped, so it is treated as not
                // connected.
                isConnected = method.invoke(device) as Boolean
                if (isConnected) {
                    result.add(device)
                }
            } catch (e: Exception) {
            }
        }
        return result
    }

    fun changBikeBleConnectState(
        bleDevice: BleDevice?,
        state: Int,
        disconnectType: Int = 0,
    ) {
        // Callable from any thread. The state travels in arg1 and the disconnect type in arg2, and
        // onConnectStateChange receives them later on the main thread.
        val msg = mHandler.obtainMessage()
        msg.what = mHandler.BLE_STATE_CHANGE
        msg.obj = bleDevice
        msg.arg1 = state
        msg.arg2 = disconnectType
        mHandler.sendMessage(msg)
    }

    val bleConnectState: Int get() {
        // Read from BleConnectManager on each access rather than cached here.
        return BleConnectManager.get().mBikeBleConnectState
    }

    fun setBleConnectDataCallBack(bleConnectDataCallBack: BleConnectDataCallBack?) {
        // Passing null stores a reference whose get() returns null, which stops both notify and
        // state-change delivery.
        mHandler.bleConnectDataCallBack = WeakReference(bleConnectDataCallBack)
    }

    fun setBleConnectPartsDataCallBack(bleConnectPartsDataCallBack: BleConnectPartsDataCallBack?) {
        mHandler.bleConnectPartsCallBack = WeakReference(bleConnectPartsDataCallBack)
    }

    fun setBleConnectAlipayDataCallBack(bleConnectAlipayNFCDataCallBack: BleConnectAlipayNFCDataCallBack?) {
        mHandler.bleConnectAlipayNFCCallBack = WeakReference(bleConnectAlipayNFCDataCallBack)
    }

    fun setBleCommandCallBack(bleCommandCallBack: BleCommandCallBack?) {
        mHandler.bleConnectCommandCallBack = WeakReference(bleCommandCallBack)
    }

    companion object {
        class BleConnectHandler(looper: Looper) : Handler(looper) {
            /**
             * BLE_NOTIFY_DATA, BLE_EXTERNAL_NOTIFY_DATA and BLE_STATE_CHANGE all go to the data
             * callback; each other code goes to its own callback.
             */
            val BLE_NOTIFY_DATA = 100
            val BLE_EXTERNAL_NOTIFY_DATA = 200
            val BLE_PARTS_INFO_NOTIFY_DATA = 300
            val BLE_ALIPAY_NFC_NOTIFY_DATA = 400
            val BLE_COMMAND_NOTIFY_DATA = 500
            val BLE_STATE_CHANGE = 101
            var bleConnectDataCallBack: WeakReference<BleConnectDataCallBack>? = null
            var bleConnectPartsCallBack: WeakReference<BleConnectPartsDataCallBack>? = null
            var bleConnectAlipayNFCCallBack: WeakReference<BleConnectAlipayNFCDataCallBack>? = null
            var bleConnectCommandCallBack: WeakReference<BleCommandCallBack>? = null
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // For every notify code, obj must be a BleNotifyEntity. If the callback is unset
                // or already collected, the message is dropped, and unknown codes are ignored.
                if (msg.what == BLE_NOTIFY_DATA) {
                    bleConnectDataCallBack?.get()?.onNotifyDataCallBack(msg.obj as BleNotifyEntity)
                } else if (msg.what == BLE_EXTERNAL_NOTIFY_DATA) {
                    bleConnectDataCallBack?.get()
                        ?.onExternalNotifyDataCallBack(msg.obj as BleNotifyEntity)
                } else if (msg.what == BLE_PARTS_INFO_NOTIFY_DATA) {
                    bleConnectPartsCallBack?.get()
                        ?.onPartsNotifyDataCallBack(msg.obj as BleNotifyEntity)
                } else if (msg.what == BLE_ALIPAY_NFC_NOTIFY_DATA) {
                    bleConnectAlipayNFCCallBack?.get()
                        ?.onAlipayNFCNotifyDataCallBack(msg.obj as BleNotifyEntity)
                } else if (msg.what == BLE_STATE_CHANGE) {
                    // A null obj is passed on as a null device, so a state change can be reported
                    // without a BleDevice.
                    bleConnectDataCallBack?.get()?.onConnectStateChange(
                        if (msg.obj == null) null else msg.obj as BleDevice,
                        msg.arg1,
                        msg.arg2
                    )
                } else if (msg.what == BLE_COMMAND_NOTIFY_DATA) {
                    bleConnectCommandCallBack?.get()?.onNotifyDataCallBack((msg.obj) as BleNotifyEntity)
                }
            }
        }
    }

}
