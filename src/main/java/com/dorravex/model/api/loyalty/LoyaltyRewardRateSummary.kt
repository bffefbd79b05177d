/*
 * How many points a tier earns for a spend amount in a currency, as in "Earn 5 points per £1".
 */
package com.dorravex.model.api.loyalty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyRewardRateSummary(
    @SerialName("currencyCode")
    val currencyCode: String = "",
    @SerialName("numberOfPoints")
    val numberOfPoints: Int = 0,
    @SerialName("amountToSpend")
    val amountToSpend: Double = 0.0,
)
