/*
 * Image placement at start or end, serialized as lowercase start/end strings.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ImagePosition {
    @SerialName("start")
    START,
    @SerialName("end")
    END,
}
