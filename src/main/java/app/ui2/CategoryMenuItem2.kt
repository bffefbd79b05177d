/*
 * Draws a clickable category card whose border, background, height and elevation come from an
 * optional list-cell theme. Each theme property is applied only when it is present, so a null
 * theme gives an unstyled card with zero elevation.
 */
package app.ui2

import androidx.compose.foundation.layout.height
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.api.category.Category
import com.dorravex.model.theme.base.ListCellTheme
import app.ui.modifiers.applyBackgroundColor
import app.ui.border.applyBorderStyle
import androidx.compose.foundation.clickable

object CategoryMenuItem2 {

    @JvmStatic
    @Composable
    fun renderCategoryMenuItem(
        modifier: Modifier,
        discoverMenuItem: Category,
        theme: ListCellTheme?,
        onClick: () -> Unit,
    ) {
        // Starts from a fresh Modifier and is joined to the caller's modifier later with then. A
        // border is added only when its width is positive, so a zero-width style adds nothing.
        val borderModifier = Modifier.let { acc ->
            theme?.borderStyle?.let { borderStyle ->
                if (borderStyle.width > 0) acc.applyBorderStyle(theme.borderStyle) else acc
            } ?: acc
        }

        Card(
            modifier = modifier
                .then(borderModifier)
                .applyBackgroundColor(theme?.backgroundColor)
                .clickable(onClick = onClick)
                .let { base ->
                    theme?.height?.let { height -> base.height(height.dp) } ?: base
                },
            elevation = (theme?.elevation ?: 0f).dp,
        ) {
            // The card holds the menu item's row (its image and label in the cell theme).
            ui.menu.renderCategoryMenuItem(
                theme = theme, separatorTheme = null, menuItem = discoverMenuItem, categories = emptyList(),
                category = null, onMenuItemClicked = {}, onChange = onClick,
            )
        }
    }
}
