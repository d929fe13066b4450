/*
 * Keeps one process-wide BLE connection manager that lazily creates connect objects for bicycles,
 * scooters, bicycle-scooters and boxes, plus a binding helper, and routes their events back to app
 * listeners. Each connect object is given the manager's private forwarder callbacks. Those
 * forwarders update the shared connection state (mBikeBleConnectState, mBleDevice,
 * mBikeBleDisConnectReason) and pass each event to weakly held listener lists, which are filled
 * through the register and unregister methods. The init block configures BleManager timeouts once,
 * when get() first builds the instance. Utility methods read bonding and connection status from
 * the Android Bluetooth adapter and the tracked state, and tear connections down through
 * BleManager.
 */
package com.garvivex.blecontrol.connect

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.util.Log

import com.garvivex.blecontrol.BleManager
import com.garvivex.blecontrol.callback.BleBicycleBindingCallBack
import com.garvivex.blecontrol.callback.BleBicycleBindingScanCallback
import com.garvivex.blecontrol.callback.BleBicycleScanBindingCallBack
import com.garvivex.blecontrol.callback.BleCommandCallBack
import com.garvivex.blecontrol.callback.BleConnectAlipayNFCDataCallBack
import com.garvivex.blecontrol.callback.BleConnectDataCallBack
import com.garvivex.blecontrol.callback.BleConnectPartsDataCallBack
import com.garvivex.blecontrol.callback.BleScanCallback
import com.garvivex.blecontrol.data.BleDevice
import com.garvivex.blecontrol.entity.BleNotifyEntity
import com.garvivex.blecontrol.entity.ExtendedParamsEntity
import com.garvivex.blecontrol.utils.BleLog
import com.garvivex.blecontrol.utils.BleUtils

import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * The constructor is private, so the only instance is the one built lazily by companion get().
 */
class BleConnectManager private constructor() {
    
    /**
     * Tracked connection state, written only by bleDataCallBack.onConnectStateChange. isConnect()
     * and getConnectType() read it, so it reflects the last forwarded event, not a live query of
     * the adapter.
     */
    var mBikeBleConnectState: Int = BluetoothProfile.STATE_DISCONNECTED
    
    /**
     * Holds the disconnectType of the last forwarded state event. It starts at 1, the same value
     * onBleDisable passes when it reports a disconnect.
     */
    var mBikeBleDisConnectReason: Int = 1

    /**
     * Set to the event's device on STATE_CONNECTED and cleared on STATE_DISCONNECTED.
     * getConnectDeviceMac() reads it.
     */
    var mBleDevice: BleDevice? = null
    
    /**
     * Reset to null only when connectBicycle creates a new bicycle connect object; otherwise it
     * changes only through setBleConnectFailReason.
     */
    private var mBleConnectFailReason: String? = null
    
    var mBicycleConnect: BleBicycleConnect? = null

    var mScooterConnect: BleScooterConnect? = null

    var mBleBicycleScooterConnect: BleBicycleScooterConnect? = null

    var bleBoxConnect: BleBoxConnect? = null
    
    var mBicycleBinding: BleBicycleBinding? = null
    
    /**
     * Listeners are held through WeakReference, so registering does not keep them alive. Dispatch
     * skips collected entries through get()?, but those entries stay in the list until the
     * matching unregister call.
     */
    private val mBleConnectDataCallbacks: ArrayList<WeakReference<BleConnectDataCallBack>> = ArrayList()

    private val mBlePartsInfoCallbacks: ArrayList<WeakReference<BleConnectPartsDataCallBack>> = ArrayList()

    private val mBleAlipayNFCCallbacks: ArrayList<WeakReference<BleConnectAlipayNFCDataCallBack>> = ArrayList()

    private val mBleCommandCallBack: ArrayList<WeakReference<BleCommandCallBack>> = ArrayList()


    /**
     * Single forwarder handed to every connect object and to BleConnectTimer. All connection
     * events pass through it before reaching the registered listeners.
     */
    private val bleDataCallBack = object : BleConnectDataCallBack {
        override fun onConnectStateChange(bleDevice: BleDevice?, state: Int, disconnectType: Int) {
            Log.e("蓝牙库", "state:$state disconnectType$:$disconnectType")
            bleDevice?.let {
                // For a non-null device, the event is forwarded only if its MAC equals
                // BleConnectConstant.BLE_CONNECT_LATELY_MAC and the state differs from the stored
                // one. Example: with the stored state STATE_CONNECTED, a DISCONNECTED event for
                // that MAC clears mBleDevice and notifies listeners, while a second DISCONNECTED
                // event, or any event for another MAC, is dropped.
                if (bleDevice.mac == BleConnectConstant.BLE_CONNECT_LATELY_MAC
                    && state != mBikeBleConnectState
                ) {
                    // Other states, such as connecting or disconnecting, leave mBleDevice
                    // unchanged but still update the stored state and reason below.
                    when (state) {
                        BluetoothProfile.STATE_DISCONNECTED -> mBleDevice = null
                        BluetoothProfile.STATE_CONNECTED -> mBleDevice = bleDevice
                    }
                    mBikeBleConnectState = state
                    mBikeBleDisConnectReason = disconnectType
                    for (bleConnectDataCallBackWeakReference in mBleConnectDataCallbacks) {
                        bleConnectDataCallBackWeakReference.get()?.onConnectStateChange(
                            bleDevice,
                            state,
                            disconnectType
                        )
                    }
                }
            } ?: run {
                // A null device skips both the MAC check and the repeat check, so the event always
                // updates state and reaches listeners. onBleDisable relies on this to force a
                // disconnect report.
                when (state) {
                    BluetoothProfile.STATE_DISCONNECTED -> mBleDevice = null
                    BluetoothProfile.STATE_CONNECTED -> mBleDevice = bleDevice
                }
                mBikeBleConnectState = state
                mBikeBleDisConnectReason = disconnectType
                for (bleConnectDataCallBackWeakReference in mBleConnectDataCallbacks) {
                    bleConnectDataCallBackWeakReference.get()?.onConnectStateChange(
                        bleDevice,
                        state,
                        disconnectType
                    )
                }
            }
        }

        // Notification data has no filter: every live listener in mBleConnectDataCallbacks
        // receives every payload.
        override fun onNotifyDataCallBack(data: BleNotifyEntity) {
            BleLog.d("onNotifyDataCallBack:$data")
            for (bleConnectDataCallBackWeakReference in mBleConnectDataCallbacks) {
                bleConnectDataCallBackWeakReference.get()?.onNotifyDataCallBack(data)
            }
        }

        override fun onExternalNotifyDataCallBack(data: BleNotifyEntity) {
            BleLog.d("onExternalNotifyDataCallBack:$data")
            for (bleConnectDataCallBackWeakReference in mBleConnectDataCallbacks) {
                bleConnectDataCallBackWeakReference.get()?.onExternalNotifyDataCallBack(data)
            }
        }
    }

    /**
     * Forwards part-info notifications to mBlePartsInfoCallbacks. Only bicycle connect objects are
     * given this forwarder.
     */
    private val blePartsInfoCallBack = object : BleConnectPartsDataCallBack {
        override fun onPartsNotifyDataCallBack(data: BleNotifyEntity) {
            BleLog.d("onPartsNotifyDataCallBack:$data")
            for (bleConnectDataCallBackWeakReference in mBlePartsInfoCallbacks) {
                bleConnectDataCallBackWeakReference.get()?.onPartsNotifyDataCallBack(data)
            }
        }


    }

    /**
     * Forwards NFC notifications to mBleAlipayNFCCallbacks, again wired only into bicycle connect
     * objects.
     */
    private val bleAlipayNFCCallBack = object : BleConnectAlipayNFCDataCallBack {
        override fun onAlipayNFCNotifyDataCallBack(data: BleNotifyEntity) {
            BleLog.d("onAlipayNFCNotifyDataCallBack:$data")
            for (bleConnectDataCallBackWeakReference in mBleAlipayNFCCallbacks) {
                bleConnectDataCallBackWeakReference.get()?.onAlipayNFCNotifyDataCallBack(data)
            }
        }

    }

    /**
     * Forwards command notifications to mBleCommandCallBack without logging, unlike the other
     * forwarders.
     */
    private val bleCommandCallBack= object : BleCommandCallBack {
        override fun onNotifyDataCallBack(data: BleNotifyEntity) {
            for (bleConnectDataCallBackWeakReference in mBleCommandCallBack) {
                bleConnectDataCallBackWeakReference.get()?.onNotifyDataCallBack(data)
            }
        }

    }

    init {
        // Runs once, when the singleton is built. It passes 1 and 5000 to setReConnectCount, sets
        // a 20000 ms connect timeout (converted to Long) and a 5000 ms operate timeout.
        BleManager.getInstance().setReConnectCount(1, 5000)
            .setConnectOverTime((20 * 1000).toLong())
            .setOperateTimeout(5 * 1000)
    }

    /** A connect object wired to this manager's callbacks, its connect callback registered with the timer. */
    private fun newBicycleConnect(): BleBicycleConnect {
        val connect = BleBicycleConnect().apply {
            setBleConnectDataCallBack(bleDataCallBack)
            setBleConnectPartsDataCallBack(blePartsInfoCallBack)
            setBleConnectAlipayDataCallBack(bleAlipayNFCCallBack)
            setBleCommandCallBack(bleCommandCallBack)
        }
        // Each new bicycle connect object registers bleDataCallBack with the timer again. Callers
        // only build one when mBicycleConnect is null.
        BleConnectTimer.get().registerConnectCallBack(bleDataCallBack)
        return connect
    }

    /**
     * Scanning reuses the bicycle connect object, creating it first if needed, so later connect
     * calls share it.
     */
    fun scanBle(callback: BleScanCallback) {
        if (mBicycleConnect == null) {
            mBicycleConnect = newBicycleConnect()
        }
        mBicycleConnect?.apply {
            scanBle(callback)
        }
    }

    /**
     * 注册通知回调
     *
     * @param bleConnectDataCallBack
     */
    fun registerBleConnectManager(bleConnectDataCallBack: BleConnectDataCallBack?) {
        if (bleConnectDataCallBack == null) {
            return
        }
        // Duplicates are found with == (equals) against live referents only. Registering the same
        // listener twice adds it once, and a null listener is ignored.
        if (!mBleConnectDataCallbacks.isEmpty()) {
            for (bleConnectDataCallBackWeakReference in mBleConnectDataCallbacks) {
                val connectDataCallBack = bleConnectDataCallBackWeakReference.get()
                if (connectDataCallBack != null) {
                    if (connectDataCallBack == bleConnectDataCallBack) {
                        return
                    }
                }
            }
        }
        mBleConnectDataCallbacks.add(WeakReference(bleConnectDataCallBack))
    }

    /**
     * 取消通知回调
     *
     * @param bleConnectDataCallBack
     */
    fun unRegisterBleConnectManager(bleConnectDataCallBack: BleConnectDataCallBack?) {
        if (bleConnectDataCallBack == null) {
            return
        }
        // Removes only the first entry whose referent equals the argument, and clears that
        // reference before removing it.
        val weakReferenceIterator = mBleConnectDataCallbacks.iterator()
        while (weakReferenceIterator.hasNext()) {
            val next = weakReferenceIterator.next()
            if (next.get() != null) {
                if (next.get() == bleConnectDataCallBack) {
                    next.clear()
                    weakReferenceIterator.remove()
                    return
                }
            }
        }
    }

    /**
     * 注册零部件信息回调
     *
     * @param blePartsInfoCallBack
     */
    fun registerBlePartsInfoCallBack(blePartsInfoCallBack: BleConnectPartsDataCallBack?) {
        if (blePartsInfoCallBack == null) {
            return
        }
        if (!mBlePartsInfoCallbacks.isEmpty()) {
            for (bleConnectDataCallBackWeakReference in mBlePartsInfoCallbacks) {
                val connectDataCallBack = bleConnectDataCallBackWeakReference.get()
                if (connectDataCallBack != null) {
                    if (connectDataCallBack == blePartsInfoCallBack) {
                        return
                    }
                }
            }
        }
        mBlePartsInfoCallbacks.add(WeakReference(blePartsInfoCallBack))
    }

    /**
     * 取消零部件信息回调
     *
     * @param blePartsInfoCallBack
     */
    fun unregisterBlePartsInfoCallBack(blePartsInfoCallBack: BleConnectPartsDataCallBack?) {
        if (blePartsInfoCallBack == null) {
            return
        }
        val weakReferenceIterator = mBlePartsInfoCallbacks.iterator()
        while (weakReferenceIterator.hasNext()) {
            val next = weakReferenceIterator.next()
            if (next.get() != null) {
                if (next.get() == blePartsInfoCallBack) {
                    next.clear()
                    weakReferenceIterator.remove()
                    return
                }
            }
        }
    }

    /**
     * 注册支付宝NFC信息回调
     *
     * @param bleAlipayNFCInfoCallBack
     */
    fun registerBleAlipayNFCInfoCallBack(bleAlipayNFCInfoCallBack: BleConnectAlipayNFCDataCallBack?) {
        if (bleAlipayNFCInfoCallBack == null) {
            return
        }
        if (!mBleAlipayNFCCallbacks.isEmpty()) {
            for (bleConnectDataCallBackWeakReference in mBleAlipayNFCCallbacks) {
                val connectDataCallBack = bleConnectDataCallBackWeakReference.get()
                if (connectDataCallBack != null) {
                    if (connectDataCallBack == bleAlipayNFCInfoCallBack) {
                        return
                    }
                }
            }
        }
        mBleAlipayNFCCallbacks.add(WeakReference(bleAlipayNFCInfoCallBack))
    }

    /**
     * 取消支付宝NFC信息回调
     *
     * @param bleAlipayNFCInfoCallBack
     */
    fun unregisterBleAlipayNFCInfoCallBack(bleAlipayNFCInfoCallBack: BleConnectAlipayNFCDataCallBack?) {
        if (bleAlipayNFCInfoCallBack == null) {
            return
        }
        val weakReferenceIterator = mBleAlipayNFCCallbacks.iterator()
        while (weakReferenceIterator.hasNext()) {
            val next = weakReferenceIterator.next()
            if (next.get() != null) {
                if (next.get() == bleAlipayNFCInfoCallBack) {
                    next.clear()
                    weakReferenceIterator.remove()
                    return
                }
            }
        }
    }
    
    /**
     * Same duplicate check as the other register methods. The return inside apply exits
     * registerBleCommandCallBack itself, skipping the add.
     */
    fun registerBleCommandCallBack(bleCommandCallBack: BleCommandCallBack?){
        bleCommandCallBack?.apply {
            if (!mBleCommandCallBack.isEmpty()) {
                for (bleConnectDataCallBackWeakReference in mBleCommandCallBack) {
                    val connectDataCallBack = bleConnectDataCallBackWeakReference.get()
                    if (connectDataCallBack != null) {
                        if (connectDataCallBack == bleCommandCallBack) {
                            return
                        }
                    }
                }
            }
            mBleCommandCallBack.add(WeakReference(bleCommandCallBack))
        }
    }

    fun unregisterBleCommandCallBack(bleCommandCallBack: BleCommandCallBack?) {
        // The return inside apply ends the whole method after the first match is cleared and
        // removed.
        bleCommandCallBack?.apply {
            val weakReferenceIterator = mBleCommandCallBack.iterator()

            while (weakReferenceIterator.hasNext()) {
                val next = weakReferenceIterator.next()
                if (next.get() != null) {
                    if (next.get() == bleCommandCallBack) {
                        next.clear()
                        weakReferenceIterator.remove()
                        return
                    }
                }
            }
        }
        
    }


    /**
     * 直连车辆
     *
     */
    fun connectBicycleDirect(
        device: BleDevice, bondType: String, factory: Boolean = false, forcedExecute: MutableList<String>? = null,
        entity: ExtendedParamsEntity? = null
    ) {
        // Reuses an existing bicycle connect object, so the connection goes through the instance
        // that already holds the forwarders.
        if (mBicycleConnect == null) {
            mBicycleConnect = newBicycleConnect()
        }

        mBicycleConnect?.apply {
            connectBicycleDirect(device, bondType, factory, forcedExecute, entity)
        }
    }


    /**
     * 连接车辆
     *
     * @param mac 电动车的MacAddress
     * @param factory 是否是A厂，默认不是
     * @param forcedExecute  需要强制执行的协议
     * @param paramsList 链接时需要附带的参数数据格式，见ExtendedParamsEntity中的命令格式
     */
    fun connectBicycle(
        mac: String, bondType: String,
        factory: Boolean = false, forcedExecute: MutableList<String>? = null,
        paramsList: MutableList<ExtendedParamsEntity>? = null
    ) {
        // The fail reason is reset only when a new connect object is made. Repeated calls on an
        // existing one keep the previous reason.
        if (mBicycleConnect == null) {
            mBicycleConnect = newBicycleConnect()
            mBleConnectFailReason = null
        }
        mBicycleConnect?.apply {
            scanAndConnectBle(mac, bondType, factory, forcedExecute, paramsList)
        }
    }

    /**
     * 连接车辆
     *
     * @param mac       电动车的MacAddress
     * @param bondType
     * @param factory 是否是A厂，默认不是
     * @param forcedExecute  需要强制执行的协议
     * @param paramsList 链接时需要附带的参数数据格式，见ExtendedParamsEntity中的命令格式
     */
    fun connectBicycle(
        mac: String,
        bondType: String,
        factory: Boolean = false,
        userNo: Int,
        list: IntArray, forcedExecute: MutableList<String>? = null,
        paramsList: MutableList<ExtendedParamsEntity>? = null
    ) {
        if (mBicycleConnect == null) {
            mBicycleConnect = newBicycleConnect()
            mBleConnectFailReason = null
        }
        // The user number and list are written into BleConnectConstant before connecting, where
        // the connect object can read them during the connection.
        BleConnectConstant.BLE_CONNECT_USER_NO = userNo
        BleConnectConstant.BLE_CONNECT_ACCOOUNT_LIST = list

        mBicycleConnect?.apply {
            scanAndConnectBle(mac, bondType, factory, forcedExecute, paramsList)
        }
    }

    /**
     *   直连车辆
     * @param mac 直连读取电动车的MacAddress
     */
    fun connectBicycleDirect(mac: String) {
        // Because the connect object is created here, connectBicycle skips its own creation
        // branch, so mBleConnectFailReason keeps its previous value. The call goes through the
        // singleton with bondType "20" and default options.
        if (mBicycleConnect == null) {
            mBicycleConnect = newBicycleConnect()
        }
        get().connectBicycle(mac, "20")
    }

    /**
     *  连接车辆
     * @param bondType
     */
    fun connectBicycle(mac: String, bondType: String, userNo: Int, list: IntArray) {
        if (mBicycleConnect == null) {
            mBicycleConnect = newBicycleConnect()
        }
        // Sets the shared user number and list, then uses the two-argument scanAndConnectBle
        // overload without the factory, forcedExecute or params options.
        BleConnectConstant.BLE_CONNECT_USER_NO = userNo
        BleConnectConstant.BLE_CONNECT_ACCOOUNT_LIST = list
        mBicycleConnect?.apply {
            scanAndConnectBle(mac, bondType)
        }
    }

    /**
     * Scooter, bicycle-scooter and box connect objects receive only the state and data forwarder.
     * Their state events pass through the same MAC and repeat filter in bleDataCallBack.
     */
    fun connectScooter(mac: String) {
        if (mScooterConnect == null) {
            mScooterConnect = BleScooterConnect().apply {
                setBleConnectDataCallBack(bleDataCallBack)
            }
            BleConnectTimer.get().registerConnectCallBack(bleDataCallBack)
        }
        mScooterConnect?.apply {
            scanAndConnectBle(mac)
        }
    }

    fun connectBicycleScooter(
        mac: String,
        bondType: String, token: String? = null,
    ) {
        if (mBleBicycleScooterConnect == null) {
            mBleBicycleScooterConnect = BleBicycleScooterConnect().apply {
                setBleConnectDataCallBack(bleDataCallBack)
            }
            BleConnectTimer.get().registerConnectCallBack(bleDataCallBack)
        }
        mBleBicycleScooterConnect?.apply {
            // token defaults to null and is passed through unchanged.
            scanAndConnectBle(mac, bondType, token)
        }
    }


    fun connectBox(mac: String) {
        if (bleBoxConnect == null) {
            bleBoxConnect = BleBoxConnect().apply {
                setBleConnectDataCallBack(bleDataCallBack)
            }
            BleConnectTimer.get().registerConnectCallBack(bleDataCallBack)
        }
        bleBoxConnect?.apply {
            scanAndConnectBle(mac)
        }
    }

    /**************   轻便车绑定-车辆绑定 **************/
    fun bindingBicycleScan(type: Int,
                           isInternational: Boolean, bleBicycleBindingScanCallback: BleBicycleBindingScanCallback?) {
        // The binding helper is created without any forwarders; each binding call brings its own
        // callback.
        if (mBicycleBinding == null) {
            mBicycleBinding = BleBicycleBinding()
        }
        mBicycleBinding?.bindScan(type,isInternational, bleBicycleBindingScanCallback)
    }

    fun bindingBicycleBinding(
        isInternational: Boolean,
        device: BleDevice, bleBicycleBindingCallBack: BleBicycleBindingCallBack?) {
        if (mBicycleBinding == null) {
            mBicycleBinding = BleBicycleBinding()
        }
        mBicycleBinding?.binding( isInternational,device, bleBicycleBindingCallBack)
    }

    fun bindingBicycleScanBinding(
        device: BleDevice?,
        bleBicycleScanBindingCallBack: BleBicycleScanBindingCallBack?) {
        if (mBicycleBinding == null) {
            mBicycleBinding = BleBicycleBinding()
        }
        mBicycleBinding?.startScanBinding( device, bleBicycleScanBindingCallBack)
    }

    fun stopScanBinding(){
        // Creates the helper if needed, so stopScanBinding always has an object to call even if no
        // binding scan ran.
        if (mBicycleBinding == null) {
            mBicycleBinding = BleBicycleBinding()
        }
        mBicycleBinding?.stopScanBinding()
    }


    //********工具方法********
    /**
     * 是否连接设备
     *
     * **/
    fun isConnect() = BluetoothProfile.STATE_CONNECTED == mBikeBleConnectState

    /**
     * 取消扫描设备
     * **/
    fun cancelScan() {
        BleManager.getInstance().cancelScan();
    }

    /**
     * 断开所有蓝牙连接
     * **/
    fun disconnect() {
        // Any Throwable from BleManager is caught and printed, so callers never see a failure
        // here.
        try {
            BleManager.getInstance().disconnectAllDevice()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    /**
     * 断开bleDevice蓝牙连接
     * **/
    fun disconnect(bleDevice: BleDevice) {
        try {
            BleManager.getInstance().disconnect(bleDevice)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * 蓝牙关闭时调用，回收蓝牙资源，停掉相关请求
     * **/
    fun destroy() {
        try {
            // Disconnects all devices before destroying BleManager. If the disconnect throws,
            // destroy() is skipped because both calls share one try block.
            BleManager.getInstance().disconnectAllDevice()
            BleManager.getInstance().destroy()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    fun unPair(mac: String) {
        // Does nothing when no bonded device matches the MAC. Reflection-related exceptions from
        // unPairDevice are caught and ignored.
        BleUtils.getBleBondedDevice(mac)?.let { bluetoothDevice ->
            try {
                BleUtils.unPairDevice(bluetoothDevice)
            } catch (e: NoSuchMethodException) {
            } catch (e: IllegalAccessException) {
            } catch (e: IllegalArgumentException) {
            } catch (e: InvocationTargetException) {
            }
        }
    }

    fun onBleDisable() {
        destroy()
        // Sends a synthetic disconnect with a null device, which bypasses the MAC and repeat
        // filter. Listeners are always told, mBleDevice is cleared and the tracked state resets,
        // even if no real event arrives after destroy().
        bleDataCallBack.onConnectStateChange(null, BluetoothProfile.STATE_DISCONNECTED, 1)
    }


    fun isBlueEnable() = BleManager.getInstance().isBlueEnable

    fun requestBlueEnable(context: Context?) {
        // FLAG_ACTIVITY_NEW_TASK lets the request start from a non-Activity context. A null
        // context does nothing.
        context?.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun getConnectedDevices() : MutableList<BluetoothDevice>{
        // 已配对设备中当前处于连接状态的设备
        val deviceList = arrayListOf<BluetoothDevice>()
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        
        try {
            // getConnectionState is looked up by name through reflection. Bonded devices are
            // checked only when the adapter reports STATE_CONNECTED.
            val method = BluetoothAdapter::class.java.getDeclaredMethod("getConnectionState")
            method.isAccessible = true
            var state = method.invoke(bluetoothAdapter) as Int
            var bonds: MutableList<BluetoothDevice>? = null
            if (state == BluetoothAdapter.STATE_CONNECTED) {
                bonds = bluetoothAdapter.bondedDevices.toMutableList()
                for (device: BluetoothDevice in bonds!!) {
                    // isConnected is also reached through reflection, per bonded device. Any
                    // exception stops the loop, and the devices already collected are still
                    // returned.
                    val isConnectedMethod: Method = BluetoothDevice::class.java.getDeclaredMethod("isConnected")
                    isConnectedMethod.isAccessible = true
                    val isConnected = isConnectedMethod.invoke(device) as Boolean
                    if (isConnected) {
                        deviceList.add(device)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return deviceList
    }

    fun isBondMac(mac : String) : Boolean{
        // The comparison is exact string equality on the address, so the MAC must match the
        // adapter's formatting. An empty bonded set returns false.
        BluetoothAdapter.getDefaultAdapter().bondedDevices?.let {it ->
            if (it.size <=0){
                return false
            }

            for (device in it){
                if (device.address == mac){
                    return true
                }
            }

        }
        return false
    }

    fun getConnectType(mac : String) : Int{
        var connect = 0
        //是否有配对
        if (BleUtils.getBleBondedDevice(mac) != null){
            connect = 1;
        }

        // Maps the four combinations to codes: bonded and connected gives 2, bonded and not
        // connected gives 3, not bonded and connected gives 4, and neither gives 1.
        if (connect == 1 && isConnect()){//已配对、已连接
            return 2
        }else if (connect == 1 && !isConnect()){//已配对、未连接
            return 3
        }else if (connect == 0 && isConnect()){//未配对、已连接
            return 4
        }else if (connect == 0 && !isConnect()){//未配对、未连接
            return 1
        }

        return  -1
    }

    fun getConnectDeviceMac() : String{
        // Returns an empty string when no device is tracked or its MAC is null.
        if (mBleDevice != null && mBleDevice!!.mac != null){
            return mBleDevice!!.mac
        }
        return ""
    }

    /**
     * Connect code can record a failure here for the UI to read later through
     * getBleConnectFailReason.
     */
    fun setBleConnectFailReason(failReason: String?) {
        mBleConnectFailReason = failReason
    }

    fun getBleConnectFailReason(): String? {
        return mBleConnectFailReason
    }
    //********工具方法********

    companion object {
        private var instance: BleConnectManager? = null

        private val manager: BleConnectManager?
            get() {
                if (instance == null) {
                    instance = BleConnectManager()
                }
                return instance
            }

        @Synchronized
        fun get(): BleConnectManager {
            return manager!!
        }
    }

}
