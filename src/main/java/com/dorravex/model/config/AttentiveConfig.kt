/*
 * Serializable settings with an optional domain, mode and string-keyed domain map, all defaulting
 * to null.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable

@Serializable
data class AttentiveConfig(
    val domain: String? = null,
    val mode: String? = null,
    val domainByCountry: Map<String, String>? = null
)
