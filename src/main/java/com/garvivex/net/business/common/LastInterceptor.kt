/*
 * Passes each response from the rest of the chain to the global handler, with null as the result
 * text; with no handler set it returns unchanged.
 */
package com.garvivex.net.business.common

import com.garvivex.net.provider.NetProvider
import com.garvivex.net.utils.logInner
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 最后一个拦截器：把响应交给全局处理
 */
internal class LastInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        logInner("Interceptor: LastInterceptor begin")
        val response = chain.proceed(chain.request())
        return NetProvider.globalHandler?.onHttpResultResponse(null, chain, response) ?: response
    }
}
