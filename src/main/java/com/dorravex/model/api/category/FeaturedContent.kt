/*
 * A banner shown above a category's products: an image or a video at url, whose height is
 * heightMultiplier times the screen width, with an optional link for taps.
 */
package com.dorravex.model.api.category

import com.dorravex.model.api.product.MediaType
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An unknown media type decodes to a null type, which draws no banner.
 */
@Serializable
data class FeaturedContent(
    @SerialName("type")
    val type: MediaType? = null,
    @SerialName("url")
    val url: String = "",
    @SerialName("heightMultiplier")
    val heightMultiplier: Float = 0f,
    @SerialName("link")
    val link: LinkConfig? = null,
)
