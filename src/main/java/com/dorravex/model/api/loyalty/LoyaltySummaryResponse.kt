/*
 * Holds the decoded loyalty summary; every field except the customer has a default, so absent keys
 * decode to null, zero or an empty list. Two getters derive values from the tier summary.
 */
package com.dorravex.model.api.loyalty

import com.dorravex.model.config.Customer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Transactions is nullable yet defaults to an empty list, so a missing key gives an empty list
 * while an explicit null gives null.
 */
@Serializable
data class LoyaltySummaryResponse(
    @SerialName("customer")
    val customer: Customer,
    @SerialName("tierSummary")
    val tierSummary: LoyaltyTierSummary? = null,
    @SerialName("qrContent")
    val qrContent: String? = null,
    @SerialName("currentPoints")
    val currentPoints: Int = 0,
    @SerialName("rewardRateSummary")
    val rewardRateSummary: Map<String, LoyaltyRewardRateSummary>? = null,
    @SerialName("rewardSummary")
    val rewardSummary: LoyaltyRewardSummary? = null,
    @SerialName("rewards")
    val rewards: List<LoyaltyReward> = emptyList(),
    @SerialName("loyaltyId")
    val loyaltyId: String? = null,
    @SerialName("transactions")
    val transactions: List<LoyaltyTransactions>? = emptyList(),
    @SerialName("cumulativeSpend")
    val cumulativeSpend: Double? = null,
    @SerialName("nextTierDetails")
    val nextTierDetails: NextTierDetails? = null,
) {
    /** Reward rate of the current tier, looked up by the tier index as a string key. */
    val currentRewardRateSummary: LoyaltyRewardRateSummary?
        get() = rewardRateSummary?.let { summary ->
            tierSummary?.let { tier ->
                summary[tier.tierIndex.toString()]
            }
        }

    /**
     * Falls back to 0 without a tier summary, indistinguishable from real tier 0.
     */
    val tierIndex: Int
        get() = tierSummary?.tierIndex ?: 0
}
