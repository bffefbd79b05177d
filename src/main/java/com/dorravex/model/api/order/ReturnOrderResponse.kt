/*
 * Decoded return-order reply; the success key is required, while a missing error becomes an empty
 * string.
 */
package com.dorravex.model.api.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReturnOrderResponse(
    @SerialName("success") val success: Boolean,
    @SerialName("error") val error: String? = "",
)
