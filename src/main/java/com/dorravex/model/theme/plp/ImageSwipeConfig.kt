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
)
