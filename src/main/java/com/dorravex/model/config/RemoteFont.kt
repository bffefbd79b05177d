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
