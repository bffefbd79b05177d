/*
 * Holds the orders API and shared preferences behind the OrdersSource contract.
 */
package app.orders

import domain.OrdersSource

import preferences.VennSharedPreferences

class OrdersRepository(
    val ordersApi: OrdersApi,
    val vennSharedPreferences: VennSharedPreferences,
) : OrdersSource {

}
