/*
 * Serializable layout of a row: vertical alignment, horizontal arrangement and the spacing used by
 * the spaced arrangement.
 */
package com.dorravex.model.theme.plp.super_cell

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import com.dorravex.model.shared.lazyChildSerializerAt

@Serializable
data class RowStyle(
    @SerialName("verticalAlignment")
    val verticalAlignment: RowAlignment? = null,
    @SerialName("horizontalArrangement")
    val horizontalArrangement: RowArrangement? = null,
    @SerialName("spacing")
    val spacing: Float? = null,
)
{
    companion object {
        @JvmStatic
        fun lazyValue(): KSerializer<*> = lazyChildSerializerAt(serializer(), 0)
    }
}
