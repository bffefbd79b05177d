/*
 * Renders a paged list of orders as themed cards in Jetpack Compose. OrderList sizes a LazyColumn
 * from the paging item count and passes each loaded OrderState to OrderCell. OrderCell picks a
 * cell style from the order's completion status, then stacks a status or date line, the order id,
 * an optional dated line, a product row, a price caption and action labels. All styling comes from
 * the OrdersTheme passed down, and every action reports back through onViewOrderClicked with the
 * order it belongs to.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.compose.ui.res.stringResource
import app.config.InfoConfigProvider
import app.ui.border.applyBorderStyle
import app.ui.locals.LocalConfig
import app.ui.modifiers.applyBackgroundColor
import app.ui.modifiers.padding
import app.util.formatIsoDate
import app.util.formatPrice
import com.dorravex.android.R
import app.ui.padding.toPaddingValues
import app.ui.locals.LocalInfoConfig
import labels.LabelWithDefaults
import com.dorravex.model.shared.OrderState
import com.dorravex.model.theme.orders.OrdersTheme
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

@Composable

fun OrderList(orders: LazyPagingItems<OrderState>?, theme : OrdersTheme, onViewOrderClicked : (OrderState) -> Unit){
    LazyColumn(
        modifier = Modifier.fillMaxSize().applyBackgroundColor(theme.backgroundColor, RectangleShape),
        contentPadding = theme.list.padding.toPaddingValues(),
        verticalArrangement =  Arrangement.spacedBy((theme.list.cellSpacing ?: 0f).dp)
    ){

        // A null orders gives zero items. get(index) returns null for slots that are not loaded
        // yet, and those slots draw nothing.
        items(orders?.itemCount ?: 0) { index ->
            orders?.get(index)?.let { OrderCell(it, theme, onViewOrderClicked) }
        }
    }
}

@Composable
fun OrderCell(
    orderState: OrderState,
    theme: OrdersTheme,
    onViewOrderClicked: (OrderState) -> Unit
) {
    val cellTheme = theme.list.cell
    // Completed orders use the selected style and every other status uses the unselected one. When
    // the cell theme is null, both styles are null.
    val statusCellTheme = if (orderState.orderStatus == OrderState.OrderStatus.Completed ) cellTheme?.selected else cellTheme?.unselected
    // The border is applied before the padding, so the padding sits inside the border. Elevation
    // falls back to 0 dp when the theme gives none.
    Column(
        Modifier.applyBorderStyle(statusCellTheme?.borderStyle).padding(statusCellTheme?.padding)
            .shadow((cellTheme?.elevation ?: 0f).dp).applyBackgroundColor(cellTheme?.backgroundColor, RectangleShape)
    ) {

        // With smart orders the first line shows the order date instead of the status
        if ((LocalConfig.current as InfoConfigProvider).getInfoConfig().useSmartOrders) LabelWithDefaults(
            text = formatIsoDate(orderState.createAt),
            theme = cellTheme?.label
        ) else LabelWithDefaults(
            text = stringResource(R.string.order_num,
                orderState.readableStatus ?: orderState.status),
            theme = cellTheme?.label
        )
        LabelWithDefaults(
            text = stringResource(R.string.order_id , orderState.orderId),
            theme = cellTheme?.subLabel
        )
        // The third label appears only when the theme defines it. It formats createAt on its own
        // rather than using AppUtils.formatIsoDate.
        if(cellTheme?.thirdLabel  != null){
            val formattedDate = try {
                val inputDate = orderState.createAt
                // The quoted 'Z' is matched as literal text, so the input is read as a local time
                // with no zone conversion. Input with fractional seconds or a numeric offset fails
                // to parse.
                val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
                val dateTime = java.time.LocalDateTime.parse(inputDate, inputFormatter)

                val outputFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
                dateTime.format(outputFormatter)
            } catch (e: DateTimeParseException) {
                // On a parse failure, the raw createAt string is shown unchanged instead of the
                // dd/MM/yyyy form.
                orderState.createAt
            }
            LabelWithDefaults(
                text = stringResource(R.string.order_dated , formattedDate),
                theme = cellTheme.thirdLabel
            )
        }

        // The product items are added by orderProductItems using the same cell theme.
        LazyRow {
            orderProductItems(orderState, cellTheme)
        }

        Row {
            Column {
                // finalPrice is null when totalPrice is null. In that case the caption receives an
                // empty string as its second argument.
                val finalPrice = orderState.totalPrice?.let {
                    it.formatPrice(LocalInfoConfig.current.priceDecimalPlaces)
                }
                LabelWithDefaults(
                    text = stringResource(R.string.products_count , orderState.productsCount,finalPrice ?: ""),
                    theme = cellTheme?.caption
                )
            }

            Column(
                modifier = Modifier,
                horizontalAlignment = Alignment.End
            ) {
                // The first action's theme, if any, styles the view-order label. getOrNull returns
                // null when actions is empty.
                LabelWithDefaults(
                    text = stringResource(R.string.view_order),
                    theme = cellTheme?.actions?.getOrNull(0),
                    onClick = { onViewOrderClicked(orderState) }
                )
            }

            Spacer(Modifier.weight(1f))

            // Every action with non-blank text is drawn, including the first one already used
            // above. Each one calls onViewOrderClicked with this order, and null or blank text is
            // skipped.
            cellTheme?.actions?.forEach { action ->
                action.text?.let {
                    if (it.isNotBlank()) {
                        LabelWithDefaults(
                            text = it,
                            theme = action,
                            onClick = { onViewOrderClicked(orderState) }
                        )
                    }
                }
            }
        }

    }
}
