/*
 * Wraps an optional TenjinSdkKey read from sdkKey; it stays null when the key is absent.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TenjinConfig(
    @SerialName("sdkKey")
    val sdkKey: TenjinSdkKey? = null
)
