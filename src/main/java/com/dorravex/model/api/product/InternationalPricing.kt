/*
 * The price and compare-at price of a product or variation for one currency and country.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InternationalPricing(
    @SerialName("currencyCode")
    val currencyCode: String? = null,
    @SerialName("countryCode")
    val countryCode: String? = null,
    @SerialName("price")
    val price: Double? = null,
    @SerialName("compareAtPrice")
    val compareAtPrice: Double? = null,
)
