/*
 * Vertical arrangement of the items of a column, serialized as lowercase strings; SPACED puts the
 * style's spacing between them.
 */
package com.dorravex.model.theme.plp.super_cell

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
enum class ColumnArrangement {
    @SerialName("top")
    TOP,
    @SerialName("center")
    CENTER,
    @SerialName("bottom")
    BOTTOM,
    @SerialName("spaced")
    SPACED,
    ;
    companion object {
        @JvmStatic
        fun lazyValue(): KSerializer<*> = serializer()
    }
}
