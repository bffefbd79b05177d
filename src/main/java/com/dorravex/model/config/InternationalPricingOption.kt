/*
 * Serializable pricing option of one country: the country code and the currency prices are shown
 * in there.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InternationalPricingOption(
    @SerialName("countryCode")
    val countryCode: String = "",
    @SerialName("currencyCode")
    val currencyCode: String = "",
)
