/*
 * How a label's text that does not fit is cut, serialized as lowercase strings.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TextOverflow {
    @SerialName("clip")
    Clip,
    @SerialName("ellipsis")
    Ellipsis,
}
