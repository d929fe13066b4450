/*
 * Holds an NFC reading as raw bytes plus two text fields, all mutable and null until set.
 */
package com.garvivex.blecontrol.entity

class AlipayNfcInfo {
    var rawInfo: ByteArray? = null
    var info: String? = null
    var tagId: String? = null
}
