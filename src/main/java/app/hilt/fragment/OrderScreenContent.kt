/*
 * Draws the order screen from OrdersViewModel state. render collects readOnlyState, so the screen
 * recomposes on each new state, and builds a vennScaffold whose top bar (back button and the order
 * theme's title) and body (OrderScreen) receive the selected order and the navigation callbacks.
 */
package app.hilt.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.Alignment
import app.compose.screens.vennScaffold
import app.order.ui.OrderScreen
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.orders.OrderTheme
import labels.LabelWithDefaults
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
        val orderStyle = VennStyles.getStyle(viewModel.configProvider.getInfoConfig(), ScreenConfigurations.OrderScreen)
        val orderTheme = viewModel.configProvider.getThemeConfig().orderTheme[orderStyle] ?: OrderTheme()
        vennScaffold(
            vennConfig = viewModel.configProvider,
            resourceProvider = viewModel.resourceProvider,
            topBar = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = goBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                    LabelWithDefaults(text = orderTheme.navigationBar?.title?.text ?: orderState.orderId, theme = orderTheme.navigationBar?.title)
                }
            },
            containerColor = Color(
                UiHelpers.parseColorOrDefault(
                    -16777216,
                    "#FFFFFF"
                )
            )
        ) {
            OrderScreen(
                order = orderState,
                buttonLinker = { buttonLinker(it) },
                theme = orderTheme,
                customer = viewModel.vennSharedPreferences.customer,
                onProductCardClicked = { product, index -> goToProduct(product, index) },
                // The order screen passes no wishlist action of its own.
                onAddToWishlistClicked = { },
                onAddToBasketClicked = { product -> goToQuickAdd(product) },
                onSubscribeToRestockNotification = { product -> goToRestockNotification(product) },
                onQuantityUpdated = { _, _ -> },
                onNumberPickerClicked = { product -> goToQuickAdd(product) },
            )
        }
    }
}
