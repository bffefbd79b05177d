/*
 * Serializable tag drawn in a corner of a product image, placed by its alignment.
 */
package com.dorravex.model.theme.product

import com.dorravex.model.config.Alignment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CornerTag(
    @SerialName("alignment")
    val alignment: Alignment? = null,
    /** The tag's image (its URL and height); a product cell draws the tag as this image. */
    @SerialName("imageConfig")
    val imageConfig: com.dorravex.model.shared.ImageConfig? = null,
)
