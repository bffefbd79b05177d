/*
 * The pictures of an order's products, one lazy-row item each, in an order card: sized by the
 * cell's image theme (64 dp wide without one) with its padding.
 */
package app.orders.ui

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.screens.UrlImage
import app.ui.modifiers.padding
import com.dorravex.model.shared.OrderState
import com.dorravex.model.theme.base.ListCellTheme

fun LazyListScope.orderProductItems(orderState: OrderState, cellTheme: ListCellTheme?) {
    items(orderState.products.size) { index ->
        UrlImage(
            modifier = Modifier.padding(cellTheme?.image?.padding).width((cellTheme?.image?.width ?: 64).dp),
            url = orderState.products[index].imageUrl,
        )
    }
}
