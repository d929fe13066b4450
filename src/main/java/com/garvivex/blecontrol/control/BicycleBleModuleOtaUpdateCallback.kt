/*
 * Drives a Bluetooth module firmware update by pushing the whole image in timed bursts once the
 * notify channel is open. onNotifyChannelSuccess issues the version-read and transfer-start
 * commands on the shared otaFileInfo. onPackageSendStart then walks every 16-byte packet.
 * onPackageSendFinish or onError ends the task, reports to the caller and stops notifications on
 * one fixed service and characteristic pair.
 */
package com.garvivex.blecontrol.control

import com.garvivex.blecontrol.BleManager
import com.garvivex.blecontrol.callback.BicycleBleModuleOTANotifyCallBack
import com.garvivex.blecontrol.callback.BicycleFirmwareUpdateCallback
import com.garvivex.blecontrol.callback.BleTaskCallBack
import com.garvivex.blecontrol.data.BleBicycleBleModuleOtaCommandManager
import com.garvivex.blecontrol.data.BleDevice
import com.garvivex.blecontrol.entity.OTAFileInfo

class BicycleBleModuleOtaUpdateCallback(
    private val otaFileInfo: OTAFileInfo,
    private val bleTaskCallBack: BleTaskCallBack?,
    private val callback: BicycleFirmwareUpdateCallback?,
    private val bleDevice: BleDevice,
) : BicycleBleModuleOTANotifyCallBack() {
    /**
     * 连接通道建立成功
     */
    override fun onNotifyChannelSuccess() {
        BleBicycleBleModuleOtaCommandManager.get().getReadModuleVersionCommand()
        try {
            // Blocks the calling thread for 100 ms to space the version request from the
            // transfer-start command.
            Thread.sleep(100)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        // The packet index restarts at 0 before the transfer-start command reads otaFileInfo.
        otaFileInfo.nowBagIndex = 0
        BleBicycleBleModuleOtaCommandManager.get()
            .getDataTransferStartCommand(otaFileInfo)

    }

    /**
     * 开始发送数据包
     */
    override fun onPackageSendStart() {
        otaFileInfo.nowBagIndex = 0
        // Packet count rounds up. A 40-byte image gives 40 / 16 = 2.5, so 3 packets. A missing
        // fileData gives 0, and the loop below does not run.
        otaFileInfo.totalBagIndex =
            if (otaFileInfo.fileData != null) Math.ceil((1F * otaFileInfo.fileData!!.size / 16).toDouble())
                .toInt() else 0
        // 每包16字节，按包数依次发送
        for (bagIndex in otaFileInfo.nowBagIndex until otaFileInfo.totalBagIndex) {
            // Each pass hands over only otaFileInfo, not bagIndex, and is followed by a 30 ms
            // pause, so 3 packets hold this thread for at least 90 ms.
            sendDelayedMessage()
            BleBicycleBleModuleOtaCommandManager.get()
                .getDataTransferCommand(otaFileInfo)
            try {
                Thread.sleep(30)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
        // Set even when there were zero packets to send.
        isFinish = true
    }

    /**
     * 所有数据包发送完成
     */
    override fun onPackageSendFinish() {
        bleTaskCallBack?.consumeTaskEnd()
        // cancelDelayedMessage runs only when a callback was given.
        callback?.let {
            (it.onFinish())
            cancelDelayedMessage()
        }
        BleManager.getInstance().stopNotify(
            bleDevice,
            "f000ffc0-0451-4000-b000-000000000000",
            "f000ffc2-0451-4000-b000-000000000000"
        )
    }

    /**
     * 升级出现错误
     *
     * @param error 错误信息
     */
    override fun onError(error: String) {
        bleTaskCallBack?.consumeTaskEnd()
        callback?.let {
            it.onError(error)
            cancelDelayedMessage()
        }
        BleManager.getInstance().stopNotify(
            bleDevice,
            "f000ffc0-0451-4000-b000-000000000000",
            "f000ffc2-0451-4000-b000-000000000000"
        )
    }
}
