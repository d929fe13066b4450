/*
 * Mutable per-request cache settings: key, path, policy, duration in milliseconds, and the entry's
 * receive time or the NET_SUCCESS marker.
 */
package com.garvivex.net.cache.auto

import com.garvivex.net.provider.CACHE_POLICY

data class AutoCacheStrategy(
        var cacheKey: String = "",
        var path: String = "",
        var policy: CACHE_POLICY = CACHE_POLICY.POLICY_ONLY_NET,
        var duration: Long = 0,
        var createTime: Long = 0
) {
    companion object {
        const val NET_SUCCESS = 121212L
    }

}
