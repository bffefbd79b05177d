/*
 * Moves a pager back one page without animation, and does nothing when it is already on the first
 * page.
 */
package app.plp.gallery

import androidx.compose.foundation.pager.PagerState

class ScrollToPreviousPage(
    private val pagerState: PagerState,
) {
    suspend operator fun invoke() {
        if (pagerState.currentPage != 0) {
            val newPage = pagerState.currentPage - 1
            pagerState.scrollToPage(newPage)
        }
    }
}
