/*
 * Builds the rows of an order list inside a lazy list: one header showing the order, then one
 * product cell per product. Implementing the function type lets an instance be passed directly as
 * lazy list content, and every callback is forwarded unchanged to each cell.
 */
package app.order.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.OrderState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.orders.OrderTheme
import app.hilt.fragment.OrderComposable

class OrderListContent(
  private val orderState : OrderState,
  private val orderTheme : OrderTheme,
  private val customer : Customer?,
  private val onReorder : (List<ProductState>, String) -> Unit,
  private val onProductClick : (ProductState) -> Unit,
  private val onRemove : (ProductState?) -> Unit,
  private val onAddToCart : (ProductState) -> Unit,
  private val onVariantChange : (ProductState, String) -> Unit,
  private val onCheckout : (String) -> Unit,
  private val onDismiss: (String) -> Unit,
) : (LazyListScope) -> Unit {
  override fun invoke(scope: LazyListScope) {
    scope.item {
      OrderComposable(
        theme = orderTheme,
        orderState = orderState,
      )(this)
    }
    // Cells are addressed by position, so the product order in orderState fixes which cell shows
    // which product.
    scope.items(orderState.products.size) {
      ProductListCells(
        product = orderState.products[it],
        theme = orderTheme,
        customer = customer,
        onReorder = onReorder,
        onProductClick = onProductClick,
        onRemove = onRemove,
        onAddToCart = onAddToCart,
        onVariantChange = onVariantChange,
        onCheckout = onCheckout,
        onDismiss = onDismiss,
      )
    }
  }
}
