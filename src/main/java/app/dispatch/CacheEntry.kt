/*
 * One item's cached content in ComposableLambdaCache: the item's key and content type, its last
 * known index (moved when the item moves) and the content lambda, made on first use and dropped
 * when the item leaves composition.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.dispatch

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.saveable.SaveableStateHolder
import app.consent.CachedItem

class CacheEntry(
    val factory: ComposableLambdaCache,
    override var index: Int,
    override val key: Any?,
    val contentType: Any?,
) : CachedItem {
    override var content: Function2<*, *, *>? = null

    override val itemProvider: LazyLayoutItemProvider
        get() = factory.itemsFactory.invoke() as LazyLayoutItemProvider

    override val stateHolder: SaveableStateHolder
        get() = factory.composition
}
