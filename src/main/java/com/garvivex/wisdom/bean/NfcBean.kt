package com.garvivex.wisdom.bean

/**
 * NFC learning result: the sequence number and the cards.
 */
class NfcBean {
    @JvmField
    var number: Int = 0

    @JvmField
    var list: List<NfcItemBean>? = null
}
