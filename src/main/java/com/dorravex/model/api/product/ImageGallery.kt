/*
 * One image of a named product image gallery, with an optional caption.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImageGallery(
    @SerialName("imageUrl")
    val imageUrl: String = "",
    @SerialName("text")
    val text: String? = null,
)
