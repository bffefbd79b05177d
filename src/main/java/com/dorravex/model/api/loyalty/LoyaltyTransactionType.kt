/*
 * The kind of a loyalty transaction (its serializer is ModelFactory kind 25): the points a
 * customer earned, as the backend's loyalty summary names them.
 */
package com.dorravex.model.api.loyalty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LoyaltyTransactionType {
    @SerialName("earned") Earned,
}
