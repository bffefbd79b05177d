/*
 * An amount of money in a currency, as used for variation, wholesale, selling plan and order
 * prices; both parts are null when absent.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Price(
    @SerialName("amount")
    val amount: Double? = null,
    @SerialName("currencyCode")
    val currencyCode: String? = null,
)
