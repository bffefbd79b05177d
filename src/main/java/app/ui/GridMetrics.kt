/*
 * The product grid's cell metrics in the form the decompiled story grid reads them outside a
 * composable: the same rules as app.ui.modules.productCellColumns / productCellWidth (the theme's
 * fixed cell width, else two columns), with the screen width of the device configuration.
 */
package app.ui

import android.content.res.Resources
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.plp.ProductCellTheme

object GridMetrics {
    private const val DEFAULT_CELL_COLUMNS = 2f

    private val screenWidthDp: Int get() = Resources.getSystem().configuration.screenWidthDp

    /** How many cells of [cellTheme] fit across the screen. */
    fun columnCount(cellTheme: ProductCellTheme?): Float {
        val fixedWidth = cellTheme?.size?.width
        if (fixedWidth == null || fixedWidth <= 0f) return DEFAULT_CELL_COLUMNS
        return maxOf(1f, screenWidthDp / fixedWidth)
    }

    /** The width of one cell of [cellTheme] when [columns] share the screen. */
    fun cellWidth(cellTheme: ProductCellTheme?, columns: Int): Dp {
        val fixedWidth = cellTheme?.size?.width
        if (fixedWidth != null && fixedWidth > 0f) return fixedWidth.dp
        return (screenWidthDp / columns.coerceAtLeast(1)).dp
    }
}
