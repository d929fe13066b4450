/*
 * Holds the connect request's fields, each null until it is set.
 */
package com.garvivex.wisdom.bean

/**
 * The page's bleConnect argument.
 */
class Connect {
    @JvmField
    var mac: String? = null

    @JvmField
    var vin: String? = null

    @JvmField
    var authToken: Boolean? = null

    @JvmField
    var environment: String? = null
}
