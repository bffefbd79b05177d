/*
 * Serializable image description with an id and URL that default to empty strings, plus optional
 * alt text, width, height and variation ids; it is also Java-serializable.
 */
package com.dorravex.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImageConfig(
    @SerialName("imageId")
    val imageId: String = "",
    @SerialName("url")
    val url: String = "",
    @SerialName("altText")
    val altText: String? = null,
    @SerialName("width")
    val width: Int? = null,
    @SerialName("height")
    val height: Int? = null,
    @SerialName("variationIds")
    val variationIds: List<String>? = null
) : java.io.Serializable
