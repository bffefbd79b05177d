/*
 * Serializable theme of the featured brands carousel: its height and the image style of each
 * brand.
 */
package com.dorravex.model.theme.brands

import com.dorravex.model.theme.base.ImageTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeaturedBrandsTheme(
    @SerialName("height")
    val height: Int? = null,
    @SerialName("list")
    val list: FeaturedBrandsListTheme? = null,
)

/**
 * The carousel's brand items: the image theme each brand image is drawn with.
 */
@Serializable
data class FeaturedBrandsListTheme(
    @SerialName("image")
    val image: ImageTheme? = null,
)
