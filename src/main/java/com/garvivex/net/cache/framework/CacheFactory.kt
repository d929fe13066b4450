/*
 * Creates an FCache for a CacheType, with its key and value types left open.
 */
package com.garvivex.net.cache.framework

interface CacheFactory {
    fun build(type: CacheType): FCache<*, *>
}
