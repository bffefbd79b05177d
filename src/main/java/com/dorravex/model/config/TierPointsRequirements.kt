/*
 * Serializable requirements of a loyalty tier, with the link opened from them.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TierPointsRequirements(
    @SerialName("link")
    val link: LinkConfig? = null,
)
