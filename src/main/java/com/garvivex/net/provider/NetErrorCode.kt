/*
 * Error codes as strings: four-digit codes for request failures, five-digit STATE_ codes for
 * result states, and six-digit token codes.
 */
package com.garvivex.net.provider

/**
 * 定义网络错误码常量的类
 */
object NetErrorCode {

    /**
     * These are Strings, not Ints, and plain vals rather than const, so compare them by string
     * equality.
     */
    val UNKNOWN = "1000"
    val PARSE_ERROR = "1001"
    val NETWORD_ERROR = "1002"
    val HTTP_ERROR = "1003"
    val SSL_ERROR = "1004"
    val TIMEOUT_ERROR = "1005"
    val INVOKE_ERROR = "1006"
    val CAST_ERROR = "1007"
    val REQUEST_CANCEL = "1008"
    val UNKNOWNHOST_ERROR = "1009"
    val NULLPOINTER_EXCEPTION = "1010"

    val STATE_EMPTY_DATA = "10002"
    val STATE_ERROR_SERVER = "10003"
    val STATE_ERROR_THROW_BY_USER = "10004"
    val STATE_ERROR_TIME_OUT = "10005"
    val STATE_ERROR_CANCEL = "10006"
    val STATE_ERROR_OOM = "10007"

    //token
    val TOKEN_TIMEOUT = "100995"
    val TOKEN_EMPTY = "100996"
    val TOKEN_INVALID = "101000"   //表示token失效


}
