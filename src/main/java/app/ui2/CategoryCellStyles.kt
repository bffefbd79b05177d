/*
 * The category cells of the named category-cell styles that StyledCategoryCell dispatches to:
 * Laplace draws the label over the category image, Lagrange the image with the label below it,
 * Pythagoras a list row (image, label) themed by the list's image theme; the separator under a
 * cell is drawn by the grid that holds it.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import app.compose.screens.ThemedImage
import app.ui.border.applyBorderStyle
import app.ui.modifiers.applyBackgroundColor
import app.ui.modifiers.padding
import com.dorravex.model.api.category.Category
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme
import labels.LabelWithDefaults

object CategoryCellStyles {

    /** The cell's box: border, background, elevation, height and padding of the theme, and the tap. */
    private fun Modifier.cellFrame(theme: ListCellTheme?, onClick: () -> Unit): Modifier {
        var m = this
        theme?.borderStyle?.let { if (it.width > 0) m = m.applyBorderStyle(it) }
        m = m.shadow((theme?.elevation ?: 0f).dp).applyBackgroundColor(theme?.backgroundColor)
        theme?.height?.let { m = m.height(it.dp) }
        return m.clickable(onClick = onClick).padding(theme?.padding)
    }

    @Composable
    fun renderLaplaceCell(modifier: Modifier, discoverMenuItem: Category, theme: ListCellTheme?, onClick: () -> Unit) {
        Box(modifier = modifier.cellFrame(theme, onClick), contentAlignment = Alignment.Center) {
            ThemedImage(
                modifier = Modifier.fillMaxWidth(),
                url = discoverMenuItem.image?.url,
                imageTheme = theme?.image?.toImageTheme(),
            )
            LabelWithDefaults(text = discoverMenuItem.name, theme = theme?.label)
        }
    }

    @Composable
    fun renderLagrangeCell(modifier: Modifier, discoverMenuItem: Category, theme: ListCellTheme?, onClick: () -> Unit) {
        Column(modifier = modifier.cellFrame(theme, onClick), horizontalAlignment = Alignment.CenterHorizontally) {
            ThemedImage(
                modifier = Modifier.fillMaxWidth().padding(theme?.image?.padding),
                url = discoverMenuItem.image?.url,
                imageTheme = theme?.image?.toImageTheme(),
            )
            LabelWithDefaults(text = discoverMenuItem.name, theme = theme?.label)
        }
    }

    @Composable
    fun renderPythagorasCell(
        modifier: Modifier,
        discoverMenuItem: Category,
        theme: ListCellTheme?,
        imageTheme: ListTheme?,
        separatorTheme: ListSeparatorTheme?,
        onClick: () -> Unit,
    ) {
        Row(modifier = modifier.fillMaxWidth().cellFrame(theme, onClick), verticalAlignment = Alignment.CenterVertically) {
            val image = imageTheme?.cell?.image ?: theme?.image
            if (discoverMenuItem.image != null) {
                ThemedImage(
                    modifier = Modifier.padding(image?.padding),
                    url = discoverMenuItem.image?.url,
                    imageTheme = image?.toImageTheme(),
                )
            }
            LabelWithDefaults(text = discoverMenuItem.name, theme = theme?.label)
        }
    }
}
