package com.garvivex.wisdom.bean


/**
 * Detect result sent to the page: {code, msg, data}.
 */
class BleDetect {
    @JvmField
    var code: Int = 0

    @JvmField
    var msg: String? = null

    @JvmField
    var data: Data? = null
}
