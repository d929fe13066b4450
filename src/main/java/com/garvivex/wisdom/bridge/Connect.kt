package com.garvivex.wisdom.bridge

/**
 * The page's bleConnect argument.
 */
class Connect {
    @JvmField
    var mac: String? = null

    @JvmField
    var vin: String? = null

    @JvmField
    var authToken: String? = null

    @JvmField
    var environment: String? = null
}
