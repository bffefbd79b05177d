/*
 * Decodes an optional integer yOffset for tab text; a missing key leaves it null.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TabText(
    @SerialName("yOffset")
    val yOffset: Int? = null
)
