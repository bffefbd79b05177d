/*
 * Serializable Instagram feed settings: the service type the feed screen is opened with.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InstagramConfig(
    @SerialName("type")
    val type: String? = null,
)
