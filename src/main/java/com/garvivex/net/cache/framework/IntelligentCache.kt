/*
 * Routes each key by prefix to one of two stores: an unbounded HashMap for "Keep=" keys and a
 * size-capped LruCache for the rest. All methods synchronize on the instance, so both stores
 * change under one lock, and prefix routing keeps their key sets disjoint.
 */
package com.garvivex.net.cache.framework

/**
 * description：以 "Keep=" 开头的键永久保存，其余键交给 LruCache
 */
class IntelligentCache<V>(size: Int) : FCache<String, V> {
    private val keyKeep = "Keep="
    private val mMap = HashMap<String, V>()
    private val mCache = LruCache<String, V>(size)

    @Synchronized
    override fun size(): Int {
        return mMap.size + mCache.size()
    }

    @Synchronized
    override fun maxSize(): Int {
        // Capacity counts the kept entries plus the LRU capacity, so 3 kept entries and a capacity
        // of 50 give 53.
        return mMap.size + mCache.maxSize()
    }

    @Synchronized
    override fun getValue(key: String): V? {
        return if (key.startsWith(keyKeep)) mMap[key] else mCache.getValue(key)
    }

    @Synchronized
    override fun put(key: String, value: V): V? {
        return if (key.startsWith(keyKeep)) mMap.put(key, value) else mCache.put(key, value)
    }

    @Synchronized
    override fun remove(key: String): V? {
        return if (key.startsWith(keyKeep)) mMap.remove(key) else mCache.remove(key)
    }

    @Synchronized
    override fun containsKey(key: String): Boolean {
        return if (key.startsWith(keyKeep)) mMap.containsKey(key) else mCache.containsKey(key)
    }

    @Synchronized
    override fun keySet(): MutableSet<String> {
        val set = mCache.keySet()
        set.addAll(mMap.keys)
        return set
    }

    @Synchronized
    override fun clear() {
        mCache.clear()
        mMap.clear()
    }
}
