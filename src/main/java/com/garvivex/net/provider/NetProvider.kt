/*
 * Holds the app-wide network setup in a singleton. `init` must run first: it stores the
 * Application and creates the config builder plus fresh Retrofit and OkHttp builders, which every
 * other method reads. `repositoryManager` builds its Retrofit through `retrofit()`, which asks
 * `client()` for the OkHttp client, and pairs it with `cacheFactory()`. Settings come from the
 * GlobalConfigModule builder, with fallbacks where a value is null. The manager and client are
 * cached after first use, so later builder changes no longer reach them.
 */
package com.garvivex.net.provider

import android.annotation.SuppressLint
import android.app.Application
import com.garvivex.net.base.GlobalConfigModule
import com.garvivex.net.base.RepositoryManager
import com.garvivex.net.business.BusinessHelper
import com.garvivex.net.business.common.LastInterceptor
import com.garvivex.net.cache.framework.CacheFactory
import com.garvivex.net.cache.framework.CacheType
import com.garvivex.net.cache.framework.FCache
import com.garvivex.net.cache.framework.IntelligentCache
import com.garvivex.net.cache.framework.LruCache
import com.garvivex.net.config.GlobalHttpHandler
import com.garvivex.net.log.DefaultFormatPrinter
import com.garvivex.net.log.FormatPrinter
import com.garvivex.net.utils.ifEmptyOrBlank
import com.garvivex.net.utils.logError
import com.garvivex.net.utils.logInner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit

/**
 * The object keeps an Application in a static field, which this lint check would otherwise report.
 */
@SuppressLint("StaticFieldLeak")
object NetProvider {
    lateinit var okClientBuilder: OkHttpClient.Builder
    lateinit var retrofitBuilder: Retrofit.Builder
    lateinit var builder: GlobalConfigModule.Builder
    lateinit var application: Application
    var retrofitManager: RepositoryManager? = null
    var globalHandler: GlobalHttpHandler? = null
    var client: OkHttpClient? = null

    fun application() = application

    /**
     * Failures are only logged, so if this throws, the lateinit fields stay unset and any later
     * read of them throws.
     */
    fun init(application: Application) {
        try {
            this.application = application
            this.builder = GlobalConfigModule.builder()
            this.retrofitBuilder = Retrofit.Builder()
            this.okClientBuilder = OkHttpClient.Builder()
        } catch (e: Throwable) {
            " NetProvider  init ${e.message}  ${e.cause}".logError()
        }
    }

    fun configBuilder() = builder

    /**
     * Built once; on failure the error is logged and rethrown, leaving the field null so the next
     * call tries again.
     */
    fun repositoryManager(): RepositoryManager {
        try {
            if (retrofitManager == null) {
                retrofitManager = RepositoryManager(retrofit(), cacheFactory())
            }
        } catch (e: Throwable) {
            "创建RepositoryManager失败：${e.message}".logInner()
            throw e
        }
        // Safe to force here because the assignment above either succeeded or threw.
        return retrofitManager!!
    }

    fun interceptors(): List<Interceptor> {
        // With no configured interceptors this falls back to an empty list.
        return builder.config.interceptors ?: mutableListOf()
    }

    fun baseUrl() = BusinessHelper.baseUrl.ifEmptyOrBlank("") ?: ""

    fun cache() = builder.cache

    /**
     * Each call creates a new pass-through handler that returns the request and response
     * unchanged, and stores it in `globalHandler`.
     */
    fun globalHttpHandler(): GlobalHttpHandler {
        return object : GlobalHttpHandler {
            override fun onHttpResultResponse(httpResult: String?, chain: Interceptor.Chain, response: Response): Response {
                return response
            }

            override fun onHttpRequestBefore(chain: Interceptor.Chain, request: Request): Request {
                return request
            }
        }.also {
            globalHandler = it
        }
    }

    fun retrofitConfiguration() = builder.retrofitConfiguration

    fun printHttpLogLevel(): LogLevel {
        return builder.printHttpLogLevel ?: LogLevel.ALL
    }

    fun formatPrinter(): FormatPrinter {
        return builder.formatPrinter ?: DefaultFormatPrinter()
    }

    fun cacheFactory(): CacheFactory {
        return builder.cacheFactory ?: let {
            object : CacheFactory {
                override fun build(type: CacheType): FCache<*, *> {
                    // Cache type ids 2, 3 and 4 get an IntelligentCache and every other id gets an
                    // LruCache, both sized from the Application.
                    return when (type.cacheTypeId) {
                        2, 3, 4 -> {
                            IntelligentCache<Any>(type.calculateCacheSize(application))
                        }

                        else -> {
                            LruCache<Any, Any>(type.calculateCacheSize(application))
                        }
                    }
                }
            }
        }
    }

    /**
     * 配置并返回Retrofit对象
     * 配置顺序：client -》 configRetrofit
     */
    fun retrofit(): Retrofit {
        // Base URL and client are set before the configuration hook, so `configRetrofit` can still
        // replace them on the shared builder.
        retrofitBuilder.baseUrl(baseUrl()).client(client())
        retrofitConfiguration()?.configRetrofit(application, retrofitBuilder)
        // Every call builds a new Retrofit from the same shared builder.
        return retrofitBuilder.build()
    }

    fun client(): OkHttpClient? {
        // Built only once. OkHttp runs application interceptors in the order added: the request
        // hook, then `configOkHttpFirst` additions, then configured interceptors, then
        // LastInterceptor, then `configOkHttpLast` additions.
        if (client == null) {
            "client 初始化开始：".logInner()
            cache()?.let {
                okClientBuilder.cache(it)
            }
            okClientBuilder.addInterceptor { chain -> // 参数注入
                chain.proceed(globalHttpHandler().onHttpRequestBefore(chain, chain.request()))
            }
            builder.okHttpConfiguration?.configOkHttpFirst(application, okClientBuilder)
            //加入的拦截器
            interceptors().forEach {
                "从配置获取的拦截器：${it::class.java.simpleName}".logInner()
                okClientBuilder.addInterceptor(it)
            }
            // This list includes the request hook and any interceptors added by
            // `configOkHttpFirst`.
            okClientBuilder.interceptors().forEach {
                "已加入的拦截器：${it::class.java.simpleName}".logInner()
            }
            okClientBuilder.addInterceptor(LastInterceptor())
            builder.okHttpConfiguration?.configOkHttpLast(application, okClientBuilder)
            client = okClientBuilder.build()
        }
        return client
    }
}
