/*
 * Shows a paged product grid for one category. It asks the view model to load that category's
 * products, collects the view model's paging flow, and passes the items to ProductListContent. The
 * cards always use a vertical layout, the PLP origin and grid-cell styles. The navigator handles
 * wishlist and size-option clicks, and quantity changes go back to the view model. Every other
 * action goes to the caller's callbacks.
 */
package app.category.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import app.product.mapping.LoadCategoryProducts
import app.productlist.EditorialViewModel
import app.links.showVariationSelector
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import app.links.AppNavigator
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.ui.locals.LocalInfoConfig as InfoConfigKey

@Composable
internal fun CategoryProductGrid(
    modifier: Modifier,
    categoryId: String,
    viewModel: EditorialViewModel = viewModel(),
    router: AppNavigator,
    onAddToWishlistClicked: (String) -> Unit,
    onAddToBasketClicked: (String) -> Unit,
    onOpenButtonLinkerClicked: (String) -> Unit,
    onNumberPickerClicked: (String) -> Unit,
    goToChooseProductBundle: (String) -> Unit,
    goToQuickAdd: (String) -> Unit
) {
    // Sends the load request for this category with a null second argument, before the paging flow
    // below is read.
    viewModel.dispatch(LoadCategoryProducts(categoryId, null))

    val orientation = ProductCardOrientation.VERTICAL
    // Reads the style from the current InfoConfigKey composition value, keyed by the product grid
    // cell screen.
    val styles = VennStyles.getStyle(InfoConfigKey.current, ScreenConfigurations.ProductGridCell)
    val origin = ScreenOrigin.PLP

    // Collecting as lazy paging items makes the grid recompose as pages load.
    val lazyScope = viewModel.products.collectAsLazyPagingItems()
    val customer = viewModel.vennSharedPreferences.customer

    // No header, product click handler or static item list is passed, and notify-button clicks do
    // nothing.
    ProductListContent(
        modifier = modifier,
        showHeader = false,
        screenOrigin = origin,
        lazyScope = lazyScope,
        onProductClick = null,
        productCardOrientation = orientation,
        productStyle = styles,
        productItems = null,
        customer = customer,
        onWishlistClick = { product, _ -> router.showProductDetail(product.id) },
        onAddWishlistClicked = onAddToWishlistClicked,
        onAddBasketClicked = onAddToBasketClicked,
        onSizeOptionClicked = { router.showVariationSelector(it.id, screenLocation = ScreenLocation(TrackingSource.PLP)) },
        onQuantityUpdated = viewModel::onQuantityUpdated,
        onNotifyButtonClick = {},
        onOpenButtonLinkerClickedCallback = onOpenButtonLinkerClicked,
        onNumberPickerClickedCallback = onNumberPickerClicked,
        onQuickAddClicked = goToQuickAdd,
        goToChooseProductBundle = goToChooseProductBundle
    )
}
