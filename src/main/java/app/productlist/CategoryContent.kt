/*
 * The category product list inside CategoryScreen's theme wrapper, written from that caller as
 * ProductListScreen(fragment) draws the same screen: the bar (title, filter, sort, basket and
 * wishlist) above the paged products, with navigation going to the given callbacks instead of a
 * router. Guesses: a bar link goes to the button linker as a link with that payload; a card tap
 * opens the product with the list's title as second argument; add to basket runs the view model's
 * ProductStateUpdater and its result is shown by the CartResultHandler.
 */
package app.productlist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.listing.compose.ProductListScreen
import app.product.mapping.ProductListCallbacks
import app.rules.CartResultHandler
import app.startup2.ProductListContent
import app.ui.locals.LocalInfoConfig
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import linking.ButtonLinker

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun CategoryContent(
    viewModel: EditorialViewModel,
    addToBasketViewUtil: CartResultHandler,
    buttonLinker: ButtonLinker,
    fragmentOptions: ProductListCallbacks,
    onBackClicked: () -> Unit,
    goToFilter: (FilterArgs, String) -> Unit,
    goToShop: () -> Unit,
    goToBasketOrWishlist: (RedirectType) -> Unit,
    goToSort: (SortArgs, String) -> Unit,
    goToProductList: (LinkConfig) -> Unit,
    goToProduct: (String, String) -> Unit,
    goToRestockNotification: (String) -> Unit,
    onNumberPickerClicked: (EBottomSheetItem) -> Unit,
    goToQuickAdd: (String) -> Unit,
    goToPdpWithOverwrittenProduct: (ProductBundleArgs) -> Unit,
) {
    val state by viewModel.viewState.collectAsState()
    val pagingItems = (viewModel.pagedState as StateFlow<PagingData<ProductState>>).collectAsLazyPagingItems()
    LaunchedEffect(state.cartResult) {
        (state.cartResult?.getContentIfNotHandled() as? app.base.AddToCartResult)?.let {
            addToBasketViewUtil.handleCartDbResult(it)
        }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        ProductListScreen(
            state = state,
            resourceProvider = viewModel.screenEvents,
            buttonLinker = { payload -> buttonLinker.handleLink(LinkConfig(payload = payload)) },
            fragmentOptions = fragmentOptions,
            onToggleOrientationClicked = {},
            getBasketTotalCount = { state.basketTotalCount ?: 0 },
            onChangeProductGridSizeClicked = {},
            onBackClicked = onBackClicked,
            goToFilter = { source, query -> goToFilter(source, query.orEmpty()) },
            goToShop = goToShop,
            goToBasketOrWishlist = { basket -> goToBasketOrWishlist(if (basket) RedirectType.BASKET else RedirectType.WISHLIST) },
            goToSort = { source, query -> goToSort(source, query.orEmpty()) },
        )
        ProductListContent(
            isLoading = state.isLoading,
            screenOrigin = ScreenOrigin.PLP,
            pagingItems = pagingItems,
            products = null,
            cardOrientation = state.orientation,
            style = LocalInfoConfig.current.screenConfigurations[ScreenConfigurations.ProductListCell] ?: VennStyles.Einstein,
            columnSizeTheme = state.chosenCustomColumnSize,
            customer = null,
            onProductCardClicked = { product, _ -> goToProduct(product.id, state.title) },
            onAddToWishlistClicked = { product -> viewModel.viewModelScope.launch { ProductRestockSubscriber(viewModel, product).run() } },
            onAddToBasketClicked = { product -> viewModel.viewModelScope.launch { ProductStateUpdater(viewModel, product).run() } },
            onSubscribeToRestockNotification = { product -> goToRestockNotification(product.id) },
            onQuantityUpdated = { _, _ -> },
            onOpenButtonLinkerClicked = {},
            onNumberPickerClicked = { product -> onNumberPickerClicked(product) },
            goToQuickAdd = { product -> goToQuickAdd(product.id) },
            goToChooseProductBundle = { product -> goToPdpWithOverwrittenProduct(product) },
        )
    }
}
