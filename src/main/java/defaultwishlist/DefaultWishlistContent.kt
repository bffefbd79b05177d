/*
 * The wishlist's product list in the default styles: the wishlist items in the wishlist theme's list, drawn with
 * the cell style and orientation the screen configuration picked, every product action passed on.
 */
package defaultwishlist

import androidx.compose.runtime.Composable
import app.config.VennConfig
import app.wishlist2.WishlistViewState
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.wishlist.WishlistTheme
import wishlist.WishlistComposables

@Composable
fun DefaultWishlistContent(
    state: WishlistViewState,
    customer: Customer?,
    style: VennStyles,
    orientation: ProductCardOrientation,
    theme: WishlistTheme?,
    onAddToWishlistClicked: (product: ProductState) -> Unit,
    onAddToBasketClicked: (product: ProductState) -> Unit,
    onSubscribeToRestockNotification: (product: ProductState) -> Unit,
    onOpenButtonLinkerClicked: (link: String) -> Unit,
    onNumberPickerClicked: (product: ProductState) -> Unit,
    goToChooseProductBundle: (message: String) -> Unit,
    goToQuickAdd: (message: String) -> Unit,
    onProductClicked: (product: ProductState, index: Int) -> Unit,
    onQuantityUpdated: (product: ProductState, quantity: Int) -> Unit,
    vennConfig: VennConfig,
) {
    WishlistComposables.showWishlist(
        vennConfig, state, orientation, theme, style, customer, onProductClicked, onAddToBasketClicked,
        onAddToWishlistClicked, onSubscribeToRestockNotification, onQuantityUpdated, onOpenButtonLinkerClicked,
        onNumberPickerClicked, goToChooseProductBundle, goToQuickAdd,
    )
}
