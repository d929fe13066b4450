package com.garvivex.wisdom.bean

/**
 * Fault codes of a detect result.
 */
class Data {
    @JvmField
    var faultCodeAmount: String? = null

    @JvmField
    var faultCodes: List<String>? = null

    @JvmField
    var bleVersion: Int = 0

    @JvmField
    var faultCodeVersion: Int = 0
}
