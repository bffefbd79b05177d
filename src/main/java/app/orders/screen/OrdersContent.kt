/*
 * The orders screen (app.orders2.ordersContent) in the call form of the decompiled composable
 * lambdas, which hold the Composer and the change flags: the view model, the link callback, back,
 * and the callback that opens the order picked in the list.
 */
package app.orders.screen

import androidx.compose.runtime.Composer
import app.concierge.composeInto
import app.orders.viewmodel.OrdersViewModel
import app.orders2.ordersContent

object OrdersContent {
    @JvmStatic
    fun Screen(
        viewModel: OrdersViewModel?,
        onNavigate: ((Any?) -> Unit)?,
        onBack: (() -> Unit)?,
        onOpenOrder: (() -> Unit)?,
        composer: Composer,
        changed: Int,
    ) = composeInto(composer, changed) {
        ordersContent(
            viewModel = viewModel!!,
            buttonLinker = { link -> onNavigate?.invoke(link) },
            goBack = { onBack?.invoke() },
            goToOrderDetails = { onOpenOrder?.invoke() },
        )
    }
}
