/*
 * Maps snake_case customer portal JSON keys onto camelCase properties, and each property falls
 * back to an empty string when its key is missing from the payload.
 */
package com.dorravex.model.api.loyalty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RechargeCustomerPortalData(
    @SerialName("base_url")
    val baseUrl: String = "",
    @SerialName("customer_hash")
    val customerHash: String = "",
    @SerialName("expires_at")
    val expiresAt: String = "",
    @SerialName("portal_url")
    val portalUrl: String = "",
    @SerialName("temp_token")
    val tempToken: String = "",
)
