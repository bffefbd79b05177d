/*
 * The product cell app.productcell2's ProductCellActionLambda (its default kind) restarts under
 * this name: app.product.cell's ProductCellWithOptions (same parameters, callbacks wishlist, basket,
 * bundle pop-up), static for the Java caller.
 */
package celloptions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

object CellOptionsHelpers {
    @JvmStatic
    @Composable
    fun ProductCellWithOptions(
        modifier: Modifier,
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        screenOrigin: ScreenOrigin,
        onAddToWishlistClicked: (ProductState) -> Unit,
        onAddToBasketClicked: (ProductState) -> Unit,
        onBundlePopUpClicked: (ProductState) -> Unit,
    ) = app.product.cell.ProductCellWithOptions(
        modifier, state, options, theme, screenOrigin, onAddToWishlistClicked, onAddToBasketClicked, onBundlePopUpClicked,
    )
}
