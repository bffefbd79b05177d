/*
 * Fills a lazy list, such as a row, from the same two optional sources as the grid variant: first
 * a section's items followed by one trailing button entry, then one entry per element of items.
 * Styling, theme, customer and all item callbacks are passed unchanged into each per-item lambda.
 * A null section or list adds nothing. Unlike the grid version, this one takes no Modifier, so no
 * modifier reaches the item lambdas.
 */
package app.startup2

import androidx.compose.foundation.lazy.LazyListScope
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

class ProductRowItems(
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
    val onItemFooter: Function1<*, *>
) : (LazyListScope) -> Unit {
    /**
     * Entries appear in the order they are added: section items, then the button, then list items,
     * so 3 section items and 2 list items give 6 entries.
     */
    override fun invoke(lazyRowScope: LazyListScope) {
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
                1
            )
            val composableGrid = ComposableBlock(grid, true, 925430870)
            // An empty section adds no product entries here, but it still gets the button below.
            scopeItems(lazyRowScope, count, composableGrid)
            val button = ChatButtonSwitchLambda(sec, 0)
            val composableButton = ComposableBlock(button, true, -1794544065)
            scopeItem(lazyRowScope, composableButton, 3)
        }
        val list = items
        if (list != null) {
            val size = list.size
            val composableItem = ProductGridItemsLambda(
                list,
                styles,
                origin,
                cellTheme,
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
                onItemFooter
            )
            // The size is read once when this scope is built, so the entry count matches the list
            // at that moment.
            scopeItems(lazyRowScope, size, ComposableBlock(composableItem, true, 1451542175))
        }
    }
}
