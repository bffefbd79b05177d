/*
 * One bookmark of a wishlist sync: the product and the variation.
 */
package com.dorravex.model.api.wishlist

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncWishlistBookmarkItem(
    @SerialName("product")
    val product: SyncWishlistBookmarkProduct,
    @SerialName("variation")
    val variation: SyncWishlistBookmarkVariation,
)
