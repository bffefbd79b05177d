/*
 * Scrolls the list to the first bundle step that has no choice, unless that step is already
 * strictly inside the visible window. "First" follows the iteration order of `chosenItems`.
 */
package app.bundle

import androidx.compose.foundation.lazy.LazyListState as PrefetchRepository
import kotlinx.coroutines.CoroutineScope

class BundleSelectionCheck(
    val viewModel: ViewState, val prefetchRepository: PrefetchRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This needs at least one null entry and one visible item; otherwise `first()` or `last()`
        // throws.
        val map = viewModel.chosenItems.filter { it.value == null }
        // Stays put while the first unchosen step lies strictly between the first and last visible items.
        if (map.keys.first() < prefetchRepository.layoutInfo.visibleItemsInfo.last().index &&
            map.keys.first() > prefetchRepository.layoutInfo.visibleItemsInfo.first().index
        ) {
            return
        }
        // Example: with visible items 3..8, an unchosen step 5 returns early, while step 8 is
        // scrolled to at offset 0.
        prefetchRepository.scrollToItem(map.keys.first(), 0)
    }
}
