/*
 * Serializable loyalty programme settings: the reward given for downloading the app.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyInfo(
    @SerialName("appDownloadReward")
    val appDownloadReward: Int? = null,
)
