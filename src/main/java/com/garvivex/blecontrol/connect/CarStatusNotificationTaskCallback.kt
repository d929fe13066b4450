/*
 * Receives each kind of vehicle notification after enabling, wraps the payload with a timestamp in
 * a fresh BleNotifyEntity, and posts it to connect.mHandler under a message code chosen for that
 * kind. Each data callback refreshes connect.mNotifyTime, and the classic path reads it to space
 * out bursts. The result of enabling is reported twice: to the task runner through onSuccess or
 * onFailure, and to the creator through onResult. On failure the callback disables notification
 * and schedules a re-enable on the same handler.
 */
package com.garvivex.blecontrol.connect

import android.os.Message
import android.util.Log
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
import com.garvivex.blecontrol.utils.BleLog

/**
 * 蓝牙连接任务：启用整车端通知
 */
internal class CarStatusNotificationTaskCallback(
        val connect: BleBicycleConnect,
        val onSuccess: () -> Unit,
        val onResult: (Boolean) -> Unit,
        val onFailure: (BleException) -> Unit,
        val bleDevice: BleDevice
) : CarStatusNotificationCallback {

    /**
     * 接收到经典通知
     */
    override fun onClassicNotifySuccess(bleDevice: BleDevice, faultInfo: FaultInfo?, panelInfo: PanelInfo?) {
        Log.d("车辆状态", "接收到经典通知：故障信息 = $faultInfo，面板信息 = $panelInfo")

        panelInfo?.run {
            BleLog.e("panelInfo:$this")
        }

        faultInfo?.run {
            BleLog.e("faultInfo:$this")
        }

        // The previous time is read before mNotifyTime is overwritten. If these two lines were
        // swapped, the gap computed below would always be about zero, and every classic message
        // would be delayed.
        val lastNotifyTime = connect.mNotifyTime
        connect.mNotifyTime = System.currentTimeMillis()
        val bleNotifyEntity = BleNotifyEntity()
        bleNotifyEntity.faultInfo = faultInfo
        bleNotifyEntity.panelInfo = panelInfo
        // The timestamp records when the entity was built, so a delayed message still carries its
        // earlier arrival time.
        bleNotifyEntity.timeStamp = System.currentTimeMillis()

        val message: Message = connect.mHandler.obtainMessage()
        message.what = connect.mHandler.BLE_NOTIFY_DATA
        message.obj = bleNotifyEntity
        // 距上次通知不超过100ms时延迟110ms发送
        if (System.currentTimeMillis() - lastNotifyTime > 100L) {
            connect.mHandler.sendMessage(message)
        } else {
            connect.mHandler.sendMessageDelayed(message, 110L)
        }
    }

    /**
     * 接收到TTP通知
     */
    override fun onTtpNotifySuccess(bleDevice: BleDevice, ttpInfo: TtpInfo?) {

        // A null payload only skips the log line. An entity holding null is still built and
        // posted, and the other data callbacks below follow the same rule.
        ttpInfo?.run {
            BleLog.e("ttpInfo:$this")
        }

        // TTP data is always sent at once; only the classic path applies the 100 ms spacing. This
        // update still moves mNotifyTime, so it can cause the next classic message to be delayed.
        connect.mNotifyTime = System.currentTimeMillis()
        val bleNotifyEntity = BleNotifyEntity()
        bleNotifyEntity.ttpInfo = ttpInfo
        bleNotifyEntity.timeStamp = System.currentTimeMillis()

        val message: Message = connect.mHandler.obtainMessage()
        message.what = connect.mHandler.BLE_NOTIFY_DATA
        message.obj = bleNotifyEntity
        connect.mHandler.sendMessage(message)
    }

    /**
     * 接收到命令TTP通知
     */
    override fun onTtpCommandNotifySuccess(bleDevice: BleDevice?, ttpInfo: TtpInfo?) {
        // The packing matches onTtpNotifySuccess, but the message goes out under
        // BLE_COMMAND_NOTIFY_DATA so the handler can tell command replies apart from ordinary TTP
        // data. Nothing is logged here.
        connect.mNotifyTime = System.currentTimeMillis()
        val bleNotifyEntity = BleNotifyEntity()
        bleNotifyEntity.ttpInfo = ttpInfo
        bleNotifyEntity.timeStamp = System.currentTimeMillis()

        val message: Message = connect.mHandler.obtainMessage()
        message.what = connect.mHandler.BLE_COMMAND_NOTIFY_DATA
        message.obj = bleNotifyEntity
        connect.mHandler.sendMessage(message)
    }

    /**
     * 接收到外置设备的ttp数据
     */
    override fun onExternalDeviceTtpNotifySuccess(bleDevice: BleDevice?, deviceTtpInfo: ExternalDeviceTtpInfo?) {

        deviceTtpInfo?.run {
            BleLog.e("deviceTtpInfo:$this")
        }

        connect.mNotifyTime = System.currentTimeMillis()
        val bleNotifyEntity = BleNotifyEntity()
        // Only the external-device field is filled on this entity; the other payload fields are
        // left unset here.
        bleNotifyEntity.externalDeviceTtpInfo = deviceTtpInfo
        bleNotifyEntity.timeStamp = System.currentTimeMillis()

        val message: Message = connect.mHandler.obtainMessage()
        message.what = connect.mHandler.BLE_EXTERNAL_NOTIFY_DATA
        message.obj = bleNotifyEntity
        connect.mHandler.sendMessage(message)
    }

    /**
     * 接收到配件信息的数据
     */
    override fun onPartsTtpNotifySuccess(bleDevice: BleDevice?, partsTtpInfo: PartsTtpInfo?) {
        partsTtpInfo?.run {
            BleLog.e("partsTtpInfo:$this")
        }

        connect.mNotifyTime = System.currentTimeMillis()
        val bleNotifyEntity = BleNotifyEntity()
        bleNotifyEntity.partsTtpInfo = partsTtpInfo
        bleNotifyEntity.timeStamp = System.currentTimeMillis()

        // Each call takes a new Message from obtainMessage, so the same Message is never posted
        // twice.
        val message: Message = connect.mHandler.obtainMessage()
        message.what = connect.mHandler.BLE_PARTS_INFO_NOTIFY_DATA
        message.obj = bleNotifyEntity
        connect.mHandler.sendMessage(message)
    }

    /**
     * 接收到支付宝nfc数据
     */
    override fun onAlipayNFCTtpNotifySuccess(bleDevice: BleDevice?, nfcTtpInfo: AlipayNfcInfo?) {
        nfcTtpInfo?.run {
            BleLog.e("nfcTtpInfo:$this")
        }

        // Like the other data paths, this one resets mNotifyTime, which the next classic
        // notification compares against.
        connect.mNotifyTime = System.currentTimeMillis()
        val bleNotifyEntity = BleNotifyEntity()
        bleNotifyEntity.nfcTtpInfo = nfcTtpInfo
        bleNotifyEntity.timeStamp = System.currentTimeMillis()

        val message: Message = connect.mHandler.obtainMessage()
        message.what = connect.mHandler.BLE_ALIPAY_NFC_NOTIFY_DATA
        message.obj = bleNotifyEntity
        connect.mHandler.sendMessage(message)
    }

    /**
     * 盒状态通知，此处不处理
     */
    override fun onBoxNotifySuccess(bleDevice: BleDevice?, info: BoxStatusInfo?) {

    }

    /**
     * 消息通知启用成功
     */
    override fun onNotifySuccess() {
        Log.d("车辆状态", "蓝牙通知启用成功")
        // onSuccess goes to the task runner that invoked the action, and onResult goes to whoever
        // built it. Both run, in this order.
        onSuccess()
        onResult(true)
    }

    /**
     * 消息通知启用失败
     */
    override fun onNotifyFailure(error: BleException) {
        Log.d("车辆状态", "蓝牙通知启用失败：${error.description}")
        // Both failure reporters run before the retry is arranged, so listeners learn of the
        // failure even if a re-enable follows.
        onFailure(error)
        onResult(false)

        // 停用通知，1.5秒后若仍处于连接状态则重新启用
        BleControlManager.get().disableCarStatusNotification(bleDevice)

        // bleConnectState is read when the 1.5 s timer fires, not now, so a state change in the
        // meantime cancels the retry. The block runs on mHandler's thread.
        connect.mHandler.postDelayed({
            if (connect.bleConnectState == 2) {
                connect.openCarStatusNotification(bleDevice)
            }
        },1500)
    }

    /**
     * 车辆状态通知，此处不处理
     */
    override fun onScooterNotifySuccess(bleDevice: BleDevice?, statusInfo: ScooterStatusInfo?) {

    }
}
