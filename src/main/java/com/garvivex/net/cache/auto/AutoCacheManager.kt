/*
 * Keeps HTTP responses on disk, two files per cache key, both named by the key's MD5 string. The
 * meta file is JSON holding the status line, timestamps and headers, and the body file holds the
 * raw bytes. putCache writes the meta only when its sink closes without an abort, and streams the
 * body into a temp file that then takes the body file's name. getCache rebuilds a Response from
 * the pair and streams the body from disk. init only records the URL shown in the hit log.
 */
package com.garvivex.net.cache.auto

import com.garvivex.net.log.NetPrintUtil
import com.garvivex.net.provider.NetProvider
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.internal.cache.CacheRequest
import okio.ForwardingSink
import okio.Sink
import okio.buffer
import okio.sink
import okio.source
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * 接口数据的磁盘缓存：每个 cacheKey 一个响应头文件和一个响应体文件，
 * 放在应用缓存目录的 yd_auto_cache 下。
 */
class AutoCacheManager : ICache {

    private var currentUrl: String = ""

    /**
     * The path is recomputed on every access, and mkdirs recreates the folder if it has been
     * cleared.
     */
    private val cacheDir: File
        get() = File(NetProvider.application().cacheDir, DIR_NAME).apply { mkdirs() }

    override fun init(url: String?) {
        currentUrl = url ?: ""
    }

    private fun metaFile(cacheKey: String) = File(cacheDir, AutoCacheUtils.getMD5Str(cacheKey) + ".meta")

    private fun bodyFile(cacheKey: String) = File(cacheDir, AutoCacheUtils.getMD5Str(cacheKey) + ".body")

    override fun getCache(cacheKey: String, request: Request): Response? {
        val meta = metaFile(cacheKey)
        val body = bodyFile(cacheKey)
        // An entry counts only when both files exist, so a meta file without its body is a miss.
        if (!meta.exists() || !body.exists()) return null
        // A meta file that is not valid JSON, or that lacks a field, makes the JSON calls throw to
        // the caller.
        val json = JSONObject(meta.readText())
        val headers = Headers.Builder()
        val headerArray = json.getJSONArray("headers")
        for (i in 0 until headerArray.length()) {
            // Each header is stored as a two-element [name, value] array, so a repeated name such
            // as Set-Cookie keeps every value in order.
            val item = headerArray.getJSONArray(i)
            headers.add(item.getString(0), item.getString(1))
        }
        val builtHeaders = headers.build()
        NetPrintUtil.printInnerLog("AutoCacheManager getCache hit: $currentUrl")
        // The body length comes from the body file's size, and its media type comes from the
        // stored Content-Type header. The file stays open until the caller closes the response
        // body.
        return Response.Builder()
            .request(request)
            .protocol(Protocol.get(json.getString("protocol")))
            .code(json.getInt("code"))
            .message(json.getString("message"))
            .headers(builtHeaders)
            .body(body.source().buffer().asResponseBody(builtHeaders["Content-Type"]?.toMediaTypeOrNull(), body.length()))
            .sentRequestAtMillis(json.getLong("sentAt"))
            .receivedResponseAtMillis(json.getLong("receivedAt"))
            .build()
    }

    override fun putCache(cacheKey: String, response: Response): CacheRequest? {
        val meta = JSONObject()
        meta.put("protocol", response.protocol.toString())
        meta.put("code", response.code)
        meta.put("message", response.message)
        meta.put("sentAt", response.sentRequestAtMillis)
        meta.put("receivedAt", response.receivedResponseAtMillis)
        val headerArray = JSONArray()
        for (i in 0 until response.headers.size) {
            headerArray.put(JSONArray().put(response.headers.name(i)).put(response.headers.value(i)))
        }
        meta.put("headers", headerArray)
        val tmp = File(cacheDir, AutoCacheUtils.getMD5Str(cacheKey) + ".tmp")
        // The entry becomes visible only when the whole body has been written.
        return object : CacheRequest {
            private var aborted = false
            private val sink = object : ForwardingSink(tmp.sink()) {
                override fun close() {
                    super.close()
                    if (!aborted) {
                        metaFile(cacheKey).writeText(meta.toString())
                        // The old body is deleted first so the temp file can take its name.
                        tmp.renameTo(bodyFile(cacheKey).also { it.delete() })
                    }
                }
            }

            override fun body(): Sink = sink

            override fun abort() {
                // The flag is set before closing so that close does not publish a partial body;
                // the temp file is then removed.
                aborted = true
                try {
                    sink.close()
                } catch (_: Exception) {
                }
                tmp.delete()
            }
        }
    }

    override fun remove(cacheKey: String) {
        metaFile(cacheKey).delete()
        bodyFile(cacheKey).delete()
    }

    override fun removeAll() {
        // This deletes everything in the folder, which covers every key's meta and body files as
        // well as leftover temp files.
        cacheDir.listFiles()?.forEach { it.delete() }
    }

    companion object {
        private const val DIR_NAME = "yd_auto_cache"
    }
}
