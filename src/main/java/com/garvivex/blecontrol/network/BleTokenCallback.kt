/*
 * Reports a fetched token, or an error code and message.
 */
package com.garvivex.blecontrol.network

import com.garvivex.blecontrol.data.BleTokenBean

/**
 * token获取结果回调
 */
interface BleTokenCallback {
    fun onSuccess(resp: BleTokenBean?)
    fun onError(code: Int, msg: String)
}
