/*
 * Serializable enum written to and read from JSON as the strings "customerId" and "email".
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BarcodeSource {
    @SerialName("customerId")
    CustomerId,

    @SerialName("email")
    Email
    ;
    companion object {
        @JvmStatic
        fun createSerializer(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
