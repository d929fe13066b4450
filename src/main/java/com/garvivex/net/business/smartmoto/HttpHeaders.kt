/*
 * Holds request headers by name, in the order each name was first added.
 */
package com.garvivex.net.business.smartmoto

/**
 * 请求头集合，按加入顺序保存
 */
class HttpHeaders {

    /**
     * If this is set to null, both put methods silently drop their input.
     */
    var headersMap: LinkedHashMap<String, String>? = LinkedHashMap()

    fun put(key: String, value: String) {
        headersMap?.put(key, value)
    }

    /**
     * 合并另一组请求头，同名的后者覆盖前者
     */
    fun put(headers: HttpHeaders?) {
        headers?.headersMap?.let { headersMap?.putAll(it) }
    }
}
