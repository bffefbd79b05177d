/*
 * Top-level composable for the category product list. On first composition it starts
 * `viewModel.TabBarDotView` with the list callbacks. It then passes the view model's state and
 * event streams to `c_2.j` and renders `CategoryContent` inside it. Every navigation and cart
 * callback is forwarded unchanged.
 */
package app.productlist

import app.product.mapping.ProductListCallbacks
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorravex.model.theme.base.LinkConfig
import io.channel.com.bumptech.glide.c_2
import linking.ButtonLinker
import app.rules.CartResultHandler
import app.ui.base.ViewVisibility

/**
 * The default `viewModel()` comes from the nearest ViewModelStoreOwner, so screens sharing that
 * owner share one instance.
 */
@Composable
fun Content(
    viewModel: EditorialViewModel = viewModel(),
    buttonLinker: ButtonLinker,
    fragmentOptions: ProductListCallbacks,
    addToBasketViewUtil: CartResultHandler,
    onBackClicked: () -> Unit,
    goToFilter: (FilterArgs, String) -> Unit,
    goToShop: () -> Unit,
    goToBasketOrWishlist: (RedirectType) -> Unit,
    goToSort: (SortArgs, String) -> Unit,
    goToProductList: (LinkConfig) -> Unit,
    goToProduct: (String, String) -> Unit,
    goToChooseProductBundle: (ProductBundleArgs) -> Unit,
    goToQuickAdd: (String) -> Unit,
    goToRestockNotification: (String) -> Unit,
    onNumberPickerClicked: (EBottomSheetItem) -> Unit,
) {
    // The `Unit` key runs this once per entry into composition, not on every recomposition. It is
    // cancelled when Content leaves composition.
    LaunchedEffect(Unit) { viewModel.TabBarDotView(fragmentOptions) }

    ViewVisibility(
        viewModel.screenState,
        viewModel.screenEvents,
    ) {
        // `goToChooseProductBundle` is handed over under the parameter name
        // `goToPdpWithOverwrittenProduct`.
        CategoryContent(
            viewModel = viewModel,
            addToBasketViewUtil = addToBasketViewUtil,
            buttonLinker = buttonLinker,
            fragmentOptions = fragmentOptions,
            onBackClicked = onBackClicked,
            goToFilter = goToFilter,
            goToShop = goToShop,
            goToBasketOrWishlist = goToBasketOrWishlist,
            goToSort = goToSort,
            goToProductList = goToProductList,
            goToProduct = goToProduct,
            goToRestockNotification = goToRestockNotification,
            onNumberPickerClicked = onNumberPickerClicked,
            goToQuickAdd = goToQuickAdd,
            goToPdpWithOverwrittenProduct = goToChooseProductBundle,
        )
    }
}
