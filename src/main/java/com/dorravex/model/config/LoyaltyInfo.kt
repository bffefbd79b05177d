/*
 * Serializable loyalty programme settings: the reward given for downloading the app.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing or null appDownloadReward leaves the reward null, which is different from a reward of
 * 0.
 */
@Serializable
data class LoyaltyInfo(
    @SerialName("appDownloadReward")
    val appDownloadReward: Int? = null,
)
{
    /**
     * Indices 0, 1 and 2 go to b, a and c in that order, so the letter does not follow the index;
     * each label repeats its accessor's name.
     */
    companion object {
        @JvmStatic
        fun b(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "LoyaltyInfo.b")
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 1, "LoyaltyInfo.a")
        @JvmStatic
        fun c(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 2, "LoyaltyInfo.c")
    }
}
