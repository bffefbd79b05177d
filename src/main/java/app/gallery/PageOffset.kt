/*
 * Computes a pixel offset for a pager item from the pager's position, scaled by item size plus
 * spacing. Kind 0 puts the offset on the x axis and any other kind on the y axis.
 */
package app.gallery

import androidx.compose.foundation.pager.PagerState as e_2
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

// Offsets by the pager's current position, clamped to the valid page range.
class PageOffset(val pagerState: e_2,
                 val itemSize: Float,
                 val itemSpacing: Float,
                 val kind: Int) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        when (kind) {
            0 -> {
                // For example, with itemSize 100, itemSpacing 20 and a position value of 2.5, the
                // distance is 120 × 2.5 = 300 before density rounding.
                val x = with(density) { ((itemSize + itemSpacing) * (pagerState.currentPage + pagerState.currentPageOffsetFraction).coerceIn(0.0f, (pagerState.pageCount - 1).toFloat())).dp.roundToPx() }
                val y = 0

                return IntOffset(x, y)
            }
            else -> {
                val x = 0
                val y = with(density) { ((itemSize + itemSpacing) * (pagerState.currentPage + pagerState.currentPageOffsetFraction).coerceIn(0.0f, (pagerState.pageCount - 1).toFloat())).dp.roundToPx() }

                return IntOffset(x, y)
            }
        }
    }
}
