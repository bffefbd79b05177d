/*
 * Reply read before the app starts; it may carry the splash image URL, null when absent.
 */
package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppPreStartResponse(
    @SerialName("splashImageUrl")
    val splashImageUrl: String? = null,
)
