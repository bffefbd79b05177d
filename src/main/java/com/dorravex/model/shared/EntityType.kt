/*
 * Entity kinds a logic condition targets, serialized as lowercase names.
 */
package com.dorravex.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class EntityType {
    @SerialName("product")
    PRODUCT,

    @SerialName("customer")
    CUSTOMER,
    ;

    companion object {
        /**
         * Returns the same strings as the SerialName annotations; the when is exhaustive, so
         * adding a constant fails compilation here until mapped.
         */
        fun toSerializedValue(type: EntityType): String {
            return when (type) {
                PRODUCT -> "product"
                CUSTOMER -> "customer"
            }
        }
    }
}
