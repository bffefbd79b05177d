/*
 * Decodes progress toward the next loyalty tier: a missing spend or points field becomes 0.0 and a
 * missing name becomes null, while an explicit JSON null stays null.
 */
package com.dorravex.model.api.loyalty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NextTierDetails(
    @SerialName("spendTillNextTier")
    val spendTillNextTier: Float? = 0.0f,
    @SerialName("nextTierName")
    val nextTierName: String? = null,
    @SerialName("pointsUntilNextTier")
    val pointsUntilNextTier: Float? = 0.0f
)
