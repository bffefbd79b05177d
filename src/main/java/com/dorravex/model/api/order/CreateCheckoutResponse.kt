/*
 * Reply to a checkout request: the created checkout on success, and the user errors otherwise.
 */
package com.dorravex.model.api.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateCheckoutResponse(
    @SerialName("success")
    val success: Checkout? = null,
    @SerialName("userErrors")
    val userErrors: List<CheckoutUserError> = emptyList(),
)
