/*
 * Serves as the content lambda for a t_2 receiver. Each invoke bundles the basket theme, view
 * state, customer and data source with every item, quantity, checkout, remove, voucher and slot
 * callback into one SmartSearchCellContent.
 */
package app.basket4

import androidx.compose.foundation.lazy.LazyListScope as t_2
import app.compose.bridge.StartComposeCalls.item
import app.basket.ViewState
import app.smartsearch.ui.SmartSearchCellContent
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.basket.BasketTheme
import kotlin.Function3
import app.compose.bridge.StartComposeCalls.composableLambda as c_2

class BasketContentBuilder(val theme: BasketTheme, val basketSettings: ViewState, val customer: Customer,
                           val dataSource: Function3<*, *, *, *>,
                           val onItemClick: Function1<*, *>, val itemContent: Function2<*, *, *>,
                           val onQuantityChange: Function1<*, *>, val footerContent: Function2<*, *, *>,
                           val onCheckout: Function1<*, *>, val onRemove: Function1<*, *>,
                           val onVoucher: Function1<*, *>, val summaryContent: Function2<*, *, *>
): Function1<t_2, Unit> {
    /**
     * The content is wrapped in c_2 with true and a fixed number, then passed with p1 and 3 to
     * item. Constructor values are forwarded unchanged on every call.
     */
    override fun invoke(p1: t_2) {
        item(
            p1,
            c_2(
                SmartSearchCellContent(theme, basketSettings, customer, dataSource, onItemClick,
                    itemContent, onQuantityChange, footerContent, onCheckout, onRemove,
                    onVoucher, summaryContent),
                true,
                818601439
            ),
            3
        )
    }
}
