/*
 * Holds the wishlist screen's two composable building blocks, an empty-state view and the product
 * list. The empty state draws only when the wishlist theme defines one, and it falls back to a
 * bundled string when the theme has no message. The list reads its cell options from the app
 * config and takes its padding from the theme. It hands the paging items and every product
 * callback to ProductListContent, and it shares one placeholder lambda across all calls.
 */
package wishlist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource

import app.ui.modifiers.applyBackgroundColor

import com.dorravex.model.config.Customer
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.EmptyStateTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.wishlist.WishlistTheme

import app.config.VennConfig
import app.config.InfoConfigProvider as VennConfigImpl
import emptystate.EmptyStateContent
import pagingitems.collectItems
import placeholders.PlaceholderContentBlock
import app.startup2.ProductListContent
import app.ui.modifiers.padding as applyPadding
import app.wishlist2.WishlistViewState as WishlistState

object WishlistComposables {

    /**
     * Built once, when the object is first used, so all wishlist lists that take a placeholder image
     * share the same placeholder composable (the product list below draws its own).
     */
    val placeholderContent = composableLambdaInstance(1004753267, false, PlaceholderContentBlock(10))

    @Composable
    fun showEmptyState(
        wishlistTheme: WishlistTheme?,
        buttonLinker: (action: String) -> Unit,
        onContinueShoppingClicked: () -> Unit
    ) {
        // A null theme or a missing emptyState returns before anything is composed, so nothing is
        // drawn here.
        val emptyStateTheme: EmptyStateTheme = wishlistTheme?.emptyState ?: return

        val modifier = Modifier
            .fillMaxSize()
            .applyBackgroundColor(emptyStateTheme.backgroundColor, RectangleShape)
        // Falls back to the bundled string resource when the theme has no message text
        val message = emptyStateTheme.message?.text ?: stringResource(2131952259)
        EmptyStateContent(
            modifier, emptyStateTheme, message, buttonLinker,
            onContinueShoppingClicked
        )
    }

    @Composable
    fun showWishlist(
        vennConfig: VennConfig,
        state: WishlistState,
        productCardOrientation: ProductCardOrientation,
        wishlistTheme: WishlistTheme?,
        style: VennStyles,
        customer: Customer?,
        onProductClicked: (product: ProductState, index: Int) -> Unit,
        onAddToBasketClicked: (product: ProductState) -> Unit,
        onAddToWishlistClicked: (product: ProductState) -> Unit,
        onSubscribeToRestockNotification: (product: ProductState) -> Unit,
        onQuantityUpdated: (product: ProductState, quantity: Int) -> Unit,
        onOpenButtonLinkerClicked: (action: String) -> Unit,
        onNumberPickerClicked: (product: ProductState) -> Unit,
        goToChooseProductBundle: (productId: String) -> Unit,
        goToQuickAdd: (productId: String) -> Unit
    ) {
        // The list background is fixed black and does not come from the wishlist theme.
        val modifier = Modifier
            .fillMaxSize()
            .applyBackgroundColor("#000000", RectangleShape)
        // Keeps the theme's list padding but zeroes the top, so a padding with top 16 becomes top
        // 0 with the other sides unchanged; a missing theme, list or padding yields null.
        val listPadding: Padding? = wishlistTheme?.list?.padding?.copy(
            top = 0
        )
        val paddingsModifier = modifier.applyPadding(listPadding)
        Column(
            modifier = paddingsModifier
        ) {
            // Null items give null pagingItems, which ProductListContent receives as is;
            // collectItems runs inside the Column's composition.
            val pagingItems = state.items?.let { collectItems(it) }
            // The cell options are the wishlist entry of the app config's product cell
            // configuration, which is reached through VennConfigImpl.
            val productCellOptions: ProductCellOptions? =
                (vennConfig as VennConfigImpl).appConfig.productCellOptionsConfiguration.wishlist

            // There is no header, and screenOrigin marks the list as the wishlist's; every click
            // callback is passed on unchanged.
            ProductListContent(
                isLoading = state.isLoading,
                screenOrigin = ScreenOrigin.WISHLIST,
                pagingItems = pagingItems,
                products = null,
                cardOrientation = productCardOrientation,
                style = style,
                options = productCellOptions,
                customer = customer,
                onProductCardClicked = onProductClicked,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onAddToBasketClicked = onAddToBasketClicked,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                onQuantityUpdated = onQuantityUpdated,
                onOpenButtonLinkerClicked = { link -> link?.first?.let(onOpenButtonLinkerClicked) },
                onNumberPickerClicked = onNumberPickerClicked,
                goToQuickAdd = { product -> goToQuickAdd(product.id) },
                goToChooseProductBundle = { product -> goToChooseProductBundle(product.id) }
            )
        }
    }
}
