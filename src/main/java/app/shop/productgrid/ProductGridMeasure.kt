/*
 * Finds the tallest product card when each card is measured at one fixed width, then passes that
 * height as Dp to a content slot and lays that slot out. Each product is subcomposed under its own
 * key and only measured, never placed, so the cards add nothing to the drawn output. The main slot
 * is composed after the loop because its input depends on every card's height.
 */
package app.shop.productgrid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.SuperCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

import kotlin.math.max

/**
 * Measures every product card at a fixed width to find the tallest one, then lays out the
 * main content with that height.
 */
class ProductGridMeasure(
    val products: List<ProductState>,
    val density: Density,
    val spacing: Dp,
    val styles: VennStyles,
    val options: ProductCellOptions,
    val cellTheme: ProductCellTheme,
    val origin: ScreenOrigin,
    val superCellTheme: SuperCellTheme,
    val contentSlot: @Composable (Dp) -> Unit,
) : Function2<SubcomposeMeasureScope, Constraints, MeasureResult> {
    override fun invoke(
        subcompose: SubcomposeMeasureScope,
        constraints: Constraints,
    ): MeasureResult {
        // Stays 0 for an empty list, or when no card emits a layout, so the slot then receives a
        // zero height.
        var marqueeHeight = 0

        if (products.isNotEmpty()) {
            // Each index gets its own slot key, so each card keeps a separate composition across
            // measure passes.
            products.forEachIndexed { index, product ->

                val measured =
                    subcompose.subcompose(
                        "measureCard_$index",
                    ) {
                        ProductCellPreview(
                            spacing = spacing,
                            styles = styles,
                            index = index,
                            product = product,
                            options = options,
                            cellTheme = cellTheme,
                            origin = origin,
                            superCellTheme = superCellTheme,
                        )
                    }
                        .firstOrNull()
                        ?: return@forEachIndexed
                // Width is pinned to spacing rounded to pixels, while height may range from 0 up
                // to the incoming max; with cards measuring 120, 180 and 150 px, the kept value is
                // 180.
                marqueeHeight =
                    max(
                        marqueeHeight,
                        measured
                            .measure(
                                constraints.copy(
                                    minWidth = with(subcompose) { spacing.roundToPx() },
                                    maxWidth = with(subcompose) { spacing.roundToPx() },
                                    minHeight = 0,
                                ),
                            ).height,
                    )
            }
        }

        // Converted with the class's density, not the measure scope's; at density 2, 180 px
        // becomes 90 dp.
        val spaceHeight = with(density) { marqueeHeight.toDp() }

        val mainContent =
            subcompose.subcompose(
                "main",
            ) {
                contentSlot(spaceHeight)
            }

        val placeables =
            mainContent.map {
                // Every main placeable is measured with the full incoming constraints, not with
                // the card width.
                it.measure(constraints)
            }

        // With no main placeables, the layout falls back to the minimum width and height;
        // otherwise it takes the largest of each dimension.
        val width =
            placeables
                .maxOfOrNull { it.width }
                ?.toInt() ?: constraints.minWidth
        val broad =
            placeables
                .maxOfOrNull { it.height }
                ?.toInt()
                ?: constraints.minHeight

        val x =
            subcompose.layout(width, broad) {
                // All placeables stack at the top-left corner, so later ones draw over earlier
                // ones.
                placeables.forEach { placeable ->
                    placeable.place(0, 0)
                }
            }
        return x
    }
}

/**
 * The measured card of [product] at position [index], [spacing] wide: ProductCellPreview's
 * compiled body drawn with the current composer.
 */
@Composable
fun ProductCellPreview(
    spacing: Dp,
    styles: VennStyles,
    index: Int,
    product: ProductState,
    options: ProductCellOptions,
    cellTheme: ProductCellTheme,
    origin: ScreenOrigin,
    superCellTheme: SuperCellTheme,
) {
    ProductCellPreview(spacing.value, styles, index, product, options, cellTheme, origin, superCellTheme)
        .invoke(currentComposer, 0)
}
