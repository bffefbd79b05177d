/*
 * The shop screen's main body, the content slot (PaddingValues, Composer, flags) of the scaffold
 * ThemedScaffoldContent lays out. While smart search is on it shows the smart-search page/results
 * of the shop style (renderCustomerContent), otherwise the style's category layout
 * (renderThemedLayout) inside the scaffold's padding. Category taps become the view model's
 * one-time navigation events; product taps open the product (onSubmit = the fragment's
 * product click: product id and an optional Product), quick add and bundle taps their sheets.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.compose.screens.composeIn
import app.config.InfoConfigProvider
import app.links.AppNavigator
import app.links.ShopBarType
import app.shop.ShopViewModel
import app.shop.ShopViewState
import app.shop.addToBasket
import app.shop.navigateToCategory
import app.shop.selectProduct
import com.dorravex.model.api.category.Category
import com.dorravex.model.theme.ThemeStyle
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import linking.ButtonLinker

class DiscoverContent(
    val config: InfoConfigProvider,
    val shopTheme: ThemeStyle,
    val viewModel: ShopViewModel,
    val router: AppNavigator,
    val showSearch: Boolean,
    val isEnabled: Boolean,
    val onSubmit: Function2<*, *, *>,
    val onDismiss: Function1<*, *>,
    val linker: ButtonLinker,
    val barType: ShopBarType?,
    val state: MutableState<*>,
) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        composeIn(composer) { Content(padding) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun openProduct(productId: String) {
        (onSubmit as (String, Any?) -> Unit)(productId, null)
    }

    /** A product's quick add: the variation selector (quick-add sheet) of the product. */
    private fun openQuickAdd(productId: String) {
        router.showVariationSelector(productId, null, null, ScreenLocation(TrackingSource.SHOP))
    }

    /** A bundle product's bundle builder sheet. */
    private fun openBundle(productId: String) {
        router.showChooseProductBundle(productId)
    }

    private fun openCategory(category: Category) {
        viewModel.viewModelScope.launch { viewModel.navigateToCategory(category) }
    }

    @Composable
    private fun Content(padding: PaddingValues) {
        val viewState = state.value as ShopViewState
        if (viewState.isSmartSearch) {
            renderCustomerContent(
                state = viewState,
                style = shopTheme.style,
                router = router,
                customer = null,
                showDeliverSection = showSearch,
                // A tap on the empty results area (blank query) closes smart search.
                onClickSearch = { viewModel.updateSmartSearch(false) },
                // A suggestion is a category; a tap on the results area (the state) closes search.
                onClickSearchResult = { result ->
                    if (result is Category) openCategory(result) else viewModel.updateSmartSearch(false)
                },
                onClickClear = { product, _ -> openProduct(product.id) },
                onClickCancel = { product -> viewModel.viewModelScope.launch { viewModel.selectProduct(product) } },
                onExpand = { product -> viewModel.viewModelScope.launch { viewModel.addToBasket(product) } },
                onProductClicked = { product, quantity ->
                    val variantId = product.variations.firstOrNull()?.id
                    if (variantId != null) viewModel.addToCart(product, variantId, quantity.toIntOrNull() ?: 1)
                },
                onTermSelected = { term -> if (term != null) openProduct(term.first) },
                onSearchResultComplete = ::openProduct,
                // The results' goToChooseProductBundle and goToQuickAdd.
                onRecentSearchChip = ::openBundle,
                onCategoryTermsSelected = ::openQuickAdd,
            )
        } else {
            renderThemedLayout(
                state = viewState,
                router = router,
                style = shopTheme.style,
                contentPadding = padding,
                onSelectItem = ::openCategory,
                onSearch = { category, index ->
                    viewModel.mutableState.update { it.copy(selectedCategory = category, selectedTabIndex = index) }
                },
                linker = linker,
                shopBarType = barType,
                onClickCartIcon = ::openProduct,
                onSelectSearchAction = ::openProduct,
                onSelectItemCategories = ::openProduct,
                onSelectItemPages = ::openProduct,
                // categoryContent's goToChooseProductBundle and goToQuickAdd.
                onSelectItemDeepLinks = ::openBundle,
                onSelectItemWebViewPages = ::openQuickAdd,
            )
        }
    }
}
