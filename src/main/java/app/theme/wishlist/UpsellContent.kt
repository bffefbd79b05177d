/*
 * The upsell row under the empty wishlist's message: the upsell products as a sideways row of
 * product cards in the wishlist's card style, every report handed to the caller's callbacks.
 */
package app.theme.wishlist

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cart.AppHelpers
import app.startup2.ProductListContent
import app.ui.modifiers.padding as applyPadding
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.wishlist.WishlistTheme

/**
 * [products] are the view state's upsell entries (product states). The row sits in the empty
 * state's scrolling column, so it has a fixed height; its padding is the wishlist list's.
 */
@Composable
fun UpsellContent(
    modifier: Modifier?,
    products: List<Any?>,
    wishlistTheme: WishlistTheme,
    customer: Customer?,
    onProductClicked: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onOpenButtonLinkerClicked: (String) -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit,
    goToChooseProductBundle: (String) -> Unit,
    goToQuickAdd: (String) -> Unit,
) {
    ProductListContent(
        modifier = (modifier ?: Modifier).height(450.dp).applyPadding(wishlistTheme.list.padding),
        isLoading = false,
        screenOrigin = ScreenOrigin.WISHLIST,
        pagingItems = null,
        products = products.filterIsInstance<ProductState>(),
        cardOrientation = ProductCardOrientation.VERTICAL,
        scrollOrientation = Orientation.Horizontal,
        style = AppHelpers.resolveWishlistStyles(),
        itemModifier = Modifier.width(180.dp),
        customer = customer,
        onProductCardClicked = onProductClicked,
        onAddToWishlistClicked = onAddToWishlistClicked,
        onAddToBasketClicked = onAddToBasketClicked,
        onSubscribeToRestockNotification = onSubscribeToRestockNotification,
        onQuantityUpdated = onQuantityUpdated,
        onOpenButtonLinkerClicked = { link -> link?.first?.let(onOpenButtonLinkerClicked) },
        onNumberPickerClicked = onNumberPickerClicked,
        goToQuickAdd = { product -> goToQuickAdd(product.id) },
        goToChooseProductBundle = { product -> goToChooseProductBundle(product.id) },
    )
}
