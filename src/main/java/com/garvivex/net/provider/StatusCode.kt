/*
 * HTTP status codes kept as integer constants for comparing against response codes.
 */
package com.garvivex.net.provider

object StatusCode {
    //未授权
    const val UNAUTHORIZED = 401
    //服务器拒绝请求
    const val FORBIDDEN = 403
    //服务器找不到请求的网页
    const val NOT_FOUND = 404
    //请求超时
    const val REQUEST_TIMEOUT = 408
    /**
     * Generic server-side failure.
     */
    const val INTERNAL_SERVER_ERROR = 500
    //服务器作为网关或代理，从上游服务器收到无效响应
    const val BAD_GATEWAY = 502
    //服务器维护
    const val SERVICE_UNAVAILABLE = 503
    //服务器作为网关或代理，但是没有及时从上游服务器收到请求
    const val GATEWAY_TIMEOUT = 504
}
