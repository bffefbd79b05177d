/*
 * The title of the orders top bar: the navigation bar title of the order theme, or the order's
 * id when the theme has no title text. Built as a composable lambda of the bar's row.
 */
package app.orders2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.concierge.composeInto
import com.dorravex.model.shared.OrderState
import com.dorravex.model.theme.orders.OrderTheme
import labels.LabelWithDefaults

class OrderStateLambda(
    private val orderState: OrderState?,
    private val theme: OrderTheme?,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composeInto(composer, changed) {
        val title = theme?.navigationBar?.title
        LabelWithDefaults(text = title?.text ?: orderState?.orderId.orEmpty(), theme = title)
    }
}
