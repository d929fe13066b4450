/*
 * Step hooks for the other bicycle update variant, adding a transfer-start hook and omitting
 * onRetry and the nullable progress overload. In onError only errorMsg is required, and the other
 * four parameters default to null.
 */
package com.garvivex.blecontrol.callback

interface BicycleFirmwareUpdate64Callback {

    /**
     * Has no default body, so every implementer must define it, as with onDataTransferSuccess,
     * onError and onFinish.
     */
    fun onStart()

    //进入转移模式
    fun onNotifyChannelSuccess(command: String) {}

    //擦除旧数据
    fun onSectorErasureSuccess(command: String) {}

    //转移数据
    fun onDataTransferSuccess(index: Int, total: Int, command: String)

    //转移数据开始
    fun onDataTransferStartSuccess(command: String) {}

    //转移数据结束
    fun onDataTransferEndSuccess(command: String) {}

    //校验程序完整性
    fun onIntegrityCheckSuccess(command: String) {}

    //复位硬件
    fun onHardwareResetSuccess() {}

    //程序跳转启动
    fun onBootJumpSuccess(command: String) {}

    // 错误信息
    fun onError(
        errorMsg: String,
        errorCode: String? = null,
        errorCommand: String? = null,
        stepCode: String? = null,
        failureReason: String? = null
    )

    //结束
    fun onFinish()

}
