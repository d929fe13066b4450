/*
 * Cache helpers for the auto-cache interceptor: which policies touch the cache, a default
 * strategy, a cache key built from URL and body, reading a cached response only while fresh, and
 * teeing a network body into the cache as it is read. readCache relies on checkCacheValid and
 * writes the entry's receive time into the strategy; beginSaveResponse takes over the original
 * body, so only its returned response may be read.
 */
package com.garvivex.net.cache.auto

import com.garvivex.net.log.NetPrintUtil
import com.garvivex.net.log.YdNetLogHelper
import com.garvivex.net.provider.CACHE_POLICY
import java.io.EOFException
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.cache.CacheRequest
import okhttp3.internal.closeQuietly
import okhttp3.internal.discard
import okhttp3.internal.http.RealResponseBody
import okio.Buffer
import okio.Source
import okio.buffer

object AutoCacheHelper {
    /**
     * True for POLICY_ONLY_CACHE, POLICY_NET_FIRST and POLICY_CACHE_FIRST; POLICY_ONLY_NET never
     * writes to the cache.
     */
    fun checkNeedStrategySave(cacheMode: CACHE_POLICY): Boolean {
        return (cacheMode == CACHE_POLICY.POLICY_ONLY_CACHE
                || cacheMode == CACHE_POLICY.POLICY_NET_FIRST || cacheMode == CACHE_POLICY.POLICY_CACHE_FIRST)
    }

    /**
     * Same three policies; here they allow falling back to a cached response after a network
     * failure.
     */
    fun checkCanUseCache(cacheMode: CACHE_POLICY): Boolean {
        return (cacheMode == CACHE_POLICY.POLICY_ONLY_CACHE
                || cacheMode == CACHE_POLICY.POLICY_NET_FIRST || cacheMode == CACHE_POLICY.POLICY_CACHE_FIRST)
    }

    /**
     * 默认的缓存策略
     */
    fun getDefaultStrategy(url: String, key: String): AutoCacheStrategy {
        val strategy = AutoCacheStrategy()
        try {
            val uri = url.toString().substringAfter(".com/")
            strategy.policy = CACHE_POLICY.POLICY_ONLY_NET
            strategy.cacheKey = key
            strategy.path = uri
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return strategy
    }

    /**
     * 根据请求的url和body生成一个缓存key
     */
    fun createCacheKey(request: Request): String {
        // No body, a binary-looking body or a blank text body all give the bare URL as the key.
        if (request.body == null) {
            return request.url.toString()
        }
        val buffer = Buffer()
        request.body?.writeTo(buffer)
        val type = request.body?.contentType()
        val charset = type?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
        return if (isProbablyUtf8(buffer)) {
            val bodyText = buffer.readString(charset)
            buffer.close()
            if (bodyText.isBlank()) {
                return request.url.toString()
            }
            val urlBuilder = request.url.newBuilder()
            try {
                val urlBuilderKeyName = request.method.lowercase(Locale.ROOT) + "param"
                //这里有可能会崩
                urlBuilder.addQueryParameter(urlBuilderKeyName, bodyText)
                urlBuilder.build().toString()
            } catch (e: Throwable) {
                e.printStackTrace()
                return ""
            }
        } else {
            NetPrintUtil.printInnerLog("rick  AutoCacheHelper createCacheKey url:${request.url}")
            request.url.toString()
        }

    }


    /** Returns true if the body in question probably contains human readable text. Uses a small sample
     * of code points to detect unicode control characters commonly used in binary file signatures. */
    private fun isProbablyUtf8(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            // Samples at most 64 bytes and 16 code points; any non-whitespace ISO control
            // character marks the body as binary.
            val byteCount = buffer.size.coerceAtMost(64)
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0 until 16) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (_: EOFException) {
            return false // Truncated UTF-8 sequence.
        }
    }


    /**
     * 获取缓存
     */
    fun readCache(cache: ICache, strategy: AutoCacheStrategy, request: Request): Response? {
        val cacheResponse = cache.getCache(strategy.cacheKey, request)
        NetPrintUtil.printInnerLog("rick AutoCacheHelper redCache:  ${strategy.cacheKey}   ${getResponseInfo(cacheResponse)}")
        cacheResponse?.run {
            // The entry's receivedResponseAtMillis sets its age; it is stored in the strategy and
            // logged even when the entry is stale.
            val createTime = receivedResponseAtMillis
            val isValidate = checkCacheValid(createTime, strategy.duration)
            val url = request.url.toString()
            strategy.createTime = createTime
            YdNetLogHelper.setStrategy(url, strategy)
            // Stale entries have their body closed and yield null, e.g. with a 60000 ms duration a
            // copy received 30 s ago is returned, one received 90 s ago is not.
            if (isValidate) {
                return this
            }
            body?.run {
                closeQuietly()
            }
        }
        return null
    }

    /**
     * 缓存是否仍在有效期内
     */
    fun checkCacheValid(cacheCreateTime: Long, duration: Long): Boolean {
        // Inclusive bound: an age exactly equal to duration is still valid, so a zero duration
        // rejects any entry received before the current millisecond.
        val result = (System.currentTimeMillis() - cacheCreateTime) <= duration
        NetPrintUtil.printInnerLog("rick NetCacheInterceptor checkCacheValid:$result")
        return result
    }

    /**
     * 读取响应体的同时写入缓存
     */
    fun beginSaveResponse(cacheRequest: CacheRequest?, response: Response): Response {
        if (cacheRequest == null) return response
        val cacheBody = cacheRequest.body()

        val source = response.body!!.source()
        val cacheBodyBufferedSink = cacheBody.buffer()
        // Wraps the network body so every chunk the caller reads is also copied into the cache
        // sink; the returned response keeps the original Content-Type and content length.
        val cacheWritingSource: Source = object : Source {
            // Ensures the cache editor is finished or aborted only once.
            private var cacheRequestClosed = false
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead: Long
                try {
                    bytesRead = source.read(sink, byteCount)
                } catch (e: IOException) {
                    // A failed upstream read aborts the partial cache entry before rethrowing.
                    if (!cacheRequestClosed) {
                        cacheRequestClosed = true
                        cacheRequest.abort()
                    }
                    throw e
                }
                if (bytesRead == -1L) {
                    if (!cacheRequestClosed) {
                        cacheRequestClosed = true
                        cacheBodyBufferedSink.close()
                    }
                    return -1
                }
                // read appends to sink, which may already hold data, so the new bytes are its last
                // bytesRead bytes, e.g. a 100-byte sink after a 40-byte read copies offsets 60 to
                // 99.
                sink.copyTo(cacheBodyBufferedSink.buffer, sink.size - bytesRead, bytesRead)
                cacheBodyBufferedSink.emitCompleteSegments()
                return bytesRead
            }

            override fun timeout() = source.timeout()

            @Throws(IOException::class)
            override fun close() {
                if (!cacheRequestClosed) {
                    // An early close tries to drain the rest of the body within 100 ms so the
                    // cached copy can complete; failing that, the entry is aborted.
                    val discardSuccess = this.discard(100, TimeUnit.MILLISECONDS)
                    if (!discardSuccess) {
                        cacheRequestClosed = true
                        cacheRequest.abort()
                    }
                }
                source.close()
            }

        }
        /** 按需创建新响应 */
        return response.newBuilder().body(
            RealResponseBody(
                response.header("Content-Type"),
                response.body!!.contentLength(), cacheWritingSource.buffer()
            )
        ).build()
    }


    /**
     * 对响应对象进行序列化，生成包含关键信息的字符串。
     * 适用于调试和日志输出。
     * */
    internal fun getResponseInfo(response: Response?): String {
        return if (response == null) {
            "null"
        } else {
            try {
                "Response(code=${response.code}, message=${response.message}, url=${response.request.url}, receivedAt=${response.receivedResponseAtMillis})"
            } catch (e: Exception) {
                "Response(序列化失败: ${e.message})"
            }
        }
    }
}
