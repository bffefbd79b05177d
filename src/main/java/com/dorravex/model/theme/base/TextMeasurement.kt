/*
 * Serializable sample text whose measured width a label reserves, so labels with changing text
 * keep one width.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TextMeasurement(
    @SerialName("textSample")
    val textSample: String? = null,
)
