/*
 * Holds the orders API and shared preferences behind the OrdersSource contract.
 */
package app.orders

import com.dorravex.model.api.product.Product
import domain.OrdersSource

import preferences.VennSharedPreferences

class OrdersRepository(
    val ordersApi: OrdersApi,
    val vennSharedPreferences: VennSharedPreferences,
) : OrdersSource {

    /** The products of the customer's orders that carry the given tag. */
    suspend fun fetchCustomerOrders(email: String, tag: String): List<Product> =
        ordersApi.fetchProductsFromOrders(email, tag)
}
