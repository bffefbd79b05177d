/*
 * Serializable condition of a badge: its source and, for tag and metafield sources, the tag or
 * metafield key to look for.
 */
package com.dorravex.model.theme.plp.super_cell

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import com.dorravex.model.shared.lazyChildSerializerAt

@Serializable
data class BadgeSourceConfig(
    @SerialName("source")
    val source: BadgeSource? = null,
    @SerialName("value")
    val value: String? = null,
)
{
    companion object {
        @JvmStatic
        fun lazyValue(): KSerializer<*> = lazyChildSerializerAt(serializer(), 0)
    }
}
