/*
 * The wishlist's product list in the Einstein style: drawn as the default style draws it (DefaultWishlistContent),
 * every product action passed on.
 */
package einsteinwishlist

import androidx.compose.runtime.Composable
import app.config.VennConfig
import app.wishlist2.WishlistViewState
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.wishlist.WishlistTheme
import defaultwishlist.DefaultWishlistContent

/**
 * Takes the same parameters as DefaultWishlistContent, except that onAddToBasketClicked comes
 * before onAddToWishlistClicked here.
 */
@Composable
fun EinsteinWishlistContent(
    state: WishlistViewState,
    customer: Customer?,
    style: VennStyles,
    orientation: ProductCardOrientation,
    theme: WishlistTheme?,
    onAddToBasketClicked: (product: ProductState) -> Unit,
    onAddToWishlistClicked: (product: ProductState) -> Unit,
    onSubscribeToRestockNotification: (product: ProductState) -> Unit,
    onOpenButtonLinkerClicked: (link: String) -> Unit,
    onNumberPickerClicked: (product: ProductState) -> Unit,
    goToChooseProductBundle: (message: String) -> Unit,
    goToQuickAdd: (message: String) -> Unit,
    onProductClicked: (product: ProductState, index: Int) -> Unit,
    onQuantityUpdated: (product: ProductState, quantity: Int) -> Unit,
    vennConfig: VennConfig,
) {
    // Arguments are passed by position in DefaultWishlistContent's order, with
    // onAddToWishlistClicked sixth and onAddToBasketClicked seventh. This way each handler reaches
    // the parameter of the same name even though this function declares them in the other order.
    // Swapping these two arguments would send basket taps to the wishlist action and wishlist taps
    // to the basket action.
    DefaultWishlistContent(
        state, customer, style, orientation, theme, onAddToWishlistClicked, onAddToBasketClicked,
        onSubscribeToRestockNotification, onOpenButtonLinkerClicked, onNumberPickerClicked, goToChooseProductBundle,
        goToQuickAdd, onProductClicked, onQuantityUpdated, vennConfig,
    )
}
