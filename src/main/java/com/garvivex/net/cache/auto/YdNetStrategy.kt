/*
 * Runtime function annotation giving a cache duration, a CACHE_POLICY and a use-count limit, which
 * default to -1, POLICY_ONLY_NET and 0.
 */
package com.garvivex.net.cache.auto

import com.garvivex.net.provider.CACHE_POLICY

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class YdNetStrategy(
    val duration: Long = -1,
    val policy: CACHE_POLICY = CACHE_POLICY.POLICY_ONLY_NET,
    val useCountLimit: Int = 0
)
