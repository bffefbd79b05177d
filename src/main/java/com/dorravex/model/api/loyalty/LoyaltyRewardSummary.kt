/*
 * Progress toward rewards: the points still needed for the next one and how many were collected.
 */
package com.dorravex.model.api.loyalty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyRewardSummary(
    @SerialName("pointsUntilNextReward")
    val pointsUntilNextReward: Int = 0,
    @SerialName("numberOfRewardsCollected")
    val numberOfRewardsCollected: Int = 0,
)
