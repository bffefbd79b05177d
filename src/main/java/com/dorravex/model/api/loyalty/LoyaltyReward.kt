/*
 * A loyalty reward shown in the rewards carousel, with its image and the link a tap follows.
 */
package com.dorravex.model.api.loyalty

import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyReward(
    @SerialName("image")
    val image: String? = null,
    @SerialName("link")
    val link: LinkConfig? = null,
)
