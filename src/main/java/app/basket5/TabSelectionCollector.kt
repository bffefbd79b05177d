/*
 * Scrolls the pager with animation to the view state's selected tab. It does nothing while no tab
 * is selected.
 */
package app.basket5

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class TabSelectionCollector(
    private val state: State<ViewState>,
    private val pagerState: PagerState
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        val selectedTab = state.value.selectedTab ?: return
        // The tab's index is used as the page number, so 0 is the basket page and 1 is the
        // wishlist page.
        pagerState.animateScrollToPage(selectedTab.ordinal)
    }
}
