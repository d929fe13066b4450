/*
 * Holds a code, message and string data; code defaults to -1.
 */
package com.garvivex.wisdom.bean

data class BridgeBean(
    var code: Int = -1,
    var msg: String? = "",
    var data: String? = ""
)
