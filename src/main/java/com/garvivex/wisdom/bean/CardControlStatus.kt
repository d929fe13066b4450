package com.garvivex.wisdom.bean

/**
 * The page's argument for card, tire-pressure and NFC commands.
 */
class CardControlStatus {
    @JvmField
    var mac: String? = null

    @JvmField
    var param: String? = null

    @JvmField
    var params: String? = null

    @JvmField
    var status: String? = null

    @JvmField
    var type: String? = null
}
