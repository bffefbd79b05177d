/*
 * Holds a pager and a target page so that invoking it later inside a coroutine animates the scroll
 * there.
 */
package app.product.detail

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

// Scrolls the pager to the given page
internal class DelayedSuspendAction(
    private val pagerState: PagerState,
    private val page: Int
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(page)
    }
}
