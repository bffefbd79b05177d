/*
 * Draws one pager page: page 0 is the basket, page 1 is the wishlist, and any other index draws
 * nothing. Callbacks that take fewer arguments are adapted to the three-argument product callbacks
 * by passing an empty list. The wishlist page uses the Compose WishlistScreen only when the config
 * has both a wishlist theme and a Wishlist screen configuration. Otherwise it embeds a
 * BookmarksFragment through the given FragmentManager.
 */
package app.basket5

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.links.ShopBarType as FragmentStyle
import app.rules.CartResultHandler
import app.wishlist.bookmarks.BookmarksFragment
import app.basket2.BasketContent
import app.helpers2.AppUtils
import app.wishlist2.Wishlist
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.config.ScreenConfigurations

@Composable
fun PagerScope.TabPagerContent(
    viewModel: BasketWishlistViewModel,
    onPageAction: (String) -> Unit,
    onProductAction: (String, Any?, List<*>) -> Unit,
    onWishlistProductAction: (String, Any?, List<*>) -> Unit,
    onWishlistAction: (String?) -> Unit,
    onRemoveAction: (Any) -> Unit,
    onAddAction: (Any) -> Unit,
    onSelectAction: (Any) -> Unit,
    onBackAction: () -> Unit,
    fragmentManager: FragmentManager,
    showNavBar: Boolean,
    tracker: CartResultHandler?,
    page: Int
) {
    if (page == 0) {

        BasketContent(
            buttonLinker = onPageAction,
            vennConfig = viewModel.vennConfig,
            goToCheckout = onWishlistAction,
            goToQuickAdd = { productId: String, location: Any? ->
                onProductAction(productId, location, emptyList<Any?>())
            },
            onProductCardClicked = { productId, variantId, _ -> onWishlistProductAction(productId, variantId, emptyList<Any?>()) },
            onSubscribeToRestockNotification = onRemoveAction,
            onNumberPickerClicked = onAddAction,
            goToChooseProductBundle = onSelectAction,
            onDismissClicked = onBackAction
        )

    } else if (page == 1) {
        // Both conditions must hold. An empty theme or a missing screen configuration falls back
        // to the bookmarks fragment.
        if (viewModel.vennConfig.themeConfig.wishlistTheme.isNotEmpty() && viewModel.vennConfig.infoConfig.screenConfigurations[ScreenConfigurations.Wishlist] != null) {
            Wishlist(
                buttonLinker = onPageAction,
                vennConfig = viewModel.vennConfig,
                addToBasketViewUtil = tracker,
                goToQuickAdd = { productId: String -> onProductAction(productId, null, emptyList<Any?>()) },
                goToChooseProductBundle = onSelectAction,
                onProductClicked = { product: ProductState, index: Any? ->
                    onWishlistProductAction(product.id, index, emptyList<Any?>())
                },
                onSubscribeToRestockNotification = onRemoveAction,
                onNumberPickerClicked = onAddAction,
                onDismissClicked = onBackAction
            )
        } else {
            // This branch builds a new fragment instance each time it recomposes. The style, title
            // and nav bar flag go in through arguments, and the title is null.
            val bookmarksFragment = BookmarksFragment().apply {
                arguments = bundleOf(
                    "BUNDLE_FRAGMENT_STYLE" to FragmentStyle.NoActionBar.name,
                    "BUNDLE_FRAGMENT_TITLE" to null,
                    "SHOW_NAV_BAR" to showNavBar
                )
            }
            AppUtils.BookmarksFragmentHost(fragmentManager, bookmarksFragment)
        }
    }
}
