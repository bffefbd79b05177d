package app.orders3

import Y3.LoadParams
import Y3.PageResult
import app.wishlist2.WishlistPagingSource
import com.dorravex.model.api.order.Order
import com.dorravex.model.api.order.OrdersResponse
import app.orders.OrdersRepository as UeOrdersRepository

/**
 * Loads one page of the current customer's orders, starting at the cursor held by [params].
 * The returned page has no previous key and uses the response cursor as the next key.
 */
fun fetchOrdersPage(
    params: LoadParams,
    pagingSource: WishlistPagingSource,
): suspend (Any?) -> PageResult<String?, Order> = {
    val cursor = params.key() as String?
    val repository = pagingSource.repository as UeOrdersRepository
    val ordersApi = repository.ordersApi
    val email = repository.preferencesStorage.customer()?.email ?: ""
    val response = ordersApi.fetchOrders(email, cursor) as OrdersResponse
    PageResult(response.orders ?: emptyList(), null, response.cursor)
}
