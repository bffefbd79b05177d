/*
 * Deserializes the cart API envelope, a success flag plus cart data, each left null when the JSON
 * omits it.
 */
package com.dorravex.model.api.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CartResponse(
    @SerialName("success")
    val success: Boolean? = null,
    @SerialName("data")
    val data: CartData? = null
)
