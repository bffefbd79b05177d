/*
 * How a collection carousel item is drawn: as text, as an image, or as an image with a title.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CarouselCollectionStyle {
    @SerialName("text")
    TEXT,

    @SerialName("image")
    IMAGE,

    @SerialName("imageWithTitle")
    IMAGE_WITH_TITLE,
}
