/*
 * The corner or centre of a container from which a PositionModel's multipliers are measured,
 * serialized as lower-camel-case strings.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class StartPoint {
    @SerialName("topLeft")
    TopLeft,
    @SerialName("bottomLeft")
    BottomLeft,
    @SerialName("topRight")
    TopRight,
    @SerialName("bottomRight")
    BottomRight,
    @SerialName("center")
    Center,
}
