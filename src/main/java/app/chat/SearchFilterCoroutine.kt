/*
 * Filters items by a query in the dispatcher it is launched on, then publishes the matches to a
 * shared state on Dispatchers.Main.
 */
package app.chat

import app.chat.model.CollectionItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState as a0_2

class SearchFilterCoroutine(
    private val items: List<CollectionItem>,
    private val query: String,
    private val resultsState: a0_2<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Case-insensitive match against any of the item's three text fields
        val filtered = items.filter { item ->
            item.description.contains(query, true) || item.subtitle.contains(query, true) || item.title.contains(query, true)
        }
        withContext(Dispatchers.Main) {
            resultsState.value = filtered
        }
    }
}
