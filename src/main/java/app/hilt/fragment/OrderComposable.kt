/*
 * Renders one of two order-screen pieces, chosen when the object is built: a full-width top bar
 * title made from a string resource and the order id, or the order and product list headers when
 * the theme enables a header.
 */
package app.hilt.fragment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import labels.LabelWithDefaults
import app.order.ui.OrderHeader
import app.order.ui.ProductListHeader
import com.dorravex.model.shared.OrderState
import com.dorravex.model.theme.orders.OrderTheme

class OrderComposable private constructor(
    private val id: Int,
    private val orderState: OrderState,
    private val theme: OrderTheme?
) {
    /**
     * Argument order picks the mode. (orderState, theme) gives id 0 and allows a null theme, while
     * (theme, orderState) gives id 1 and requires a theme, which keeps theme!! below from failing.
     */
    constructor(orderState: OrderState, theme: OrderTheme?) : this(0, orderState, theme)
    constructor(theme: OrderTheme, orderState: OrderState) : this(1, orderState, theme)

    /**
     * Renders the top bar title for id 0, otherwise the order header.
     */
    @Composable
    operator fun invoke(scope: Any) {
        when (this.id) {
            0 -> {
                LabelWithDefaults(
                    modifier = Modifier.fillMaxWidth(1f),
                    text = stringResource(2131953474, orderState.orderId),
                    theme = theme?.navigationBar?.title
                )
            }
            else -> {
                if (theme!!.displayHeader) {
                    OrderHeader(orderState, theme)
                    ProductListHeader(orderState, theme)
                }
            }
        }
    }
}
