package com.garvivex.wisdom.bean

/**
 * One NFC card: its name, status and index.
 */
data class NfcItemBean(
    var name: String? = null,
    var status: Int = 0,
    var index: Int = 0
)
