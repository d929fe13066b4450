/*
 * Logs each outgoing request and then passes it down the chain unchanged. When the level is ALL or
 * REQUEST, it prints the parsed parameters for bodies CharacterUtil can parse and a file-style
 * entry otherwise. The response is returned without being printed; only a short end-of-request
 * line is logged.
 */
package com.garvivex.net.log

import com.garvivex.net.provider.LogLevel
import com.garvivex.net.provider.NetProvider
import com.garvivex.net.utils.log
import com.garvivex.net.utils.logInner
import okhttp3.Interceptor
import okhttp3.Response

class YdNetworkLogInterceptor : Interceptor {

    lateinit var mPrinter: DefaultFormatPrinter

    override fun intercept(chain: Interceptor.Chain): Response {
        // A fresh printer replaces the field on every call.
        mPrinter = DefaultFormatPrinter()

        val request = chain.request()
        // request log
        if (NetProvider.printHttpLogLevel() == LogLevel.ALL || NetProvider.printHttpLogLevel() != LogLevel.NONE && (NetProvider.printHttpLogLevel() == LogLevel.REQUEST)) {
            // Runs only for level ALL or REQUEST; requests without a body also take the
            // printFileRequest branch.
            if (request.body != null && CharacterUtil.isParseAble(request.body!!.contentType())) {
                mPrinter.printJsonRequest(request, CharacterUtil.parseParams(request))
            } else {
                mPrinter.printFileRequest(request)
            }
        }
        // 请求异常
        var isError = false

        // Exceptions from the call are logged and rethrown here.
        val response: okhttp3.Response? =try {
            chain.proceed(request)
        } catch (e: Exception) {
            log("请求异常:${e.message}  ${e.cause}")
            isError = true
            throw e
        }
        if (!isError) {
            logInner("YdNetworkLogInterceptor :请求结束")
        }
        // The request is sent once; an exception from it reaches the caller.
        return response!!
    }


}
