/*
 * The category screen's product grid under the slot names its callers use, handed to the shared
 * product list (app.startup2): the grid shows paged or given products in vertical cards, and the
 * callbacks that take a product id get the tapped product's id.
 */
package app.category.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import app.startup2.ProductListContent as SharedProductList

/**
 * [onWishlistClick] gets the card taps with their position; [onProductClick], when given, is the
 * list's extra action. [showHeader] is false for every grid drawn here, which has no header of its
 * own. [onNotifyButtonClick] receives the save-to-wishlist taps.
 */
@Composable
internal fun ProductListContent(
    modifier: Modifier,
    showHeader: Boolean,
    screenOrigin: ScreenOrigin,
    lazyScope: LazyPagingItems<ProductState>?,
    onProductClick: (() -> Unit)?,
    productCardOrientation: ProductCardOrientation,
    productStyle: VennStyles,
    productItems: List<ProductState>?,
    customer: Customer?,
    onWishlistClick: (ProductState, Int) -> Unit,
    onAddWishlistClicked: (String) -> Unit,
    onAddBasketClicked: (String) -> Unit,
    onSizeOptionClicked: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onNotifyButtonClick: (ProductState) -> Unit,
    onOpenButtonLinkerClickedCallback: (String) -> Unit,
    onNumberPickerClickedCallback: (String) -> Unit,
    onQuickAddClicked: (String) -> Unit,
    goToChooseProductBundle: (String) -> Unit,
) {
    SharedProductList(
        modifier = modifier,
        isLoading = false,
        screenOrigin = screenOrigin,
        pagingItems = lazyScope,
        products = productItems,
        cardOrientation = productCardOrientation,
        style = productStyle,
        customer = customer,
        onProductCardClicked = onWishlistClick,
        onAddToWishlistClicked = { onAddWishlistClicked(it.id) },
        onAddToBasketClicked = { onAddBasketClicked(it.id) },
        onSubscribeToRestockNotification = onSizeOptionClicked,
        onQuantityUpdated = onQuantityUpdated,
        onSaveToWishlistClicked = onNotifyButtonClick,
        onExtraClicked = onProductClick,
        onOpenButtonLinkerClicked = { link -> link?.let { onOpenButtonLinkerClickedCallback(it.first) } },
        onNumberPickerClicked = { onNumberPickerClickedCallback(it.id) },
        goToQuickAdd = { onQuickAddClicked(it.id) },
        goToChooseProductBundle = { goToChooseProductBundle(it.id) },
    )
}
