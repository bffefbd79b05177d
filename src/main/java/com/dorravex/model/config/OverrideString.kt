/*
 * Holds Android-only text overrides keyed by override key, empty by default.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OverrideString(
    @SerialName("android")
    val android: Map<OverrideStringKey, String> = emptyMap()
)
{
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "OverrideString.a")
    }
}
