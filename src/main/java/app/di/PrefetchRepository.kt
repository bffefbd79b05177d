/*
 * Values fetched ahead of their screens, kept in an in-memory store of bounded size (the least
 * recently used entries go first). HomeDeferredAction reads a snapshot of the store's cache.
 */
package app.di

import android.util.LruCache

class PrefetchRepository {

    /** The store of prefetched values, keyed by what they were fetched for. */
    val store = Store()

    class Store {
        /** At most [MAX_ENTRIES] values; snapshot() copies them in order of access. */
        val cache = LruCache<String, Any>(MAX_ENTRIES)
    }

    private companion object {
        const val MAX_ENTRIES = 64
    }
}
