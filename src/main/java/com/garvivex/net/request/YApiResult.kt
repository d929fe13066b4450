/*
 * A gateway reply counts as successful only when code is exactly the string "200".
 */
package com.garvivex.net.request

/**
 * 网关统一返回结构
 */
data class YApiResult<T>(
    var code: String? = "",
    var msg: String? = "",
    var data: T? = null,
    var url: String? = ""
) {
    fun isOk(): Boolean = code == SUCCESS_CODE

    companion object {
        const val SUCCESS_CODE = "200"
    }
}
