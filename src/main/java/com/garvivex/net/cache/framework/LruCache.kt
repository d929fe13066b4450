/*
 * A bounded map whose public methods all lock on the instance. put evicts the least recently used
 * entries once the size exceeds maxSize.
 */
package com.garvivex.net.cache.framework

/**
 * 最近最少使用缓存，超出容量时淘汰最久未访问的条目
 */
class LruCache<K, V>(private val initialMaxSize: Int) : FCache<K, V> {

    /**
     * The third argument true orders entries by access, so getValue and put both move a key to the
     * end.
     */
    private val cache = LinkedHashMap<K, V>(100, 0.75f, true)
    private var maxSize = initialMaxSize

    @Synchronized
    override fun size(): Int = cache.size

    @Synchronized
    override fun maxSize(): Int = maxSize

    @Synchronized
    override fun getValue(key: K): V? = cache[key]

    @Synchronized
    override fun put(key: K, value: V): V? {
        // A capacity below 1 stores nothing and returns null, even when the key is already
        // present.
        if (maxSize < 1) return null
        val previous = cache.put(key, value)
        trimToSize(maxSize)
        return previous
    }

    @Synchronized
    override fun remove(key: K): V? = cache.remove(key)

    @Synchronized
    override fun containsKey(key: K): Boolean = cache.containsKey(key)

    @Synchronized
    override fun keySet(): MutableSet<K> = HashSet(cache.keys)

    @Synchronized
    override fun clear() {
        cache.clear()
    }

    private fun trimToSize(size: Int) {
        val iterator = cache.entries.iterator()
        // Removes entries from the oldest end. For example, with a capacity of 2 holding A and B,
        // reading A and then putting C evicts B.
        while (cache.size > size && iterator.hasNext()) {
            iterator.next()
            iterator.remove()
        }
    }
}
