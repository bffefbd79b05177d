/*
 * Suspending task that asks the repository's orders API for products from the given email's
 * orders, filtered by tag.
 */
package app.orders

import Jp.C_2

class OrdersFetchCoroutine(
    val api: OrdersRepository,
    val email: String,
    val filterTag: String,
) : suspend (C_2) -> Any? {
    override suspend fun invoke(scope: C_2): Any? {
        val ordersApi = api.ordersApi
        return ordersApi.fetchProductsFromOrders(email, filterTag)
    }
}
