package com.garvivex.blecontrol.network

/**
 * 蓝牙密钥回调
 */
interface BleSecretKeyCallback {
    /**
     * 成功
     */
    fun onSuccess(resp: String?)

    /**
     * 失败
     */
    fun onError(error: Any?)
}
