/*
 * Runs one process-wide connect countdown on the main looper. startCountDown schedules a tick
 * every second, and each tick reports the remaining seconds to the time callback. After the last
 * tick, it cancels scanning, disconnects through BleConnectManager and reports a TIME_OUT
 * disconnect to the connect callback. Both callbacks are held weakly, so listeners must be kept
 * alive elsewhere, and stopCountDown must run on every outcome to prevent the timeout.
 */
package com.garvivex.blecontrol.connect

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.garvivex.blecontrol.callback.BleConnectDataCallBack
import com.garvivex.blecontrol.callback.BleConnectTimeCallBack
import com.garvivex.blecontrol.utils.BleLog
import java.lang.ref.WeakReference

class BleConnectTimer private constructor() {
    /**
     * Registering again replaces the earlier reference; a listener that has been collected is
     * simply skipped.
     */
    private var callback: WeakReference<BleConnectDataCallBack>? = null
    private var timeCallback: WeakReference<BleConnectTimeCallBack>? = null
    private val mHandler: Handler
    /**
     * Counts the ticks since the last start; getCountDownTime derives the remaining seconds from
     * it.
     */
    private var connectPastTime = 0

    init {
        // 创建Handler
        val mainLooper: Looper = Looper.getMainLooper()
        mHandler = object : Handler(mainLooper) {
            // Overriding dispatchMessage makes every message to this handler a tick. After
            // startCountDown, the ticks at 1 to 15 s report 14 down to 0. The tick at 16 s finds
            // connectPastTime equal to 15 and times out.
            override fun dispatchMessage(msg: Message) {
                if (connectPastTime < BLE_CONNECT_COUNT_DOWN_TIME) {
                    connectPastTime ++
                    this.sendEmptyMessageDelayed(HANDLER_BLE_CONNECT_COUNT_DOWN, 1000)
                    if (timeCallback != null) {
                        val callback = timeCallback!!.get()
                        if (callback != null) {
                            callback.onCountDown(getCountDownTime())
                        }
                    }
                } else {
                    // This branch schedules no further message, so the countdown ends here;
                    // connectPastTime stays at 15 until the next start or stop.
                    BleLog.d("连接超时：取消扫描，断开连接")
                    //取消扫描
                    BleConnectManager.get().cancelScan()
                    //断开连接
                    BleConnectManager.get().disconnect()
                    //连接超时
                    if (callback != null) {
                        val callback = callback!!.get()
                        if (callback != null) {
                            callback.onConnectStateChange(null, BleConnectConstant.BLE_CONNECT_STATE_DISCONNECT, BleConnectConstant.BLE_DISCONNECT_TYPE_TIME_OUT)
                        }
                    }
                }
            }
        }
    }

    /**
     * 开启连接倒计时
     *   取消扫描，断开连接
     */
    fun startCountDown() {
        // Resetting the count and removing the pending message before rescheduling makes a call
        // during a running countdown restart it from 15, instead of starting a second chain.
        connectPastTime = 0
        mHandler!!.removeMessages(HANDLER_BLE_CONNECT_COUNT_DOWN)
        mHandler!!.sendEmptyMessageDelayed(HANDLER_BLE_CONNECT_COUNT_DOWN, 1000)
    }

    fun stopCountDown() {
        connectPastTime = 0
        // Removing the pending message ends the chain, because each tick schedules the next one
        // itself.
        mHandler!!.removeMessages(HANDLER_BLE_CONNECT_COUNT_DOWN)
    }

    /**
     * 注册连接结果回调
     */
    fun registerConnectCallBack(callback: BleConnectDataCallBack) {
        this.callback = WeakReference(callback)
    }

    /**
     * 注册连接超时回调
     */
    fun setOnConnectTimeCallBack(callback: BleConnectTimeCallBack) {
        timeCallback = WeakReference(callback)
    }

    /**
     * 获取连接倒计时剩余时间
     */
    fun getCountDownTime(): Int {
        // For example, after 4 ticks this returns 15 − 4 = 11; before the first tick it returns
        // 15.
        return BLE_CONNECT_COUNT_DOWN_TIME - connectPastTime
    }

    companion object {
        /**
         * Created on first access; since only the synchronized get() reads it, only one instance
         * is made.
         */
        private var instance: BleConnectTimer? = null
            get() {
                if (field == null) {
                    field = BleConnectTimer()
                }
                return field
            }
        /**
         * This message code is what removeMessages targets in startCountDown and stopCountDown.
         */
        const val HANDLER_BLE_CONNECT_COUNT_DOWN = 100
        const val BLE_CONNECT_COUNT_DOWN_TIME = 15

        @Synchronized
        fun get(): BleConnectTimer {
            return instance!!
        }
    }

}
