/*
 * Generic key-value cache contract covering lookup, insertion, removal, membership, key listing,
 * clearing, current size and capacity.
 */
package com.garvivex.net.cache.framework

/**
 *
 * description：
 * 缓存接口
 */
interface FCache<K, V> {
    fun size(): Int
    fun maxSize(): Int
    fun getValue(key: K): V?
    fun put(key: K, value: V): V?
    fun remove(key: K): V?
    fun containsKey(key: K): Boolean
    fun keySet(): MutableSet<K>
    fun clear()
}
