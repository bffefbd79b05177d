/*
 * The compiled call forms ProductCellContent (the cell's ConstraintLayout body, which holds the
 * Composer) uses: the image panel with the cell's product callbacks (restock, then basket; each
 * hands on the product; a cell without an origin counts as NONE), and the quantity picker in the
 * argument order R8 left (flags first, modifier last).
 */
package app.productcell6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.screens.composeIn
import app.product.cell9.QuantityPicker as cellQuantityPicker
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

fun ProductCellPanel(
    modifier: Modifier,
    product: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    origin: ScreenOrigin?,
    onProductClick: (ProductState) -> Unit,
    onAddToBasket: (ProductState) -> Unit,
    invalid: Composer,
    changed: Int,
) = composeIn(invalid) {
    ProductCellPanel(modifier, product, options, theme, origin ?: ScreenOrigin.NONE, { onProductClick(product) }, { onAddToBasket(product) })
}

object QuantityPickerCalls {
    @JvmStatic
    fun QuantityPicker(
        changed: Int,
        defaults: Int,
        state: ProductState,
        theme: ProductCellTheme?,
        onNumberPickerClicked: (ProductState) -> Unit,
        onQuantityUpdated: (ProductState, Int) -> Unit,
        composer: Composer,
        modifier: Modifier,
    ) = composeIn(composer) {
        cellQuantityPicker(modifier, state, theme, onQuantityUpdated, onNumberPickerClicked)
    }
}
