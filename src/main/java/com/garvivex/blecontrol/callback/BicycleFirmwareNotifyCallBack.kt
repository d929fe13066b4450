/*
 * Drives a request/response firmware transfer. After notifications are enabled, it asks the
 * subclass for chunk 0, and each reply then decides the next index. Every request starts a
 * 5-second timeout on the main looper. A timeout, a malformed frame or a third failure in a row
 * ends in onError.
 */
package com.garvivex.blecontrol.callback

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.google.gson.Gson
import com.garvivex.blecontrol.entity.BicycleUpdateBean
import com.garvivex.blecontrol.exception.BleException
import com.garvivex.blecontrol.utils.HexUtil
import java.util.Locale

abstract class BicycleFirmwareNotifyCallBack : BleNotifyCallback() {
    //当前错误次数
    var errorNum = 0
    var isStart = false
    var isTimeOut = false
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun dispatchMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    //5秒中内未收到回复，则失败
                    isTimeOut = true
                    onError("5s time out")
                }
            }
        }
    }

    override fun onNotifySuccess() {
        if (isStart) {
            return
        }
        isStart = true
        sendDelayedMessage()
        onNextData(0)
    }

    override fun onNotifyFailure(exception: BleException?) {
        onError("onNotifyFailure")
    }

    override fun onCharacteristicChanged(data: ByteArray?) {
        try {
            if (isTimeOut) {
                return
            }
            val hex = HexUtil.encodeHexStr(data)
            // A frame must start with AA5501020000 and be longer than 18 hex chars. For example, a
            // 20-char frame leaves hex chars 16 and 17, one payload byte.
            if (hex.isNullOrEmpty() || !hex.uppercase(Locale.ROOT).startsWith("AA5501020000") || hex.length <= 18) {
                onError("data error")
                return
            }
            //去掉前16位和最后2位，取出数据部分
            val result = hex.substring(16, hex.length - 2)
            // The payload hex is decoded to text and parsed as JSON. A null bean or a missing
            // result or index counts as an error.
            val resultStr = HexUtil.hexToString(result)
            val bicycleUpdateBean = Gson().fromJson(resultStr, BicycleUpdateBean::class.java)
            if (bicycleUpdateBean == null || bicycleUpdateBean.result == null || bicycleUpdateBean.index == null) {
                onError("data error")
                return
            }
            // A nonzero result asks for the same index again. errorNum counts consecutive
            // failures, so the third failure in a row gives up.
            if (bicycleUpdateBean.result != 0) {
                errorNum += 1
                if (errorNum < 3) {
                    //未到3次重发
                    sendDelayedMessage()
                    onNextData(bicycleUpdateBean.index!!)
                    return
                }
                //错误次数达到3次，那么请求更新失败
                onError("3 try error")
                return
            }
            // On success the failure count is cleared and the next index is requested; for
            // example, reply index 4 asks for 5.
            errorNum = 0
            sendDelayedMessage()
            onNextData(bicycleUpdateBean.index!! + 1)
        } catch (e: Exception) {
            onError("data error")
        }


    }

    /**
     * Drops any pending timeout and restarts the 5-second window.
     */
    private fun sendDelayedMessage() {
        isTimeOut = false
        mHandler.removeMessages(0)
        mHandler.sendEmptyMessageDelayed(0, 5000L)
    }

    fun cancelDelayedMessage() {
        mHandler.removeMessages(0)
    }

    abstract fun onNextData(index: Int)
    abstract fun onError(error: String)
}
