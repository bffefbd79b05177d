/*
 * Builds the content of a lazy grid from an optional assembly section and an optional plain item
 * list, and passes the shared styling, theme, customer and item callbacks into per-item composable
 * lambdas. When it is invoked on a LazyGridScope, it first adds the section's cells and one
 * trailing button cell, then adds one cell per list element, so section content always comes
 * before list content. Either source can be null and is then skipped. If both are null, nothing is
 * added.
 */
package app.startup2

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier
import app.assembly.AssemblyItem
import app.compose.bridge.StartComposeCalls.composableLambda as ComposableBlock
import app.compose.bridge.StartComposeCalls.item as scopeItem
import app.compose.bridge.StartComposeCalls.items as scopeItems
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

class ProductGridItems(
    val section: AssemblyItem?,
    val items: List<*>?,
    val options: ProductCellOptions,
    val styles: VennStyles,
    val origin: ScreenOrigin,
    val cellTheme: ProductCellTheme,
    val orientation: ProductCardOrientation,
    val customer: Customer?,
    val onItemBind: Function2<*, *, *>,
    val onItemClick: Function1<*, *>,
    val onItemLongClick: Function1<*, *>,
    val onItemVisible: Function1<*, *>,
    val onItemKey: Function2<*, *, *>,
    val onItemContent: Function1<*, *>,
    val onItemPlaceholder: Function1<*, *>,
    val onItemFooter: Function1<*, *>,
    val modifier: Modifier
) : (LazyGridScope) -> Unit {
    /**
     * The two branches are independent. A non-null section and a non-null list together give
     * itemCount + 1 + list.size grid entries, so 6 section items and 4 list items give 11.
     */
    override fun invoke(lazyGridScope: LazyGridScope) {
        val sec = section
        if (sec != null) {
            val count = sec.itemCount
            val grid = ProductGridItemsLambda(
                sec,
                options,
                styles,
                origin,
                cellTheme,
                orientation,
                customer,
                onItemBind,
                onItemClick,
                onItemLongClick,
                onItemVisible,
                onItemKey,
                onItemContent,
                onItemPlaceholder,
                onItemFooter,
                0
            )
            val composableGrid = ComposableBlock(grid, true, 49580708)
            // The count comes from the section itself, so the grid lambda is asked for each index
            // from 0 to itemCount - 1.
            scopeItems(lazyGridScope, count, composableGrid)
            val button = ChatButtonSwitchLambda(sec, 2)
            val composableButton = ComposableBlock(button, true, 346938621)
            // This is added after the section's cells, so the button comes at the end of the
            // section, and it is still added when itemCount is zero.
            scopeItem(lazyGridScope, composableButton, 3)
        }
        val list = items
        if (list != null) {
            val size = list.size
            val composableItem = ProductItemsLambda(
                list,
                styles,
                origin,
                cellTheme,
                modifier,
                orientation,
                options,
                customer,
                onItemBind,
                onItemClick,
                onItemLongClick,
                onItemVisible,
                onItemKey,
                onItemContent,
                onItemPlaceholder,
                onItemFooter,
                2
            )
            // Only this list path receives modifier, because the section lambda above is built
            // without it.
            scopeItems(lazyGridScope, size, ComposableBlock(composableItem, true, -1273624407))
        }
    }
}
