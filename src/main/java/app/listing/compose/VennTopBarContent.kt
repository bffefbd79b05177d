/*
 * Renders the product list scaffold for a category screen, passing the stored listing state,
 * callbacks, analytics and theme through unchanged. Kind 0 shows the scaffold only when the
 * theme's navigation bar is not expandable, while any other kind always shows it.
 */
package app.listing.compose

import androidx.compose.runtime.Composable
import app.product.mapping.ProductListCallbacks
import app.productlist.CategoryViewState
import app.productlist.ProductListAnalytics
import com.dorravex.model.theme.plp.ProductListTheme
import com.dorravex.model.theme.plp.ProductListThemeNavigationBar

/**
 * Every callback goes straight to ProductListScaffold, and onScroll becomes its
 * updateScrollPosition.
 */
internal class VennTopBarContent(
    private val kind: Int,
    private val listState: CategoryViewState,
    private val eventHandler: ProductListCallbacks,
    private val analytics: ProductListAnalytics,
    private val theme: ProductListTheme?,
    private val onBack: () -> Unit,
    private val onSearch: () -> Unit,
    private val onFilter: () -> Unit,
    private val onSort: () -> Unit,
    private val onCategory: (Any?, Any?) -> Unit,
    private val onRefresh: () -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val onScroll: (Any?, Any?) -> Unit
) {

    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                val navigationBar: ProductListThemeNavigationBar? = theme?.navigationBar
                // A null theme, a null navigation bar or a null isExpandable all count as not
                // expandable, so the scaffold is shown. Only an explicit true leaves this
                // composable empty.
                val isExpandable = navigationBar?.isExpandable == true

                if (!isExpandable) {
                    ProductListScaffold(
                        listState = listState,
                        eventHandler = eventHandler,
                        analytics = analytics,
                        theme = theme,
                        onBack = onBack,
                        onSearch = onSearch,
                        onFilter = onFilter,
                        onSort = onSort,
                        onCategory = onCategory,
                        onRefresh = onRefresh,
                        onSelect = onSelect,
                        updateScrollPosition = onScroll
                    )
                }
            }
            else -> {
                // The expandable flag is not checked here, so the scaffold is always rendered.
                ProductListScaffold(
                    listState = listState,
                    eventHandler = eventHandler,
                    analytics = analytics,
                    theme = theme,
                    onBack = onBack,
                    onSearch = onSearch,
                    onFilter = onFilter,
                    onSort = onSort,
                    onCategory = onCategory,
                    onRefresh = onRefresh,
                    onSelect = onSelect,
                    updateScrollPosition = onScroll
                )
            }
        }
    }
}
