/*
 * Deprecated serializable holder for a single optional body text, null when absent.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable

@Deprecated("Deprecated")
@Serializable
data class AttributesConfig(
    val bodyText: String? = null
)
