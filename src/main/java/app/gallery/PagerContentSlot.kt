/*
 * Runs the page content lambda for the given page, making the same call for every kind.
 */
package app.gallery

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

@Composable
inline fun PagerContentSlot(kind: Int, content: @Composable (page: Int) -> Unit, scope: PagerScope, page: Int) {
    when (kind) {
        0 -> {
            content(page)
        }
        else -> {
            content(page)
        }
    }
}
