/*
 * Moves a pager forward one page with an animated scroll and wraps from the last page back to the
 * first.
 */
package app.ui.modules

import androidx.compose.foundation.pager.PagerState

internal class CarouselAdvanceStep(
    private val pagerState: PagerState,
) {
    suspend fun advance() {
        // With pageCount 3, page 2 goes to page 0.
        val next = if (pagerState.currentPage < pagerState.pageCount - 1) pagerState.currentPage + 1 else 0
        pagerState.animateScrollToPage(next)
    }
}
