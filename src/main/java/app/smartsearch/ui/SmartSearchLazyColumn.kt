/*
 * Builds the smart search screen's lazy list. Invoking it with the list receiver bundles every
 * stored state value and callback into one SearchContentLambda and adds that as a single item. The
 * class keeps no state between calls, and each invocation builds a fresh SearchContentLambda from
 * the constructor values.
 */
package app.smartsearch.ui

import androidx.compose.foundation.lazy.LazyListScope as t_2
import app.config.InfoConfigProvider
import app.links.AppNavigator
import app.product.ui.SearchContentLambda
import app.shop.ShopViewState
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.plp.SmartSearchPageState
import com.dorravex.model.theme.plp.SmartSearchTheme
import app.compose.bridge.ListingComposeCalls

class SmartSearchLazyColumn(
    val pageState: SmartSearchPageState?,
    val searchInput: ShopViewState,
    val navigator: AppNavigator,
    val theme: SmartSearchTheme?,
    val onProductClick: Function1<*, *>,
    val basketStore: InfoConfigProvider?,
    val customer: Customer?,
    val onSearch: Function2<*, *, *>,
    val onFilter: Function1<*, *>,
    val onSort: Function1<*, *>,
    val onPage: Function2<*, *, *>,
    val onRetry: Function1<*, *>,
    val onDismiss: Function1<*, *>,
    val onExpand: Function1<*, *>,
    val onClose: Function1<*, *>,
) : Function1<t_2, Unit> {
    override fun invoke(p1: t_2) {
        // The fifteen constructor values are passed positionally in declaration order, so a
        // parameter added or reordered in the constructor must be matched here as well.
        // A page without a configured state gets an empty one, which the sections treat as unstyled.
        val content = SearchContentLambda(
            pageState ?: SmartSearchPageState(), searchInput, navigator, theme, onProductClick as (Any?) -> Any?, basketStore as InfoConfigProvider, customer, onSearch as (Any?, Any?) -> Any?,
            onFilter as (Any?) -> Any?, onSort as (Any?) -> Any?, onPage as (Any?, Any?) -> Any?, onRetry as (Any?) -> Any?, onDismiss as (Any?) -> Any?, onExpand as (Any?) -> Any?, onClose as (Any?) -> Any?,
        )
        // Adds the whole search content as one LazyColumn item; key and content type keep their defaults.
        ListingComposeCalls.item(p1, content, 1481446671)
    }
}
