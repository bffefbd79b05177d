/*
 * One entry of the loyalty transaction history (ModelFactory kinds 24 and 26): what kind of
 * transaction it is, its points, its date, and the order it came from where it came from one.
 */
package com.dorravex.model.api.loyalty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyTransactions(
    @SerialName("type")
    val type: LoyaltyTransactionType? = null,
    @SerialName("points")
    val points: Int = 0,
    @SerialName("date")
    val date: String? = null,
    @SerialName("orderNumber")
    val orderNumber: String? = null,
)
