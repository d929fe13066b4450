/*
 * Contract for a string-keyed store of OkHttp responses: getCache reads a Response for a Request,
 * putCache returns a CacheRequest for writing, and the lookup, write and removal methods may throw
 * IOException.
 */
package com.garvivex.net.cache.auto

import java.io.IOException
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.cache.CacheRequest

interface ICache {
    fun init(url: String?)

    @Throws(IOException::class)
    fun getCache(cacheKey: String, request: Request): Response?

    @Throws(IOException::class)
    fun putCache(cacheKey: String, response: Response): CacheRequest?

    @Throws(IOException::class)
    fun remove(cacheKey: String)

    @Throws(IOException::class)
    fun removeAll()
}
