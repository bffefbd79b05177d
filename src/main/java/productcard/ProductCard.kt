/*
 * The product card app.productcell2's ProductCellActionLambda (kind 4) restarts under this name:
 * app.product.cell8's productCard (same parameters, callbacks wishlist, basket, restock).
 */
package productcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * Hands each argument, in the same order, to app.product.cell8's productCard and returns what that
 * call returns. Callers that reach the card under this package's name get that card unchanged.
 * Wishlist, basket and restock taps reach the caller's lambdas, each with the product's
 * ProductState.
 */
@Composable
fun productCard(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
) = app.product.cell8.productCard(
    modifier, state, options, theme, screenOrigin, onAddToWishlistClicked, onAddToBasketClicked, onSubscribeToRestockNotification,
)
