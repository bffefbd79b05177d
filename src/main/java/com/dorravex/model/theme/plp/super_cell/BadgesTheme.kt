/*
 * Serializable badges of the theme, keyed by the names that badge positions list.
 */
package com.dorravex.model.theme.plp.super_cell

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import com.dorravex.model.shared.lazyChildSerializerAt

@Serializable
data class BadgesTheme(
    @SerialName("badges")
    val badges: Map<String, BadgeDetail>? = null,
)
{
    companion object {
        @JvmStatic
        fun lazyValue(): KSerializer<*> = lazyChildSerializerAt(serializer(), 0)
    }
}
