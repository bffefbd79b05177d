/*
 * The order detail screen's entry form for ChatScreenLambda kind 10 (OrderFragment): the selected
 * order of the view state drawn by app.order.ui.OrderScreen under a back bar, like
 * OrderScreenContent.render (the cells hand on ProductStates; their products go to the callbacks).
 * Nothing is drawn while no order is selected. The product handle the
 * screen hands on is opened as a "product" link; the customer is not known here (null: a guess).
 */
package order

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import app.concierge.composeInto
import app.order.ui.OrderScreen as OrderDetails
import app.orders.viewmodel.ViewState
import app.ui.locals.LocalConfig
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.orders.OrderTheme

object OrderScreenKt {
    @JvmStatic
    fun OrderScreen(
        orderUiState: ViewState,
        onLink: (LinkConfig) -> Unit,
        onProduct: (String, Product) -> Unit,
        onQuickAdd: (Any?) -> Unit,
        onRestock: (String) -> Unit,
        onBack: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = composeInto(composer, changed) {
        val orderState = orderUiState.selectedOrderState ?: return@composeInto
        val config = LocalConfig.current
        val orderStyle = VennStyles.getStyle(config.getInfoConfig(), ScreenConfigurations.OrderScreen)
        val orderTheme = config.getThemeConfig().orderTheme[orderStyle] ?: OrderTheme()
        Column {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            OrderDetails(
                order = orderState,
                buttonLinker = { handle -> onLink(LinkConfig(type = LinkConfigType.Product, payload = handle)) },
                theme = orderTheme,
                customer = null,
                onProductCardClicked = { state, _ -> state.product?.let { onProduct(state.id, it) } },
                onAddToWishlistClicked = { },
                onAddToBasketClicked = { state -> onQuickAdd(state?.product) },
                onSubscribeToRestockNotification = { state -> onRestock(state.id) },
                onQuantityUpdated = { _, _ -> },
                onNumberPickerClicked = { state -> onQuickAdd(state.product) },
            )
        }
    }
}
