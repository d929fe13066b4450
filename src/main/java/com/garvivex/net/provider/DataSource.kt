/*
 * Tags where returned data came from: network, cache, or error.
 */
package com.garvivex.net.provider

enum class DataSource constructor(var description: String = "") {
    DATA_NET("网络数据"), DATA_CACHE("缓存数据"), DATA_ERROR("错误")
}
