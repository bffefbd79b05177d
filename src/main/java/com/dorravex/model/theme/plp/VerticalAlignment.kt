/*
 * Vertical arrangement of a product cell's content, serialized as lowercase strings.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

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
    ;
    companion object {
        @JvmStatic
        fun lazyValue(): KSerializer<*> = serializer()
    }
}
