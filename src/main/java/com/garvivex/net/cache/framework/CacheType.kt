/*
 * Defines cache kinds that size themselves from the device's per-app memory class. The one
 * built-in kind is for Retrofit service objects.
 */
package com.garvivex.net.cache.framework

import android.app.ActivityManager
import android.content.Context

/**
 * 缓存类型，按可用内存算出缓存容量
 */
interface CacheType {

    val cacheTypeId: Int

    /**
     * 返回该类型缓存的容量
     */
    fun calculateCacheSize(context: Context): Int

    companion object {
        const val RETROFIT_SERVICE_CACHE_TYPE_ID = 0

        /**
         * Retrofit 服务对象缓存
         */
        val RETROFIT_SERVICE_CACHE: CacheType = object : CacheType {
            private val maxSize = 150
            private val maxSizeMultiplier = 0.002f

            override val cacheTypeId: Int
                get() = RETROFIT_SERVICE_CACHE_TYPE_ID

            override fun calculateCacheSize(context: Context): Int {
                val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // For example, a memory class of 256 gives 256 × 0.002 × 1024 = 524, which is
                // capped to 150. A memory class of 64 gives 131.07, truncated to 131.
                val targetMemoryCacheSize = (activityManager.memoryClass * maxSizeMultiplier * 1024).toInt()
                return if (targetMemoryCacheSize >= maxSize) maxSize else targetMemoryCacheSize
            }
        }
    }
}
