/*
 * Handles a tap on an order: it tells the view model which order to view, then navigates to order
 * details, and every caseIndex value takes these same two steps.
 */
package app.orders2

import app.orders.viewmodel.OrdersViewModel
import com.dorravex.model.shared.OrderState

class OrderAction(
    private val viewModel: OrdersViewModel,
    private val goToOrderDetails: () -> Unit,
    private val caseIndex: Int
) : (OrderState) -> Unit {
    override fun invoke(order: OrderState) {
        when (caseIndex) {
            0 -> {
                viewModel.viewOrder(orderState = order)
                goToOrderDetails()
            }

            else -> {
                viewModel.viewOrder(orderState = order)
                goToOrderDetails()
            }
        }
    }
}
