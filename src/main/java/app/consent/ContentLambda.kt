/*
 * The content of one lazy layout item as app.dispatch.ComposableLambdaCache caches it: it finds
 * the item's current index by its key (the item may have moved), draws the item inside the
 * saveable state of its key, and drops the cached content when it leaves composition. kind is
 * the variant the cache asks for (13, the item content); owner is the cache the entry belongs to.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.consent

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.saveable.SaveableStateHolder

/** A cached item: its key, last known index and content, and where its item comes from. */
interface CachedItem {
    var index: Int
    val key: Any?
    var content: Function2<*, *, *>?

    /** The layout's current item provider. */
    val itemProvider: LazyLayoutItemProvider

    /** Keeps each item's saveable state by key. */
    val stateHolder: SaveableStateHolder
}

class ContentLambda(
    private val kind: Int,
    private val owner: Any,
    private val entry: CachedItem,
) : (Composer, Int) -> Unit {

    private val content: @Composable () -> Unit = {
        val itemProvider = entry.itemProvider
        var index = entry.index
        val key = entry.key
        if (key != null && (index >= itemProvider.itemCount || itemProvider.getKey(index) != key)) {
            index = itemProvider.getIndex(key)
            if (index != -1) entry.index = index
        }
        if (key != null && index != -1) {
            val itemIndex = index
            entry.stateHolder.SaveableStateProvider(key) { itemProvider.Item(itemIndex, key) }
        }
        DisposableEffect(key) {
            onDispose { entry.content = null }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
