/*
 * Horizontal alignment of a module's content as the config names it; left and start, and right
 * and end, are both accepted.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Alignment {
    @SerialName("left")
    Left,

    @SerialName("center")
    Center,

    @SerialName("right")
    Right,

    @SerialName("start")
    Start,

    @SerialName("end")
    End,
}
