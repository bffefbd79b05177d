/*
 * Wraps a composable title lambda chosen at construction and replays it in a caller-supplied
 * scope. Each constructor assigns the private value lambda, and invoke runs it with the scope as
 * receiver, so nothing renders until invoke is called during composition.
 */
package app.listing.compose

import androidx.compose.foundation.layout.RowScope as C0_2
import app.product.mapping.ProductListCallbacks
import app.productlist.CategoryViewState
import com.dorravex.model.theme.plp.ProductListTheme
import androidx.compose.runtime.Composable

//Top bar content of the product list; the constructor used picks the variant
class ProductListTopBarContent {

    //Renders the title unless the navigation bar is expandable
    constructor(
        theme: ProductListTheme?,
        headerContent: CategoryViewState,
        toolbarState: ProductListCallbacks,
    ) {
        // A null theme or navigation bar makes the comparison true, so the title still renders;
        // only an explicit isExpandable of true hides it.
        value = {
            if(theme?.navigationBar?.isExpandable != true) {
                renderTitle(headerContent, toolbarState, theme)
            }
        }
    }

    //Always renders the title
    constructor(
        headerContent: CategoryViewState,
        toolbarState: ProductListCallbacks,
        theme: ProductListTheme?,
    ) {
        value = {
            renderTitle(headerContent, toolbarState, theme)
        }
    }

    private val value: @Composable C0_2.() -> Unit

    @Composable
    operator fun invoke(scope: C0_2) {
        scope.value()
    }
}
