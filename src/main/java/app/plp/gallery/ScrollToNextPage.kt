/*
 * Moves a pager forward one page without animation, stopping at the last index of the given page
 * list.
 */
package app.plp.gallery

import androidx.compose.foundation.pager.PagerState

class ScrollToNextPage(
    private val pagerState: PagerState,
    private val pages: List<*>,
) {
    suspend operator fun invoke() {
        if (pagerState.currentPage != pages.lastIndex) {
            val newPage = pagerState.currentPage + 1
            pagerState.scrollToPage(newPage)
        }
    }
}
