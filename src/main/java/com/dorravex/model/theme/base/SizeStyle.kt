/*
 * Serializable width and height of a small element such as an indicator dot; each is null when
 * absent.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SizeStyle(
    @SerialName("width")
    val width: Float? = null,
    @SerialName("height")
    val height: Float? = null,
)
