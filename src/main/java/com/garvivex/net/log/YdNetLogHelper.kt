/*
 * Holds request parameters, per-URL cache strategies and a cache-key mapping for the network
 * layer, and prints request and response logs through a DefaultFormatPrinter. Cache code writes
 * through setStrategy and putRequestMap. getRequestBodyString turns a Request back into the stored
 * parameters as JSON. printNetLog and printErrorNetLog print the request when the configured level
 * is ALL or REQUEST, then call printResponse, which prints only in debug mode and only for ALL or
 * RESPONSE. The maps live in this singleton and are shared by every caller; clear empties only the
 * request and response maps.
 */
package com.garvivex.net.log

import com.google.gson.Gson
import com.garvivex.net.cache.auto.AutoCacheHelper
import com.garvivex.net.cache.auto.AutoCacheStrategy
import com.garvivex.net.provider.LogLevel
import com.garvivex.net.provider.NetProvider
import com.garvivex.net.provider.ResponseThrowable
import com.garvivex.net.provider.YNetManager
import com.garvivex.net.utils.HttpUtil
import com.garvivex.net.utils.logTest
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource

object YdNetLogHelper {
    /**
     * 请求参数
     * key: url
     * value:{参数key,参数value}
     */
    private val requestMap: MutableMap<String, TreeMap<String, String>?> = mutableMapOf()

    /**
     * 响应数据
     * key:url->path
     * value:响应数据
     */
    private val responseMap: MutableMap<String, String> = mutableMapOf()

    private val mPrinter = DefaultFormatPrinter()

    //url->缓存策略(接口禁用缓存,接口指定缓存时间)
    var strategyMap: MutableMap<String, AutoCacheStrategy?> = mutableMapOf()

    /**
     * url->key值加密映射
     */
    var keyEncryptionMap: MutableMap<String, String> = mutableMapOf()

    /**
     * Both this and setStrategy pass the url through HttpUtil.stripQueryParams, so reads and
     * writes use the same key form. It returns null when no strategy is stored for that key, or
     * when null was stored.
     */
    fun getStrategy(url: String): AutoCacheStrategy? {
        val requestUrl = HttpUtil.stripQueryParams(url)
        NetPrintUtil.printInnerLog(" getStrategy:${requestUrl}  ${strategyMap[requestUrl]}")
        return strategyMap[requestUrl]
    }

    fun setStrategy(url: String, value: AutoCacheStrategy?) {
        val requestUrl = HttpUtil.stripQueryParams(url)

        strategyMap[requestUrl] = value
        NetPrintUtil.printInnerLog(" setStrategy:${requestUrl}   $url    ${strategyMap[requestUrl]}")

    }

    private fun getRequestMap(url: String): TreeMap<String, String>? {
        val requestUrl = HttpUtil.stripQueryParams(url)
        NetPrintUtil.printInnerLog(" getRequestMap:${requestUrl}  ")
        return requestMap[requestUrl]
    }

    private fun getResponseMap(key: String): String? {
        NetPrintUtil.printInnerLog(" getResponseMap:${key}  ${responseMap[key]}")

        return responseMap[key]
    }

    /**
     * Builds the cache key with AutoCacheHelper, maps it through keyEncryptionMap and looks the
     * result up via getRequestMap. It returns an empty string when nothing is stored; otherwise it
     * returns the TreeMap as JSON, so the parameters come out sorted by key.
     */
    fun getRequestBodyString(request: Request): String {
        val key = AutoCacheHelper.createCacheKey(request)
        val encryptKey = keyEncryptionMap[key] ?: ""
        NetPrintUtil.printInnerLog(" getRequestBodyString:${key}  ${encryptKey}  ${keyEncryptionMap.containsKey(key)}")
        NetPrintUtil.printInnerLog(" getRequestBodyString:${keyEncryptionMap.keys}")

        val requestBody = getRequestMap(encryptKey)
        return requestBody?.let { Gson().toJson(it) } ?: ""
    }

    /**
     * Stores a copy, so later changes to the caller's map do not alter what is kept. The key is
     * stored as given, but getRequestMap strips the lookup url, so a stored key only matches if it
     * equals what HttpUtil.stripQueryParams returns.
     */
    fun putRequestMap(key: String, value: TreeMap<String, String>?){
        NetPrintUtil.printInnerLog(" putRequestMap:${key}  ${Gson().toJson(value)}")
        val map = value?.clone() as TreeMap<String, String>?
        requestMap[key] = map
    }


    /**
     * 打印响应日志
     */
    fun printResponse(
        request: Request, response: Response?, level: LogLevel?, printer: DefaultFormatPrinter, error: ResponseThrowable? = null
    ) {
        if (!YNetManager.mIsDebug) return
        // True only for ALL or RESPONSE.
        val isPrintResponseLevel = level == LogLevel.ALL || level != LogLevel.NONE && level == LogLevel.RESPONSE
        // response
        val startNs = if (isPrintResponseLevel && response != null) TimeUnit.MILLISECONDS.toNanos(response.sentRequestAtMillis) else 0L
        // Both timestamps are turned into nanoseconds and the difference back into milliseconds;
        // for example, sent at 1000 and received at 1250 gives 250 ms. Both stay 0 when nothing
        // will be printed or there is no response.
        val endNs = if (isPrintResponseLevel && response != null) TimeUnit.MILLISECONDS.toNanos(response.receivedResponseAtMillis) else 0L
        val body = response?.body
        val printBody = body != null && CharacterUtil.isParseAble(body.contentType())
        // The body is read whenever its content type is parseable, even if the level then skips
        // printing; otherwise the error message is used, which is null when there is no error.
        val result = if (printBody) {
            getPrintResult(response!!)
        } else {
            error?.message
        }
        if (isPrintResponseLevel) {
            val segmentList: List<String> = request.url.encodedPathSegments
            val header = response?.headers.toString()
            val code = response?.code ?: 0
            val isSuccessful = response?.isSuccessful ?: false
            val message = response?.message
            val url = request.url.toString()
            if (printBody) {
                printer.printJsonResponse(
                    TimeUnit.NANOSECONDS.toMillis(endNs - startNs),
                    isSuccessful,
                    code,
                    header,
                    body?.contentType(),
                    result,
                    segmentList,
                    message,
                    url
                )
            } else {
                // Reached for a null response, as from printErrorNetLog, or for a body that
                // CharacterUtil cannot parse.
                printer.printEmptyResponse(url, result ?: "")
            }
        }
    }

    private fun getPrintResult(response: Response): String {
        var result = ""
        try {
            // The copy shares the same body source, so reading through it buffers the real body.
            val responseCopy: Response = response.newBuilder().build()
            val body: ResponseBody = responseCopy.body!!
            val source: BufferedSource = body.source()
            // Pulls the whole body into the source buffer; reading from a clone of that buffer
            // leaves the buffered bytes in place for whoever consumes the response next.
            source.request(Long.MAX_VALUE)
            val buffer: Buffer = source.buffer
            val content: String = parseContent(body, response.headers["Content-Encoding"], buffer.clone())
            result = content
        } catch (e: IOException) {
            e.printStackTrace()
            // A read failure becomes a small JSON error object instead of being thrown to the
            // caller.
            result = """{"error": "${e.message}"}"""
        }
        return result
    }

    @Throws(IOException::class)
    private fun parseContent(responseBody: ResponseBody?, encoding: String?, clone: Buffer): String {
        // Falls back to UTF-8 when the body has no content type or its content type names no
        // charset.
        var charset = StandardCharsets.UTF_8
        val contentType = responseBody!!.contentType()
        if (contentType != null) {
            charset = contentType.charset(charset)
        }
        return clone.readString(charset)
    }

    fun printNetLog(request: Request, originalResponse: Response?) {
        logTest("printNetLog normal")
        val level = NetProvider.configBuilder().printHttpLogLevel
        if (level == LogLevel.ALL || level != LogLevel.NONE && level == LogLevel.REQUEST) {
            // Only parseable bodies are printed as parameters; requests without a body, or with
            // another content type, go to printFileRequest.
            if (request.body != null && CharacterUtil.isParseAble(request.body!!.contentType())) {
                val params: String = CharacterUtil.parseParams(request)
                mPrinter.printJsonRequest(request, params)
            } else {
                mPrinter.printFileRequest(request)
            }
        }
        printResponse(request, originalResponse, level, mPrinter)
    }

    /**
     * 当发生错误时的日志打印
     */
    fun printErrorNetLog(request: Request, e: Throwable) {
        logTest("printNetLog error")
        val level = NetProvider.configBuilder().printHttpLogLevel
        if (level == LogLevel.ALL || level != LogLevel.NONE && level == LogLevel.REQUEST) {
            if (request.body != null && CharacterUtil.isParseAble(request.body!!.contentType())) {
                val params: String = CharacterUtil.parseParams(request)
                mPrinter.printJsonRequest(request, params)
            } else {
                mPrinter.printFileRequest(request)
            }
        }
        // With a null response, printResponse prints the message of the ResponseThrowable built
        // from the exception, through printEmptyResponse.
        printResponse(request, null, level, mPrinter, HttpUtil.handleErrorCode(null, null, e))
    }

    /**
     * Strategies and key mappings are kept.
     */
    fun clear() {
        requestMap.clear()
        responseMap.clear()
    }

}
