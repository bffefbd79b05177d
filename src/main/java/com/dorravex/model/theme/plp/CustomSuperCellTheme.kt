/*
 * Serializable super cells chosen per screen: product lists, orders, wishlist and basket; a null
 * entry falls back to the default super cell.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomSuperCellTheme(
    @SerialName("plp")
    val plp: SuperCellTheme? = null,
    @SerialName("order")
    val order: SuperCellTheme? = null,
    @SerialName("wishlist")
    val wishlist: SuperCellTheme? = null,
    @SerialName("basket")
    val basket: SuperCellTheme? = null,
)
