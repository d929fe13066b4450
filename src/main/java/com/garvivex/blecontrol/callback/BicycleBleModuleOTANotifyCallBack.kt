/*
 * Base callback for a firmware upgrade over a notify channel. Once notifications are enabled, it
 * registers for connection-state changes, starts a 30-second timeout and reports that the channel
 * is ready. A notification whose hex is 0000 starts package sending, but only the first time. The
 * error path and the finish path both unregister the connection listener before calling the
 * subclass hook. The finish path runs only when the link drops after isFinish has been set.
 */
package com.garvivex.blecontrol.callback

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.garvivex.blecontrol.connect.BleConnectManager
import com.garvivex.blecontrol.data.BleDevice
import com.garvivex.blecontrol.entity.BleNotifyEntity
import com.garvivex.blecontrol.exception.BleException
import com.garvivex.blecontrol.utils.HexUtil

abstract class BicycleBleModuleOTANotifyCallBack : BleNotifyCallback() {
    //当前错误次数
    var errorNum = 0
    var isStart = false
    var isStartSend = false
    var isFinish = false
    var isTimeOut = false
    /**
     * Runs on the main looper. Message 0 is the timeout that sendDelayedMessage schedules.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun dispatchMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    //30秒内未收到回复，则失败
                    isTimeOut = true
                    error("8s time out")
                }
            }
        }
    }

    //蓝牙连接状态变化
    private var connectCallBack: BleConnectDataCallBack = object : BleConnectDataCallBack {
        override fun onNotifyDataCallBack(data: BleNotifyEntity) {

        }

        override fun onConnectStateChange(bleDevice: BleDevice?, state: Int, disconnectType: Int) {
            // A disconnect (state 0) counts as completion only once isFinish is true. All other
            // state changes are ignored.
            if (state == 0 && isFinish) {
                finish()
            }
        }

        override fun onExternalNotifyDataCallBack(data: BleNotifyEntity) {

        }
    }


    override fun onNotifySuccess() {
        // Guards against repeated notify-success calls, so the listener is registered and the
        // channel hook fires only once.
        if (isStart) {
            return
        }
        isStart = true
        //注册蓝牙状态
        BleConnectManager.get().registerBleConnectManager(connectCallBack)
        sendDelayedMessage()
        //通知升级通道已经建立成功
        onNotifyChannelSuccess()
    }

    override fun onNotifyFailure(exception: BleException?) {
        error("onNotifyFailure")
    }

    override fun onCharacteristicChanged(data: ByteArray?) {
        try {
            // Once the timeout has fired, late notifications are dropped.
            if (isTimeOut || data == null) {
                return
            }
            val hex = HexUtil.encodeHexStr(data)
            //收到0000后开始发送数据包
            if (hex == "0000" && !isStartSend) {
                isStartSend = true
                onPackageSendStart()
            }
        } catch (e: Exception) {
            error("data error")
        }


    }

    /**
     * Clears isTimeOut and replaces any pending timeout, so each call restarts the 30-second
     * window.
     */
    fun sendDelayedMessage() {
        isTimeOut = false
        mHandler.removeMessages(0)
        mHandler.sendEmptyMessageDelayed(0, 30000L)
    }

    fun cancelDelayedMessage() {
        mHandler.removeMessages(0)
    }

    abstract fun onNotifyChannelSuccess()
    abstract fun onPackageSendStart()
    abstract fun onPackageSendFinish()
    abstract fun onError(error: String)

    /**
     * 结束
     */
    private fun finish() {
        BleConnectManager.get().unRegisterBleConnectManager(connectCallBack)
        onPackageSendFinish()
    }

    /**
     * 出错
     */
    private fun error(error: String) {
        BleConnectManager.get().unRegisterBleConnectManager(connectCallBack)
        onError(error)
    }
}
