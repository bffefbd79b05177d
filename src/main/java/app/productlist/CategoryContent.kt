/*
 * The category product list inside CategoryScreen's theme wrapper, written from that caller: the
 * page ProductListScreen(fragment) draws too (ProductListPage: the bar with title, filter, sort,
 * basket and wishlist above the paged products), with navigation going to the given callbacks
 * instead of a router. Guesses: a bar link goes to the button linker as a link with that payload;
 * a card tap opens the product with the list's title as second argument; add to basket runs the
 * view model's ProductStateUpdater and its result is shown by the CartResultHandler.
 */
package app.productlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.listing.compose.ProductListPage
import app.product.mapping.ProductListCallbacks
import app.rules.CartResultHandler
import com.dorravex.model.theme.base.LinkConfig
import linking.ButtonLinker

@Suppress("UNUSED_PARAMETER")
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
    LaunchedEffect(state.cartResult) {
        (state.cartResult?.getContentIfNotHandled() as? app.base.AddToCartResult)?.let {
            addToBasketViewUtil.handleCartDbResult(it)
        }
    }
    ProductListPage(
        viewModel = viewModel,
        state = state,
        resourceProvider = viewModel.screenEvents,
        buttonLinker = { payload -> buttonLinker.handleLink(LinkConfig(payload = payload)) },
        fragmentOptions = fragmentOptions,
        onBackClicked = onBackClicked,
        goToFilter = { source, query -> goToFilter(source, query.orEmpty()) },
        goToShop = goToShop,
        goToBasketOrWishlist = { basket -> goToBasketOrWishlist(if (basket) RedirectType.BASKET else RedirectType.WISHLIST) },
        goToSort = { source, query -> goToSort(source, query.orEmpty()) },
        goToProduct = { product -> goToProduct(product.id, state.title) },
        goToRestockNotification = { product -> goToRestockNotification(product.id) },
        onNumberPickerClicked = { product -> onNumberPickerClicked(product) },
        goToQuickAdd = { product -> goToQuickAdd(product.id) },
        goToChooseProductBundle = { product -> goToPdpWithOverwrittenProduct(product) },
    )
}
