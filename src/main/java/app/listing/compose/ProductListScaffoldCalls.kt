/*
 * ProductListScaffold in the form the category top bar (VennTopBarContent) calls it, with its
 * captured callbacks under their own names. The resource provider is the composition's. Which
 * captured callback is which scaffold callback follows the types and names (a guess where several
 * have the same type): onBack is the back click, onSearch goes to the shop, onFilter toggles the
 * orientation, onSort changes the grid size, onCategory opens the filter, onScroll the sort,
 * onSelect the basket or wishlist, and onRefresh is the basket count's getter.
 */
package app.listing.compose

import androidx.compose.runtime.Composable
import app.product.mapping.ProductListCallbacks
import app.product.mapping.SavedStateBase
import app.productlist.CategoryViewState
import app.productlist.ProductListAnalytics
import app.ui.locals.LocalResourceProvider
import com.dorravex.model.theme.plp.ProductListTheme

@Suppress("UNCHECKED_CAST")
@Composable
fun ProductListScaffold(
    listState: CategoryViewState,
    eventHandler: ProductListCallbacks,
    analytics: ProductListAnalytics,
    theme: ProductListTheme?,
    onBack: () -> Unit,
    onSearch: () -> Unit,
    onFilter: () -> Unit,
    onSort: () -> Unit,
    onCategory: (Any?, Any?) -> Unit,
    onRefresh: () -> Unit,
    onSelect: (Any?) -> Unit,
    updateScrollPosition: (Any?, Any?) -> Unit,
) {
    ProductListScaffold(
        state = listState,
        resourceProvider = LocalResourceProvider.current,
        buttonLinker = analytics,
        fragmentOptions = eventHandler,
        theme = theme,
        onToggleOrientationClicked = onFilter,
        getBasketTotalCount = { (onRefresh as () -> Any?)() as Int },
        onChangeProductGridSizeClicked = onSort,
        onBackClicked = onBack,
        goToFilter = { source: SavedStateBase, query: String? -> onCategory(source, query) },
        goToShop = onSearch,
        goToBasketOrWishlist = { isBasket: Boolean -> onSelect(isBasket) },
        goToSort = { source: SavedStateBase, query: String? -> updateScrollPosition(source, query) },
    )
}
