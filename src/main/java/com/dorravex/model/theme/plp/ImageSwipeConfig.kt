/*
 * Serializable settings of swiping through a product's images in a cell: whether a nudge hints at
 * it, how many images it offers and the colour of the paging buttons.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A null maxImagePreviewCount offers every image.
 */
@Serializable
data class ImageSwipeConfig(
    @SerialName("useNudge")
    val useNudge: Boolean? = null,
    @SerialName("maxImagePreviewCount")
    val maxImagePreviewCount: Int? = null,
    @SerialName("pagingButtonColor")
    val pagingButtonColor: ColorConfig? = null,
    /** Seconds a swipe to the next image takes (the gallery's page animation). */
    @SerialName("swipeDuration")
    val swipeDuration: Float = 0.2f,
    /** How far a drag must go to change the image, in tenths of a page. */
    @SerialName("swipeSensitivity")
    val swipeSensitivity: Float = 5f,
)
