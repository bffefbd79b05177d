/*
 * Deserializes an optional default and selected image URL; a missing key leaves its field null.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DrawableStates(
    @SerialName("defaultImageUrl")
    val defaultImageUrl: String? = null,
    @SerialName("selectedImageUrl")
    val selectedImageUrl: String? = null
)
