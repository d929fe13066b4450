/*
 * Hooks that replace each request before it is sent and each response after it arrives, given the
 * interceptor chain.
 */
package com.garvivex.net.config

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 请求发出前与响应返回后的全局处理
 */
interface GlobalHttpHandler {

    fun onHttpResultResponse(httpResult: String?, chain: Interceptor.Chain, response: Response): Response

    fun onHttpRequestBefore(chain: Interceptor.Chain, request: Request): Request
}
