package app.ui.modules

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import com.dorravex.model.vlayout.VCustomImageGrid
import labels.LabelWithDefaults as CallbackLabel

// Cell size for an image grid: the height is the width scaled by the grid's cell height multiplier.
internal fun imageGridCellModifier(
    cellSize: Int,
    grid: VCustomImageGrid
): @Composable Modifier.() -> Modifier = {
    size(cellSize.dp, (cellSize * (grid.cellHeightMultiplier ?: 1.0)).dp)
}

// Content of a subscription dropdown entry: the amount followed by the dropdown label text.
internal fun subscriptionDropdownItemContent(
    amount: Int,
    theme: SubscriptionSelectorTheme
): @Composable RowScope.() -> Unit = {
    CallbackLabel(
        Modifier.fillMaxWidth(),
        text = "$amount ${theme.dropdown?.text ?: ""}",
        theme = theme.dropdown
    )
}
