/*
 * Serializable wishlist settings: the service the wishlist is synced to, when there is one.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WishlistConfig(
    @SerialName("wishlistService")
    val wishlistService: String? = null,
)
