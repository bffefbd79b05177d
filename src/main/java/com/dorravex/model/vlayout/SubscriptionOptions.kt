/*
 * Frequency and quantity option flags; each defaults to false but may be null.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SubscriptionOptions")
data class SubscriptionOptions(
    val frequency: Boolean? = false,
    val quantity: Boolean? = false,
)
