/*
 * The customer's current loyalty tier: its index, which keys the reward rates, its name and its
 * expiry date text.
 */
package com.dorravex.model.api.loyalty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyTierSummary(
    @SerialName("tierIndex")
    val tierIndex: Int = 0,
    @SerialName("tierName")
    val tierName: String? = null,
    @SerialName("tierExpiryDate")
    val tierExpiryDate: String? = null,
)
