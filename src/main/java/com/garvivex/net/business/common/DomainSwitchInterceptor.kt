/*
 * Redirects a Retrofit call to a base URL declared on its interface method through the YdNetMagic
 * annotation. It keeps the path after "api/app/" and the original query and fragment. The method
 * is read from the Invocation tag that Retrofit attaches, so a request without that tag, or a
 * method whose annotation baseUrl is missing or empty, is passed through unchanged.
 */
package com.garvivex.net.business.common

import com.garvivex.net.cache.auto.YdNetMagic
import com.garvivex.net.utils.logInner
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation
import java.io.IOException

//动态切换baseUrl + path
internal class DomainSwitchInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        logInner("Interceptor: DomainSwitchInterceptor start")

        val originalRequest = chain.request()
        val originalUrl = originalRequest.url
        var newUrl: HttpUrl? = null

        // 获取方法上的注解
        val method = originalRequest.tag(Invocation::class.java)?.method()

        // 检查是否有自定义baseUrl注解
        val customBaseUrl = method?.annotations?.find { it is YdNetMagic }
            ?.let { (it as YdNetMagic).baseUrl }
            ?.takeIf { it.isNotEmpty() }
            ?.also { logInner("Interceptor: DomainSwitchInterceptor 发现自定义 baseUrl: $it") } ?: ""

        if (customBaseUrl.isNotEmpty()) {
            try {
                // 确保 baseUrl 以 / 结尾
                val baseUrlWithSlash = if (customBaseUrl.endsWith("/")) customBaseUrl else "$customBaseUrl/"
                // An unparseable baseUrl throws here while newUrl is still null, so the catch
                // below falls back to the original request.
                val baseUrl = baseUrlWithSlash.toHttpUrlOrNull()
                    ?: throw IllegalArgumentException("无效的 baseUrl: $customBaseUrl")

                // 获取原始URL中api/app/后面的路径部分
                val originalPath = originalUrl.encodedPath.substringAfter("api/app/").removePrefix("/")

                // 获取查询参数和片段标识
                val encodedQuery = originalUrl.encodedQuery
                val encodedFragment = originalUrl.encodedFragment

                // 构建新URL
                newUrl = baseUrl.newBuilder()
                    ?.apply {
                        // 添加路径段
                        addEncodedPathSegments(originalPath)

                        // 添加查询参数
                        if (encodedQuery != null) {
                            // The original encoded query replaces any query that the annotation's
                            // baseUrl carried.
                            encodedQuery(encodedQuery)
                        }

                        // 添加片段标识
                        if (encodedFragment != null) {
                            encodedFragment(encodedFragment)
                        }
                    }
                    ?.build()

                logInner("Interceptor: DomainSwitchInterceptor 原始URL: $originalUrl")
                logInner("Interceptor: DomainSwitchInterceptor 新URL: $newUrl")

                return chain.proceed(
                    (newUrl?.let {
                        originalRequest.newBuilder().url(it).build()
                    } ?: originalRequest)
                )
            } catch (e: Exception) {
                logInner("Interceptor: DomainSwitchInterceptor 错误: ${e.message}")
                // A non-null newUrl means the failure came from proceeding with the rewritten
                // request, so the exception is rethrown instead of sending the call again to the
                // original URL.
                if (newUrl != null) throw e
                return chain.proceed(originalRequest)
            }
        }

        return chain.proceed(originalRequest)
    }
}
