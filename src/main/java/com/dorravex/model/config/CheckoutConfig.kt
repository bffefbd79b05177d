/*
 * Serializable checkout settings: how the store's checkout is built.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckoutConfig(
    @SerialName("checkoutType")
    val checkoutType: CheckoutType? = null,
)
