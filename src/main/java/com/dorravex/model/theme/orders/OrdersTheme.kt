/*
 * Serializable theme of the orders list screen: navigation bar, background and the list of order
 * cells.
 */
package com.dorravex.model.theme.orders

import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * list is never null: a missing key gives a default ListTheme.
 */
@Serializable
data class OrdersTheme(
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("list")
    val list: ListTheme = ListTheme(),
)
