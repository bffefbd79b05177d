/*
 * Draws the order screen from OrdersViewModel state. render collects readOnlyState, so the screen
 * recomposes on each new state, and builds a ScreenScaffold whose top bar and body receive the
 * selected order and the navigation callbacks.
 */
package app.hilt.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import app.checkout.screens.CheckoutScreenContent
import app.compose.OrderTopBarContent
import app.compose.screens.ComposeComponents
import app.ui.helpers2.UiHelpers
import app.orders.viewmodel.OrdersViewModel

object OrderScreenContent {
    @JvmStatic
    @Composable
    fun render(
        viewModel: OrdersViewModel,
        buttonLinker: (Any?) -> Unit,
        goToProduct: (Any?, Any?) -> Unit,
        goToQuickAdd: (Any?) -> Unit,
        goToRestockNotification: (Any?) -> Unit,
        goBack: () -> Unit
    ) {
        val state by viewModel.readOnlyState.collectAsState()
        // With no selected order the function returns before the scaffold, so nothing is drawn
        // until an order is set.
        val orderState = state.selectedOrderState ?: return
        // The top bar and the content both receive the same orderState, so they always show the
        // same order.
        ComposeComponents.ScreenScaffold(
            config = viewModel.config,
            resourceProvider = viewModel.resourceProvider,
            topBarLambda = OrderTopBarContent(viewModel, buttonLinker, goBack, orderState, 24),
            contentLambda = CheckoutScreenContent(
                viewModel,
                orderState,
                buttonLinker,
                goToProduct,
                goToQuickAdd,
                goToRestockNotification
            ),
            bgColor = Color(
                UiHelpers.parseColorOrDefault(
                    -16777216,
                    "#FFFFFF"
                )
            )
        )
    }
}
