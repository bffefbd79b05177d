/*
 * Builds the content of a lazy list by adding sections to the scope it receives, in a fixed order
 * that sets where each section appears. The header and footer are always added. The paged section
 * and the plain product section are each added only when their source is non-null, so with both
 * null the list holds just the header and footer.
 */
package app.startup2

import com.dorravex.model.config.Customer
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import app.compose.screens.SwipeToRevealOptions

/**
 * Fills the lazy column: header, paged items with their trailing slot, plain items, then footer.
 */
class ProductListContent(
    val banner : Z3.c_2?,
    val products : List<Any?>?,
    val headerContent : Function2<Any?,Any?,Any?>,
    val actions : SwipeToRevealOptions,
    val styles : VennStyles,
    val origin : ScreenOrigin,
    val cellTheme : ProductCellTheme,
    val orientation : ProductCardOrientation,
    val cellOptions : ProductCellOptions,
    val customer : Customer,
    val onItemClick : Function2<Any?,Any?,Any?>,
    val onQuickAdd : Function1<Any?,Any?>,
    val onSizeSelected : Function1<Any?,Any?>,
    val onColorSelected : Function1<Any?,Any?>,
    val onFilterChanged : Function2<Any?,Any?,Any?>,
    val onSortChanged : Function1<Any?,Any?>,
    val onDismiss : Function1<Any?,Any?>,
    val onRetry : Function1<Any?,Any?>,
    val footerContent : Function2<Any?,Any?,Any?>
) : Function1<Any?,Any?> {
    /**
     * p1 must be the list scope R.t_2. Each section is registered by wrapping its lambda with
     * v0.c_2 under its own fixed integer key.
     */
    override fun invoke(p1: Any?): Any? {
        val lazyListScope: R.t_2 = p1 as R.t_2
        val slotLambda: SlotLambda = SlotLambda(headerContent, 0)
        R.t_2.b(lazyListScope, v0.c_2(slotLambda, true, -901568009), 3)
        val pagedItems: Z3.c_2? = banner
        // The paged section is sized by pagedItems.c() at the moment of the call, and a
        // PagingStateLambda section is added right after its items.
        if (pagedItems != null) {
            val count: Int = pagedItems.c()
            R.t_2.a(lazyListScope, count, v0.c_2(ProductItemsLambda(pagedItems, actions, styles, origin, cellTheme, orientation, cellOptions, customer, onItemClick, onQuickAdd, onSizeSelected, onColorSelected, onFilterChanged, onSortChanged, onDismiss, onRetry), true, -278589933))
            val pagingStateLambda: PagingStateLambda = PagingStateLambda(pagedItems, 1)
            R.t_2.b(lazyListScope, v0.c_2(pagingStateLambda, true, -874714692), 3)
        }
        val list: List<Any?>? = products
        // A list of 5 products adds 5 item slots, each rendered by a ProductItemsLambda built over
        // this list and the same theme and options as the paged section.
        if (list != null) {
            val size: Int = list.size
            R.t_2.a(lazyListScope, size, v0.c_2(ProductItemsLambda(list, actions, styles, origin, cellTheme, orientation, cellOptions, customer, onItemClick, onQuickAdd, onSortChanged, onSizeSelected, onColorSelected, onFilterChanged, onDismiss, onRetry), true, -1380931044))
        }
        // The footer goes last regardless of which sections were added, using SlotLambda with 1
        // where the header used 0.
        val slotLambda1: SlotLambda = SlotLambda(footerContent, 1)
        R.t_2.b(lazyListScope, v0.c_2(slotLambda1, true, -1651099680), 3)
        return Unit
    }
}
