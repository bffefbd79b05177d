/*
 * Caches one restartable composable content lambda per item key. An entry is reused only while its
 * index and content type still match. Otherwise a new CacheEntry replaces it under the same key.
 * The lambda is created lazily and stored on the entry, so repeated lookups return the same
 * instance.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package app.dispatch

import app.chat.StateActionLambda
import app.consent.ContentLambda
import collections.KeyedSlots
import composable.RestartableLambda
import saving.StateStore
import kotlin.Function2

/**
 * Caches the composable content lambda of each item by its key.
 */
class ComposableLambdaCache(
    val composition: StateStore,
    val itemsFactory: StateActionLambda,
) {
    val cache = KeyedSlots()

    fun getOrCreateLambda(value: Int, key: Any?, newValue: Any?): Function2<*, *, *> {
        val cached = cache.get(key) as CacheEntry?
        if (cached != null && cached.index == value && cached.contentType == newValue) {
            val content = cached.content
            if (content == null) {
                val created = RestartableLambda(ContentLambda(13, cached.factory, cached), true, 1403994769)
                cached.content = created
                return created
            }
            return content
        }

        val entry = CacheEntry(this, value, key, newValue)
        cache.set(key, entry)
        val content = entry.content
        if (content == null) {
            val created = RestartableLambda(ContentLambda(13, this, entry), true, 1403994769)
            entry.content = created
            return created
        }
        return content
    }

    /**
     * Content type lookup prefers a cached entry and otherwise asks the item provider by index. A
     * null or unknown key gives null.
     */
    fun getItemKey(key: Any?): Any? {
        if (key != null) {
            val entry = cache.get(key) as CacheEntry?
            if (entry != null) {
                return entry.contentType
            }

            val itemProvider = itemsFactory.invoke() as ItemKeyIndexer
            val itemIndex = itemProvider.indexOf(key)
            // indexOf returns -1 for a key the provider does not hold.
            if (itemIndex != -1) {
                return itemProvider.contentTypeAt(itemIndex)
            }
        }
        return null
    }
}
