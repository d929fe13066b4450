/*
 * Hands out Retrofit service proxies, creating each one once and then reusing it from a cache
 * keyed by the service's canonical class name.
 */
package com.garvivex.net.base

import com.garvivex.net.cache.framework.CacheFactory
import com.garvivex.net.cache.framework.CacheType
import com.garvivex.net.cache.framework.FCache
import retrofit2.Retrofit

/**
 * 用于管理网络请求层,以及数据缓存层
 *
 * 将网络请求层和缓存层统一放入 RepositoryManager ,可以方便管理,而且可以做到代码复用
 *
 */
class RepositoryManager(var retrofit : Retrofit,var cacheFactory : CacheFactory) : IRepositoryManager {

    private var mRetrofitServiceFFCache : FCache<String,Any?>? = null

    @Synchronized
    override fun <T> obtainRetrofitService(service: Class<T>): T {
        // The cache is built lazily on the first request; @Synchronized keeps two threads from
        // building it or creating the same service twice.
        if (mRetrofitServiceFFCache == null){
            mRetrofitServiceFFCache =  cacheFactory.build(CacheType.RETROFIT_SERVICE_CACHE) as FCache<String, Any?>
        }
        var retrofitServiceT = mRetrofitServiceFFCache!!.getValue(service.canonicalName) as T
        if (retrofitServiceT == null){
            // Only on a miss is the proxy created and stored for later calls.
            retrofitServiceT = retrofit.create(service)
            mRetrofitServiceFFCache!!.put(service.canonicalName,retrofitServiceT)
        }
        return retrofitServiceT
    }
}
