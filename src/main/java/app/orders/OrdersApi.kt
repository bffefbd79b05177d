/*
 * Request declarations for orders: one lists orders by email with an optional paging cursor, the
 * other lists products from that email's orders filtered by tag.
 */
package app.orders

import Hq.f_2
import Hq.k_2
import Hq.t_2

import com.dorravex.model.api.order.OrdersResponse
import com.dorravex.model.api.product.Product

interface OrdersApi {

    @f_2("vennOrders/v2/orders")
    @k_2("Cache-Control: public, max-age=0, must-revalidate")
    suspend fun fetchOrders(
        @t_2("email") email: String,
        @t_2("cursor") cursor: String?,
    ): OrdersResponse

    @f_2("/shopify/products-from-orders")
    suspend fun fetchProductsFromOrders(
        @t_2("email") email: String,
        @t_2("filterTag") tag: String,
    ): List<Product>
}
