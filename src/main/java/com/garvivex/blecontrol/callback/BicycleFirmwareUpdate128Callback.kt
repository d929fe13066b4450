/*
 * Listener for a stepwise firmware update. onStart, onError, onFinish and the Int progress
 * overload must be implemented, and every other step hook defaults to doing nothing.
 */
package com.garvivex.blecontrol.callback

interface BicycleFirmwareUpdate128Callback {
    fun onStart()
    fun onNotifyChannelSuccess(command: String) {}
    fun onSectorErasureSuccess(command: String) {}
    fun onDataTransferSuccess(index: Int, total: Int, command: String)
    /**
     * Plain Int arguments resolve to the non-null overload above, so this empty default is reached
     * only with null or Int? arguments.
     */
    fun onDataTransferSuccess(index: Int?, total: Int?, command: String) {}
    fun onDataTransferEndSuccess(command: String) {}
    fun onIntegrityCheckSuccess(command: String) {}
    fun onHardwareResetSuccess() {}
    fun onBootJumpSuccess(command: String) {}
    fun onRetry(number: Int, command: String, errorMsg: String){}
    fun onError(
        errorMsg: String,
        errorCode: String? = null,
        errorCommand: String? = null,
        stepCode: String? = null,
        failureReason: String? = null
    )
    fun onFinish()
}
