/*
 * A grid of square posts, three to a row, scrolled by the given state.
 */
package app.compose.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Lays out the cells that content declares in a vertical lazy grid of three fixed columns, so each
 * cell gets a third of the width left after the gaps; state holds the scroll position the caller
 * can read or restore.
 */
@Composable
fun PostsGrid(modifier: Modifier, state: LazyGridState, content: LazyGridScope.() -> Unit) {
    // The same 2 dp gap is kept between columns and between rows.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier,
        state = state,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        content = content,
    )
}
