package app.orders3

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.wishlist2.OrdersPagingSource
import com.dorravex.model.api.order.Order
import com.dorravex.model.api.order.OrdersResponse
import app.orders.OrdersRepository as UeOrdersRepository

/**
 * Loads one page of the current customer's orders, starting at the cursor held by [params].
 * The returned page has no previous key and uses the response cursor as the next key.
 */
suspend fun fetchOrdersPage(
    params: LoadParams<String>,
    pagingSource: OrdersPagingSource,
): LoadResult<String, Order> {
    val cursor = params.key as String?
    val repository = pagingSource.service as UeOrdersRepository
    val ordersApi = repository.ordersApi
    val email = repository.vennSharedPreferences.customer?.email ?: ""
    val response = ordersApi.fetchOrders(email, cursor) as OrdersResponse
    return LoadResult.Page(response.orders ?: emptyList(), null, response.cursor)
}
