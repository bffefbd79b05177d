/*
 * Sizes of the product cells in a row of cards (the basket's upsell row and cart slots): how many
 * cells share the screen's width, how wide one cell is, and (ProductGrid) how tall the row's
 * tallest card is at that width.
 */
package app.ui.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.startup2.SuperCellProductCard
import app.theme.ThemeLocals.LocalThemeConfig
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/** Cells across the screen when none is configured, as in the product grids. */
private const val DEFAULT_CELL_COLUMNS = 2f

/**
 * How many cells of [cellTheme] fit across the screen: the screen width over the theme's fixed
 * cell width, else two.
 */
@Composable
fun productCellColumns(cellTheme: ProductCellTheme?): Float {
    val fixedWidth = cellTheme?.size?.width
    if (fixedWidth == null || fixedWidth <= 0f) return DEFAULT_CELL_COLUMNS
    return maxOf(1f, LocalConfiguration.current.screenWidthDp / fixedWidth)
}

/** The width of one cell of [cellTheme]: the theme's fixed width, else the screen split into [columns]. */
@Composable
fun productCellWidth(cellTheme: ProductCellTheme?, columns: Int): Dp {
    val fixedWidth = cellTheme?.size?.width
    if (fixedWidth != null && fixedWidth > 0f) return fixedWidth.dp
    return (LocalConfiguration.current.screenWidthDp / columns.coerceAtLeast(1)).dp
}

/**
 * Measures the cards of [products] ([orientation] cards of [style]) at [itemWidth] and draws
 * [content] with the tallest card's height, so that a row of these cards gets one height. The
 * measured cards are not drawn; no products give a height of 0.
 */
@Composable
fun ProductGrid(
    itemWidth: Dp,
    products: List<ProductState?>,
    style: VennStyles,
    orientation: ProductCardOrientation,
    options: ProductCellOptions,
    screenOrigin: ScreenOrigin,
    customer: Customer?,
    content: @Composable (height: Dp) -> Unit,
) {
    val themeConfig = LocalThemeConfig.current
    val cellTheme = when (orientation) {
        ProductCardOrientation.VERTICAL -> themeConfig.productCellGridTheme[style]
        ProductCardOrientation.HORIZONTAL -> themeConfig.productCellListTheme[style]
    }
    SubcomposeLayout { constraints ->
        val cellConstraints = Constraints.fixedWidth(itemWidth.roundToPx())
        val cellHeight = subcompose("cells") {
            products.filterNotNull().forEachIndexed { index, product ->
                SuperCellProductCard(
                    productCardStyle = style,
                    defaultCellMode = index,
                    cardOrientation = orientation,
                    state = product,
                    options = options,
                    cellTheme = cellTheme,
                    screenOrigin = screenOrigin,
                    superCellTheme = null,
                    customer = customer,
                    onProductCardClicked = { _, _ -> },
                    onAddToWishlistClicked = {},
                    onAddToBasketClicked = {},
                    onSubscribeToRestockNotification = {},
                    onQuantityUpdated = { _, _ -> },
                    onSaveToWishlistClicked = {},
                    onOpenButtonLinkerClicked = {},
                    onNumberPickerClicked = {},
                )
            }
        }.maxOfOrNull { it.measure(cellConstraints).height } ?: 0
        val placeables = subcompose("content") { content(cellHeight.toDp()) }.map { it.measure(constraints) }
        layout(placeables.maxOfOrNull { it.width } ?: 0, placeables.maxOfOrNull { it.height } ?: 0) {
            placeables.forEach { it.place(0, 0) }
        }
    }
}
