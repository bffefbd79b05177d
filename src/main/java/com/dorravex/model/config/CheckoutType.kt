/*
 * How the store's checkout is built: with checkout extensibility or the older liquid checkout.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CheckoutType {
    @SerialName("extensibility")
    Extensibility,

    @SerialName("liquid")
    Liquid,
    ;
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
