/*
 * app.ui.modules.ProductGrid in the call form of a decompiled caller that holds its Composer: the
 * content is a composable lambda block invoked with the measured card height.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import app.compose.screens.composeIn
import app.ui.modules.ProductGrid as productGrid
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

object ProductGrids {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ProductGrid(
        itemWidth: Dp,
        products: List<*>,
        style: VennStyles,
        orientation: ProductCardOrientation,
        options: ProductCellOptions,
        screenOrigin: ScreenOrigin,
        customer: Customer?,
        content: Any,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        productGrid(itemWidth, products as List<ProductState?>, style, orientation, options, screenOrigin, customer) { height ->
            (content as (Any?, Composer, Int) -> Any?).invoke(height, currentComposer, 0)
        }
    }
}
