/*
 * Wraps an optional gift price override string, left null when the JSON omits it.
 */
package com.dorravex.model.api.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GiftDetailsPrice(
    @SerialName("priceOverrideString")
    val priceOverrideString: String? = null
)
