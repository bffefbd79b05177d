/*
 * Carries an optional string read from the android key, defaulting to null when missing.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TenjinSdkKey(
    @SerialName("android")
    val android: String? = null
)
