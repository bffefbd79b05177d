/*
 * Serializable position of an item inside its container: x and y as fractions of the container's
 * size, measured from the given start point; absent values count as 0 and a top-left start.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PositionModel(
    @SerialName("xMultiplier")
    val xMultiplier: Double? = null,
    @SerialName("yMultiplier")
    val yMultiplier: Double? = null,
    @SerialName("startPoint")
    val startPoint: StartPoint? = null,
)
