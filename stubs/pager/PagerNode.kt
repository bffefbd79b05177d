/*
 * Stand-in names (Compose foundation pager) for the whole-page scroll step of
 * app.dispatch.ActionLambda kind 5: the node holds a real PagerState; its page size, page range
 * and page request are the state's own. The node type itself is a guess from that one caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pager

import androidx.compose.foundation.pager.PagerState

/** A node that scrolls its pager by whole pages. */
interface PagerNode {
    val state: PagerState
}

/** The size of one page in pixels (0 before the pager is measured). */
fun PagerState.pageSize(): Int = layoutInfo.pageSize

/** The page kept within the pager's pages. */
fun PagerState.coercePage(page: Int): Int = if (pageCount > 0) page.coerceIn(0, pageCount - 1) else 0

fun PagerState.currentPage(): Int = currentPage

/** Where a page change is asked for: the state scrolls to the page on its next layout. */
class PageRequest(private val state: PagerState) {
    fun update(page: Int) = state.requestScrollToPage(page)
}

val PagerState.pageState: PageRequest
    get() = PageRequest(this)
