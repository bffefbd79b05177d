/*
 * Serializable source of a module's content: its type and the key looked up in the product's
 * links or labels. Both default to null, so a partial object still decodes.
 */
package com.dorravex.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ModuleSource(
    @SerialName("type")
    val type: ModuleSourceType? = null,
    @SerialName("value")
    val value: String? = null,
)
