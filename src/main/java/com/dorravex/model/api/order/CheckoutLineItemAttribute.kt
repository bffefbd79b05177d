/*
 * Holds a checkout line item's key-value attribute; both parts default to null, so either may be
 * absent.
 */
package com.dorravex.model.api.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckoutLineItemAttribute(
    @SerialName("key")
    val key: String? = null,
    @SerialName("value")
    val value: String? = null
)
