/*
 * The two parts of the orders screen that ordersContent lays out: the toolbar (back button and the
 * orders theme's title) and the paged list of the customer's orders, whose cards open the order
 * details through OrderAction.
 */
package app.orders2

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.collectAsLazyPagingItems
import app.orders.ui.OrderList
import app.orders.viewmodel.OrdersViewModel
import app.theme.ThemeLocals.LocalThemeConfig
import com.dorravex.android.R
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.orders.OrdersTheme
import labels.LabelWithDefaults

/** [buttonLinker] is kept for links the toolbar may carry; the back button calls [goBack]. */
@Composable
fun OrdersToolbar(styles: VennStyles, buttonLinker: (Any) -> Unit, goBack: () -> Unit) {
    val theme = LocalThemeConfig.current.ordersTheme[styles]
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = goBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        LabelWithDefaults(
            text = theme?.navigationBar?.title?.text ?: stringResource(R.string.account_orders),
            theme = theme?.navigationBar?.title,
        )
    }
}

@Composable
fun OrdersList(viewModel: OrdersViewModel, styles: VennStyles, goToOrderDetails: () -> Unit, buttonLinker: (Any) -> Unit) {
    val state by viewModel.readOnlyState.collectAsState()
    val orders = state.ordersPagingState?.collectAsLazyPagingItems()
    val theme = LocalThemeConfig.current.ordersTheme[styles] ?: OrdersTheme()
    val onViewOrder = remember(viewModel, goToOrderDetails) { OrderAction(viewModel, goToOrderDetails, 0) }
    OrderList(orders, theme, onViewOrder)
}
