/*
 * An exception that wraps an optional cause and carries a mutable string code and message.
 */
package com.garvivex.net.provider

class ResponseThrowable(
    throwable: Throwable?,
    var code: String,
    type: NetErrorType
) : Exception(throwable) {
    override var message: String = ""
}
