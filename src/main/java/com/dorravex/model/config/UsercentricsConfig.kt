/*
 * Serializable consent manager settings: which consent template each template id stands for.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UsercentricsConfig(
    @SerialName("templateIds")
    val templateIds: Map<String, UsercentricsTemplate>? = null,
)
