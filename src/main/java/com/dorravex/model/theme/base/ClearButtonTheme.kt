/*
 * Serializable settings of a search field's clear button: when it shows.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClearButtonTheme(
    @SerialName("mode")
    val mode: ClearMode? = null,
)
{
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "ClearButtonTheme.a")
    }
}
