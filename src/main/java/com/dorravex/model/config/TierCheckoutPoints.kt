/*
 * Holds a non-null points count that defaults to zero when the key is absent.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TierCheckoutPoints(
    @SerialName("points")
    val points: Int = 0
)
