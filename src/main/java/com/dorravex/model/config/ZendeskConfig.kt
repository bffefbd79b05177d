/*
 * Holds optional Zendesk settings; each field defaults to null, so missing keys still decode.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable

@Serializable
data class ZendeskConfig(
    val zendeskAppId: String? = null,
    val zendeskClientId: String? = null,
    val zendeskUrl: String? = null,
    val zendeskAccountKey: String? = null,
)
