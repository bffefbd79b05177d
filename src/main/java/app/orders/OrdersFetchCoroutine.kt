/*
 * Suspending task that asks the repository's orders API for products from the given email's
 * orders, filtered by tag.
 */
package app.orders

import kotlinx.coroutines.CoroutineScope

class OrdersFetchCoroutine(
    val api: OrdersRepository,
    val email: String,
    val filterTag: String,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val ordersApi = api.ordersApi
        return ordersApi.fetchProductsFromOrders(email, filterTag)
    }
}
