/*
 * Horizontal alignment of the items of a column, serialized as lowercase strings.
 */
package com.dorravex.model.theme.plp.super_cell

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
enum class ColumnAlignment {
    @SerialName("start")
    START,
    @SerialName("center")
    CENTER,
    @SerialName("end")
    END,
    ;
    companion object {
        @JvmStatic
        fun lazyValue(): KSerializer<*> = serializer()
    }
}
