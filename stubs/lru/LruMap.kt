/* An access-ordered map that drops its eldest entry once it holds more than the cache's maxSize entries. */
package lru

import cache.PatternCache

class LruMap<K, V>(initialCapacity: Int, @Suppress("UNUSED_PARAMETER") kind: Int, private val cache: PatternCache) :
    LinkedHashMap<K, V>(initialCapacity, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean = size > cache.maxSize
}
