/*
 * Serializable checkout settings: how the store's checkout is built.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A config without the checkoutType key decodes with checkoutType left null.
 */
@Serializable
data class CheckoutConfig(
    @SerialName("checkoutType")
    val checkoutType: CheckoutType? = null,
)
{
    companion object {
        /**
         * Static for Java callers; hands the generated serializer, index 0 and the label
         * "CheckoutConfig.a" to lazyChildSerializerNamed.
         */
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "CheckoutConfig.a")
    }
}
