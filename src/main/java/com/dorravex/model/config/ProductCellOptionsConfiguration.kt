/*
 * Serializable product cell options per screen, replacing the cell theme's own options on product
 * lists, the basket and the wishlist; null keeps the theme's options.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.product.ProductCellOptions
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductCellOptionsConfiguration(
    @SerialName("plp")
    val plp: ProductCellOptions? = null,
    @SerialName("basket")
    val basket: ProductCellOptions? = null,
    @SerialName("wishlist")
    val wishlist: ProductCellOptions? = null,
)
