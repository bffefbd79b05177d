/*
 * A user error of a checkout request; an "InvalidBasket" error names the product and variation
 * that made the basket invalid.
 */
package com.dorravex.model.api.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckoutUserError(
    @SerialName("userErrorType")
    val userErrorType: String? = null,
    @SerialName("invalidBasketItemProductId")
    val invalidBasketItemProductId: String? = null,
    @SerialName("invalidBasketItemVariationId")
    val invalidBasketItemVariationId: String? = null,
)
