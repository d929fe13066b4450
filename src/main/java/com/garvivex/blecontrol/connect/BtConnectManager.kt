/*
 * Drives one Bluetooth device, picked by MAC, from discovery through bonding to an RFCOMM socket
 * connection, and reports each step to a single listener. startToBondAndConnectDevice registers
 * the broadcast receiver once, then either connects at once to an already bonded device or starts
 * discovery. The receiver reacts to found, bond, ACL and adapter-state broadcasts; a finished bond
 * feeds back into startToBondAndConnectDevice. The socket, isConnected, mBluetoothDevice and
 * mBikeConnectState are shared by the IO coroutine, the main-thread receiver and the bonding
 * thread. destroy unregisters the receiver, stops discovery and closes the socket.
 */
package com.garvivex.blecontrol.connect

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 点击连接蓝牙
 */
class BtConnectManager(private val context: Context,private val mac :String) {
    // 回调接口
    interface OnStateChangeListener {
        /**
         * Gets true from a socket connect or an ACL-connected broadcast, and false from every path
         * that goes through handleConnectionFailure.
         */
        fun onConnectStateChange(isConnected: Boolean)
        fun onBondedStateChange(isBonded: Boolean)
        fun onStateChange(state: Int)
        fun onDeviceNotFound()
        fun onBondedAndConnected()
    }
    internal val TAG = "tang"
    private var bluetoothAdapter: BluetoothAdapter? = null
    private var mBluetoothDevice: BluetoothDevice? = null

    // 连接状态
    var mBikeConnectState: Int = 0
    /**
     * toConnectDevice returns early while this is true, so repeated calls do nothing until a
     * failure, a disconnect or the bonded branch clears it.
     */
    private var isConnected: Boolean = false
    /**
     * Marks discovery that this class cancelled itself, so the next DISCOVERY_FINISHED is
     * swallowed instead of being reported as device not found.
     */
    private var isManualCancel = false
    /**
     * Stops the same receiver from being registered twice when startToBondAndConnectDevice runs
     * again after BOND_BONDED.
     */
    private var isReceiverRegistered = false
    internal var onStateChangeListener: OnStateChangeListener? = null
    private val DEVICE_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
    /**
     * One socket is reused across attempts; closeSocket nulls it so the next attempt creates a
     * fresh one.
     */
    private var socket: BluetoothSocket? = null
    /**
     * Main-looper handler, so the timeout runnable runs on the main thread while connect() blocks
     * on an IO thread.
     */
    private var  mUiHandler = Handler(Looper.getMainLooper())
    init {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    }

    /**
     * 连接蓝牙
     */
    fun startToBondAndConnectDevice() {
        val intentFilter = IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_FOUND) // 搜索蓝牙设备
            addAction(BluetoothDevice.ACTION_ACL_CONNECTED) // 连接设备
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED) // 断开连接
            addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED) // 配对状态
            addAction(BluetoothDevice.ACTION_PAIRING_REQUEST) // 配对弹窗
            addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED) // 搜索结束
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)  // 蓝牙开关状态
        }
        if (!isReceiverRegistered) {
            context.registerReceiver(receiver, intentFilter)
            isReceiverRegistered = true
        }

        val bondedDevice = getBondedDevice()
        if (bondedDevice != null) {
            // 设备已配对 → 直接连 → 不显示加载中
            mBluetoothDevice = bondedDevice
            // Cleared so that toConnectDevice does not return early.
            isConnected = false
            toConnectDevice()
        } else {
            // 设备未配对 → 显示加载中 → 搜索设备
            mBluetoothDevice = null
            // A running scan is cancelled first, and the flag makes its finished broadcast be
            // ignored.
            if (bluetoothAdapter?.isDiscovering == true) {
                isManualCancel = true
                bluetoothAdapter?.cancelDiscovery()
            }
            // State 1 goes out before the scan. Later values are 3 from DISCOVERY_FINISHED and 2,
            // 4 or 5 from bond changes.
            mBikeConnectState = 1
            onStateChangeListener?.onStateChange(mBikeConnectState)

            // 开始搜索设备
            bluetoothAdapter?.startDiscovery()
        }
    }
    /**
     * Returns false when the MAC is not bonded. Otherwise it creates a socket without connecting
     * it if none is held, so a fresh socket reports false. That socket stays in the field and
     * toConnectDevice reuses it.
     */
    fun isDeviceConnected(): Boolean {
        val device = getBondedDevice() ?: return false
        socket ?: apply {
            socket = device.createRfcommSocketToServiceRecord(DEVICE_UUID)
        }
        return socket?.isConnected == true
    }


    fun toConnectDevice() {
        if (isConnected) return
        isConnected = false

        // Read again from the bonded set; for an unbonded MAC this is null, no socket is created
        // and the coroutine ends with no callback.
        mBluetoothDevice = getBondedDevice()


        // A new IO scope for each call, because connect() blocks.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                mUiHandler.removeCallbacks(timeoutRunnable)
                // Re-armed for 10 * 1000 = 10000 ms. If connect() is still blocking then, the
                // runnable closes the socket, connect() throws IOException and the catch block
                // reports the failure.
                mUiHandler.postDelayed(timeoutRunnable, 10 * 1000L)
                Log.i(TAG, "start connect")

                if (socket == null) {
                    socket = mBluetoothDevice?.createRfcommSocketToServiceRecord(DEVICE_UUID)
                }
                socket?.connect()
                Log.i(TAG, "start connect success")

                if (socket?.isConnected == true) {
                    isConnected = true
                    withContext(Dispatchers.Main) {
                        onStateChangeListener?.onConnectStateChange(true)
                        if (isDeviceBonded()) {
                            onStateChangeListener?.onBondedAndConnected()
                        }
                    }
                }
                // Only the success path removes the timeout. After an IOException the socket is
                // already null, so the runnable does nothing.
                mUiHandler.removeCallbacks(timeoutRunnable)
            } catch (e: IOException) {
                // Switches to the main thread so the failure callbacks run there.
                withContext(Dispatchers.Main) {
                    Log.i(TAG, "start connect error--" + e.message)
                    handleConnectionFailure("connect fail")
                }
            }
        }
    }

    /**
     * 立即判定失败：关闭套接字、更新状态、通知 UI
     */
    internal fun handleConnectionFailure(message: String) {
        Log.e(TAG, "连接失败: $message")
        isConnected = false
        mBikeConnectState = 0
        onStateChangeListener?.onStateChange(mBikeConnectState)
        onStateChangeListener?.onConnectStateChange(isConnected)
        closeSocket()
    }

    /**
     * 强制关闭蓝牙套接字
     */
    private fun closeSocket() {
        // Errors on close are only logged; the socket is nulled anyway so the next attempt starts
        // fresh.
        try {
            socket?.close()
        } catch (e: IOException) {
            Log.e(TAG, "关闭 Socket 失败: ${e.message}")
        }
        socket = null
    }
    fun setStateChangeListener(onStateChangeListener: OnStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener
    }
    /**
     * 配对设备
     */
    private fun bondDevice() {
        if (mBluetoothDevice?.bondState == BluetoothDevice.BOND_BONDED) return
        // createBond runs on a plain thread, and the bond state is checked again inside it.
        Thread {
            if (mBluetoothDevice?.bondState != BluetoothDevice.BOND_BONDED) {
                try {
                    Log.i(TAG, "start Bond")
                    mBluetoothDevice?.createBond()
                } catch (e: Exception) {
                    handleConnectionFailure("调起配对失败")
                }
            }
        }.start()
    }
    @SuppressLint("MissingPermission")
    fun getBondedDevice(): BluetoothDevice? {
        // Compares the address string exactly; returns null when there is no adapter or the MAC is
        // not among the bonded devices.
        return bluetoothAdapter?.bondedDevices?.find { it.address == mac }
    }
    fun isDeviceBonded(): Boolean {
        return getBondedDevice() != null
    }
    private val timeoutRunnable = Runnable {
        // 10 秒后仍未连接 → 主动关闭
        val currentSocket = socket
        // Only a socket that has not connected is closed; one that connected in time is left
        // alone.
        if (currentSocket != null && !currentSocket.isConnected) {
            closeSocket()
        }
    }
    private val receiver = object : BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context, intent: Intent) {
            // 严格过滤有效 Action（只处理需要的，无需解析冗余数据）
            val action = intent.action ?: return
            when (action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> { // 蓝牙开关
                    val state = intent.getIntExtra(
                        BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.ERROR
                    )
                    // Only STATE_OFF is handled; other adapter transitions are ignored.
                    if (state == BluetoothAdapter.STATE_OFF) {
                        Log.i(TAG, "action -- ACTION_STATE_CHANGED-STATE_OFF")
                        handleConnectionFailure("蓝牙已关闭")
                    }
                }

                BluetoothDevice.ACTION_FOUND -> { // 找到设备
                    val device = @Suppress("DEPRECATION") intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    Log.i(TAG, "Found device: ${device?.name}---${device?.address}")
                    // 精准匹配目标MAC（核心：只连目标车）
                    if (device?.address.equals(mac)) {
                        mBluetoothDevice = device
                        bluetoothAdapter?.cancelDiscovery() // 必须取消搜索：否则配对/连接会失败
                        // 停止无效扫描：找到目标设备立刻停止，不浪费耗电

                        // 找到设备后立即配对
                        bondDevice()
                    }
                }
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> { // 搜索结束
                    Log.i(TAG, "action -- ACTION_DISCOVERY_FINISHED")
                    // Consumes the finish caused by this class's own cancelDiscovery, then resets
                    // the flag.
                    if (isManualCancel) {
                        isManualCancel = false
                        return
                    }
                    // State 3 is sent only if the target was not found during this scan.
                    if (mBluetoothDevice == null) {
                        onStateChangeListener?.onDeviceNotFound()
                        mBikeConnectState = 3
                        onStateChangeListener?.onStateChange(mBikeConnectState)
                    }
                }

                BluetoothDevice.ACTION_PAIRING_REQUEST -> { // 配对确认框
                    // Bonds the stored device, not the device carried by the pairing intent.
                    mBluetoothDevice?.createBond()
                }

                BluetoothDevice.ACTION_ACL_CONNECTED -> { // 设备已连接
                    val aclDevice = @Suppress("DEPRECATION") intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    // Broadcasts for other devices are ignored.
                    if (aclDevice?.address != mac) return
                    isConnected = true
                    onStateChangeListener?.onConnectStateChange(true)

                    // 再次确认是否已配对，同步状态
                    if (isDeviceBonded()) {
                        onStateChangeListener?.onBondedAndConnected()
                    }
                    Log.i(TAG, "action -- ACTION_ACL_CONNECTED")
                }

                BluetoothDevice.ACTION_ACL_DISCONNECTED -> { // 设备断开
                    val aclDevice = @Suppress("DEPRECATION") intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    if (aclDevice?.address != mac) return
                    handleConnectionFailure("连接断开")
                    Log.i(TAG, "action -- ACTION_ACL_DISCONNECTED")

                }

                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> { // 配对状态变化
                    val changedDevice = @Suppress("DEPRECATION") intent.getParcelableExtra<BluetoothDevice>(
                        BluetoothDevice.EXTRA_DEVICE
                    )
                    if (changedDevice?.address != mac) return
                    // Keeps the instance from the broadcast so later bonding and connection use
                    // it.
                    mBluetoothDevice = changedDevice
                    when (intent.getIntExtra(
                        BluetoothDevice.EXTRA_BOND_STATE,
                        BluetoothDevice.BOND_NONE
                    )) {
                        BluetoothDevice.BOND_NONE -> {
                            onStateChangeListener?.onBondedStateChange(false)
                            Log.i(TAG, "action: BOND_NONE")
                            // The socket is dropped when the bond is removed, and state 5 is
                            // reported.
                            closeSocket()
                            mBikeConnectState = 5
                            onStateChangeListener?.onStateChange(mBikeConnectState)
                         }

                        BluetoothDevice.BOND_BONDING -> {
                            mBikeConnectState = 2
                            Log.i(TAG, "action: BOND_BONDING")
                            onStateChangeListener?.onStateChange(mBikeConnectState)
                        }

                        BluetoothDevice.BOND_BONDED -> {
                            onStateChangeListener?.onBondedStateChange(true)
                            Log.i(TAG, "action: BOND_BONDED")
                            mBikeConnectState = 4
                            onStateChangeListener?.onStateChange(mBikeConnectState)
                            // After bonding, startToBondAndConnectDevice takes the bonded branch
                            // and connects through toConnectDevice, reusing any socket that
                            // isDeviceConnected created.
                            if (!isDeviceConnected()) {
                                startToBondAndConnectDevice()
                            }
                        }
                    }
                }
            }
        }
    }
    fun destroy() {
        try {
            // Throws IllegalArgumentException if the receiver is not registered. It is caught, and
            // discovery and the socket are still shut down afterwards.
            context.unregisterReceiver(receiver)
            isReceiverRegistered = false
        } catch (e: IllegalArgumentException) {
            Log.w(TAG, "Receiver 未注册或已注销: ${e.message}")
        }
        // 取消搜索
        bluetoothAdapter?.cancelDiscovery()
        closeSocket()
    }
}
