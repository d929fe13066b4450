/*
 * Cache strategies, each pairing a numeric type from 1 to 4 with a description of its read order.
 */
package com.garvivex.net.provider

/**
 * 缓存策略
 */
enum class CACHE_POLICY constructor(var type: Int, var description: String = "") {

    POLICY_NET_FIRST(1, "优先使用网络，失败后使用缓存"),
    POLICY_CACHE_FIRST(2, "优先使用缓存，失效后使用网络"),
    POLICY_ONLY_CACHE(3, "在缓存有效期内只读缓存，不请求网络,缓存过期请求网络"),
    POLICY_ONLY_NET(4, "忽略缓存，仅请求网络（默认策略）")
}
