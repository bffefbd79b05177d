/*
 * How categories are shown; BannerImage shows each category as a banner image.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CategoryStyle {
    @SerialName("bannerImage")
    BannerImage,
}
