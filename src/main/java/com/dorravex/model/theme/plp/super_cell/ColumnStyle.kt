/*
 * Serializable layout of a column: horizontal alignment, vertical arrangement and the spacing used
 * by the spaced arrangement.
 */
package com.dorravex.model.theme.plp.super_cell

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import com.dorravex.model.shared.lazyChildSerializerAt

@Serializable
data class ColumnStyle(
    @SerialName("horizontalAlignment")
    val horizontalAlignment: ColumnAlignment? = null,
    @SerialName("verticalArrangement")
    val verticalArrangement: ColumnArrangement? = null,
    @SerialName("spacing")
    val spacing: Float? = null,
)
{
    companion object {
        @JvmStatic
        fun lazyValue(): KSerializer<*> = lazyChildSerializerAt(serializer(), 0)
        @JvmStatic
        fun secondLazyValue(): KSerializer<*> = lazyChildSerializerAt(serializer(), 1)
    }
}
