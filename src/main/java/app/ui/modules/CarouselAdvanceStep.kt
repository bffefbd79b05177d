/*
 * Moves a pager forward one page through CarouselScroller and wraps from the last page back to the
 * first.
 */
package app.ui.modules

import androidx.compose.foundation.pager.PagerState
import app.ui.pager.CarouselScroller

internal class CarouselAdvanceStep(
    private val pagerState: PagerState,
) {
    suspend fun advance() {
        // With pageCount 3, page 2 goes to page 0.
        val next = if (pagerState.currentPage < pagerState.pageCount - 1) pagerState.currentPage + 1 else 0
        CarouselScroller.scrollToPage(pagerState, next)
    }
}
