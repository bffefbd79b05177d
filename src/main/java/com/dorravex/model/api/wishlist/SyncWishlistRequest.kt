/*
 * Request body that uploads the whole local wishlist to the wishlist service.
 */
package com.dorravex.model.api.wishlist

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncWishlistRequest(
    @SerialName("items")
    val items: List<SyncWishlistBookmarkItem>,
)
