/*
 * Reusable Compose pieces for the top bar's row slots, and a modifier that keeps content square.
 */
package app.blog3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A slot that draws nothing and takes no room.
 */
internal val emptyTopBarSlot: @Composable RowScope.() -> Unit = {}

// Keeps the room of a 24dp icon
internal val iconSpacerTopBarSlot: @Composable RowScope.() -> Unit = {
    Spacer(Modifier.size(24.dp))
}

// Takes the remaining width of the row
internal val fillingTopBarSlot: @Composable RowScope.() -> Unit = {
    Spacer(Modifier.weight(1f))
}

/**
 * An aspect ratio of 1 makes the height equal the width.
 */
internal val squareModifier: @Composable Modifier.() -> Modifier = {
    aspectRatio(1f)
}
