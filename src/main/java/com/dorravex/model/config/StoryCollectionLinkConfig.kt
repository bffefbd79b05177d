/*
 * Serializable switch for linking story pages to their product collection.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StoryCollectionLinkConfig(
    @SerialName("enabled")
    val enabled: Boolean = false,
)
