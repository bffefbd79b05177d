/*
 * The orders data source that the orders screens page through (OrdersRepository); it declares no
 * members of its own.
 */
package domain

interface OrdersSource
