/*
 * An order's content in the call form of ScreenContentLambda case 15, which holds its Composer: the
 * order's header (when the theme shows it), its product count and total, and its summary footer.
 */
package app.order.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.dorravex.model.shared.OrderState
import com.dorravex.model.theme.orders.OrderTheme

object OrderComposables {

    /**
     * Draws [order] with [theme] in [composer]; without an order or a theme nothing is drawn. A
     * composable lambda compiles to a Function2 of the Composer and the change flags, and flags 1
     * make its group run.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun orderContent(order: OrderState?, theme: OrderTheme?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            if (order != null && theme != null) {
                Column {
                    if (theme.displayHeader) OrderHeader(order, theme)
                    ProductListHeader(order, theme)
                    if (theme.footer != null) OrderFooter(order, theme)
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
