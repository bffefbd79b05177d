/*
 * Chooses the body of the wishlist screen. While the state is loading it shows a centred loading
 * indicator; otherwise it shows an empty-wishlist view or the item list, depending on the paged
 * items. The caller supplies the current WishlistViewState and the callbacks. The view model's
 * action methods are passed on directly as method references, while the restock callback is
 * wrapped in a lambda. Both branches pass arguments by position, so their order must
 * follow each callee's own parameter list, and the two lists differ.
 */
package app.wishlist2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.ThemeStyle
import com.dorravex.model.theme.wishlist.WishlistTheme
import app.config.VennConfig
import app.theme.wishlist.WishlistEmptyStateContent
import app.compose.screens.loadingIndicator as LoadingIndicator
import app.cart.AppHelpers.Companion.WishlistContent as WishlistItemsContent

@Composable
internal fun WishlistContent(
    paddingValues: PaddingValues,
    theme: ThemeStyle,
    viewModel: WishlistViewModel,
    buttonLinker: (url: String) -> Unit,
    onDismissClicked: () -> Unit,
    onProductClicked: (state: ProductState, index: Int) -> Unit,
    onSubscribeToRestockNotification: (state: ProductState) -> Unit,
    onNumberPickerClicked: (state: ProductState) -> Unit,
    goToChooseProductBundle: (message: String) -> Unit,
    goToQuickAdd: (message: String) -> Unit,
    vennConfig: VennConfig,
    state: WishlistViewState
) {
    if (state.isLoading) {
        Box(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            contentAlignment = Alignment.Center
        ) {
            LoadingIndicator(
                backgroundTint = vennConfig.themeConfig.loadingIndicatorColor.color
            )
        }
    } else {
        // Paged items are collected only once loading has finished. A null items flow stays null
        // here and skips the empty check below.
        val items = state.items?.collectAsLazyPagingItems()
        val themeStyle = theme.style
        // The cast throws if the resolved theme is not a WishlistTheme, so the wishlist theme
        // configuration must produce one.
        val wishlistTheme = theme.theme as WishlistTheme
        val currentState = state
        val customer = viewModel.vennSharedPreferences.getCustomer()
        // The empty view appears only when the flow exists and currently holds zero items. A null
        // flow falls through to the list view.
        if (items != null && items.itemCount == 0) {
            WishlistEmptyStateContent(
                wishlistTheme,
                currentState,
                buttonLinker,
                customer,
                onProductClicked,
                viewModel::addToWishlist,
                viewModel::onAddToCart,
                {
                    onSubscribeToRestockNotification(it)
                },
                viewModel::updateCartQuantity,
                buttonLinker,
                onNumberPickerClicked,
                goToChooseProductBundle,
                goToQuickAdd
            )
        } else {
            WishlistItemsContent(
                themeStyle,
                vennConfig,
                wishlistTheme,
                currentState,
                customer,
                { product, index ->
                    onProductClicked(product, index)
                    // Opening a product from the list runs the product callback first and then
                    // dismisses the wishlist. The empty view passes onProductClicked through
                    // without dismissing.
                    onDismissClicked()
                },
                viewModel::onAddToCart,
                viewModel::addToWishlist,
                {
                    onSubscribeToRestockNotification(it)
                },
                viewModel::updateCartQuantity,
                buttonLinker, onNumberPickerClicked, goToChooseProductBundle,
                goToQuickAdd
            )
        }
    }
}
