/*
 * Serializable pairing of a font download URL with its FontType key; both are null when absent.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoteFont(
    @SerialName("downloadUrl")
    val downloadUrl: String? = null,
    @SerialName("key")
    val key: FontType? = null
)
{
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "RemoteFont.a")
    }
}
