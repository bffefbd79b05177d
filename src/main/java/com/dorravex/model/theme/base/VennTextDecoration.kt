/*
 * Text decorations, serialized as lowercase strings.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class VennTextDecoration {
    @SerialName("underline")
    Underline,
    @SerialName("strikethrough")
    Strikethrough,
}
