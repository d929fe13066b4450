/*
 * Runs a step-by-step firmware update in which each device response triggers the next request:
 * boot jump, sector erasure, transfer start, one data packet per acknowledgement, transfer end,
 * integrity check and hardware reset. Every step works on the shared otaFileInfo, whose
 * nowBagIndex and totalBagIndex track the packet transfer. The hardware reset reply or any error
 * ends the task, informs the caller and stops notifications on one fixed service and
 * characteristic pair.
 */
package com.garvivex.blecontrol.control

import com.garvivex.blecontrol.BleManager
import com.garvivex.blecontrol.callback.BicycleFirmwareOTANotifyCallBack
import com.garvivex.blecontrol.callback.BicycleFirmwareUpdateCallback
import com.garvivex.blecontrol.callback.BleTaskCallBack
import com.garvivex.blecontrol.data.BleBicycleFirmwareOtaCommandManager
import com.garvivex.blecontrol.data.BleDevice
import com.garvivex.blecontrol.entity.OTAFileInfo
import com.garvivex.blecontrol.utils.BleLog

class BicycleFirmwareOtaUpdateCallback(
    private val otaFileInfo: OTAFileInfo,
    private val callback: BicycleFirmwareUpdateCallback?,
    private val bleTaskCallBack: BleTaskCallBack?,
    private val bleDevice: BleDevice,
) : BicycleFirmwareOTANotifyCallBack() {

    /**
     * 连接通道建立成功
     */
    override fun onNotifyChannelSuccess() {
        BleBicycleFirmwareOtaCommandManager.get().getBootJumpRequestCommand(otaFileInfo)
    }

    /**
     * 引导跳转响应
     */
    override fun onBootJumpSuccess() {
        BleBicycleFirmwareOtaCommandManager.get().getSectorErasureRequestCommand(otaFileInfo)
    }

    /**
     * 扇区擦除响应
     */
    override fun onSectorErasureSuccess() {
        BleBicycleFirmwareOtaCommandManager.get().getDataTransferStartRequestCommand(otaFileInfo)
    }

    /**
     * 数据传输开始响应
     */
    override fun onDataTransferStartSuccess() {
        // Divides fileLength.length by 64 and rounds up. A length of 130 gives 130 % 64 = 2, so
        // 130 / 64 + 1 = 3 packets, while 128 gives exactly 2.
        otaFileInfo.totalBagIndex = if (otaFileInfo.fileLength.length % 64 > 0) {
            (otaFileInfo.fileLength.length / 64 + 1).toInt()
        } else {
            (otaFileInfo.fileLength.length / 64).toInt()
        }
        // Transfer starts from packet 0, so the first data command sends that packet.
        otaFileInfo.nowBagIndex = 0
        BleBicycleFirmwareOtaCommandManager.get()
            .getDataTransferCommand(otaFileInfo)
    }

    /**
     * 数据传输响应
     *
     * @param index 发送的index
     */
    override fun onDataTransferSuccess(index: Int) {
        // Progress is reported with the index the device acknowledged, before that index is
        // stored.
        callback?.onUpdate(index, otaFileInfo.totalBagIndex)
        otaFileInfo.nowBagIndex = index
        // With 3 packets, the acknowledgement for index 2 sends the end request, and any other
        // index sends index + 1 next. If totalBagIndex is 0, this test compares against -1.
        if (otaFileInfo.nowBagIndex == otaFileInfo.totalBagIndex - 1) {
            BleLog.e("数据传输已完成")
            BleBicycleFirmwareOtaCommandManager.get()
                .getDataTransferEndRequestCommand(otaFileInfo)
        } else {
            ++otaFileInfo.nowBagIndex
            BleBicycleFirmwareOtaCommandManager.get()
                .getDataTransferCommand(otaFileInfo)
        }
    }

    /**
     * 数据传输完成
     */
    override fun onDataTransferEndSuccess() {
        BleBicycleFirmwareOtaCommandManager.get().getIntegrityCheckRequestCommand(otaFileInfo)
    }

    /**
     * 完整性校验响应
     */
    override fun onIntegrityCheckSuccess() {
        BleBicycleFirmwareOtaCommandManager.get().getHardwareResetRequestCommand(otaFileInfo)
    }

    /**
     * 硬件复位响应
     */
    override fun onHardwareResetSuccess() {
        // The task ends before the caller is told. cancelDelayedMessage runs only when a callback
        // exists.
        bleTaskCallBack?.consumeTaskEnd()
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
