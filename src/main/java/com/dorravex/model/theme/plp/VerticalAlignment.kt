/*
 * Vertical arrangement of a product cell's content, serialized as lowercase strings.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class VerticalAlignment {
    @SerialName("top")
    Top,
    @SerialName("center")
    Center,
    @SerialName("bottom")
    Bottom,
    @SerialName("evenly")
    Evenly,
}
