/*
 * One media entry of a product: an image or a video at src, with its alt text. Another Shopify
 * media type decodes to a null type, and such entries are not drawn.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShopifyMedia(
    @SerialName("type")
    val type: MediaType? = null,
    @SerialName("src")
    val src: String = "",
    @SerialName("altText")
    val altText: String? = null,
)
