/*
 * Serializable row of a super cell's details view: its labels, in order, and the row's styling.
 */
package com.dorravex.model.theme.plp.super_cell

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import com.dorravex.model.shared.lazyChildSerializerAt

@Serializable
data class LabelRow(
    @SerialName("labels")
    val labels: List<LabelDetails>? = null,
    @SerialName("styling")
    val styling: Styling? = null,
)
{
    companion object {
        @JvmStatic
        fun lazyValue(): KSerializer<*> = lazyChildSerializerAt(serializer(), 0)
    }
}
