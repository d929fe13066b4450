/*
 * Second pairing step: once notifications on the handshake characteristic are on, writes either a
 * token handshake or a pairing code built from the earlier read bytes in data, then judges the
 * device's notified reply. A notification failure or the first changed value ends the task and
 * tells the pairing callback. Eligible unbonded TTP devices are also bonded after a delay.
 */
package com.garvivex.blecontrol.control

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garvivex.blecontrol.BleManager
import com.garvivex.blecontrol.BondThread
import com.garvivex.blecontrol.callback.BleNotifyCallback
import com.garvivex.blecontrol.callback.BleTaskCallBack
import com.garvivex.blecontrol.callback.CarParingCallback
import com.garvivex.blecontrol.data.BleDevice
import com.garvivex.blecontrol.entity.BleNotifyEntity
import com.garvivex.blecontrol.exception.BleException
import com.garvivex.blecontrol.exception.OtherException
import com.garvivex.blecontrol.utils.BleLog
import com.garvivex.blecontrol.utils.HexUtil
import com.garvivex.blecontrol.utils.TtpParseUtils

internal class ToPairNotifyCallback(
    private val token: String?,
    private val control: BleBicycleScooterControl,
    private val bleDevice: BleDevice,
    private val data: ByteArray,
    private val isPairedAndConnected: Boolean,
    private val bleTaskCallBack: BleTaskCallBack?,
    private val paringCallback: CarParingCallback?
) : BleNotifyCallback() {

    override fun onNotifySuccess() {
        BleLog.d("握手：通道开启成功")

        // Token mode sets the version from the read bytes, then writes the token handshake raw
        // with a write callback that keeps the same bytes.
        if (!TextUtils.isEmpty(token)) {
            //如果是token模式，则写入由token生成的握手数据
            control.setBleProtocolVersionName(bleDevice, data)
            val handshake = control.buildHandshakeData(token!!, null)
            BleManager.getInstance().writeRawData(
                bleDevice, "e7810b92-73ae-499d-8c15-faa9aef0c3f2",
                "bef8e7e0-9c21-4c9e-b632-bd58c1009f9f",
                handshake, ToPairRandomWriteCallback(handshake, bleTaskCallBack, paringCallback)
            )
        } else {
            // 通过蓝牙返回的值，获取配对码，并且下发
            //数据长度不足时为老协议(241)，第9、10字节均非负时为新协议(1)
            Log.d("BikeS data.string",data.toString())
            // Bytes compare as signed values, so a reply over 10 bytes becomes TTP only if bytes 9
            // and 10 are 0x00 to 0x7F; otherwise its version is left unchanged.
            if (data.size>10) {
                if (data[9].toByte() >= 0 && data[9].toByte() < 255 && data[10].toByte() >= 0 && data[10].toByte() < 255) {
                    bleDevice.setmBleProtocolVersionName(BleBicycleControlConstant.PROTOCOL_VERSION_TTP)
                }
            } else {
                bleDevice.setmBleProtocolVersionName(BleBicycleControlConstant.PROTOCOL_VERSION_F1)
            }
            // A 14-byte reply with 0x41 and 0x05 at indexes 9 and 10 passes the TTP check above,
            // then is set back to F1.
            if (data.size==14 && data[9].toByte() == 0x41.toByte() && data[10].toByte() == 0x05.toByte() ) {
                bleDevice.setmBleProtocolVersionName(BleBicycleControlConstant.PROTOCOL_VERSION_F1)
            }
            val CommandBuf = control.generatePairCode(bleDevice, data);
            Log.d("BikeS CommandBuf",CommandBuf.toString())
            BleManager.getInstance().write(
                bleDevice,
                "e7810b92-73ae-499d-8c15-faa9aef0c3f2",
                "bef8e7e0-9c21-4c9e-b632-bd58c1009f9f",
                CommandBuf,
                ToPairWriteCallback(bleTaskCallBack, paringCallback)
            )
        }

        if (!isPairedAndConnected) {
                // Bonding needs: not yet paired and connected, TTP, no token, and either bondType
                // "10" with appType "00" or appType "11".
                if (bleDevice.getBleProtocolVersionName() == BleBicycleControlConstant.PROTOCOL_VERSION_TTP &&
                        (("10" == control.bondType && control.appType == "00") || control.appType == "11") &&
                        TextUtils.isEmpty(token)
                ){
                    val device = bleDevice
                    // A new BondThread starts 1000 ms later, posted on the main looper.
                    Handler(Looper.getMainLooper()).postDelayed({
                        val thread = Thread(BondThread(
                                device.getDevice()))
                        thread.start()
                    }, 1000L)
                }
            }
    }

    override fun onNotifyFailure(exception: BleException) {
        BleLog.d("开启通知失败")
        bleTaskCallBack?.consumeTaskEnd()
        paringCallback?.onParingFailure(exception)
    }

    override fun onCharacteristicChanged(data: ByteArray) {
        BleLog.d("握手特征值发生改变：" + HexUtil.encodeHexStr(data))
        // Any notification ends the task before its content is checked.
        bleTaskCallBack?.consumeTaskEnd()
        //token模式下第4字节为0即视为配对成功
        if (!TextUtils.isEmpty(token) && TtpParseUtils.oneByteInvalid(data, 4) == 0) {
            //发送token使用次数
            if (paringCallback != null) {
                // Token success needs index 4 to read 0; the use count from index 2 is posted
                // before success, and with a null paringCallback nothing is posted or reported.
                val bleNotifyEntity = BleNotifyEntity()
                bleNotifyEntity.tokenUseNumber = TtpParseUtils.oneByteInvalid(data, 2)
                LiveEventBus.get<BleNotifyEntity>("TOKEN_USER_NUMBER")
                    .post(bleNotifyEntity)
                paringCallback.onParingSuccess(bleDevice)
            }
        } else if (HexUtil.encodeHexStr(data) == "5a9600") {
            paringCallback?.onParingSuccess(bleDevice)
        } else {
            BleLog.d("配对成功，获取通知校验失败")
            paringCallback?.onParingFailure(OtherException("paring code is not correct"))
        }
    }
}
