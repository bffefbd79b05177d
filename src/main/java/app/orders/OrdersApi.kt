/*
 * Request declarations for orders: one lists orders by email with an optional paging cursor, the
 * other lists products from that email's orders filtered by tag.
 */
package app.orders

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

import com.dorravex.model.api.order.OrdersResponse
import com.dorravex.model.api.product.Product

interface OrdersApi {

    @GET("vennOrders/v2/orders")
    @Headers("Cache-Control: public, max-age=0, must-revalidate")
    suspend fun fetchOrders(
        @Query("email") email: String,
        @Query("cursor") cursor: String?,
    ): OrdersResponse

    @GET("/shopify/products-from-orders")
    suspend fun fetchProductsFromOrders(
        @Query("email") email: String,
        @Query("filterTag") tag: String,
    ): List<Product>
}
