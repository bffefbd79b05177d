/*
 * A product row sized by its products: every product's cell is measured at the given width, and
 * the content (a composable lambda taking the row height as a Dp, such as the smart search and
 * recommendation rows) is drawn with the tallest cell's height.
 */
package app.helpers2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import app.theme.ThemeLocals.LocalThemeConfig
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import ui.productcell.ProductCell

object ProductCarousels {
    /**
     * Measures each of [products] as a [style] cell [cellWidth] wide and calls [content] with the
     * composer and the tallest height; an empty list gives a height of 0.
     */
    @Composable
    fun ProductListPreview(
        cellWidth: Int,
        products: List<ProductState>,
        style: VennStyles,
        orientation: ProductCardOrientation,
        options: ProductCellOptions,
        origin: ScreenOrigin,
        customer: Customer?,
        content: Function3<Any?, Any?, Any?, Any?>,
    ) {
        val themeConfig = LocalThemeConfig.current
        val cellTheme = when (orientation) {
            ProductCardOrientation.VERTICAL -> themeConfig.productCellGridTheme[style]
            ProductCardOrientation.HORIZONTAL -> themeConfig.productCellListTheme[style]
        }
        SubcomposeLayout(Modifier) { constraints ->
            val cellConstraints = Constraints(maxWidth = cellWidth.dp.roundToPx())
            val height = subcompose("cells") {
                products.forEach { product ->
                    ProductCell(Modifier, product, options, cellTheme, origin, {}, {}, {})
                }
            }.maxOfOrNull { it.measure(cellConstraints).height } ?: 0
            val rowHeight = height.toDp()
            val placeables = subcompose("row") {
                content.invoke(rowHeight, currentComposer, 0)
            }.map { it.measure(constraints) }
            layout(constraints.maxWidth, placeables.maxOfOrNull { it.height } ?: 0) {
                placeables.forEach { it.place(0, 0) }
            }
        }
    }
}
