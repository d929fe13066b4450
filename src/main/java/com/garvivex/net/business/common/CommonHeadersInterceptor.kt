/*
 * Intercepts each request, merges the headers from every config in AppDelegate.allValidConfigs
 * into one HttpHeaders, and adds the gateway app id from BusinessHelper. It then sets those
 * headers on a copy of the request before passing it on. Because builder.header replaces by name,
 * a merged value overrides any header of the same name already on the request.
 */
package com.garvivex.net.business.common

import com.garvivex.net.base.AppDelegate
import com.garvivex.net.business.BusinessHelper
import com.garvivex.net.business.smartmoto.HttpHeaders
import com.garvivex.net.business.smartmoto.SmartMotoConstants
import com.garvivex.net.utils.logInner
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.LinkedHashMap

/**
 *
 * 1、同时构造请求头
 * GatewayAppId
 *
 *
 */
internal class CommonHeadersInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        logInner("Interceptor: CommonHeadersInterceptor begin")
        val request = chain.request()
        var builder = request.newBuilder()
        val headers = HttpHeaders()
        val validConfigs= AppDelegate.allValidConfigs
        // A null config list contributes no headers, and headers are merged in list order.
        validConfigs?.forEach {
            headers.put(it.getHeaders())
        }

        // When headersMap is non-null, changeHeaders is that same map, so the app id put into it
        // is included in the loop below.
        val changeHeaders = headers.headersMap ?: LinkedHashMap()

        //gateway适配的全局唯一标识
        changeHeaders.put(SmartMotoConstants.KEY_GATEWAY_APP_ID, BusinessHelper.appId)


        // If OkHttp rejects a header name or value, the exception is printed and swallowed.
        // Headers set before the failure remain on the builder, and the request still proceeds.
        try {
            headers.headersMap?.let { headers ->
                headers?.forEach {
                    builder.header(it.key, it.value).build()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        logInner("Interceptor: CommonHeadersInterceptor over")
        return chain.proceed(builder.build())
    }
}
