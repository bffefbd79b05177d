/*
 * Request body that wraps a cart input; a missing cartInput key decodes to null.
 */
package com.dorravex.model.api.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CartRequestModel(
    @SerialName("cartInput")
    val cartInput: CartInputModel? = null
)
