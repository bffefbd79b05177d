/*
 * Serializable color read from a "hex" key, with opacity left null when absent.
 */
package com.dorravex.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ColorConfig(
    @SerialName("hex") val color: String = "",
    @SerialName("opacity") val opacity: Float? = null
)
