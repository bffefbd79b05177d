/*
 * Draws the two wishlist bodies with Compose. WishlistEmptyStateContent shows the empty-state
 * message, taken from the theme or from a string resource. When the theme enables upsell and
 * upsell products exist, it places an upsell list under the message in one scrolling column.
 * WishlistProductGridContent turns the paged wishlist items into lazy items and hands them to the
 * shared ProductListContent. Both pass the product, basket, wishlist and navigation callbacks
 * through unchanged, so what a click does is decided by the caller.
 */
package app.theme.wishlist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.wishlist.WishlistTheme
import app.config.VennConfig
import emptystate.EmptyStateContent
import app.startup2.ProductListContent
import app.ui.modifiers.padding as applyPadding
import app.wishlist2.WishlistViewState
import com.dorravex.model.shared.product.ProductState as ApiProduct
import com.dorravex.model.shared.product.ProductState as ProductData
import com.dorravex.android.R

/**
 * The upsell layout needs a non-null theme, an emptyState with displayUpsell true and a non-empty
 * state.upsell; if any of these fails, only the plain message is shown.
 */
@Composable
fun WishlistEmptyStateContent(
    theme: WishlistTheme?,
    state: WishlistViewState,
    buttonLinker: (link: String) -> Unit,
    customer: Customer?,
    onProductClicked: (product: ApiProduct, index: Int) -> Unit,
    onAddToWishlistClicked: (product: ApiProduct) -> Unit,
    onAddToBasketClicked: (productData: ProductData) -> Unit,
    onSubscribeToRestockNotification: (product: ApiProduct) -> Unit,
    onQuantityUpdated: (productData: ProductData, quantity: Int) -> Unit,
    onOpenButtonLinkerClicked: (link: String) -> Unit,
    onNumberPickerClicked: (product: ApiProduct) -> Unit,
    goToChooseProductBundle: (productId: String) -> Unit,
    goToQuickAdd: (productId: String) -> Unit,
) {
    // With upsell enabled and upsell products available, the message is followed by a scrollable upsell list
    if (theme?.emptyState != null && theme.emptyState.displayUpsell && state.upsell.isNotEmpty()) {
        // The column fills the screen and scrolls vertically, so the message plus a long upsell
        // list can run past the screen height.
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            // A plain Modifier lets the message size to its own content inside the column, unlike
            // the fillMaxSize used in the branch without upsell.
            EmptyStateContent(
                modifier = Modifier,
                emptyState = theme.emptyState,
                emptyStateMessage =
                    theme.emptyState.message?.text
                        ?: stringResource(R.string.app_empty_wishlist_text),
                onSignInLinkClicked = buttonLinker,
            )
            // Gets every click and navigation callback unchanged, so upsell products report
            // through the same handlers the caller supplied for wishlist products.
            UpsellContent(
                null,
                products = state.upsell,
                wishlistTheme = theme,
                customer = customer,
                onProductClicked = onProductClicked,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onAddToBasketClicked = onAddToBasketClicked,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                onQuantityUpdated = onQuantityUpdated,
                onOpenButtonLinkerClicked = onOpenButtonLinkerClicked,
                onNumberPickerClicked = onNumberPickerClicked,
                goToChooseProductBundle = goToChooseProductBundle,
                goToQuickAdd = goToQuickAdd,
            )
        }
    } else {
        // Also reached when theme is null; emptyState is then passed as null and the message falls
        // back to the string resource.
        EmptyStateContent(
            modifier = Modifier.fillMaxSize(),
            emptyState = theme?.emptyState,
            emptyStateMessage =
                theme?.emptyState?.message?.text
                    ?: stringResource(R.string.app_empty_wishlist_text),
            onSignInLinkClicked = buttonLinker,
        )
    }
}

/**
 * Card layout comes from the orientation and styles passed in, while padding and cell options come
 * from the wishlist theme and the app config.
 */
@Composable
fun WishlistProductGridContent(
    vennConfig: VennConfig,
    theme: WishlistTheme?,
    state: WishlistViewState,
    productCardOrientation: ProductCardOrientation,
    style: VennStyles,
    customer: Customer?,
    onProductClicked: (product: ApiProduct?, index: Int) -> Unit,
    onAddToWishlistClicked: (product: ApiProduct) -> Unit,
    onAddToBasketClicked: (productData: ProductData?) -> Unit,
    onSubscribeToRestockNotification: (product: ApiProduct) -> Unit,
    onQuantityUpdated: (productData: ProductData?, quantity: Int) -> Unit,
    onOpenButtonLinkerClicked: (link: String) -> Unit,
    onNumberPickerClicked: (product: ApiProduct?) -> Unit,
    goToChooseProductBundle: (product: ApiProduct?) -> Unit,
    goToQuickAdd: (product: ApiProduct?) -> Unit,
) {
    // collectAsLazyPagingItems collects the paging flow during composition and recomposes as pages
    // load; a null items gives a null products value.
    val products = state.items?.collectAsLazyPagingItems()
    // emptyContent is an empty lambda, so an empty grid draws nothing of its own here, and
    // productAddedToCart is null, so no product is marked as just added.
    ProductListContent(
        modifier = Modifier.applyPadding(theme?.list?.padding),
        isLoadingMore = state.isLoading,
        screenOrigin = ScreenOrigin.WISHLIST,
        products = products,
        productAddedToCart = null,
        orientation = productCardOrientation,
        theme = style,
        productCellOptions = vennConfig.getInfoConfig().productCellOptionsConfiguration.wishlist,
        customer = customer,
        onProductClicked = onProductClicked,
        onAddToWishlistClicked = onAddToWishlistClicked,
        onAddToBasketClicked = onAddToBasketClicked,
        onSubscribeToRestockNotification = onSubscribeToRestockNotification,
        onQuantityUpdated = onQuantityUpdated,
        emptyContent = {},
        onOpenButtonLinkerClicked = onOpenButtonLinkerClicked,
        onNumberPickerClicked = onNumberPickerClicked,
        goToChooseProductBundle = goToChooseProductBundle,
        goToQuickAdd = goToQuickAdd,
    )
}
