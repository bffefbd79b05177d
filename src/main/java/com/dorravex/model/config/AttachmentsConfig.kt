/*
 * Serializable attachment settings; every field defaults to null, so absent keys still decode.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable

@Serializable
data class AttachmentsConfig(
    val tags: Map<String, String>? = null,
    val defaultUrl: String? = null,
    val metafieldKey: String? = null
)
