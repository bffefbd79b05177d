/*
 * Horizontally scrolling strip of banner cells, filled by the caller's lazy list content.
 */
package banners

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Lays out the cells that [content] adds in one row, 8dp apart, scrolling sideways. */
@Composable
fun NewToVennBanner(modifier: Modifier = Modifier, content: LazyListScope.() -> Unit) {
    LazyRow(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), content = content)
}
