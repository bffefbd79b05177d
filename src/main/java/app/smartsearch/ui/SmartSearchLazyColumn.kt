/*
 * Builds the smart search screen's lazy list. Invoking it with the list receiver bundles every
 * stored state value and callback into one SearchContentLambda and adds that as a single item. The
 * class keeps no state between calls, and each invocation builds a fresh SearchContentLambda from
 * the constructor values.
 */
package app.smartsearch.ui

import R.t_2
import app.config.InfoConfigProvider
import app.links.AppNavigator
import app.product.ui.SearchContentLambda
import app.shop.ShopViewState
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.plp.SmartSearchPageState
import com.dorravex.model.theme.plp.SmartSearchTheme
import v0.c_2

class SmartSearchLazyColumn(
    val pageState: SmartSearchPageState,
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
        val content = SearchContentLambda(
            pageState, searchInput, navigator, theme, onProductClick, basketStore, customer, onSearch,
            onFilter, onSort, onPage, onRetry, onDismiss, onExpand, onClose,
        )
        // Adds the whole search content as one LazyColumn item; key and content type keep their defaults.
        t_2.b(p1, c_2(content, true, 1481446671), 3)
    }
}
