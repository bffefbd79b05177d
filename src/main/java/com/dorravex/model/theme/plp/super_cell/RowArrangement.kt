/*
 * Horizontal arrangement of the items of a row, serialized as lowercase strings; SPACED puts the
 * style's spacing between them.
 */
package com.dorravex.model.theme.plp.super_cell

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
enum class RowArrangement {
    @SerialName("start")
    START,
    @SerialName("center")
    CENTER,
    @SerialName("end")
    END,
    @SerialName("spaced")
    SPACED,
    ;
    companion object {
        @JvmStatic
        fun lazyValue(): KSerializer<*> = serializer()
    }
}
