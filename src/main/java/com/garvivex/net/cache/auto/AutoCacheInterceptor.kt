/*
 * Picks, per request, between the network and a cached response. The strategy starts from
 * AutoCacheHelper defaults and is overridden by a YdNetStrategy annotation on the Retrofit method;
 * POLICY_ONLY_NET skips the cache, POLICY_ONLY_CACHE tries a fresh cached copy first, and the
 * remaining path calls the network, saving successful bodies for caching policies and falling back
 * to a fresh cached copy on a failed reply or thrown error. The one ICache is re-initialised with
 * the request URL before each access, and the strategy is re-reported to YdNetLogHelper as it
 * changes.
 */
package com.garvivex.net.cache.auto

import com.google.gson.Gson
import com.garvivex.net.log.DefaultFormatPrinter
import com.garvivex.net.log.NetPrintUtil
import com.garvivex.net.log.YdNetLogHelper
import com.garvivex.net.provider.CACHE_POLICY
import com.garvivex.net.utils.logInner
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

class AutoCacheInterceptor(private val mCache: ICache) : Interceptor {

    var mPrinter: DefaultFormatPrinter = DefaultFormatPrinter()
    /**
     * Every cache access goes through here so the shared ICache is initialised with the full URL
     * of the current request first.
     */
    private fun getCurrentCache(urlPath: String?): ICache {
        mCache.init(urlPath)
        return mCache
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        logInner("Interceptor: AutoCacheInterceptor begin")
        val request = chain.request()
        val urlPath = request.url.toString()
        /** 获取默认配置 */
        val strategy = AutoCacheHelper.getDefaultStrategy(urlPath, AutoCacheHelper.createCacheKey(request))
        // Only Retrofit calls carry an Invocation tag; other requests keep the default
        // POLICY_ONLY_NET strategy.
        val tag = request.tag(Invocation::class.java)
        val cacheMethod = tag?.method()
        cacheMethod?.annotations?.forEach {
            if (it is YdNetStrategy) {
                it.duration.also { time ->
                    if (time == -1L) {
                        strategy.duration = 843677696L
                    } else {
                        strategy.duration = time * 1000
                    }
                }
                strategy.policy = it.policy
            }
        }
        YdNetLogHelper.setStrategy(urlPath, strategy)
        NetPrintUtil.printInnerLog(" NetCacheInterceptor begin key:${Gson().toJson(strategy)}  $urlPath")

        // POLICY_NET_FIRST and POLICY_CACHE_FIRST match no branch and go straight to the shared
        // network path below.
        when (strategy.policy.name) {
            CACHE_POLICY.POLICY_ONLY_NET.name -> {  //POLICY_ONLY_NET:直接请求网络。只取网络的信息，不进行缓存操作
                NetPrintUtil.printInnerLog("NetCacheInterceptor 策略---直接请求网络:")
                //设置成功的特殊标记
                strategy.createTime = AutoCacheStrategy.NET_SUCCESS
                YdNetLogHelper.setStrategy(urlPath, strategy)
                try {
                    val response = chain.proceed(request)
                    YdNetLogHelper.printNetLog(request, response)
                    return response
                } catch (e: Exception) {
                    logInner("NetCacheInterceptor 策略---直接请求网络异常:${e.message}")
                    YdNetLogHelper.printErrorNetLog(request, e)
                    throw e
                }
            }

            // A missing or stale cache entry leaves the when block, so the request still goes to
            // the network and a successful reply is saved.
            CACHE_POLICY.POLICY_ONLY_CACHE.name -> {  //POLICY_ONLY_CACHE:如果有缓存就使用，没有就访问网络
                val res = AutoCacheHelper.readCache(getCurrentCache(urlPath), strategy, request)
                NetPrintUtil.printInnerLog("NetCacheInterceptor 策略---先取缓存再取网络:${AutoCacheHelper.getResponseInfo(res)}")
                if (res != null) {
                    YdNetLogHelper.printNetLog(request, res)
                    return res
                }
            }
        }
        //POLICY_NET_FIRST:优先访问网络，结果网络访问失败了才取缓存，同时刷新缓存
        try {
            val response = chain.proceed(request)
            NetPrintUtil.printInnerLog("NetCacheInterceptor 没命中策略 begin:${response.isSuccessful}：：："
                    + "${AutoCacheHelper.checkNeedStrategySave(strategy.policy)}   $response")
            if (response.isSuccessful) {
                /** 客户端设置是否缓存成功的决策标识 */
                strategy.createTime = AutoCacheStrategy.NET_SUCCESS
                YdNetLogHelper.setStrategy(urlPath, strategy)
                // The returned response tees its body into the cache, so the entry fills only as
                // the caller reads the body.
                if (AutoCacheHelper.checkNeedStrategySave(strategy.policy)) {
                    val cacheRequest = getCurrentCache(urlPath).putCache(strategy.cacheKey, response)
                    val beginSaveResponse = AutoCacheHelper.beginSaveResponse(cacheRequest, response)
                    YdNetLogHelper.printNetLog(request, beginSaveResponse)
                    return beginSaveResponse
                }
            } else if (AutoCacheHelper.checkCanUseCache(strategy.policy)) {
                val cache = AutoCacheHelper.readCache(getCurrentCache(urlPath), strategy, request)
                NetPrintUtil.printInnerLog(" NetCacheInterceptor 接口失败，使用缓存 :${AutoCacheHelper.getResponseInfo(cache)}")
                if (cache != null) response.close()
                YdNetLogHelper.printNetLog(request, cache ?: response)
                return cache ?: response
            }
            NetPrintUtil.printInnerLog(" NetCacheInterceptor 结束:")
            YdNetLogHelper.printNetLog(request, response)
            return response
        } catch (realError: Throwable) {  //当网络异常的时候，直接进这里了
            NetPrintUtil.printInnerLog(" NetCacheInterceptor 错误:${realError.message}   ${AutoCacheHelper.checkCanUseCache(strategy.policy)}")
            if (AutoCacheHelper.checkCanUseCache(strategy.policy)) {
                /**
                 * 这里拿缓存的key暂定和拿结果的key一致 */
                val cacheResult = AutoCacheHelper.readCache(getCurrentCache(urlPath), strategy, request)
                YdNetLogHelper.printNetLog(request, cacheResult)
                if (cacheResult == null) {
                    YdNetLogHelper.printErrorNetLog(request, realError)
                    throw realError
                }
                return cacheResult
            } else {
                YdNetLogHelper.printErrorNetLog(request, realError)
                throw realError
            }
        }
    }

}
